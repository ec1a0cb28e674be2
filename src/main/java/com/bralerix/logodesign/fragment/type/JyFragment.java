/*
 * Lays out 12 fixed drawable resources as a three-column grid inflated from fragment_jy, and
 * starts DesignActivity when a cell is tapped. onCreateView inflates the layout and passes it to
 * initView, which sets up the rv_paper RecyclerView with its manager, spacing, adapter and
 * listener. Taps forward the position and the fixed value 8 as Intent extras.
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

public class JyFragment extends BaseFragment {

    private RecyclerView rvPic;
    private PicAdapter mAdapter;

    /**
     * 12 entries across 3 columns fill exactly 4 rows. Cells appear in this order.
     */
    private Integer[] pic = {R.mipmap.g1_1, R.mipmap.g2_1, R.mipmap.g3_1, R.mipmap.g4_1, R.mipmap.g5_1, R.mipmap.g6_1, R.mipmap.g7_1, R.mipmap.g8_1,
            R.mipmap.g9_1, R.mipmap.g10_1, R.mipmap.g11_1, R.mipmap.g12_1};

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jy, container, false);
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
                // The Intent is built at tap time from the hosting activity.
                Intent intent = new Intent(getActivity(), DesignActivity.class);
                intent.putExtra("pos", pos);
                // The value 8 identifies this grid; pos runs from 0 to 11 for this array.
                intent.putExtra("type", 8);
                startActivity(intent);
            }
        });
        rvPic.setAdapter(mAdapter);
    }
}
