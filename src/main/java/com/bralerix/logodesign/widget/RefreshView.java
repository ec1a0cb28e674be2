/*
 * Shows the dialog_loading layout in the caller's theme, and touches outside the dialog are set
 * not to cancel it.
 */
package com.bralerix.logodesign.widget;

import android.app.Dialog;
import android.content.Context;

import com.bralerix.logodesign.R;

/**
 * A small "please wait" dialog.
 */
public class RefreshView extends Dialog {

    public RefreshView(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
