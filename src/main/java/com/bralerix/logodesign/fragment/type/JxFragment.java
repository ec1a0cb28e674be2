/*
 * Shows 23 fixed drawable resources in a three-column grid from the fragment_jx layout and opens
 * DesignActivity on a tap. initView receives the inflated view from onCreateView and attaches the
 * grid manager, spacing decoration, adapter and click listener to the rv_paper RecyclerView. Each
 * tap passes the position and the constant value 10 along as Intent extras.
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

public class JxFragment extends BaseFragment {

    private RecyclerView rvPic;
    private PicAdapter mAdapter;

    /**
     * These are shown in array order. 23 entries across 3 columns make 7 full rows plus a row of
     * 2.
     */
    private Integer[] pic = {R.mipmap.j1_1, R.mipmap.j2_1, R.mipmap.j3_1, R.mipmap.j4_1, R.mipmap.j5_1, R.mipmap.j6_1, R.mipmap.j7_1, R.mipmap.j8_1,
            R.mipmap.j9_1, R.mipmap.j10_1, R.mipmap.j11_1, R.mipmap.j12_1, R.mipmap.j13_1, R.mipmap.j14_1, R.mipmap.j15_1, R.mipmap.j16_1,
            R.mipmap.j17_1, R.mipmap.j18_1, R.mipmap.j19_1, R.mipmap.j20_1, R.mipmap.j21_1, R.mipmap.j22_1, R.mipmap.j23_1};

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jx, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        rvPic = view.findViewById(R.id.rv_paper);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvPic.setLayoutManager(gridLayoutManager);
        // Adds the spacing once per newly inflated view. Calling this again on the same view would
        // stack another decoration.
        rvPic.addItemDecoration(new SpaceItemDecoration(10));
        mAdapter = new PicAdapter(mContext, pic);
        mAdapter.setOnItemClickListener(new PicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent(getActivity(), DesignActivity.class);
                intent.putExtra("pos", pos);
                // The value 10 is this grid's fixed value, and pos is an index into pic.
                intent.putExtra("type", 10);
                startActivity(intent);
            }
        });
        rvPic.setAdapter(mAdapter);
    }
}
