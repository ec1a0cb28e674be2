/*
 * Wraps PicAdapter for callers that hold plain int ids, boxing them into a new Integer array both
 * at construction and in setData.
 */
package com.bralerix.logodesign.adapter;

import android.content.Context;

/**
 * The gradient backgrounds, one drawable a tile.
 */
public class JbAdapter extends PicAdapter {

    public JbAdapter(Context context, int[] jbs) {
        super(context, box(jbs));
    }

    public void setData(int[] jbs) {
        this.pic = box(jbs);
        notifyDataSetChanged();
    }

    /**
     * Copies element by element; an empty input gives an empty array and zero tiles.
     */
    private static Integer[] box(int[] ids) {
        Integer[] boxed = new Integer[ids.length];
        for (int i = 0; i < ids.length; i++) {
            boxed[i] = ids[i];
        }
        return boxed;
    }
}
