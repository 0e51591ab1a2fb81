/*
 * Shows a dialog that lists registry table names and lets the user pick one, delete one or type a
 * new one, and reports the outcome to a single AppInterface listener. The constructor inflates the
 * layout, loads a banner ad and wires the list to a TableNameAdapter. showDialog copies the
 * caller's names into the list the adapter reads, shows the dialog and attaches the Save handler.
 * A picked or typed name is stored as the Utils.TableName preference and passed to the listener
 * before the dialog closes. A delete goes through a confirmation and a GiftRegisterViewModel call,
 * then sends DELETEKey. setListener has to be called before the user taps, because every handler
 * calls appInterface directly.
 */
package com.seldeza.invitaioncard.app.giftregister.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.BaseDTO;
import com.seldeza.invitaioncard.app.giftregister.adapter.TableNameAdapter;
import com.seldeza.invitaioncard.app.giftregister.viewmodel.GiftRegisterViewModel;
import com.seldeza.invitaioncard.utils.AppInterface;
import com.seldeza.invitaioncard.utils.SharedPrefsUtils;
import com.seldeza.invitaioncard.utils.Utils;
import com.seldeza.invitaioncard.webservices.ResponseHandler;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Single shared dialog. getInstance builds it again for another screen's context, so the dialog
 * and its banner ad belong to the screen that shows them.
 */
public class DialogTableSelect {
    /**
     * Holds the most recently built instance; getInstance replaces it whenever a different context
     * asks.
     */
    public static DialogTableSelect dialogTableSelect;
    Context mContext;
    Dialog dialog;
    AppInterface appInterface;
    EditText edtRegistryName;
    Button btnSave;
    RecyclerView listView;
    LinearLayout lvadsContainer;
    /**
     * This same list object is handed to the adapter. showDialog and the delete path change it in
     * place and then notify the adapter, so the adapter never needs a new list.
     */
    List<String> alTableName;
    TableNameAdapter tableNameAdapter;
    GiftRegisterViewModel giftRegisterViewModel;
    /**
     * Passed to the listener after a delete, in place of a table name.
     */
    public static String DELETEKey = "DL98";

    public DialogTableSelect(Context context) {
        this.mContext = context;
        dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.dialog_gift_registry);
        alTableName = new ArrayList<>();
        edtRegistryName = dialog.findViewById(R.id.edtRegistryName);
        btnSave = dialog.findViewById(R.id.btnSave);
        lvadsContainer = dialog.findViewById(R.id.lvadsContainer);
        listView = dialog.findViewById(R.id.listView);

        // The banner is created once per dialog object, so a dialog reused through getInstance
        // keeps the ad loaded at construction.
        AdView bannerAdView = new AdView(mContext,mContext.getResources().
                                                          getString(R.string.banner_gift_register_one),
                                         AdSize.BANNER_HEIGHT_50);
        // No ad listener is attached, so load results are not reported here.
        bannerAdView.loadAd( bannerAdView.buildLoadAdConfig().withAdListener(null).build());
        lvadsContainer.addView(bannerAdView);

