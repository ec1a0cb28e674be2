/*
 * Every helper ends by idling the main looper, so callers see the effects of posted work without
 * handling the looper themselves. Tasks posted with a delay still need the caller to advance the
 * clock.
 */
package com.bralerix.logodesign;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bralerix.logodesign.activity.MainActivity;

import org.robolectric.Robolectric;

/**
 * Drives the app as a user does: starts it from the launcher activity and taps views, letting
 * the main looper run what each tap posts.
 */
final class AppDriver {

    private AppDriver() {
    }

    static MainActivity start() {
        // setup runs the activity through create, start and resume and makes it visible before the
        // looper is idled.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Opens the activity that the given one started last, as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The shown section of MainActivity of the given type. */
    static <T extends Fragment> T section(MainActivity activity, Class<T> type) {
        // Returns the first fragment of the type in the manager's list, visible or not. If none is
        // found, the test fails with the type's name.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The grid of the Logo section's current category page. */
    static RecyclerView currentGrid(ViewPager pager) {
        // The page fragment must already have a view, so the pager needs to have laid that page
        // out before this is called.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.getView().findViewById(R.id.rv_paper);
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
