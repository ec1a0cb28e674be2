/*
 * Robolectric tests that drive the About section through AppDriver: each test starts the app, taps
 * the fourth tab and then works on that fragment's view. They check that clearing the cache shows
 * a RefreshView dialog that goes away by itself. They also check that both policy rows open
 * WebViewActivity on a bundled HTML asset, and that feedback needs text before it closes.
 */
package com.bralerix.logodesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.bralerix.logodesign.activity.MainActivity;
import com.bralerix.logodesign.activity.OpinBackActivity;
import com.bralerix.logodesign.activity.WebViewActivity;
import com.bralerix.logodesign.fragment.AboutFragment;
import com.bralerix.logodesign.widget.RefreshView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;

/**
 * The About section, from MainActivity's fourth tab: clear cache, the two policies, feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    private MainActivity activity;
    /**
     * Root view of AboutFragment, set by openAboutTab; every row lookup in the tests goes through
     * it.
     */
    private View page;

    private void openAboutTab() {
        activity = AppDriver.start();
        AppDriver.click(activity.findViewById(R.id.tv_tab_about));
        page = AppDriver.section(activity, AboutFragment.class).getView();
    }

    @Test
    public void clearCacheShowsTheDialogThenTheToast() {
        openAboutTab();
        AppDriver.click(page.findViewById(R.id.rl_clear));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RefreshView);
        assertTrue(dialog.isShowing());
        // A plain idle runs only tasks already due, so the paused clock is advanced two seconds to
        // let the delayed dismissal and the toast run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isShowing());
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void policyRowsShowTheirTitleAndBundledPage() throws Exception {
        openAboutTab();
        int[] rows = {R.id.tv_fw, R.id.tv_ys};
        String[] titles = {"服务政策", "隐私协议"};
        String[] assets = {"yh.html", "ys.html"};
        // rows, titles and assets are parallel arrays: index 0 pairs tv_fw with the first title
        // and yh.html, and index 1 pairs tv_ys with the second title and ys.html.
        for (int i = 0; i < rows.length; i++) {
            AppDriver.click(page.findViewById(rows[i]));
            // AppDriver.next consumes the recorded start intent, so each pass opens the activity
            // that the current row started.
            WebViewActivity web = AppDriver.next(activity, WebViewActivity.class);
            assertEquals(titles[i], ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
            WebView view = web.findViewById(R.id.web_view);
            assertEquals("file:///android_asset/" + assets[i], shadowOf(view).getLastLoadedUrl());
            // Inside this block, page names the asset stream and shadows the page field. The check
            // requires each bundled file to contain its title as UTF-8 text.
            try (InputStream page = web.getAssets().open(assets[i])) {
                assertTrue(new String(page.readAllBytes(), "UTF-8").contains(titles[i]));
            }
            AppDriver.click(web.findViewById(R.id.iv_back));
            assertTrue(web.isFinishing());
        }
    }

    @Test
    public void feedbackRejectsEmptyTextAndClosesOnFilledText() {
        openAboutTab();
        AppDriver.click(page.findViewById(R.id.rl_help));
        OpinBackActivity feedback = AppDriver.next(activity, OpinBackActivity.class);
        AppDriver.click(feedback.findViewById(R.id.tv_submit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // Empty text keeps the feedback screen open, so the second submit goes to the same
        // activity.
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_opinion)).setText("模板很好用");
        AppDriver.click(feedback.findViewById(R.id.tv_submit));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
