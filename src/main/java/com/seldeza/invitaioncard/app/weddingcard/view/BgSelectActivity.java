/*
 * Lets the user pick a card background and hands it to WeddingCardActivity through
 * ImagesCache.cache and the "Path" preference. A blank bitmap is built first. Its export callback
 * stores blankPath and asks BgImageViewModel for data, and that LiveData rebuilds the three-column
 * grid. A background comes from a grid item (a local file or a Picasso download), from the New
 * button (the blank card) or from the gallery (cropped with UCrop). Each choice shows an
 * interstitial, and the editor opens from onDone, the MyAdsListener callback. The flags isLocal,
 * isGenerateBitmap and isCalled let a download finish either before or after that callback.
 */
package com.seldeza.invitaioncard.app.weddingcard.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.adsUtils.InterstitialLoad;
import com.seldeza.invitaioncard.adsUtils.MyAdsListener;
import com.seldeza.invitaioncard.app.admin.AdminAddResourceActivity;
import com.seldeza.invitaioncard.app.purchase.ActivityPurchasePremium;
import com.seldeza.invitaioncard.app.weddingcard.adapter.BgSelectAdapter;
import com.seldeza.invitaioncard.app.weddingcard.model.BbImageDTO;
import com.seldeza.invitaioncard.app.weddingcard.model.ImageDataModel;
import com.seldeza.invitaioncard.app.weddingcard.tool.ImagesCache;
import com.seldeza.invitaioncard.app.weddingcard.viewmodel.BgImageViewModel;
import com.seldeza.invitaioncard.app.weddingcard.viewmodel.ImageEditViewModel;
import com.seldeza.invitaioncard.databinding.ActivityBgselectBinding;
import com.seldeza.invitaioncard.utils.AppInterface;
import com.seldeza.invitaioncard.utils.ExportUtils;
import com.seldeza.invitaioncard.utils.ProgressDialogUtils;
import com.seldeza.invitaioncard.utils.SharedPrefsUtils;
import com.seldeza.invitaioncard.utils.Utils;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BgSelectActivity extends AppCompatActivity implements MyAdsListener {
    ActivityBgselectBinding binding;
    List<BbImageDTO> alList = new ArrayList<>();
    private BgSelectAdapter recyclerViewAdapter;
    ImageDataModel imageDataModel;
    ImageEditViewModel imageEditViewModel;
    AdView adView, adView2;
    BgImageViewModel bgImageViewModel;
    Bitmap blankBitmap;
    ProgressDialogUtils progressDialogUtils;
    InterstitialLoad interstitialLoad;
    /**
     * Counts repeated storage permission requests after a denial, as used in
     * onRequestPermissionsResult.
     */
    int count = 0;
    /**
     * isGenerateBitmap means a downloaded bitmap is in ImagesCache.cache and still has to be
     * saved. isLocal means the chosen image already has a file path. isCalled records that onDone
     * has run, so a download that lands later finishes the launch itself.
     */
    boolean isGenerateBitmap = false, isLocal = false, isCalled = false;
    public static final int STORAGE_PERMISSION_CODE = 200;

    @Override
    protected void onResume() {
        super.onResume();
        SharedPrefsUtils.getInstance();
        // Cleared each time the screen returns, so an id from an earlier selection does not
        // remain. The New button and item clicks set it again.
        SharedPrefsUtils.setStringPreference("BGSelectID", "");
        // Registers again on every resume so that onDone reaches this activity once it is back in
        // front.
        if(interstitialLoad!=null)
            interstitialLoad.setListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBgselectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adView = new AdView(this, getResources().getString(R.string.banner_weddingcard_five), AdSize.BANNER_HEIGHT_50);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(null).build());
        binding.bannerAdContainer.addView(adView);
        adView2 = new AdView(this, getResources().getString(R.string.banner_weddingcard_six), AdSize.BANNER_HEIGHT_50);
        adView2.loadAd(adView2.buildLoadAdConfig().withAdListener(null).build());
        binding.bannerAdContainer2.addView(adView2);
        interstitialLoad = InterstitialLoad.getInstance(this, getResources().getString(R.string.interstitial_weddingcard_one));
        interstitialLoad.setListener(this);
        loadViewModel();

        // createBitmap returns the blank bitmap straight away, while successExport runs later with
        // the saved path. Only at that point is the background list requested.
        blankBitmap = new ExportUtils(new ExportUtils.SaveFileListner() {
            @Override
            public void successExport(String path) {
                blankPath = path;
                bgImageViewModel.getFCMData(BgSelectActivity.this);
            }
        }).createBitmap();
        progressDialogUtils = new ProgressDialogUtils(this);
        progressDialogUtils.dialogShow(this);
        // The loading dialog is dismissed after a fixed 5 * 1000L = 5000 ms, whether or not the
        // list has arrived.
        postDismissDialog();

        binding.btnAddResource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BgSelectActivity.this, AdminAddResourceActivity.class);
                startActivity(intent);
            }
        });
        binding.btnNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id "-1" marks the blank card. Item clicks treat "-1" as neither a local nor
                // a remote image.
                SharedPrefsUtils.setStringPreference("BGSelectID", "-1");
                // blankBitmap is normally set in onCreate. The fallback reads imgDTO's file, which
                // needs an earlier item click to have set imgDTO.
                if (blankBitmap != null)
                    ImagesCache.cache = blankBitmap;
                else
                    ImagesCache.cache = ExportUtils.getBitmapFromLocalPath(BgSelectActivity.this, imgDTO.getLocalPath());
                // blankPath stays empty until the blank export callback has run.
                SharedPrefsUtils.setStringPreference("Path", blankPath);
                interstitialLoad.showAds(BgSelectActivity.this);
                // With isLocal set, the next onDone opens the editor directly, without saving
                // first.
                isLocal = true;
            }
        });
        binding.btnPickGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A max size of 1 limits the picker to one image. Its result comes back to
                // onActivityResult under PICK_IMAGE_GALLEY (256).
                ImagePicker.with(BgSelectActivity.this)
                        .setFolderMode(true)
                        .setFolderTitle("Pick Image")
                        .setRootDirectoryName(String.valueOf(ExportUtils.getMainFolder()))
                        .setDirectoryName("Galley")
                        .setMultipleMode(true)
                        .setShowNumberIndicator(true)
                        .setMaxSize(1)
                        .setLimitMessage("You can select only 1 images")
                        .setRequestCode(PICK_IMAGE_GALLEY)
                        .start();
            }
        });
        // Permission is requested on every creation. Denials are handled in
        // onRequestPermissionsResult.
        checkStoragePermission();
    }


    private void loadViewModel() {
        bgImageViewModel = new ViewModelProvider(this).get(BgImageViewModel.class);
        // Each emission refills alList and builds a new adapter through setAdapter.
        bgImageViewModel.getUpdatedData().observe(this, new Observer<List<BbImageDTO>>() {
            @Override
            public void onChanged(List<BbImageDTO> bbImageArrayList) {
                alList.clear();
                if (alList != null) {
                    alList.addAll(bbImageArrayList);
                } else
                    Utils.showMessage(BgSelectActivity.this, Utils.error, "Fail");
                setAdapter();
            }
        });
    }

    private void postDismissDialog() {
        // The no-argument Handler uses this thread's looper, here the main one, so the dismiss
        // runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialogUtils.dialogDismiss();
            }
        }, 5 * (1000L));
    }

    private void checkStoragePermission() {

        // Runtime permission requests exist only from API 23 (M). On older versions nothing is
        // asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    STORAGE_PERMISSION_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        // Ask again (a few times) unless the storage permission was granted
        if (requestCode != STORAGE_PERMISSION_CODE
                || grantResults.length <= 0
                || grantResults[0]
                != PackageManager.PERMISSION_GRANTED) {
            // count starts at 0 and is checked before it is incremented. Denials at counts 0, 1, 2
            // and 3 each trigger one more request, so there are five requests in total, and later
            // denials are ignored.
            if (count <= 3) {
                count++;
                checkStoragePermission();
                Toast.makeText(this, getResources().getString(R.string.permission_not_enabled), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (progressDialogUtils != null)
            progressDialogUtils.dialogDismiss();
        isGenerateBitmap = false;
        // Both banners are destroyed so their ad resources are released with the activity.
        if (adView != null)
            adView.destroy();
        if (adView2 != null)
            adView2.destroy();
        super.onDestroy();

    }

    private void setAdapter() {
        SharedPrefsUtils.getInstance();
        // Tells RecyclerView that adapter changes do not alter the view's own size, so it can skip
        // re-measuring the container.
        binding.recycleView.setHasFixedSize(true);
        binding.recycleView.setDrawingCacheEnabled(true);
        binding.recycleView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The adapter gets alList itself, so the list the observer refills is the one displayed.
        recyclerViewAdapter = new BgSelectAdapter(blankBitmap, BgSelectActivity.this, alList, new AppInterface() {
            @Override
            public void onResponse(Object object) {
                try {
                    isGenerateBitmap = false;
                    isLocal = false;
                    // Click handling runs on the UI thread because it starts activities and shows
                    // messages. Path and all three flags are reset first, so an earlier selection
                    // cannot make onDone act.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SharedPrefsUtils.setStringPreference("Path", "");
                            isLocal = false;
                            isCalled = false;
                            isGenerateBitmap = false;
                            if (object != null) {
                                imgDTO = (BbImageDTO) object;
                                SharedPrefsUtils.setStringPreference("BGSelectID", imgDTO.getId());

                                // A pro item opens the purchase screen when no purchase is
                                // recorded. No ad is shown, and both flags stay false.
                                if (imgDTO.getIsPro() && (!SharedPrefsUtils.isPurchase)) {
                                    Intent intent = new Intent(BgSelectActivity.this, ActivityPurchasePremium.class);
                                    startActivity(intent);
                                } else if (imgDTO.getLocalPath() != null && !imgDTO.getLocalPath().isEmpty() && !imgDTO.getId().equalsIgnoreCase("-1") && (new File(imgDTO.getLocalPath())).exists()) {
                                    SharedPrefsUtils.setStringPreference("Path", imgDTO.getLocalPath());
                                    isLocal = true;
                                    Bitmap bitMap = ExportUtils.getBitmapFromLocalPath(BgSelectActivity.this, imgDTO.getLocalPath());
                                    // If decoding fails the error is shown, but the ad and onDone
                                    // still run with isLocal true.
                                    if (bitMap != null)
                                        ImagesCache.cache = bitMap;
                                    else
                                        Utils.showMessage(BgSelectActivity.this, Utils.error, getResources().getString(R.string.defaulterror));
                                    interstitialLoad.showAds(BgSelectActivity.this);
                                } else if (imgDTO.getImgURL() != null && !imgDTO.getImgURL().isEmpty() && (!imgDTO.getId().equalsIgnoreCase("-1"))) {
                                    // The ad is shown before the download starts. Picasso resizes
                                    // the image to ExportUtils.wbWith by wbHeight, and target and
                                    // onDone each check the other's flag so that whichever
                                    // finishes last opens the editor.
                                    interstitialLoad.showAds(BgSelectActivity.this);
                                    Picasso.get().load(imgDTO.getImgURL()).resize(ExportUtils.wbWith, ExportUtils.wbHeight).into(target);
                                } else
                                    Utils.showMessage(BgSelectActivity.this, Utils.error, getResources().getString(R.string.defaulterror));

                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Three columns, vertical scrolling, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recycleView.setLayoutManager(gridLayoutManager);
        binding.recycleView.setAdapter(recyclerViewAdapter);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                recyclerViewAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Kept in a field because Picasso holds targets only weakly. A Target that is referenced
     * nowhere else could be collected before the bitmap arrives.
     */
    private Target target = new Target() {
        @Override
        public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
            // Only a bitmap that arrives while none is pending goes into the cache.
            if (!isGenerateBitmap) {
                isGenerateBitmap = true;
                ImagesCache.cache = bitmap;
                // Example: the ad closes first, so onDone ran with isGenerateBitmap false and did
                // nothing. When the bitmap lands, isCalled is true and this call saves it and
                // opens the editor. If the bitmap lands first, onDone does that when the ad
                // closes.
                if (isCalled)
                    onDone();
            }
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            Utils.showMessage(BgSelectActivity.this, Utils.error, getResources().getString(R.string.defaulterror));
            // Closes the dialog opened in onPrepareLoad. The editor is not opened for a failed
            // load.
            progressDialogUtils.dialogDismiss();
            isGenerateBitmap = false;
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            progressDialogUtils.dialogShow(BgSelectActivity.this);
        }
    };

    int PICK_IMAGE_GALLEY = 256;
    String blankPath = "";


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or crop leaves all state unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == PICK_IMAGE_GALLEY) {
            try {
                // Crops the first picked image into temp.png in the cache directory, replacing any
                // earlier crop. An empty result throws, and the catch skips the crop.
                UCrop.of(ImagePicker.getImages(data).get(0).getUri(), Uri.fromFile(new File(getCacheDir(), "temp.png"))).start(this);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // The cropped file path becomes Path. With isLocal set, onDone opens the editor after
            // the ad.
            SharedPrefsUtils.setStringPreference("Path", UCrop.getOutput(data).getPath());
            interstitialLoad.showAds(this);
            isLocal = true;
        }
    }

    /**
     * The last clicked item. onDone saves the downloaded bitmap under its id and stores the
     * resulting file path back on it.
     */
    BbImageDTO imgDTO = null;

    @Override
    public void onDone() {
        // Once set, isCalled stays true until the next item click resets it.
        if (!isCalled)
            isCalled = true;
        // A downloaded bitmap is saved under the item's id first so the editor gets a file path
        // and the item keeps a localPath for reuse. The flag is cleared before saving so a repeat
        // call does not save twice.
        if (isGenerateBitmap) {
            isGenerateBitmap = false;
            progressDialogUtils.dialogDismiss();
            new ExportUtils(new ExportUtils.SaveFileListner() {
                @Override
                public void successExport(String path) {
                    SharedPrefsUtils.setStringPreference("Path", path);
                    imgDTO.setLocalPath(path);
                    Intent intent2 = new Intent(BgSelectActivity.this, WeddingCardActivity.class);
                    startActivity(intent2);
                    isGenerateBitmap = false;
                }
            }).saveCatchWeddingCard(ImagesCache.cache, imgDTO.getId());
        } else if (isLocal) {
            // Cleared first so that a second onDone does not open the editor twice.
            isLocal = false;
            startActivity(new Intent(BgSelectActivity.this, WeddingCardActivity.class));
        }
    }
}
