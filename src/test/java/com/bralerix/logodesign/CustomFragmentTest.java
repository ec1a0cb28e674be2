/*
 * Robolectric tests of the one-tap logo section, reached through the second bottom tab. Each test
 * fills the name, and sometimes the category, then runs generate to pass the reward dialog. It
 * then checks which of the input row and the logo canvas is shown and what tv_create reads. Saving
 * is checked against .jpg files in the external storage directory.
 */
package com.bralerix.logodesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bralerix.logodesign.activity.MainActivity;
import com.bralerix.logodesign.fragment.CustomFragment;
import com.bralerix.logodesign.util.ContentUtil;
import com.bralerix.logodesign.widget.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

/**
 * One-tap logo, from MainActivity's second tab: name and category, the reward video, the made
 * logo, then saving it.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomFragmentTest {

    private MainActivity activity;
    private View page;

    private void openCustomTab() {
        activity = AppDriver.start();
        AppDriver.click(activity.findViewById(R.id.tv_tab_custom));
        page = AppDriver.section(activity, CustomFragment.class).getView();
    }

    /** Taps the button, then the dialog's "watch" button, and lets the reward video play. */
    private void generate() {
        AppDriver.click(page.findViewById(R.id.tv_create));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_look).performClick();
        // The tap on tv_look bypasses AppDriver.click, so this idle is what runs the work that tap
        // posted.
        AppDriver.idle();
    }

    @Test
    public void nameAndCategoryMakeALogoThatSaves() {
        openCustomTab();
        ((EditText) page.findViewById(R.id.et_name)).setText("星辰");
        ((Spinner) page.findViewById(R.id.sp_type)).setSelection(3);
        // Idling lets the spinner's selection reach its listener before generating.
        AppDriver.idle();
        generate();

        TextView button = page.findViewById(R.id.tv_create);
        TextView name = page.findViewById(R.id.tv_logo_text);
        ImageView icon = page.findViewById(R.id.iv_logo);
        assertEquals("保存Logo", button.getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.ll_input).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.bg_logo).getVisibility());
        assertEquals("星辰", name.getText().toString());
        int iconId = shadowOf(icon.getDrawable()).getCreatedFromResId();
        // Spinner position 3 must draw its icon from ContentUtil.pic4.
        assertTrue(Arrays.asList(ContentUtil.pic4).contains(iconId));
        // The unsigned shift keeps only the alpha byte: a colour 0xFF336699 gives 255, while a
        // signed shift would give -1.
        assertEquals(255, name.getCurrentTextColor() >>> 24);

        // getInstance returns the shown dialog only if the fragment used this same activity as its
        // context; any other context would yield a new, unshown dialog.
        Dialog loading = LoadingDialog.getInstance(activity);
        assertTrue(loading.isShowing());
        // The loading dialog is expected to close within two seconds of clock time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(loading.isShowing());

        // Granted only now, after generating, because making the logo succeeded without storage
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver.click(button);
        File[] saved = Environment.getExternalStorageDirectory().listFiles((dir, file) -> file.endsWith(".jpg"));
        assertEquals(1, saved.length);
        assertEquals("图片已保存至：SD卡根目录", ShadowToast.getTextOfLatestToast());
        assertEquals("一键生成", button.getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_input).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.bg_logo).getVisibility());
    }

    @Test
    public void aFailedSaveKeepsTheLogoToSaveAgain() {
        openCustomTab();
        ((EditText) page.findViewById(R.id.et_name)).setText("星辰");
        generate();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File root = Environment.getExternalStorageDirectory();
        // Pointing external storage at a subdirectory that is never created makes the save fail,
        // as long as the save does not create missing directories.
        ShadowEnvironment.setExternalStorageDirectory(new File(root, "missing").toPath());
        TextView button = page.findViewById(R.id.tv_create);
        AppDriver.click(button);
        assertEquals("图片保存失败", ShadowToast.getTextOfLatestToast());
        assertEquals("保存Logo", button.getText().toString());
        // A failed save keeps the logo and the save label, so the same button retries the save.
        assertEquals(View.VISIBLE, page.findViewById(R.id.bg_logo).getVisibility());

        // Restoring the real root makes the retry succeed and returns the screen to input mode.
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        AppDriver.click(button);
        assertEquals(1, root.listFiles((dir, file) -> file.endsWith(".jpg")).length);
        assertEquals("一键生成", button.getText().toString());
    }

    @Test
    public void emptyNameMakesNothing() {
        openCustomTab();
        // Even with no name, tapping tv_create opens the reward dialog, since generate asserts it
        // is showing. The empty-name toast comes after watching.
        generate();
        assertEquals("请先数据Logo名称", ShadowToast.getTextOfLatestToast());
        assertEquals("一键生成", ((TextView) page.findViewById(R.id.tv_create)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_input).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.bg_logo).getVisibility());
    }
}
