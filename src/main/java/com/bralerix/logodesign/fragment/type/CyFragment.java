/*
 * Shows 34 fixed drawable resources as a three-column scrolling grid and opens DesignActivity when
 * a cell is tapped. onCreateView inflates the layout and passes it to initView, which attaches a
 * layout manager, a spacing decoration, an adapter over the array and a click listener. The tapped
 * position and the constant value 1 go to the next screen as Intent extras.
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

public class CyFragment extends BaseFragment {

    private RecyclerView rvPic;
    private PicAdapter mAdapter;

    /**
     * The adapter is built over this array in order, so a cell's position matches its index here.
     * 34 entries across 3 columns make 12 rows, and the last row holds one cell.
     */
    private Integer[] pic = {R.mipmap.a1_1,R.mipmap.a2_1,
            R.mipmap.a3_1,R.mipmap.a4_1,R.mipmap.a5_1,R.mipmap.a6_1,R.mipmap.a7_1,R.mipmap.a8_1,
            R.mipmap.a9_1,R.mipmap.a10_1,R.mipmap.a11_1,R.mipmap.a12_1,R.mipmap.a13_1,R.mipmap.a14_1,
            R.mipmap.a15_1,R.mipmap.a16_1,R.mipmap.a17_1,R.mipmap.a18_1,R.mipmap.a19_1,R.mipmap.a20_1,
            R.mipmap.a21_1,R.mipmap.a22_1,R.mipmap.a23_1,R.mipmap.a24_1,R.mipmap.a25_1,R.mipmap.a26_1,
            R.mipmap.a27_1,R.mipmap.a28_1,R.mipmap.a29_1,R.mipmap.a30_1,R.mipmap.a31_1,R.mipmap.a32_1,
            R.mipmap.a33_1,R.mipmap.a34_1};

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_foot, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // The inflated layout must contain a view with id rv_paper, or this returns null and the
        // next call fails.
        rvPic = view.findViewById(R.id.rv_paper);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvPic.setLayoutManager(gridLayoutManager);
        rvPic.addItemDecoration(new SpaceItemDecoration(10));
        mAdapter = new PicAdapter(mContext, pic);
        mAdapter.setOnItemClickListener(new PicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent(getActivity(), DesignActivity.class);
                // Both extras are ints. The value 1 identifies this grid; the sibling grids send
                // 3, 4, 5, 6, 7, 8 and 10 under the same "type" key.
                intent.putExtra("pos", pos);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        rvPic.setAdapter(mAdapter);
    }
}
