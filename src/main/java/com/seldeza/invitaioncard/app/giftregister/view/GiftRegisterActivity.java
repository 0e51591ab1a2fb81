/*
 * Runs the gift register screen: a form to add or edit gift entries for the current table, a list
 * of that table's entries with totals, and PDF or CSV export shown after an interstitial ad. The
 * current table name lives in the Utils.TableName preference. changeTable re-reads it and asks
 * GiftRegisterViewModel to fetch that table's entries, which arrive through an observed LiveData
 * and replace alList. Save and delete go through the view model as well, and its result DTO
 * updates alList locally and clears the edit state kept in itemID and giftDataModel. The export
 * buttons only record exportType and show the ad; the ad callback onDone then runs the chosen
 * export.
 */
package com.seldeza.invitaioncard.app.giftregister.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.adsUtils.InterstitialLoad;
import com.seldeza.invitaioncard.adsUtils.MyAdsListener;
import com.seldeza.invitaioncard.app.BaseDTO;
import com.seldeza.invitaioncard.app.giftregister.adapter.GiftRegisterAdapter;
import com.seldeza.invitaioncard.app.giftregister.model.GiftDataModel;
import com.seldeza.invitaioncard.app.giftregister.viewmodel.GiftRegisterViewModel;
import com.seldeza.invitaioncard.databinding.ActivityGiftRegisterBinding;
import com.seldeza.invitaioncard.utils.AppInterface;
import com.seldeza.invitaioncard.utils.ExportCSV;
import com.seldeza.invitaioncard.utils.ExportPDf;
import com.seldeza.invitaioncard.utils.SharedPrefsUtils;
import com.seldeza.invitaioncard.utils.Utils;
import com.seldeza.invitaioncard.webservices.ResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class GiftRegisterActivity extends AppCompatActivity implements MyAdsListener {

    ActivityGiftRegisterBinding binding;
    /**
     * Entries of the current table, in the order the view model delivers them. Positions in this
     * list are the ids the adapter reports, and the indexes used for update and delete.
     */
    List<GiftDataModel> alList;
    /**
     * The entry being edited; null means the next Save creates a new model.
     */
    GiftDataModel giftDataModel;
    List<String> alTableName;
    GiftRegisterAdapter giftRegisterAdapter;
    GiftRegisterViewModel giftRegisterViewModel;
    /**
     * Kept equal to the switch by its change listener, so setItemData checking the switch updates
     * this too.
     */
    boolean isGift = false;
    ExportPDf exportPDf;
    DialogTableSelect tableSelect;
    InterstitialLoad interstitialLoad;
    /**
     * Export content rebuilt by setTotalCollection on every list change, so a PDF always reflects
     * the list as last shown.
     */
    String exportData = "";
    Handler handler = null;
    /**
     * The current table, read from preferences by getSessionData.
     */
    String tableName = "";
    /**
     * The position of the last row tapped for edit or delete; -1 means none. The insert observer
     * resets it after every result.
     */
    int itemID = -1;
    /**
     * 0 selects PDF in onDone; any other value selects CSV.
     */
    int exportType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGiftRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        alList = new ArrayList<>();
        alTableName = new ArrayList<>();
        exportPDf = new ExportPDf();
        handler = new Handler();
        // The export buttons stay hidden until setTotalCollection finds at least one entry.
        binding.llExportView.setVisibility(View.GONE);
        getSessionData();
        // setListAdapter runs before loadViewModel because the observers registered there call
        // notifyDataSetChanged on giftRegisterAdapter.
        setListAdapter();
        loadViewModel();
        onClicks();

        interstitialLoad = InterstitialLoad.getInstance(this,
                                                        getResources().getString(R.string.interstitial_gift_register_one));
        interstitialLoad.setListener(GiftRegisterActivity.this);
        binding.btnPDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This only records which export to run; the export itself waits for the ad to
                // finish and onDone to be called.
                exportType = 0;
                interstitialLoad.showAds(GiftRegisterActivity.this);
            }
        });

        binding.btnCSV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exportType = 1;
                interstitialLoad.showAds(GiftRegisterActivity.this);
            }
        });
    }

    @Override
    public void onDone() {
        if (exportType == 0) {
            // The PDF uses exportData prepared by setTotalCollection rather than reading alList
            // again.
            exportPDf.printPDF(this, exportData, tableName);
        } else {
            // The CSV is built straight from alList. Its callback shows the saved message, and
            // postDelayMessage makes it blink and later hides it.
            new ExportCSV().exportCsvGift(this, alList, new AppInterface() {
                @Override
                public void onResponse(Object response) {
                    binding.tvSaveMessage.setVisibility(View.VISIBLE);
                    postDelayMessage();
                }
            });
        }
    }

    private void getSessionData() {
        tableName = SharedPrefsUtils.getStringPreference(Utils.TableName);
        binding.tvTableName.setText(tableName);
    }

    private void openSelectTableDialog() {
        tableSelect = DialogTableSelect.getInstance(GiftRegisterActivity.this);
        tableSelect.showDialog(alTableName);
        // The listener is attached after showDialog, which works because it is only read on a user
        // tap. Any response, including DELETEKey, just reloads whatever table is now stored in
        // preferences.
        tableSelect.setListener(new AppInterface() {
            @Override
            public void onResponse(Object response) {
                changeTable();
            }
        });
    }

    /*Blink Message*/
    private void blink() {
        try {
            // Fading alpha from 0 to 1 over 1500 ms and reversing forever gives one fade in and
            // out about every 3 seconds, starting after 50 ms.
            Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(1500); //You can manage the blinking time with this parameter
            anim.setStartOffset(50);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            binding.tvSaveMessage.startAnimation(anim);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void postDelayMessage() {
        // handler is created in onCreate; this check rebuilds it only if it is missing.
        if (handler == null) {
            handler = new Handler();
        }
        blink();
        // Hides the message 15000 ms (15 seconds) after it is shown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.tvSaveMessage.setVisibility(View.GONE);
            }
        }, 15000);
    }

    private void setListAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Reverse layout puts item 0 at the bottom; the observers scroll to the last index so the
        // newest entry is visible.
        manager.setReverseLayout(true);
        manager.setStackFromEnd(true);
        binding.rvGiftData.setLayoutManager(manager);
        giftRegisterAdapter = new GiftRegisterAdapter(GiftRegisterActivity.this, alList,
                                                      new ResponseHandler() {
                                                          @Override
                                                          public void onSuccess(Object response) {
                                                              if (response != null) {
                                                                  BaseDTO data = (BaseDTO) response;
                                                                  // The id is a position in alList. Remembering the
                                                                  // model and position of an edit tap makes the next
                                                                  // Save update this row instead of inserting; a
                                                                  // delete tap forgets the model, so it inserts.
                                                                  itemID = data.getId();
                                                                  // Here the action comes in the DTO title, while the
                                                                  // table dialog reads it from the extra field.
                                                                  if (data.getTitle()
                                                                          .equalsIgnoreCase("DELETE")) {
                                                                      giftDataModel = null;
                                                                      deleteItem(data.getId());
                                                                  } else {
                                                                      // The model object from alList itself is kept, so
                                                                      // Save writes the form values into the listed entry
                                                                      // before the view model answers.
                                                                      giftDataModel = alList.get(data.getId());
                                                                      setItemData(alList.get(data.getId()));
                                                                  }
                                                              }

                                                          }

                                                          @Override
                                                          public void onFail(String extraField) {

                                                          }
                                                      });
        binding.rvGiftData.setAdapter(giftRegisterAdapter);
    }

    private void setItemData(GiftDataModel dataModel) {
        try {
            // Null text fields become empty strings. The amount goes through String.valueOf, so an
            // amount of 250 shows as "250.0".
            binding.edtPersonName.setText(dataModel.getPersonName() == null ? "" : dataModel.getPersonName());
            binding.edtPersonAddress.setText(dataModel.getAddress() == null ? "" : dataModel.getAddress());
            binding.edtExtraInfo.setText(dataModel.getExtraInfo() == null ? "" : dataModel.getExtraInfo());
            binding.edtAmount.setText(String.valueOf(dataModel.getAmount()));
            // setChecked fires the switch listener, which copies the value into isGift.
            binding.swicthIsGift.setChecked(dataModel.isGift());
        } catch (Exception e) {
        }
    }

    private void deleteItem(int index) {
        new AlertDialog.Builder(this).setTitle("Delete entry")
                                     .setMessage("Are you sure you want to delete " + "this entry?")

                                     // Specifying a listener allows you to take an action before dismissing the dialog.
                                     // The dialog is automatically dismissed when a dialog button is clicked.
                                     .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                         public void onClick(DialogInterface dialog, int which) {
                                             // Continue with delete operation
                                             giftRegisterViewModel.deleteItem(alList.get(index), index);
                                         }
                                     })

                                     // A null listener allows the button to dismiss the dialog and take no further action.
                                     .setNegativeButton(android.R.string.no, null)
                                     .show();

    }

    private void onClicks() {


        binding.swicthIsGift.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isGift = isChecked;
            }
        });

        // The name field gets focus at start, so typing can begin without a tap.
        binding.edtPersonName.requestFocus();
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.edtPersonName.getText().toString().trim();
                String amt = binding.edtAmount.getText().toString().trim();

                // A name is always required. An amount is required only when the gift switch is
                // off.
                if (name.isEmpty()) {
                    Utils.showMessage(GiftRegisterActivity.this, Utils.info,
                                      "Please Enter Person Name");
                } else if (!isGift && amt.isEmpty()) {
                    Utils.showMessage(GiftRegisterActivity.this, Utils.info,
                                      "Please Enter Amount Or Select Gift");
                } else {
                    if (giftDataModel == null) {
                        giftDataModel = new GiftDataModel();
                    }
                    giftDataModel.setTableName(tableName);
                    giftDataModel.setPersonName(name);
                    giftDataModel.setAddress(binding.edtPersonAddress.getText().toString().trim());
                    giftDataModel.setExtraInfo(binding.edtExtraInfo.getText().toString().trim());
                    giftDataModel.setDateTime(Utils.getCurrentDateTime(""));
                    // An empty amount is saved as 0, which happens only for gifts; for example
                    // "1500.50" becomes 1500.5.
                    double amount = amt != null && !amt.isEmpty() ? Double.parseDouble(amt) : 0;
                    giftDataModel.setAmount(amount);
                    giftDataModel.setGift(isGift);
                    // A model with an id already exists in storage, so it takes the update path
                    // with itemID as its list position. A new model has no id and is inserted.
                    if (giftDataModel.getId() != null) {
                        giftRegisterViewModel.updateData(giftDataModel, itemID);
                    } else {
                        giftRegisterViewModel.insertData(giftDataModel);
                    }
                }

            }
        });
    }

    private void loadViewModel() {
        // ViewModelProvider ties the view model to this activity, so the same instance survives
        // configuration changes.
        giftRegisterViewModel = new ViewModelProvider(this).get(GiftRegisterViewModel.class);
        giftRegisterViewModel.onResponseData().observe(this, new Observer<List<GiftDataModel>>() {
            @Override
            public void onChanged(List<GiftDataModel> dataModelList) {
                if (dataModelList != null) {
                    // The list is refilled in place because the adapter was built with this list
                    // object.
                    alList.clear();
                    alList.addAll(dataModelList);
                    setTotalCollection();
                    giftRegisterAdapter.notifyDataSetChanged();
                    if (alList.size() > 0) {
                        binding.rvGiftData.smoothScrollToPosition(alList.size() - 1);
                    }
                }
            }
        });

        // This observer ends by calling changeTable, so fetching the table names also loads the
        // entries of the stored table.
        giftRegisterViewModel.getResponseTables().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> response) {
                alTableName.clear();
                if (response != null) {
                    alTableName.addAll(response);
                }
                changeTable();
            }
        });

        giftRegisterViewModel.onResponseInsert().observe(this, new Observer<BaseDTO>() {
            @Override
            public void onChanged(BaseDTO insert) {
                try {
                    // An id of 0 in the result means success. Any other value shows Fail and
                    // leaves alList unchanged, though the reset below still runs.
                    if (insert.getId() == 0) {
                        Utils.showMessage(GiftRegisterActivity.this, Utils.success, "Success");
                        int value = 0;
                        try {
                            // For deletes the extra field carries the removed index. Text that
                            // does not parse leaves value at 0.
                            value = Integer.parseInt(insert.getExtraField());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Delete and update both need itemID set by a row tap; otherwise the
                        // result falls through to the add branch. Example: tapping delete on row 2
                        // sets itemID to 2, and a DELETE result with extra field "2" removes
                        // alList[2].
                        if (insert.getTitle().equalsIgnoreCase("DELETE") && insert.getExtraField() != null &&
                                itemID != -1) {
                            alList.remove(value);
                        } else if (insert.getTitle().equalsIgnoreCase("UPDATE") && insert.getExtraField() != null &&
                                itemID != -1) {
                            clearField();
                            // itemID still holds the tapped position here, because it is reset
                            // only after this block.
                            alList.set(itemID, giftDataModel);
                        } else {
                            clearField();
                            // The new model is appended locally instead of refetching the table.
                            alList.add(giftDataModel);
                        }
                    } else {
                        Utils.showMessage(GiftRegisterActivity.this, Utils.error, "Fail");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reset after every result, success or failure, so the next Save starts a new
                // entry.
                itemID = -1;
                giftDataModel = null;
                setTotalCollection();
                giftRegisterAdapter.notifyDataSetChanged();
                if (alList.size() > 0) {
                    binding.rvGiftData.smoothScrollToPosition(alList.size() - 1);
                }
            }
        });
        // This starts the loading chain: table names come first, and the entries follow through
        // the tables observer.
        giftRegisterViewModel.fetchTableNames(GiftRegisterActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume re-reads the stored table and refetches it, picking up a table chosen while
        // this screen was away.
        changeTable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared dialog is dismissed so it does not stay attached to a destroyed activity.
        if (tableSelect != null) {
            tableSelect.dismissDialog();
        }
    }

    private void changeTable() {
        getSessionData();
        giftRegisterViewModel.fetchData(GiftRegisterActivity.this, tableName);
    }


    private void clearField() {
        binding.edtPersonName.setText("");
        binding.edtPersonAddress.setText("");
        binding.edtAmount.setText("");
        binding.swicthIsGift.setChecked(false);
        binding.edtExtraInfo.setText("");
        // Focus returns to the name field, ready for the next entry.
        binding.edtPersonName.requestFocus();

    }


    /**
     * Example: entries with amounts 100 and 50.5, one of them marked as a gift, give a total of
     * 150.5 formatted by Utils.formatCurrency and a gift count of 1.
     */
    private void setTotalCollection() {
        try {
            double total = 0;
            int gifCount = 0;
            if (alList != null) {
                for (int i = 0; i < alList.size(); i++) {
                    GiftDataModel model = alList.get(i);
                    if (model.isGift()) {
                        gifCount++;
                    }
                    // Amounts are added for every entry, including those marked as gifts.
                    total += model.getAmount();
                }

                if (alList.size() > 0) {
                    binding.llExportView.setVisibility(View.VISIBLE);
                } else {
                    binding.llExportView.setVisibility(View.GONE);
                }
            }
            binding.tvAmountTotal.setText("Total Amount\n" + Utils.formatCurrency(total));
            binding.tvGiftTotal.setText("Total Gift\n" + gifCount);
            // The export content is rebuilt on every total update, using the same list and table
            // name shown on screen.
            exportData = exportPDf.getGiftRegisterWebData(alList, tableName);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
