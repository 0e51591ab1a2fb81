/*
 * Shows a grid of stickers taken from an array of drawable resource IDs and, on tap, decodes the
 * tapped sticker into a Bitmap for the listener. Display goes through Picasso as a 200 by 220
 * thumbnail. The click path instead decodes the same array entry at full size with BitmapFactory.
 */
package com.seldeza.invitaioncard.app.weddingcard.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldeza.invitaioncard.R;
import com.squareup.picasso.Picasso;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ViewHolder> {

    /**
     * Each entry is a drawable resource ID, and its index in the array is the adapter position.
     */
    int[] stickerList;
    Context mContext;


    public StickerAdapter(Context context, int[] items, StickerListener stickerListener) {
        stickerList = items;
        mContext = context;
        mStickerListener = stickerListener;
    }

    private StickerListener mStickerListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_sticker, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // If the Picasso call throws, the resource is set directly and is not resized.
            Picasso.get().load(stickerList[position]).resize(200, 220).placeholder(R.drawable.original).error(R.drawable.ic_error_outline_white_24dp).into(holder.imgSticker);
        } catch (Exception e) {
            e.printStackTrace();
            holder.imgSticker.setImageResource(stickerList[position]);
        }

    }

    @Override
    public int getItemCount() {
        return stickerList.length;
    }

    public interface StickerListener {
        /**
         * Receives the decoded full-size bitmap, not the resource ID.
         */
        void onStickerClick(Bitmap bitmap);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgSticker;

        ViewHolder(View itemView) {
            super(itemView);


            imgSticker = itemView.findViewById(R.id.imgSticker);
            // The listener is attached once per holder and reads the position when tapped, so a
            // recycled holder reports the sticker it currently shows. Nothing happens when no
            // listener was given.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // check if listener is null
                    if (mStickerListener != null) {
                        // decode the clicked sticker and pass it through the listener
                        mStickerListener.onStickerClick(
                                BitmapFactory.decodeResource(mContext.getResources(), stickerList[getLayoutPosition()]));
                    }
                }
            });
        }
    }
}
