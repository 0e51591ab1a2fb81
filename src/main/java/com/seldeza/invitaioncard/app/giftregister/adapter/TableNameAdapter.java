/*
 * Lists table names as RecyclerView rows. Tapping a row sends a BaseDTO with selectKey, and
 * tapping its delete icon sends one with deleteKey; each DTO also carries the position and the
 * name and goes to the ResponseHandler. The list is held by reference, so its contents at click
 * time decide which name is sent.
 */
package com.seldeza.invitaioncard.app.giftregister.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.BaseDTO;
import com.seldeza.invitaioncard.webservices.ResponseHandler;

import java.util.List;

public class TableNameAdapter extends RecyclerView.Adapter<TableNameAdapter.ViewHolder> {

    public static final String deleteKey = "DELETE";
    public static final String selectKey = "SELECT";
    private ResponseHandler responseHandler;
    List<String> alList;
    Context mContext;


    public TableNameAdapter(Context context, List<String> alList, ResponseHandler responseHandler) {
        this.alList = alList;
        this.mContext = context;
        this.responseHandler = responseHandler;

    }

    @Override
    public TableNameAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tablename_adapter, parent, false);
        return new TableNameAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {

            String tableName = alList.get(position);

            holder.tvTableName.setText(tableName);

            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The name is read from alList when the icon is clicked, while the position is
                    // the one captured when the row was bound.
                    responseHandler.onSuccess(new BaseDTO(position, alList.get(position), deleteKey));
                }
            });

            holder.cc_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same position and name lookup as delete, so a receiver can act on
                    // the chosen table without keeping its own copy of the list.
                    responseHandler.onSuccess(new BaseDTO(position, alList.get(position), selectKey));
                }
            });


        } catch (Exception e) {

            // Binding failures are printed and otherwise ignored, which leaves the row partly
            // filled.
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return alList.size();
    }

    /**
     * Looks up the name label, delete icon and card container once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTableName;
        ImageView imgDelete;
        CardView cc_main;

        ViewHolder(View itemView) {
            super(itemView);
            tvTableName = itemView.findViewById(R.id.tvTableName);
            imgDelete = itemView.findViewById(R.id.imgDelete);
            cc_main = itemView.findViewById(R.id.cc_main);
        }
    }
}
