/*
 * Shows a full-screen dialog that lists quotes filtered by language and hands the chosen quote
 * text back to the caller. The constructor builds the views and wires the two language buttons.
 * showDialog stores the full list, builds the adapter over the shared filterValue list, shows the
 * dialog and runs the first filter. filtterValue refills filterValue in place from alList for the
 * current langType and ends by notifying quotesAdapter, so showDialog must run before a button is
 * pressed. Tapping a row forwards its text and dismisses the dialog.
 */
package com.seldeza.invitaioncard.app.weddingcard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.weddingcard.adapter.QuotesSelectAdapter;
import com.seldeza.invitaioncard.app.weddingcard.model.QuotesModel;
import com.seldeza.invitaioncard.utils.AppInterface;

import java.util.ArrayList;
import java.util.List;

public class DialogNewQuotes
{
    Context mContex;
    Dialog dialog;
    RecyclerView rvQuotes;
    Button btnHindi, btnEnglish;
    QuotesSelectAdapter quotesAdapter;
    List<QuotesModel> alList;
    List<QuotesModel> filterValue;
    /**
     * Starts as "hi", so the first showDialog lists Hindi quotes and highlights the Hindi button.
     */
    String langType = "hi";
    /**
     * Holds the last instance made by getInstance; each call replaces it.
     */
    static DialogNewQuotes dialogNewQuotes;
    AppInterface appInterface;

    public DialogNewQuotes(Context mContex, AppInterface appInterface) {
        this.mContex = mContex;
        // The layout must contain rvQuotes, btnHindi and btnEnglish, or the lookups below return
        // null.
        dialog = new Dialog(mContex, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_quotes);
        rvQuotes = dialog.findViewById(R.id.rvQuotes);
        btnHindi = dialog.findViewById(R.id.btnHindi);
        btnEnglish = dialog.findViewById(R.id.btnEnglish);

        rvQuotes.setHasFixedSize(true);
        rvQuotes.setItemViewCacheSize(10);
        rvQuotes.setDrawingCacheEnabled(true);
        rvQuotes.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        alList = new ArrayList<>();
        filterValue = new ArrayList<>();
        btnHindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                langType = "hi";
                filtterValue();
            }
        });

        btnEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                langType = "eng";
                filtterValue();
            }
        });
        this.appInterface = appInterface;
    }

    /**
     * Gives the active button colorAccent and the other colorWhite, then keeps the alList entries
     * whose lang equals langType, ignoring case. With langs "HI", "eng" and null and langType
     * "hi", only "HI" stays. A null lang becomes "", so it matches neither button.
     */
    private void filtterValue() {
        try {
            if (langType.equalsIgnoreCase("hi")) {
                btnEnglish.setBackgroundColor(mContex.getResources().getColor(R.color.colorWhite));
                btnHindi.setBackgroundColor(mContex.getResources().getColor(R.color.colorAccent));
            } else {
                btnEnglish.setBackgroundColor(mContex.getResources().getColor(R.color.colorAccent));
                btnHindi.setBackgroundColor(mContex.getResources().getColor(R.color.colorWhite));
            }

            // The list is cleared and refilled rather than replaced because quotesAdapter holds
            // this same list object; a new list would leave the adapter on the old rows.
            filterValue.clear();
            for (QuotesModel quotesModel : alList) {
                String lang = quotesModel.getLang();
                if (lang == null)
                    lang = "";
                if (lang.equalsIgnoreCase(langType)) {
                    filterValue.add(quotesModel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        quotesAdapter.notifyDataSetChanged();
    }

    public void showDialog(final List<QuotesModel> alList) {
        try {
            this.alList = alList;
            // The adapter reads filterValue directly, and that list is empty until filtterValue
            // runs at the end of this method.
            quotesAdapter = new QuotesSelectAdapter(mContex, filterValue, new AppInterface() {
                @Override
                public void onResponse(Object object) {
                    try {
                        if (appInterface != null) {
                            // The selection is converted with String.valueOf before it reaches the
                            // caller.
                            appInterface.onResponse(String.valueOf(object));
                        }
                        dismissDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContex, RecyclerView.VERTICAL, false);
            rvQuotes.setLayoutManager(mLayoutManager);
            rvQuotes.setAdapter(quotesAdapter);
            ((Activity) mContex).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!((Activity) mContex).isFinishing()) {
                        try {
                            dialog.show();
                        } catch (WindowManager.BadTokenException e) {
                            //use a log message
                            Log.e("WindowManagerBad ", e.toString());
                        }
                    }
                }
            });
            filtterValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissDialog() {
        try {
            dialog.dismiss();
        } catch (Exception e) {
        }
    }

    public static DialogNewQuotes getInstance(Context mContex, AppInterface appInterface) {
        dialogNewQuotes = new DialogNewQuotes(mContex, appInterface);
        return dialogNewQuotes;
    }

    public void destroy() {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
