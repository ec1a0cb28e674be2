/*
 * Drives the running app under Robolectric as a user would: it taps tabs, tiles and the more
 * button, then reads the result from views, the window and the next started Intent. The image a
 * tile shows is read back from its drawable's source resource ID and matched against the
 * ContentUtil arrays, so a tile that displays one image but opens the designer on another fails.
 * Each test starts its own MainActivity and calls AppDriver.idle after a UI change before reading
 * state.
 */
package com.bralerix.logodesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bralerix.logodesign.activity.DesignActivity;
import com.bralerix.logodesign.activity.MainActivity;
import com.bralerix.logodesign.fragment.ClassesFragment;
import com.bralerix.logodesign.fragment.LogoFragment;
import com.bralerix.logodesign.util.ContentUtil;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

/**
 * The Logo section: 11 category tabs, each a 3-column grid whose tiles open the designer on the
 * tapped tile; the "more" popup jumps to a page; the gallery section.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateBrowsingTest {

    /**
     * Indexed by tab page: PICS[0] holds the tile images of page 0, so the 1-based "type" extra of
     * a click maps back through PICS[type - 1].
     */
    private static final Integer[][] PICS = {ContentUtil.pic1, ContentUtil.pic2, ContentUtil.pic3,
            ContentUtil.pic4, ContentUtil.pic5, ContentUtil.pic6, ContentUtil.pic7, ContentUtil.pic8,
            ContentUtil.pic9, ContentUtil.pic10, ContentUtil.pic11};

    @Test
    public void everyTileOfEveryTabOpensTheDesignerOnThatTile() {
        MainActivity activity = AppDriver.start();
        TabLayout tabs = activity.findViewById(R.id.tl_title);
        ViewPager pager = activity.findViewById(R.id.vp_classes);
        assertEquals(11, tabs.getTabCount());
        assertEquals("食品", tabs.getTabAt(0).getText());
        assertEquals("体育", tabs.getTabAt(10).getText());

        for (int page = 0; page < 11; page++) {
            tabs.getTabAt(page).select();
            AppDriver.idle();
            assertEquals(page, pager.getCurrentItem());
            RecyclerView grid = AppDriver.currentGrid(pager);
            assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            assertEquals(PICS[page].length, grid.getAdapter().getItemCount());
            // Collects one name prefix per tile; the check after the loop requires every tile of a
            // page to come from the same resource series.
            Set<String> series = new HashSet<>();
            for (int pos = 0; pos < PICS[page].length; pos++) {
                // findViewHolderForAdapterPosition returns null for tiles that are not laid out,
                // so each tile is scrolled in and laid out before it is read.
                grid.scrollToPosition(pos);
                AppDriver.idle();
                View tile = grid.findViewHolderForAdapterPosition(pos).itemView;
                // The Robolectric shadow gives the resource ID the drawable was loaded from, which
                // identifies the image actually shown.
                int shown = shadowOf(((ImageView) tile).getDrawable()).getCreatedFromResId();
                // Cuts the entry name at its first digit, so a name like abc12 becomes abc and all
                // numbered images of one series share a key.
                series.add(activity.getResources().getResourceEntryName(shown).replaceAll("\\d.*", ""));
                tile.performClick();
                // With no started activity this is null and the next line throws, so every tile
                // must open an activity.
                Intent intent = shadowOf(activity).getNextStartedActivity();
                assertEquals(DesignActivity.class.getName(), intent.getComponent().getClassName());
                // The type extra is the page plus one, e.g. page 0 gives 1 and page 10 gives 11;
                // the default 0 would fail the next check.
                int type = intent.getIntExtra("type", 0);
                assertEquals(page + 1, type);
                assertEquals(pos, intent.getIntExtra("pos", -1));
                // Type and pos together must point back at the exact image that was tapped.
                assertEquals(shown, (int) PICS[type - 1][pos]);
            }
            assertEquals(1, series.size());
        }
    }

    @Test
    public void pagesComeBackOnceWhenTheSectionViewIsRebuilt() {
        MainActivity activity = AppDriver.start();
        LogoFragment section = AppDriver.section(activity, LogoFragment.class);
        ViewPager pager = activity.findViewById(R.id.vp_classes);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        // Detaching the section destroys its view, and with it the view of the page fragment held
        // above.
        activity.getSupportFragmentManager().beginTransaction().detach(section).commitNow();
        assertNull(page.getView());
        activity.getSupportFragmentManager().beginTransaction().attach(section).commitNow();
        AppDriver.idle();
        TabLayout tabs = section.getView().findViewById(R.id.tl_title);
        // Exactly 11 tabs after the rebuild, so tabs are not added a second time when the view is
        // recreated.
        assertEquals(11, tabs.getTabCount());
        tabs.getTabAt(3).select();
        AppDriver.idle();
        RecyclerView grid = AppDriver.currentGrid(section.getView().findViewById(R.id.vp_classes));
        // isShown is true only if the grid and all its ancestors are visible, so the page is
        // really displayed, not only created.
        assertTrue(grid.isShown());
        assertEquals(ContentUtil.pic4.length, grid.getAdapter().getItemCount());
    }

    @Test
    public void selectedTabTextDiffersFromUnselected() {
        MainActivity activity = AppDriver.start();
        TabLayout tabs = activity.findViewById(R.id.tl_title);
        tabs.getTabAt(3).select();
        AppDriver.idle();
        TextView selected = tabs.getTabAt(3).getCustomView().findViewById(android.R.id.text1);
        TextView unselected = tabs.getTabAt(0).getCustomView().findViewById(android.R.id.text1);
        assertEquals("家居", selected.getText().toString());
        // The 0.01 tolerance counts the float sizes as equal when they differ by no more than
        // that.
        assertNotEquals(selected.getTextSize(), unselected.getTextSize(), 0.01f);
        assertNotEquals(selected.getCurrentTextColor(), unselected.getCurrentTextColor());
    }

    @Test
    public void morePopupMarksCurrentPageDimsAndJumps() {
        MainActivity activity = AppDriver.start();
        ViewPager pager = activity.findViewById(R.id.vp_classes);
        pager.setCurrentItem(2);
        AppDriver.click(activity.findViewById(R.id.iv_more));

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(popup.getContentView().findViewById(R.id.tv_aq).isSelected());
        assertEquals(0.5f, activity.getWindow().getAttributes().alpha, 0.001f);

        AppDriver.click(popup.getContentView().findViewById(R.id.tv_ty));
        assertEquals(9, pager.getCurrentItem());
        assertTrue(!popup.isShowing());
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0.001f);
    }

    @Test
    public void galleryShowsAllImagesInTwoColumns() {
        MainActivity activity = AppDriver.start();
        AppDriver.click(activity.findViewById(R.id.tv_tab_classes));
        RecyclerView grid = AppDriver.section(activity, ClassesFragment.class).getView().findViewById(R.id.rv_paper);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(31, grid.getAdapter().getItemCount());
        // Position 0 sits in the first row, which is laid out without scrolling, so its view
        // holder exists.
        ImageView first = (ImageView) grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(R.mipmap.y1, shadowOf(first.getDrawable()).getCreatedFromResId());
    }
}
