/*
 * Binds background images to grid cells, marks premium entries and reports the tapped entry to the
 * listener. Each cell loads its picture through Picasso at 200 by 220. It uses the entry's local
 * file if it has one, otherwise the entry's URL, and otherwise resets the cell to the empty "new"
 * state. The list is held by reference, so changes the owner makes show up after a notify call.
 */
package com.seldeza.invitaioncard.app.weddingcard.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.weddingcard.model.BbImageDTO;
import com.seldeza.invitaioncard.utils.AppInterface;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class BgSelectAdapter extends RecyclerView.Adapter<BgSelectAdapter.ViewHolder> {


    List<BbImageDTO> mValues;
    Context mContext;
    android.graphics.Bitmap blankBitmap;


    protected AppInterface mListener;


    /**
     * mContext must be an Activity, because binding casts it in order to post the image load.
     */
    public BgSelectAdapter(Bitmap blankBitmap, Context mContext, List<BbImageDTO> items, AppInterface changeBgCallBacks) {

        this.blankBitmap = blankBitmap;

        mValues = items;


        this.mContext = mContext;
        this.mListener = changeBgCallBacks;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_view_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        try
        {
            final BbImageDTO item = mValues.get(position);

            holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The whole BbImageDTO goes to the listener rather than a position, so the
                    // receiver gets the tapped item's isPro flag and paths.
                    mListener.onResponse(item);
                }
            });
            // The badge is set in both branches because rows are recycled; otherwise a row last
            // used for a pro item would keep its badge.
            if(item.getIsPro())
            {
                if (holder.imgPremium.getVisibility() == View.GONE) {
                    holder.imgPremium.setVisibility(View.VISIBLE);
                }

            }
            else
            {
                if (holder.imgPremium.getVisibility() == View.VISIBLE) {
                    holder.imgPremium.setVisibility(View.GONE);
                }
            }



            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A local file takes priority over a URL; the empty state is used only when
                    // both are empty.
                    if (!item.getLocalPath().isEmpty()) {
                        if (holder.tvNewCreate.getVisibility() == View.VISIBLE) {
                            holder.tvNewCreate.setVisibility(View.GONE);
                        }
                        File imgFile = new File(item.getLocalPath());
                        try {
                            // Picasso shows the original drawable while loading and the error icon
                            // if the load fails later; the catch only covers the call itself
                            // throwing.
                            Picasso.get().load(imgFile).resize(200, 220).placeholder(R.drawable.original).
                                    error(R.drawable.ic_error_outline_white_24dp).into(holder.imageView);
                        } catch (Exception e){
                            e.printStackTrace();
                            // This path decodes the whole file on the main thread, then
                            // center-crops it to the same 200 by 220 size as the Picasso path.
                            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                            Bitmap resized = ThumbnailUtils.extractThumbnail(myBitmap, 200, 220);
                            holder.imageView.setImageBitmap(resized);
                        }

                    } else if (!item.getImgURL().isEmpty()) {
                        if (holder.tvNewCreate.getVisibility() == View.VISIBLE) {
                            holder.tvNewCreate.setVisibility(View.GONE);
                        }
                        try {
                            Picasso.get().load(item.getImgURL()).resize(200, 220).placeholder(R.drawable.original).
                                    error(R.drawable.ic_error_outline_white_24dp).into(holder.imageView);
                        } catch (Exception e){
                            // A URL has no fallback, so the cell keeps whatever it showed before.
                            e.printStackTrace();
                        }

                    } else {
                        // Nothing to load: a recycled row is reset to the empty cell a new row shows.
                        Picasso.get().cancelRequest(holder.imageView);
                        holder.imageView.setImageDrawable(null);
                        holder.tvNewCreate.setVisibility(View.VISIBLE);
                    }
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

        private TextView tvNewCreate;
        private ImageView imageView, imgPremium;
        private RelativeLayout relativeLayout;









        ViewHolder(View itemView) {
            super(itemView);
            tvNewCreate = itemView.findViewById(R.id.tvNewCreate);
            imageView = itemView.findViewById(R.id.imgView);
            imgPremium = itemView.findViewById(R.id.imgPremium);
            relativeLayout = itemView.findViewById(R.id.relativeLayout);



        }
    }

}
