/*
 * Works out each cell's offsets from its adapter position alone, so it relies on equal-width
 * columns filled left to right.
 */
package com.bralerix.logodesign.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing around the tiles of a three-column grid.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;

    public SpaceItemDecoration(int space) {
        this(space, 3);
    }

    protected SpaceItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // The left and right shares of neighbouring cells add up to space. With space 10 and 3
        // columns, column 0 gets 10/3, column 1 gets 7/6 and column 2 gets 4/10 under integer
        // division. Both inner gaps are then 10 (3+7 and 6+4), as are both outer edges.
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        // Only the first row gets a top offset, while every row gets a bottom one, so rows are
        // also space apart.
        outRect.top = position < spanCount ? space : 0;
        outRect.bottom = space;
    }
}
