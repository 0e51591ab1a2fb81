/*
 * Collects the details for an invitation card: groom, bride, inviter, place, quote, date and time.
 * It pre-fills the form from the latest saved ImageDataModel and saves the edited model before
 * opening BgSelectActivity. onCreate wires the click handlers, two banner ads and the observers of
 * ImageEditViewModel and BgImageViewModel. A loaded model comes in through getLatestData into
 * setOldData; the form goes through isValid into imageDataModel and out through updateData. The
 * save result returns through the getInsertUpdate observer, while quotes are fetched at start,
 * cached in alListQouta and offered in one lazily built DialogNewQuotes.
 */
package com.seldeza.invitaioncard.app.weddingcard.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.adsUtils.InterstitialLoad;
import com.seldeza.invitaioncard.app.weddingcard.DialogNewQuotes;
import com.seldeza.invitaioncard.app.weddingcard.model.ImageDataModel;
import com.seldeza.invitaioncard.app.weddingcard.model.QuotesModel;
import com.seldeza.invitaioncard.app.weddingcard.viewmodel.BgImageViewModel;
import com.seldeza.invitaioncard.app.weddingcard.viewmodel.ImageEditViewModel;
import com.seldeza.invitaioncard.databinding.ActivityGetUserDetailBinding;
import com.seldeza.invitaioncard.utils.AppInterface;
import com.seldeza.invitaioncard.utils.Utils;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class GetUserDetailActivity extends AppCompatActivity {

    /**
     * The only holder of the edited record; it starts as an empty ImageDataModel and is replaced
     * wholesale when a saved record arrives from getLatestData.
     */
    ActivityGetUserDetailBinding binding;
    ImageEditViewModel imageEditViewModel;
    ImageDataModel imageDataModel;
    /**
     * Picker results as the picker strings them, kept outside the views so isValid can test the
     * date; both stay empty until a picker answers or setOldData copies a loaded record.
     */
    String date = "", time = "";

    AdView adView, adView2;

    List<QuotesModel> alListQouta;
    DialogNewQuotes dialogNewQuotes;
    BgImageViewModel bgImageViewModel;

    /**
     * Both banners are destroyed before super.onDestroy, and each null check covers a destroy that
     * runs before onCreate built that banner.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (adView2 != null) {
            adView2.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGetUserDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        imageDataModel = new ImageDataModel();
        alListQouta = new ArrayList<>();
        onCLicks();

        adView = new AdView(this, getResources().getString(R.string.banner_weddingcard_tree), AdSize.BANNER_HEIGHT_50);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(null).build());
        binding.bannerAdContainer.addView(adView);

        adView2 = new AdView(this, getResources().getString(R.string.banner_weddingcard_four), AdSize.BANNER_HEIGHT_50);
        adView2.loadAd(adView2.buildLoadAdConfig().withAdListener(null).build());
        binding.bannerAdContainer2.addView(adView2);

        imageEditViewModel = new ViewModelProvider(this).get(ImageEditViewModel.class);
        // Receives the outcome of updateData from the submit button: true moves on to background
        // selection, false keeps the user here with a generic error.
        imageEditViewModel.getInsertUpdate().observe(this, aBoolean -> {
            if (aBoolean) {
                Intent i = new Intent(GetUserDetailActivity.this, BgSelectActivity.class);
                startActivity(i);
            } else showMessage(Utils.error, getResources().getString(R.string.defaulterror));
        });
        // Requests the stored record; the observer below puts it into the form when it arrives,
        // and a null result leaves the empty model and blank form in place.
        imageEditViewModel.getDataModel();
        imageEditViewModel.getLatestData().observe(this, new Observer<ImageDataModel>() {
            @Override
            public void onChanged(ImageDataModel imageDataModel) {
                if (imageDataModel != null) {
                    try {
                        GetUserDetailActivity.this.imageDataModel = imageDataModel;
                        setOldData();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });


        // A view keeps one click listener, so this replaces the empty one set in onCLicks;
        // bgImageViewModel is assigned a few lines below, before any click can be dispatched.
        binding.btnFindMoreQuotes.setOnClickListener(v -> {
            // With quotes cached, the dialog opens at once; with an empty list, the press only
            // refetches, and the observer then builds the dialog without showing it, so it appears
            // on a later press.
            if (alListQouta.size() != 0) {
                createDialog(true);
            } else bgImageViewModel.getQuotes(this);
        });

        bgImageViewModel = new ViewModelProvider(this).get(BgImageViewModel.class);
        bgImageViewModel.getUpdatesQuotes().observe(this, new Observer<List<QuotesModel>>() {
            @Override
            public void onChanged(List<QuotesModel> quotesModels) {
                // The observer's list replaces the cache, and createDialog(false) only prepares
                // the dialog so the first press can show it at once.
                alListQouta = quotesModels;
                createDialog(false);
            }
        });
        bgImageViewModel.getQuotes(this);

        InterstitialLoad.getInstance(this, getResources().getString(R.string.interstitial_weddingcard_one));

    }

    /**
     * The dialog is built once and reused; every later call only decides whether to show it with
     * the current alListQouta, and the chosen quote is written into the quote field.
     */
    private void createDialog(boolean show) {
        if (dialogNewQuotes == null) {
            dialogNewQuotes = DialogNewQuotes.getInstance(this, new AppInterface() {
                @Override
                public void onResponse(Object object) {
                    try {
                        String quotes = String.valueOf(object);
                        binding.edQuotes.setText(quotes);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        if (show) {
            dialogNewQuotes.showDialog(alListQouta);
        }
    }

    /**
     * Copies date and time into the fields as well as the buttons, so a loaded record passes the
     * date check in isValid without picking a date again.
     */
    private void setOldData() {
        try {
            binding.btnSelectDate.setText(imageDataModel.getDate());
            binding.btnSelectTime.setText(imageDataModel.getTime());

            date = imageDataModel.getDate();
            time = imageDataModel.getTime();

            binding.edQuotes.setText(imageDataModel.getQuotes());
            binding.edtAddress.setText(imageDataModel.getPlace());
            binding.edtInviteFrom.setText(imageDataModel.getInviteFrom());
            binding.edtBrideName.setText(imageDataModel.getBrideName());
            binding.edtGroomName.setText(imageDataModel.getGroomName());


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onCLicks() {

        binding.btnFindMoreQuotes.setOnClickListener(v -> {
        });

        // The picker hands back its result as an Object; a null answer is ignored, and a
        // non-String answer fails the cast, which is caught, leaving the previous date.
        binding.btnSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.getDatePicker(GetUserDetailActivity.this, new AppInterface() {
                    @Override
                    public void onResponse(Object object) {
                        if (object != null) {
                            try {
                                date = (String) object;
                                binding.btnSelectDate.setText(date);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });

        binding.btnSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.getTimePicker(GetUserDetailActivity.this, new AppInterface() {
                    @Override
                    public void onResponse(Object object) {
                        if (object != null) {
                            try {
                                time = (String) object;
                                binding.btnSelectTime.setText(time);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isValid writes the form into imageDataModel only when it returns true, so
                // updateData always receives the current form values.
                if (isValid()) {
                    if (imageDataModel != null) {
                        imageEditViewModel.updateData(imageDataModel, false);
                    }
                }
            }
        });

    }

    /**
     * Checks the fields in fixed order (groom, bride, inviter, address, quote, then date) and
     * stops at the first failure, showing its message and focusing that field. For example, groom
     * "A" with an empty bride name shows the bride message and returns false. Text fields are
     * trimmed, so whitespace alone counts as empty. Time is not checked and may be saved as an
     * empty string.
     */
    private boolean isValid() {
        String grooomname = binding.edtGroomName.getText().toString().trim();
        String bridename = binding.edtBrideName.getText().toString().trim();
        String invitefrom = binding.edtInviteFrom.getText().toString().trim();
        String address = binding.edtAddress.getText().toString().trim();
        String qoutes = binding.edQuotes.getText().toString().trim();

        if (grooomname.isEmpty()) {
            showMessage(Utils.error, getResources().getString(R.string.please_enter_groomName));
            binding.edtGroomName.requestFocus();
        } else if (bridename.isEmpty()) {
            showMessage(Utils.error, getResources().getString(R.string.please_enter_brideName));
            binding.edtBrideName.requestFocus();
        } else if (invitefrom.isEmpty()) {
            showMessage(Utils.error, getResources().getString(R.string.please_enter_invitefrom));
            binding.edtInviteFrom.requestFocus();
        } else if (address.isEmpty()) {
            showMessage(Utils.error, getResources().getString(R.string.please_enter_place));
            binding.edtAddress.requestFocus();
        } else if (qoutes.isEmpty()) {
            showMessage(Utils.error, getResources().getString(R.string.please_enter_quotes));
            binding.edQuotes.requestFocus();
        } else if (!date.isEmpty()) {
            // Reached only when every check has passed; the trimmed values are written into the
            // shared model, which the submit handler then passes to updateData.
            imageDataModel.setGroomName(grooomname);
            imageDataModel.setBrideName(bridename);
            imageDataModel.setInviteFrom(invitefrom);
            imageDataModel.setPlace(address);
            imageDataModel.setQuotes(qoutes);
            imageDataModel.setDate(date);
            imageDataModel.setTime(time);
            return true;
        } else showMessage(Utils.error, getResources().getString(R.string.please_select_date));
        return false;
    }

    private void showMessage(int type, String message) {
        Utils.showMessage(this, type, message);
    }
}
