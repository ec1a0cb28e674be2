/*
 * Inflates the fragment_my layout and returns it unchanged, with no lists, adapters or listeners
 * attached. Because false is passed, the framework attaches the view to the container.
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

public class MyFragment extends BaseFragment {

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }
}
