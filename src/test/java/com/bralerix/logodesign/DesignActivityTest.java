/*
 * Robolectric tests of DesignActivity, each opened on the sixth tile of MainActivity's fourth
 * category tab, so the logo starts as ContentUtil.pic4[5]. The tool helper reaches the gv_edit
 * tools by position. Positions 0, 2 and 8 open lists that pick handles, 3 and 4 open a colour
 * popup that pickColor sets, and 9 launches the gallery. Other tests drag views with synthetic
 * touches and follow saving.
 */
package com.bralerix.logodesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.logodesign.activity.DesignActivity;
import com.bralerix.logodesign.activity.MainActivity;
import com.bralerix.logodesign.util.ContentUtil;
import com.bralerix.logodesign.util.TypefaceHelper;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The designer, opened from a template tile of MainActivity: the tile's image, the ten tools,
 * dragging within the canvas, the banner, and saving through the reward video.
 */
@RunWith(RobolectricTestRunner.class)
public class DesignActivityTest {

    /** From the start, the 家居 tab's sixth tile. */
    private DesignActivity openTemplate() {
        MainActivity main = AppDriver.start();
        TabLayout tabs = main.findViewById(R.id.tl_title);
        // Index 3 is the fourth tab; idling lets the pager switch to its page before the grid is
        // looked up.
        tabs.getTabAt(3).select();
        AppDriver.idle();
        RecyclerView grid = AppDriver.currentGrid(main.findViewById(R.id.vp_classes));
        // Position 5 is the sixth tile, which is why the designer's logo is expected to be
        // pic4[5].
        grid.findViewHolderForAdapterPosition(5).itemView.performClick();
        return AppDriver.next(main, DesignActivity.class);
    }

    private static void tool(DesignActivity activity, int pos) {
        GridView grid = activity.findViewById(R.id.gv_edit);
        grid.performItemClick(grid.getChildAt(pos), pos, pos);
        AppDriver.idle();
        // The grid must hide exactly for tools other than 3, 4 and 9: tool 0 expects GONE, while
        // tool 3 expects the grid to stay visible.
        assertEquals(View.GONE == grid.getVisibility(), pos != 3 && pos != 4 && pos != 9);
    }

    private static void pick(DesignActivity activity, int listId, int pos) {
        RecyclerView list = activity.findViewById(listId);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Scrolling first gives a far item a view holder; without it,
        // findViewHolderForAdapterPosition can return null for rows that are off screen.
        list.scrollToPosition(pos);
        AppDriver.idle();
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        AppDriver.idle();
        assertEquals(View.GONE, list.getVisibility());
        assertGridBack(activity);
    }

