/*
 * PicAdapter plus setData, which swaps in a new Integer array and redraws every tile.
 */
package com.bralerix.logodesign.adapter;

import android.content.Context;

/**
 * The logos that the designer can swap in.
 */
public class LogoListAdapter extends PicAdapter {

    public LogoListAdapter(Context context, Integer[] pic) {
        super(context, pic);
    }

    public void setData(Integer[] pic) {
        this.pic = pic;
        notifyDataSetChanged();
    }
}
