/*
 * Lists 32 fixed drawable resources in a three-column grid inflated from fragment_fs, and starts
 * DesignActivity when a cell is tapped. onCreateView hands the inflated view to initView, which
 * wires the layout manager, spacing, adapter and listener onto the rv_paper RecyclerView. Each tap
 * sends the position the adapter reports, together with the constant value 3, as Intent extras.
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

public class FsFragment extends BaseFragment {

    private RecyclerView rvPic;
    /**
     * The order of entries is the order of the cells, so position 0 is the first resource. 32
     * items across 3 columns give 11 rows, with two cells in the last.
     */
    private Integer[] pic = {R.mipmap.b1_1, R.mipmap.b2_1,
            R.mipmap.b3_1, R.mipmap.b4_1, R.mipmap.b5_1, R.mipmap.b6_1, R.mipmap.b7_1, R.mipmap.b8_1,
            R.mipmap.b9_1, R.mipmap.b10_1, R.mipmap.b11_1, R.mipmap.b12_1, R.mipmap.b13_1, R.mipmap.b14_1,
            R.mipmap.b15_1, R.mipmap.b16_1, R.mipmap.b17_1, R.mipmap.b18_1, R.mipmap.b19_1, R.mipmap.b20_1,
            R.mipmap.b21_1, R.mipmap.b22_1, R.mipmap.b23_1, R.mipmap.b24_1, R.mipmap.b25_1, R.mipmap.b26_1,
            R.mipmap.b27_1, R.mipmap.b28_1, R.mipmap.b29_1, R.mipmap.b30_1, R.mipmap.b31_1, R.mipmap.b32_1};

    private PicAdapter mAdapter;

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fs, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        rvPic = view.findViewById(R.id.rv_paper);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        // The layout manager is set before the adapter. A RecyclerView with no layout manager lays
        // out no items.
        rvPic.setLayoutManager(gridLayoutManager);
        rvPic.addItemDecoration(new SpaceItemDecoration(10));
        mAdapter = new PicAdapter(mContext, pic);
        mAdapter.setOnItemClickListener(new PicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent(getActivity(), DesignActivity.class);
                intent.putExtra("pos", pos);
                // The value 3 is fixed for this grid and separates its taps from those of the
                // sibling grids, which use other values under the same key.
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });
        rvPic.setAdapter(mAdapter);
    }
}
