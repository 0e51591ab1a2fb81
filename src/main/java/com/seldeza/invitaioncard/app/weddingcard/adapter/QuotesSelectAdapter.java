/*
 * Lists quote texts in a RecyclerView and sends the text of a tapped quote to the listener. It
 * reuses the font row layout and hides that layout's pro icon. The list is read by reference:
 * DialogNewQuotes passes its filterValue list, then refills it and calls notifyDataSetChanged to
 * change what is shown.
 */
package com.seldeza.invitaioncard.app.weddingcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.weddingcard.model.QuotesModel;
import com.seldeza.invitaioncard.utils.AppInterface;

import java.util.List;

public class QuotesSelectAdapter extends RecyclerView.Adapter<QuotesSelectAdapter.ViewHolder> {


    List<QuotesModel> mValues;
    Context mContext;
    protected AppInterface mListener;

    public QuotesSelectAdapter(Context mContext, List<QuotesModel> items, AppInterface mListener) {
        mValues = items;
        this.mContext = mContext;
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_font_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        try {

            final QuotesModel item = mValues.get(position);
            // Hidden on every bind, since quotes carry no premium flag and the shared row layout
            // includes the icon.
            holder.imgPro.setVisibility(View.GONE);
            holder.tvTitle.setText(item.getQ());
            // Only the title text responds to taps, not the whole row. The listener receives the
            // quote String itself, not the model.
            holder.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onResponse(item.getQ());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        ImageView imgPro;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            imgPro = itemView.findViewById(R.id.imgPro);
        }
    }
}
