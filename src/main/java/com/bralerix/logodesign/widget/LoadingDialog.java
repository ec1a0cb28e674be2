/*
 * Subclasses RefreshView with the CustomDialog style and keeps one instance in a static field,
 * replaced whenever another context asks.
 */
package com.bralerix.logodesign.widget;

import android.content.Context;

import com.bralerix.logodesign.R;

/**
 * The one loading dialog of a context: getInstance with the same context returns the same dialog,
 * so a later call can dismiss the one an earlier call showed.
 */
public class LoadingDialog extends RefreshView {

    private static LoadingDialog instance;
    private final Context owner;

    private LoadingDialog(Context context) {
        super(context, R.style.CustomDialog);
        owner = context;
    }

    public static LoadingDialog getInstance(Context context) {
        // Contexts are compared by reference, so asking with any other context drops the held
        // dialog.
        if (instance == null || instance.owner != context) {
            instance = new LoadingDialog(context);
        }
        return instance;
    }
}
