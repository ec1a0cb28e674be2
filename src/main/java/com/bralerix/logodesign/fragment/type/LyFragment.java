/*
 * Shows 19 fixed drawable resources in a three-column grid from the fragment_ly layout and opens
 * DesignActivity on a tap. The flow runs from onCreateView, which inflates the layout, to
 * initView, which binds the rv_paper RecyclerView to a grid manager, spacing, an adapter over the
 * array and a click listener. The tapped position and the fixed value 6 are sent as Intent extras.
 */
package com.bralerix.logodesign.fragment.type;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.logodesign.R;
import com.bralerix.logodesign.activity.DesignActivity;
import com.bralerix.logodesign.adapter.PicAdapter;
import com.bralerix.logodesign.base.BaseFragment;
import com.bralerix.logodesign.util.SpaceItemDecoration;

public class LyFragment extends BaseFragment {

    private RecyclerView rvPic;
    private PicAdapter mAdapter;

    /**
     * Array order is cell order. 19 items in 3 columns give 6 full rows and a last row of one
     * cell.
     */
    private Integer[] pic = {R.mipmap.h1_1, R.mipmap.h2_1, R.mipmap.h3_1, R.mipmap.h4_1, R.mipmap.h5_1, R.mipmap.h6_1, R.mipmap.h7_1, R.mipmap.h8_1,
            R.mipmap.h9_1, R.mipmap.h10_1, R.mipmap.h11_1, R.mipmap.h12_1, R.mipmap.h13_1, R.mipmap.h14_1, R.mipmap.h15_1, R.mipmap.h16_1,
            R.mipmap.h17_1, R.mipmap.h18_1, R.mipmap.h19_1};

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ly, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        rvPic = view.findViewById(R.id.rv_paper);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvPic.setLayoutManager(gridLayoutManager);
        rvPic.addItemDecoration(new SpaceItemDecoration(10));
        mAdapter = new PicAdapter(mContext, pic);
        mAdapter.setOnItemClickListener(new PicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent(getActivity(), DesignActivity.class);
                intent.putExtra("pos", pos);
                // The value 6 is fixed for this grid, and pos ranges over 0 to 18.
                intent.putExtra("type", 6);
                startActivity(intent);
            }
        });
        rvPic.setAdapter(mAdapter);
    }
}
