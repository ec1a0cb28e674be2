/*
 * Presents 38 fixed drawable resources as a three-column grid from the fragment_jj layout, and
 * opens DesignActivity on a tap. initView is called from onCreateView with the freshly inflated
 * view, and it configures the rv_paper RecyclerView with a grid manager, a spacing decoration, a
 * PicAdapter over the array and an item-click listener. The listener forwards the tapped position
 * plus the constant 4.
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

public class JjFragment extends BaseFragment {

    private RecyclerView rvPic;
    private PicAdapter mAdapter;

    /**
     * Cell order follows this array. 38 entries in 3 columns fill 12 rows and leave 2 cells in a
     * 13th row.
     */
    private Integer[] pic = {R.mipmap.c1_1,R.mipmap.c2_1,R.mipmap.c3_1,R.mipmap.c4_1,R.mipmap.c5_1,
            R.mipmap.c6_1,R.mipmap.c7_1,R.mipmap.c8_1,R.mipmap.c9_1,R.mipmap.c10_1,R.mipmap.c11_1,
            R.mipmap.c12_1,R.mipmap.c13_1,R.mipmap.c14_1,R.mipmap.c15_1,R.mipmap.c16_1,R.mipmap.c17_1,
            R.mipmap.c18_1,R.mipmap.c19_1,R.mipmap.c20_1,R.mipmap.c21_1,R.mipmap.c22_1,R.mipmap.c23_1,
            R.mipmap.c24_1,R.mipmap.c25_1,R.mipmap.c26_1,R.mipmap.c27_1,R.mipmap.c28_1,R.mipmap.c29_1,R.mipmap.c30_1,
            R.mipmap.c31_1,R.mipmap.c32_1,R.mipmap.c33_1,R.mipmap.c34_1,R.mipmap.c35_1,R.mipmap.c36_1,R.mipmap.c37_1,R.mipmap.c38_1};

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jj, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        rvPic = view.findViewById(R.id.rv_paper);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvPic.setLayoutManager(gridLayoutManager);
        // A fresh RecyclerView comes with each inflation, so this adds exactly one decoration per
        // view.
        rvPic.addItemDecoration(new SpaceItemDecoration(10));
        mAdapter = new PicAdapter(mContext, pic);
        mAdapter.setOnItemClickListener(new PicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent(getActivity(), DesignActivity.class);
                intent.putExtra("pos", pos);
                // The value 4 marks a tap as coming from this grid, and pos is the cell's index
                // into pic.
                intent.putExtra("type", 4);
                startActivity(intent);
            }
        });
        rvPic.setAdapter(mAdapter);
    }
}
