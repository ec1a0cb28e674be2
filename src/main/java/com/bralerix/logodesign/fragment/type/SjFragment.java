/*
 * Shows 57 fixed drawable resources as a three-column grid from the fragment_sj layout and opens
 * DesignActivity when a cell is tapped. onCreateView inflates the layout, then initView sets the
 * rv_paper RecyclerView's grid manager, spacing decoration, adapter and click listener. A tap
 * sends its position with the fixed value 5 as Intent extras. Positions index the array, so the
 * array order defines what each position means.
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

public class SjFragment extends BaseFragment {

    private RecyclerView rvPic;

    /**
     * The entries mix names with and without the _1 suffix; each name must exist as a mipmap
     * resource, or the build fails. 57 items across 3 columns fill exactly 19 rows. Cells follow
     * this order, so reordering the array changes which resource a given pos refers to.
     */
    private Integer[] pic = {R.mipmap.f1_1, R.mipmap.f2_1, R.mipmap.f3_1, R.mipmap.f4_1, R.mipmap.f5_1, R.mipmap.f6_1, R.mipmap.f7_1, R.mipmap.f8_1,
            R.mipmap.f9_1, R.mipmap.f10_1, R.mipmap.f11_1, R.mipmap.f12_1, R.mipmap.f13_1, R.mipmap.f14_1, R.mipmap.f15, R.mipmap.f16,
            R.mipmap.f17,R.mipmap.f18,R.mipmap.f19,R.mipmap.f20,R.mipmap.f21,R.mipmap.f22,R.mipmap.f23,R.mipmap.f24,R.mipmap.f25,R.mipmap.f26,
            R.mipmap.f27_1,R.mipmap.f28_1,R.mipmap.f29,R.mipmap.f30,R.mipmap.f31,R.mipmap.f32,R.mipmap.f33,R.mipmap.f34,R.mipmap.f35,R.mipmap.f36,
            R.mipmap.f37,R.mipmap.f38,R.mipmap.f39,R.mipmap.f40,R.mipmap.f41,R.mipmap.f42_1,R.mipmap.f43_1,R.mipmap.f44_1,R.mipmap.f45_1,R.mipmap.f46_1,
            R.mipmap.f47_1,R.mipmap.f48_1,R.mipmap.f49_1,R.mipmap.f50,R.mipmap.f51,R.mipmap.f52_1,R.mipmap.f53_1,R.mipmap.f54_1,R.mipmap.f55_1,R.mipmap.f56_1,
            R.mipmap.f57_1};
    private PicAdapter mAdapter;

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sj, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        rvPic = view.findViewById(R.id.rv_paper);
        // The 3 sets the column count, and rows follow from the array length.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvPic.setLayoutManager(gridLayoutManager);
        rvPic.addItemDecoration(new SpaceItemDecoration(10));
        mAdapter = new PicAdapter(mContext, pic);
        mAdapter.setOnItemClickListener(new PicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent(getActivity(), DesignActivity.class);
                intent.putExtra("pos", pos);
                // The value 5 identifies this grid; pos runs from 0 to 56 for this array.
                intent.putExtra("type", 5);
                startActivity(intent);
            }
        });
        rvPic.setAdapter(mAdapter);
    }
}
