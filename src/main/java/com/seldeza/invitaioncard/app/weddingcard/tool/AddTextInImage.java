/*
 * Shows a bottom sheet of text-editing buttons and reports each tap to the caller as a string
 * through AppInterface. The constructor inflates dialog_add_text, binds it and wires the five
 * buttons. Each button sends the name of one ButtonType constant, such as "Increase" or "font".
 * getInstance keeps one shared instance per context, and showDialog and dismissDialog open and
 * close that same sheet.
 */
package com.seldeza.invitaioncard.app.weddingcard.tool;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.databinding.DialogAddTextBinding;
import com.seldeza.invitaioncard.utils.AppInterface;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class AddTextInImage
{
    BottomSheetDialog dialog;
    View mView;
    Context mContext;
    LayoutInflater layoutInflater;
    DialogAddTextBinding binding;
    static AddTextInImage addTextInImage;
    AppInterface appInterface;
    /**
     * Shared instance, built again for another screen's context; later calls with the same
     * context keep its appInterface.
     */
    public static AddTextInImage getInstance(Context context, AppInterface appInterface) {
        // Contexts are compared by identity, so a different context object always causes a
        // rebuild.
        if (addTextInImage == null || addTextInImage.mContext != context) {
            addTextInImage = new AddTextInImage(context,appInterface);
        }
        return addTextInImage;
    }
    /**
     * Each constant's toString(), its declared name, is the exact string passed to onResponse.
     * Renaming a constant therefore changes what listeners receive.
     */
    public enum ButtonType {
        Increase, Decrease,color,font,edit
    }
    public AddTextInImage(Context context, AppInterface appInterface) {
        mContext=context;
        this.appInterface=appInterface;
        dialog = new BottomSheetDialog(mContext);
        layoutInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the bottom sheet supplies the container through
        // setContentView.
        mView=layoutInflater.inflate(R.layout.dialog_add_text,null);
        binding=DialogAddTextBinding.bind(mView);
        dialog.setContentView(binding.getRoot());
        // The listeners capture the constructor's appInterface parameter, not the field, so the
        // callback stays fixed for the lifetime of this instance.
        binding.textEntityColorChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appInterface.onResponse(ButtonType.color.toString());
            }
        });
        binding.textEntityEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appInterface.onResponse(ButtonType.edit.toString());
            }
        });
        binding.textEntityFontChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appInterface.onResponse(ButtonType.font.toString());
            }
        });
        binding.textEntityFontSizeDecrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appInterface.onResponse(ButtonType.Decrease.toString());
            }
        });
        binding.textEntityFontSizeIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appInterface.onResponse(ButtonType.Increase.toString());
            }
        });
    }
    public void showDialog(){
        if(dialog!=null)
            dialog.show();
    }
    public void dismissDialog(){
        if(dialog!=null)
            dialog.dismiss();
    }

}
