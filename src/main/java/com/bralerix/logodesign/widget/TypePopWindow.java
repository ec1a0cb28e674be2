/*
 * Builds a full-width drop-down from the pop_type layout and sends a click on any of its eleven
 * items to the one listener passed in. Showing it through the four-argument showAsDropDown halves
 * the owning activity's window alpha. setIndex then marks which item matches the current page.
 */
package com.bralerix.logodesign.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bralerix.logodesign.R;

/**
 * The eleven categories in page order; each item hands its click to the listener. The window
 * behind is dimmed while the popup shows.
 */
public class TypePopWindow extends PopupWindow {

    /**
     * Position in this array is the index setIndex compares against, so reordering it changes
     * which item gets marked.
     */
    private final int[] ids = {R.id.tv_mn, R.id.tv_dm, R.id.tv_aq, R.id.tv_fj, R.id.tv_zw, R.id.tv_mx,
            R.id.tv_js, R.id.tv_yx, R.id.tv_qc, R.id.tv_ty, R.id.tv_gx};
    private final Activity mActivity;

    public TypePopWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_type, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mActivity = context;
        for (int id : ids) {
            getContentView().findViewById(id).setOnClickListener(itemsOnClick);
        }
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With a background set, a touch outside the popup dismisses it.
        setOutsideTouchable(true);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        backgroundAlpha(mActivity, 0.5f);
    }

    /**
     * Marks the item of the current page.
     */
    public void setIndex(int index) {
        for (int i = 0; i < ids.length; i++) {
            // An index outside 0 to 10, such as -1, leaves every item unselected.
            getContentView().findViewById(ids[i]).setSelected(i == index);
        }
    }

    public void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