        // This must run after the findViewById calls above, because the adapter setup needs
        // listView.
        setCustomAdapter();
    }

    private void setCustomAdapter() {
        try {
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            // With reverse layout, item 0 sits at the bottom, so the newest names appended to
            // alTableName appear toward the top.
            manager.setReverseLayout(true);
            manager.setStackFromEnd(true);
            listView.setLayoutManager(manager);
            tableNameAdapter = new TableNameAdapter(mContext, alTableName, new ResponseHandler() {
                @Override
                public void onSuccess(Object response) {
                    // A null callback from the adapter is ignored.
                    if (response != null) {
                        try {
                            // The adapter's DTO carries the tapped row's position as its id and
                            // the action in its extra field. A cast or lookup failure is swallowed
                            // by the catch below.
                            BaseDTO selectedDTO = (BaseDTO) response;

                            // The value "DELETE", in any letter case, leads to the confirmation;
                            // every other value counts as a selection.
                            if (selectedDTO.getExtraField().equalsIgnoreCase("DELETE")) {
                                deleteItem(selectedDTO);
                            } else {
                                // The title is saved as the current table before the listener
                                // runs, so a listener that reads the preference already sees the
                                // new name.
                                SharedPrefsUtils.setStringPreference(Utils.TableName,
                                                                     selectedDTO.getTitle());
                                // The listener receives the list entry at the tapped position, not
                                // the DTO title; both are the same name as long as the adapter
                                // builds titles from this list.
                                appInterface.onResponse(alTableName.get(selectedDTO.getId()));
                                dismissDialog();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFail(String extraField) {

                }
            });
            listView.setAdapter(tableNameAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deleteItem(BaseDTO selectedDTO) {
        // A new view model is built for each delete request. It is created directly, so no screen
        // lifecycle manages it.
        giftRegisterViewModel = new GiftRegisterViewModel();
        new AlertDialog.Builder(mContext).setTitle("Delete entry")
                                         .setMessage("Are you sure you want to delete " + "this entry?")

                                         // Specifying a listener allows you to take an action before dismissing the dialog.
                                         // The dialog is automatically dismissed when a dialog button is clicked.
                                         .setPositiveButton(android.R.string.yes,
                                                            new DialogInterface.OnClickListener() {
                                                                public void onClick(DialogInterface dialog,
                                                                                    int which) {
                                                                    // Continue with delete operation
                                                                    giftRegisterViewModel.deleteByTableName(selectedDTO.getTitle());
                                                                    // The table's data is deleted first, and then the
                                                                    // name is removed by position. getId() is an int, so
                                                                    // List.remove(int) drops the entry at that index
                                                                    // rather than a matching string.
                                                                    alTableName.remove(selectedDTO.getId());
                                                                    appInterface.onResponse(DELETEKey);
                                                                    // The adapter is refreshed after the listener runs,
                                                                    // and the dialog stays open showing the shorter
                                                                    // list.
                                                                    tableNameAdapter.notifyDataSetChanged();
                                                                }
                                                            })

                                         // A null listener allows the button to dismiss the dialog and take no further action.
                                         .setNegativeButton(android.R.string.no, null)
                                         .show();

    }


    /**
     * The names are copied rather than kept by reference, so later changes to the caller's list do
     * not reach this dialog. Calling this while the dialog is already showing only refreshes its
     * contents.
     */
    public void showDialog(List<String> alTableName) {
        this.alTableName.clear();
        this.alTableName.addAll(alTableName);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        try {
            // setOnClickListener replaces any earlier listener, so repeated shows still leave
            // exactly one Save handler.
            bindData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tableNameAdapter.notifyDataSetChanged();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * Later calls with the same context return the dialog built with it.
     */
    public static DialogTableSelect getInstance(Context context) {
        // The context is compared by identity, so a new Activity instance, even of the same
        // screen, gets a fresh dialog and banner.
        if (dialogTableSelect == null || dialogTableSelect.mContext != context) {
            dialogTableSelect = new DialogTableSelect(context);
        }
        return dialogTableSelect;
    }

    private void bindData() {
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed, so text of only spaces counts as empty and is refused.
                String tableName = edtRegistryName.getText().toString().trim();
                if (tableName.isEmpty()) {
                    Utils.showMessage(mContext, Utils.info, "Please Enter Value");
                } else {
                    // A typed name is saved and reported the same way as a picked one, but it is
                    // not added to alTableName here.
                    SharedPrefsUtils.setStringPreference(Utils.TableName, tableName);
                    appInterface.onResponse(tableName);
                    dismissDialog();
                }

            }
        });

    }

    /**
     * Sets the one listener that the selection, Save and delete paths all call.
     */
    public void setListener(AppInterface appInterface) {
        this.appInterface = appInterface;
    }


}
