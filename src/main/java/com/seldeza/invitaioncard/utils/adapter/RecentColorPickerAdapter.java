/*
 * Shows a row of color swatches from a list of color ints. Tapping a swatch sends that color int
 * to the listener given to the constructor.
 */
package com.seldeza.invitaioncard.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.utils.AppInterface;

import java.util.List;

public class RecentColorPickerAdapter extends RecyclerView.Adapter<RecentColorPickerAdapter.ViewHolder> {
    /**
     * Color ints, one per row. The adapter keeps the caller's list reference, so that list's size
     * sets the row count.
     */
    List<Integer> mValues;
    Context mContext; protected AppInterface mListener;

    public RecentColorPickerAdapter(Context context, List<Integer> colors, AppInterface listener) {
        mValues = colors;
        mContext = context;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recent_color_picker, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            // The int is used as an ARGB color for the swatch background, so 0xFFFF0000 gives
            // opaque red.
            holder.tvColor.setBackgroundColor(mValues.get(position));
            holder.tvColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the list again at click time, at the position this row was bound with.
                    mListener.onResponse(mValues.get(position));
                }
            });
        } catch (Exception e) {
            // Any error while binding, such as a position outside the list, is printed and not
            // rethrown.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }


    /**
     * Holds the color swatch view of a row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Only its background color and click listener are set.
         */
        private TextView tvColor;

        ViewHolder(View v) {
            super(v);
            tvColor = v.findViewById(R.id.tvColor);

        }
    }
}
