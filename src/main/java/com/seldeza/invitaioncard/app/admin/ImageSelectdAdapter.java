/*
 * Supplies a list view with one row per picked image, each row loading the picture from the item's
 * localPath parsed as a URI and showing that same path as text. The adapter keeps the list it was
 * given by reference, so getCount and getView read whatever that list holds when they are called.
 */
package com.seldeza.invitaioncard.app.admin;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.weddingcard.model.BbImageDTO;
import com.seldeza.invitaioncard.databinding.RowSelectedImageBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Rows of the picked images: each shows the picture from its local URI and that URI as text.
 */
public class ImageSelectdAdapter extends BaseAdapter {

    Context mContext;
    List<BbImageDTO> mValues;

    public ImageSelectdAdapter(Context context, List<BbImageDTO> items) {
        mContext = context;
        mValues = items;
    }

    @Override
    public int getCount() {
        return mValues.size();
    }

    @Override
    public Object getItem(int position) {
        return mValues.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id names a slot in the list rather than a
        // particular image.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowSelectedImageBinding binding;
        // A row binding is inflated only when no recycled view is offered; it is stored as the
        // view's tag so a reused row gets its views back without looking them up again.
        if (convertView == null) {
            binding = RowSelectedImageBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (RowSelectedImageBinding) convertView.getTag();
        }

        BbImageDTO item = mValues.get(position);
        // Picasso loads the image scaled to 200 by 220 pixels and shows the placeholder drawable
        // until loading finishes.
        Picasso.get().load(Uri.parse(item.getLocalPath())).resize(200, 220).placeholder(R.drawable.original).into(binding.imgSelect);
        binding.tvPath.setText(item.getLocalPath());
        return convertView;
    }
}
