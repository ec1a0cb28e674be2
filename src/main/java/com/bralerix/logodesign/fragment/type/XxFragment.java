/*
 * Category page that shows ContentUtil.pic11 in a three-column grid and opens the designer when a
 * tile is tapped. The view is inflated from fragment_foot and wired in initView, which builds a
 * fresh adapter every time, so nothing outlives the view. The "pos" and "type" extras are the only
 * data passed to DesignActivity.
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
import com.bralerix.logodesign.util.ContentUtil;
import com.bralerix.logodesign.util.SpaceItemDecoration;

/**
 * Grid of 15 picture tiles. Tapping one opens DesignActivity with the tile's position and type 11.
 */
public class XxFragment extends BaseFragment {

    /**
     * Points at the list in the current view; it is replaced each time a view is created.
     */
    private RecyclerView rvPic;
    private PicAdapter mAdapter;

    /**
     * The tiles are ContentUtil.pic11, the list that DesignActivity reads for type 11, so the pos
     * sent always names the tapped tile.
     */
    private Integer[] pic = ContentUtil.pic11;

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_foot, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        rvPic = view.findViewById(R.id.rv_paper);
        // Three columns, matching the default spanCount of SpaceItemDecoration so its offsets line
        // up with the grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvPic.setLayoutManager(gridLayoutManager);
        // Each onCreateView inflates a new RecyclerView, so this decoration is added once per list
        // and never stacks.
        rvPic.addItemDecoration(new SpaceItemDecoration(10));
        mAdapter = new PicAdapter(mContext, pic);
        mAdapter.setOnItemClickListener(new PicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Each tap starts a new designer screen. The constant 11 is what pairs this page
                // with pic11, so changing one without the other opens the wrong picture.
                Intent intent = new Intent(getActivity(), DesignActivity.class);
                intent.putExtra("pos", pos);
                intent.putExtra("type", 11);
                startActivity(intent);
            }
        });
        rvPic.setAdapter(mAdapter);
    }
}
