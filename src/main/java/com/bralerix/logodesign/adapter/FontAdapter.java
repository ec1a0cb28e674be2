/*
 * RecyclerView adapter over an array of asset font paths. Each bind gets its typeface from
 * TypefaceHelper, so a row scrolled back into view reuses the font already created. The row's text
 * comes from the item layout itself. Taps go to the single listener set by setOnItemClickListener.
 */
package com.bralerix.logodesign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.logodesign.R;
import com.bralerix.logodesign.util.TypefaceHelper;

/**
 * Sample text in each asset font; a tap reports the font's position.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Asset paths passed to Typeface.createFromAsset; the array is kept as given, not copied, and
     * its length is the item count.
     */
    private String[] fonts;
    private OnItemClickListener mOnItemClickListener;

    public FontAdapter(Context context, String[] fonts) {
        this.mContext = context;
        this.fonts = fonts;
    }

    /**
     * Replaces the whole array and redraws every row; there is no finer change notice.
     */
    public void setData(String[] fonts) {
        this.fonts = fonts;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_font, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.tvFont.setTypeface(TypefaceHelper.get(mContext, fonts[position]));
        // A new listener is set on each bind; it asks the holder for its position at tap time, so
        // it does not report the position the row was bound at if rows have moved since.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap is ignored.
                if (mOnItemClickListener != null) {
                    // While a row is being removed, getAdapterPosition gives NO_POSITION (-1), and
                    // that value is passed on unchanged.
                    mOnItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return fonts.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFont;

        ViewHolder(View itemView) {
            super(itemView);
            tvFont = itemView.findViewById(R.id.tv_font);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
}
