/*
 * Inflates the fragment_foot layout and returns it with no further setup, so no adapter or click
 * handling is attached. Passing false leaves attaching the view to the container up to the
 * framework.
 */
package com.bralerix.logodesign.fragment.type;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bralerix.logodesign.R;
import com.bralerix.logodesign.base.BaseFragment;

public class DzFragment extends BaseFragment {

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_foot, container, false);
    }
}
