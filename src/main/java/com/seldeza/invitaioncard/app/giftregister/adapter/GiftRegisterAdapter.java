/*
 * Shows gift register entries as RecyclerView rows and reports row taps back through a
 * ResponseHandler. onBindViewHolder fills each row from a GiftDataModel and chooses the amount
 * text and color from the gift flag and the amount. It also attaches delete and edit listeners
 * that send a BaseDTO carrying the row position and deleteKey or editKey, so the receiver can tell
 * the two actions apart by these public constants.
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
import com.seldeza.invitaioncard.app.giftregister.model.GiftDataModel;
import com.seldeza.invitaioncard.utils.MyApplication;
import com.seldeza.invitaioncard.utils.Utils;
import com.seldeza.invitaioncard.webservices.ResponseHandler;

import java.util.List;

public class GiftRegisterAdapter extends RecyclerView.Adapter<GiftRegisterAdapter.ViewHolder> {


    public static final String deleteKey = "DELETE";
    public static final String editKey = "EDIT";
    private ResponseHandler responseHandler;
    /**
     * Holds the caller's list reference, and both the item count and the bound rows read it
     * directly. Changes to the list therefore need a RecyclerView notify call before they show.
     */
    List<GiftDataModel> alList;
    Context mContext;


    public GiftRegisterAdapter(Context context, List<GiftDataModel> alList, ResponseHandler responseHandler) {
        this.alList = alList;
        this.mContext = context;
        this.responseHandler = responseHandler;
    }

    @Override
    public GiftRegisterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gift_adapter, parent, false);
        return new GiftRegisterAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {

            GiftDataModel model = alList.get(position);

            holder.tvPersonName.setText(model.getPersonName());
            holder.tvAddress.setText(model.getAddress());
            holder.tvDateTime.setText(model.getDateTime());
            holder.tvExtraInfo.setText(model.getExtraInfo());

            // There are three cases. A gift with amount 500 shows "Gift + " and the formatted 500
            // in the primary color. A gift with an amount of zero or less shows just "Gift" in
            // yellow. A non-gift shows only the formatted amount in green.
            if (model.isGift()) {
                if (model.getAmount() > 0) {
                    holder.tvAmount.setText("Gift + " + Utils.formatCurrency(model.getAmount()));
                    // Colors are read from the application context's resources rather than from
                    // mContext.
                    holder.tvAmount.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.colorPrimary));
                } else {
                    holder.tvAmount.setText("Gift");
                    holder.tvAmount.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.colorYellow));
                }
            } else {
                holder.tvAmount.setText(Utils.formatCurrency(model.getAmount()));
                holder.tvAmount.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.colorGreen));
            }

            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the position captured when this row was bound; it is not looked up
                    // again at click time.
                    responseHandler.onSuccess(new BaseDTO(position, deleteKey));
                }
            });

            holder.ccMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    responseHandler.onSuccess(new BaseDTO(position, editKey));
                }
            });


        } catch (Exception e) {

            // Any failure while binding is only printed, and the row keeps whatever was set before
            // the failure.
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return alList.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvPersonName, tvExtraInfo, tvAddress, tvDateTime, tvAmount;
        ImageView imgDelete;
        CardView ccMain;

        ViewHolder(View itemView) {
            super(itemView);
            tvPersonName = itemView.findViewById(R.id.tvPersonName);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            tvExtraInfo = itemView.findViewById(R.id.tvExtraInfo);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            imgDelete = itemView.findViewById(R.id.imgDelete);
            ccMain = itemView.findViewById(R.id.cc_main);

        }
    }
}
