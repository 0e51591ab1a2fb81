/*
 * Shows an AlertDialog that wraps an inflated color-picker layout, with OK and Cancel buttons that
 * share one click listener. OK reads the picker's current color and hands it to the
 * OnColorSelectedListener given at construction, and Cancel dismisses the dialog. The static
 * getInstance keeps one shared dialog per context. notifyAdapter keeps a list of recent colors in
 * a horizontal RecyclerView and hides its label and list while the list is empty. Tapping a recent
 * color reports it through the same listener and then dismisses the dialog.
 */
package com.seldeza.invitaioncard.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.utils.adapter.RecentColorPickerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomColorPickerDialog extends AlertDialog {

    /**
     * Shared instance for getInstance; it keeps the Context it was built with until a call comes
     * from another context.
     */
    public static CustomColorPickerDialog colorPickerDialog;
    /**
     * Recent colors in the order they were added; a repeated color is appended again, because
     * notifyAdapter does not check for duplicates.
     */
    List<Integer> alRecentColor = new ArrayList<>();
    RecentColorPickerAdapter recentColorPickerAdapter;
    Context mContext;
    RecyclerView rvRecentColorPicker;
    TextView tvRecentColor;
    private final OnColorSelectedListener onColorSelectedListener;
    private ColorPicker colorPickerView;
    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    // Exceptions from reading the picker or from the listener are printed and
                    // swallowed, so a failing callback does not crash the button click.
                    try {
                        int color = colorPickerView.getColor();
                        onColorSelectedListener.onColorSelected(color);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
            }
        }
    };

    public CustomColorPickerDialog(Context context, OnColorSelectedListener listener) {
        super(context);
        mContext = context;
        onColorSelectedListener = listener;
        // Inflated without a parent; the view is attached only through setView below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_color_picker, null);
        colorPickerView = view.findViewById(R.id.colorPicker);
        rvRecentColorPicker = view.findViewById(R.id.rvRecentColorPicker);
        tvRecentColor = view.findViewById(R.id.tvRecentColor);
        // This is the initial picker color each time a dialog is built, including each time
        // getInstance rebuilds it.
        colorPickerView.setColor(0xffe3a301);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), onClickListener);
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), onClickListener);
        setView(view);
    }

    /**
     * The first call from a context builds the dialog; later calls with that context return that
     * instance and ignore their listener.
     */
    public static CustomColorPickerDialog getInstance(Context context, OnColorSelectedListener listener) {
        // Compares the Context by reference, so any different Context object builds a new dialog
        // and replaces the shared one, even for the same screen.
        if (colorPickerDialog == null || colorPickerDialog.mContext != context) {
            colorPickerDialog = new CustomColorPickerDialog(context, listener);
        }
        return colorPickerDialog;
    }

    private void notifyAdapter(int color) throws Exception {
        // A color of 0 is never stored, so calling with 0 only refreshes the visibility and the
        // list.
        if (color != 0) {
            alRecentColor.add(color);
        }
        if (alRecentColor.size() == 0) {
            tvRecentColor.setVisibility(View.GONE);
            rvRecentColorPicker.setVisibility(View.GONE);
        } else {
            tvRecentColor.setVisibility(View.VISIBLE);
            rvRecentColorPicker.setVisibility(View.VISIBLE);
        }
        // The adapter, layout manager and item callback are set up once, on the first call; later
        // calls only notify the adapter.
        if (recentColorPickerAdapter == null) {
            recentColorPickerAdapter = new RecentColorPickerAdapter(mContext, alRecentColor, new AppInterface() {
                @Override
                public void onResponse(Object object) {
                    // Only a non-null object is handled. It is unboxed to int, and a value of
                    // another type throws ClassCastException, which is caught and printed.
                    if (object != null) {
                        try {
                            int color = (int) object;
                            onColorSelectedListener.onColorSelected(color);
                            dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            rvRecentColorPicker.setLayoutManager(linearLayoutManager);
            rvRecentColorPicker.setAdapter(recentColorPickerAdapter);
        }
        recentColorPickerAdapter.notifyDataSetChanged();
    }

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }
}
