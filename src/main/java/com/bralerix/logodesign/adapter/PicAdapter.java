/*
 * Base RecyclerView adapter for image tiles, extended by JbAdapter and LogoListAdapter, which only
 * replace pic and notify. Each tile is an item_pic row whose ImageView gets the resource id at its
 * position. The tile count is always pic.length.
 */
package com.bralerix.logodesign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.logodesign.R;

/**
 * One image a tile; a tap reports the tile's position to the listener, if one is set.
 */
public class PicAdapter extends RecyclerView.Adapter<PicAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Protected so subclasses can swap the array. They must call notifyDataSetChanged afterwards,
     * as both setData methods do.
     */
    protected Integer[] pic;
    private OnItemClickListener mOnItemClickListener;

    public PicAdapter(Context context, Integer[] pic) {
        this.mContext = context;
        this.pic = pic;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Each entry is used as a drawable or mipmap resource id for setImageResource.
        holder.ivPic.setImageResource(pic[position]);
        // The listener reads getAdapterPosition at tap time, so it reports the tile's current
        // place even if items have moved since this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return pic.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;

        ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
}
