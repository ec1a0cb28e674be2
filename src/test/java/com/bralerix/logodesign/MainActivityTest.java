/*
 * Robolectric tests of MainActivity's bottom tabs, checked through the fragments its support
 * fragment manager holds: the chosen tab is selected and its section is the only visible one.
 */
package com.bralerix.logodesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.bralerix.logodesign.activity.MainActivity;
import com.bralerix.logodesign.fragment.AboutFragment;
import com.bralerix.logodesign.fragment.ClassesFragment;
import com.bralerix.logodesign.fragment.CustomFragment;
import com.bralerix.logodesign.fragment.LogoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: MainActivity, launched from the manifest, opens on the Logo section and each bottom
 * tab shows its own section.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTabShowsItsSection() {
        MainActivity activity = AppDriver.start();
        assertVisible(activity, LogoFragment.class);

        // tabs and sections are parallel arrays; ending on tv_tab_logo also checks that returning
        // to the first section works.
        int[] tabs = {R.id.tv_tab_custom, R.id.tv_tab_classes, R.id.tv_tab_about, R.id.tv_tab_logo};
        Class<?>[] sections = {CustomFragment.class, ClassesFragment.class, AboutFragment.class, LogoFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            AppDriver.click(activity.findViewById(tabs[i]));
            assertTrue(activity.findViewById(tabs[i]).isSelected());
            assertVisible(activity, sections[i]);
        }
    }

    @Test
    public void aRecreatedStartShowsOneLogoSectionWithItsPage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Recreating rebuilds the activity from saved state. Exactly one LogoFragment must come
        // back, and its current page's grid must have been laid out with a nonzero width.
        controller.recreate();
        AppDriver.idle();
        MainActivity activity = controller.get();
        assertVisible(activity, LogoFragment.class);
        assertTrue(AppDriver.currentGrid(activity.findViewById(R.id.vp_classes)).getWidth() > 0);
    }

    private static void assertVisible(MainActivity activity, Class<?> section) {
        int shown = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (section.isInstance(fragment)) {
                assertTrue(fragment.isVisible());
                shown++;
            } else if (!fragment.getClass().getPackage().getName().endsWith(".type")) {
                assertFalse(fragment.isVisible());
            }
        }
        // Zero matching fragments fails here, and so do two, which catches a section added twice
        // after recreation.
        assertEquals(1, shown);
    }
}
