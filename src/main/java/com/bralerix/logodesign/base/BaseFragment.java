/*
 * Keeps the attach context for subclasses, both as a Context and cast to Activity. The cast needs
 * an activity host, and both fields stay null until onAttach runs.
 */
package com.bralerix.logodesign.base;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    protected Context mContext;
    protected Activity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }
}