    private static void assertGridBack(DesignActivity activity) {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gv_edit).getVisibility());
    }

    private static int resIdOf(ImageView view) {
        // Throws ClassCastException unless the view holds a BitmapDrawable; the shadow reports the
        // resource the bitmap was decoded from.
        return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    @Test
    public void opensOnTheTappedTileWithBannerAndBack() {
        DesignActivity activity = openTemplate();
        ImageView logo = activity.findViewById(R.id.iv_logo);
        assertEquals((int) ContentUtil.pic4[5], resIdOf(logo));

        FrameLayout ad = activity.findViewById(R.id.fl_ad);
        assertEquals(1, ad.getChildCount());
        assertEquals("广告", ((TextView) ad.getChildAt(0)).getText().toString());

        AppDriver.click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void panelsApplyTheirPickAndBringTheGridBack() {
        DesignActivity activity = openTemplate();
        ImageView logo = activity.findViewById(R.id.iv_logo);
        TextView text = activity.findViewById(R.id.tv_logo_text);
        View canvas = activity.findViewById(R.id.bg_logo);

        tool(activity, 0);
        pick(activity, R.id.rv_logo, 2);
        assertEquals((int) ContentUtil.pic0[2], resIdOf(logo));

        tool(activity, 1);
        EditText input = activity.findViewById(R.id.et_logo);
        // Clearing the text sets the logo text to INVISIBLE, which keeps its layout space. Typing
        // shows it again before tv_yes is tapped, so edits apply live.
        input.setText("");
        assertEquals(View.INVISIBLE, text.getVisibility());
        input.setText("咖啡");
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals("咖啡", text.getText().toString());
        AppDriver.click(activity.findViewById(R.id.tv_yes));
        assertGridBack(activity);

        tool(activity, 2);
        pick(activity, R.id.rv_font, 3);
        // assertSame needs TypefaceHelper to return one cached Typeface per path; list position 3
        // maps to the file 4.ttf.
        assertSame(TypefaceHelper.get(activity, "callig/4.ttf"), text.getTypeface());

        tool(activity, 5);
        ((SeekBar) activity.findViewById(R.id.sb_logo_size)).setProgress(200);
        // Progress 200 sets the width to 200 and the height to three quarters of that, 150.
        assertEquals(200, logo.getLayoutParams().width);
        assertEquals(150, logo.getLayoutParams().height);
        AppDriver.click(activity.findViewById(R.id.tv_aa));
        assertGridBack(activity);

        tool(activity, 6);
        AppDriver.click(activity.findViewById(R.id.tv_right));
        assertEquals(Gravity.RIGHT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertGridBack(activity);

        tool(activity, 7);
        ((SeekBar) activity.findViewById(R.id.sb_font_size)).setProgress(40);
        // Progress is read as sp: 40 times scaledDensity gives the pixel size, within half a
        // pixel.
        assertEquals(40 * activity.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.5f);
        AppDriver.click(activity.findViewById(R.id.tv_ok));
        assertGridBack(activity);

        tool(activity, 8);
        pick(activity, R.id.rv_jb, 4);
        // List position 4 maps to the drawable jb5.
        assertEquals(R.drawable.jb5, shadowOf(canvas.getBackground()).getCreatedFromResId());
    }

    @Test
    public void galleryPictureBecomesTheCanvasBackground() {
        DesignActivity activity = openTemplate();
        tool(activity, 9);
        // Tool 9 starts a pick for result on the external images collection, and the test then
        // answers its recorded intent directly.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        // The result carries an android.resource URI of a bundled mipmap, which the activity must
        // decode into a bitmap background.
        Uri picture = Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.mipmap.y7);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        assertTrue(activity.findViewById(R.id.bg_logo).getBackground() instanceof BitmapDrawable);
        assertEquals((int) ContentUtil.pic4[5], resIdOf(activity.findViewById(R.id.iv_logo)));
    }

    @Test
    public void colorPickerOkAppliesAndCancelLeaves() {
        DesignActivity activity = openTemplate();
        TextView text = activity.findViewById(R.id.tv_logo_text);
        int original = text.getCurrentTextColor();

        tool(activity, 3);
        ViewGroup buttons = pickColor(0, 200, 0);
        // Child 0 of the button row is expected to cancel and child 1 to confirm. Cancel must
        // leave the original colour.
        AppDriver.click(buttons.getChildAt(0));
        assertEquals(original, text.getCurrentTextColor());

        tool(activity, 3);
        AppDriver.click(pickColor(0, 200, 0).getChildAt(1));
        assertEquals(Color.rgb(0, 200, 0), text.getCurrentTextColor());

        tool(activity, 4);
        AppDriver.click(pickColor(10, 20, 30).getChildAt(1));
        // Tool 4 colours the canvas itself, which leaves a ColorDrawable background.
        assertEquals(Color.rgb(10, 20, 30), ((ColorDrawable) activity.findViewById(R.id.bg_logo).getBackground()).getColor());
    }

    /** Sets the open colour popup's sliders (alpha, red, green, blue); returns its button row. */
    private static ViewGroup pickColor(int red, int green, int blue) {
        // Takes the most recent popup the application shadow knows of, which must be the one the
        // colour tool just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ViewGroup content = (ViewGroup) popup.getContentView();
        // Values go to the sliders in child order, starting with alpha at full 255. Only direct
        // children are scanned, so exactly four SeekBars must sit directly in the content view.
        int[] values = {255, red, green, blue};
        int bar = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof SeekBar) {
                ((SeekBar) content.getChildAt(i)).setProgress(values[bar++]);
            }
        }
        assertEquals(4, bar);
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void textAndLogoDragButStayInsideTheCanvas() {
        DesignActivity activity = openTemplate();
        View canvas = activity.findViewById(R.id.bg_logo);
        View[] movable = {activity.findViewById(R.id.tv_logo_text), activity.findViewById(R.id.iv_logo)};
        for (View view : movable) {
            // Start positions are captured per view so the expected offset adds up over drags of
            // 30 by 10, for example 60 right and 20 down after the second.
            float startX = view.getX();
            float startY = view.getY();
            for (int drags = 1; drags <= 2; drags++) {
                drag(view, 30f, 10f);
                assertEquals(startX + 30f * drags, view.getX(), 5.5f);
                assertEquals(startY + 10f * drags, view.getY(), 2f);
            }
            // A drag far past the canvas must stop with the view's right and bottom edges inside
            // it; the opposite drag must pin the view at 0, 0.
            drag(view, 4000f, 4000f);
            assertTrue(view.getX() + view.getWidth() <= canvas.getWidth());
            assertTrue(view.getY() + view.getHeight() <= canvas.getHeight());
            drag(view, -8000f, -8000f);
            assertEquals(0f, view.getX(), 0.5f);
            assertEquals(0f, view.getY(), 0.5f);
        }
    }

    private static void drag(View view, float dx, float dy) {
        long down = SystemClock.uptimeMillis();
        // Coordinates are view-local. Twelve moves ten milliseconds apart walk evenly from 50,50
        // to 50+dx, 50+dy, for example 2.5 px per step in x for a 30 px drag.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50, 50, 0));
        for (int i = 1; i <= 12; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, 50 + dx * i / 12, 50 + dy * i / 12, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 130, MotionEvent.ACTION_UP, 50 + dx, 50 + dy, 0));
    }

    @Test
    public void saveAsksForStorageFirst() {
        DesignActivity activity = openTemplate();
        AppDriver.click(activity.findViewById(R.id.tv_create));
        // Without the permission granted, the click only requests storage with request code 10000:
        // no reward dialog opens and nothing is written.
        assertEquals(10000, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, savedLogos().length);
    }

    @Test
    public void saveWritesJpegAfterTheRewardVideoTwice() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DesignActivity activity = openTemplate();
        for (int save = 1; save <= 2; save++) {
            AppDriver.click(activity.findViewById(R.id.tv_create));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Nothing is written while the dialog is up; the file appears only after tv_look
            // dismisses it and the looper idles.
            assertEquals(save - 1, savedLogos().length);
            dialog.findViewById(R.id.tv_look).performClick();
            assertFalse(dialog.isShowing());
            AppDriver.idle();
            assertEquals(save, savedLogos().length);
            assertEquals("图片已保存至：SD卡根目录", ShadowToast.getTextOfLatestToast());
            // Lets clock time pass before the second save; the count of two requires that save to
            // write a new file rather than replace the first.
            SystemClock.sleep(5);
        }
    }

    private static File[] savedLogos() {
        File[] files = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.startsWith("logo_") && name.endsWith(".jpg"));
        // listFiles returns null if the storage directory does not exist, so that case becomes an
        // empty array.
        return files == null ? new File[0] : files;
    }
}
