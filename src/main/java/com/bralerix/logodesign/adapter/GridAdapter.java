/*
 * BaseAdapter for a grid widget that builds each cell from two parallel arrays. The count comes
 * from string, so pic needs at least as many entries. getItem returns the label and getItemId
 * returns the position.
 */
package com.bralerix.logodesign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralerix.logodesign.R;

/**
 * The designer's tools: pic[i] is the icon and string[i] the label of tool i.
 */
public class GridAdapter extends BaseAdapter {

    private final int[] pic;
    private final String[] string;
    private final Context mContext;

    public GridAdapter(int[] pic, String[] string, Context context) {
        this.pic = pic;
        this.string = string;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return string.length;
    }

    @Override
    public Object getItem(int i) {
        return string[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled cell is reused when the widget offers one, and only a null view is inflated.
        // No holder is kept, so both findViewById lookups run on every call.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_grid, viewGroup, false);
        }
        ((ImageView) view.findViewById(R.id.iv_icon)).setImageResource(pic[i]);
        ((TextView) view.findViewById(R.id.tv_name)).setText(string[i]);
        return view;
    }
}
