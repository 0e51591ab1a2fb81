/*
 * Fills a list-style view with font entries, drawing each font name in its own typeface and
 * showing a pro badge on premium fonts. Rows are recycled through a ViewHolder stored in each
 * row's tag, so the row layout is inflated only when no old row is offered.
 */
package com.seldeza.invitaioncard.app.weddingcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.weddingcard.model.FontModelDTO;
import com.seldeza.invitaioncard.app.weddingcard.tool.texttool.utils.FontProvider;

import java.util.List;

public class FontsAdapter extends ArrayAdapter<FontModelDTO> {

    private final LayoutInflater inflater;
    private final FontProvider fontProvider;

    public FontsAdapter(final Context context, final List<FontModelDTO> fonts,
                        final FontProvider fontProvider) {
        // The resource id is 0 because getView inflates row_font_list itself, so the base class
        // never needs one.
        super(context, 0, fonts);
        inflater = LayoutInflater.from(context);
        this.fontProvider = fontProvider;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_font_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final FontModelDTO fontModelDTO = getItem(position);
        // The typeface is looked up in fontProvider by the font's title, so each title must be a
        // name fontProvider can resolve.
        viewHolder.tvTitle.setTypeface(fontProvider.getTypeface(fontModelDTO.getTitle()));
        viewHolder.tvTitle.setText(fontModelDTO.getTitle());

        // Visibility is set in both branches because a reused row may still show the previous
        // font's badge.
        if (fontModelDTO.isPro()) {
            viewHolder.imgPro.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgPro.setVisibility(View.GONE);
        }
        return convertView;
    }

    private static class ViewHolder {

        TextView tvTitle;
        ImageView imgPro;

        ViewHolder(View view) {
            tvTitle = view.findViewById(R.id.tvTitle);
            imgPro = view.findViewById(R.id.imgPro);
        }
    }
}
