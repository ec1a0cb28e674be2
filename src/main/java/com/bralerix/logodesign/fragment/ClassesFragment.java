/*
 * Shows a fixed set of 31 mipmap images in a two-column grid. initView gives the rv_paper list a
 * GridLayoutManager with span count 2 and adds a SpaceItem2Decoration built with 10. It then binds
 * a PicAdapter that receives the context and the pic array.
 */
package com.bralerix.logodesign.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.logodesign.R;
import com.bralerix.logodesign.adapter.PicAdapter;
import com.bralerix.logodesign.base.BaseFragment;
import com.bralerix.logodesign.util.SpaceItem2Decoration;

public class ClassesFragment extends BaseFragment {
    /**
     * Resource ids in display order. The grid fills row by row, so y1 and y2 share the first row
     * and y31 sits alone in the sixteenth.
     */
    private Integer[] pic = new Integer[]{
            R.mipmap.y1, R.mipmap.y2, R.mipmap.y3, R.mipmap.y4,
            R.mipmap.y5, R.mipmap.y6, R.mipmap.y7, R.mipmap.y8,
            R.mipmap.y9, R.mipmap.y10, R.mipmap.y11, R.mipmap.y12,
            R.mipmap.y13, R.mipmap.y14, R.mipmap.y15, R.mipmap.y16,
            R.mipmap.y17, R.mipmap.y18, R.mipmap.y19, R.mipmap.y20,
            R.mipmap.y21, R.mipmap.y22, R.mipmap.y23, R.mipmap.y24,
            R.mipmap.y25, R.mipmap.y26, R.mipmap.y27, R.mipmap.y28,
            R.mipmap.y29, R.mipmap.y30, R.mipmap.y31};


    private RecyclerView rvPic;
    private PicAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View actView = inflater.inflate(R.layout.fragment_classes, container, false);
        initView(actView);
        return actView;
    }

    private void initView(View actView) {
        rvPic = actView.findViewById(R.id.rv_paper);

        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        rvPic.setLayoutManager(manager);
        // Item decorations accumulate on a RecyclerView. This runs once per onCreateView on a
        // freshly inflated list, so each list gets exactly one.
        rvPic.addItemDecoration(new SpaceItem2Decoration(10));
        mAdapter = new PicAdapter(mContext, pic);
        rvPic.setAdapter(mAdapter);
    }
}
