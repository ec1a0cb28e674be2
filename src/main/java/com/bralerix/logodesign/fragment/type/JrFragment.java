/*
 * Displays 31 fixed drawable resources in a three-column grid inflated from fragment_jr, and
 * launches DesignActivity when one is tapped. onCreateView inflates the layout, then initView
 * configures the rv_paper RecyclerView with its grid manager, spacing, adapter and click listener.
 * The Intent carries the tapped position and the fixed value 7.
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

public class JrFragment extends BaseFragment {

    private RecyclerView rvPic;
    private PicAdapter mAdapter;

    /**
     * The adapter shows these in order, so a reported position is an index here. 31 items in 3
     * columns give 11 rows, with one cell in the last.
     */
    private Integer[] pic = {R.mipmap.e1_1, R.mipmap.e2_1, R.mipmap.e3_1, R.mipmap.e4_1, R.mipmap.e5_1, R.mipmap.e6_1, R.mipmap.e7_1, R.mipmap.e8_1,
            R.mipmap.e9_1, R.mipmap.e10_1, R.mipmap.e11_1, R.mipmap.e12_1, R.mipmap.e13_1, R.mipmap.e14_1, R.mipmap.e15_1, R.mipmap.e16_1,
            R.mipmap.e17_1, R.mipmap.e18_1, R.mipmap.e19_1, R.mipmap.e20_1, R.mipmap.e21_1, R.mipmap.e22_1, R.mipmap.e23_1, R.mipmap.e24_1,
            R.mipmap.e25_1, R.mipmap.e26_1, R.mipmap.e27_1, R.mipmap.e28_1, R.mipmap.e29_1, R.mipmap.e30_1, R.mipmap.e31_1};

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jr, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        rvPic = view.findViewById(R.id.rv_paper);
        // The 3 sets the column count; rows grow with the array length.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvPic.setLayoutManager(gridLayoutManager);
        rvPic.addItemDecoration(new SpaceItemDecoration(10));
        mAdapter = new PicAdapter(mContext, pic);
        mAdapter.setOnItemClickListener(new PicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent(getActivity(), DesignActivity.class);
                intent.putExtra("pos", pos);
                // The fixed value 7 distinguishes this grid from the others that start the same
                // activity.
                intent.putExtra("type", 7);
                startActivity(intent);
            }
        });
        rvPic.setAdapter(mAdapter);
    }
}
