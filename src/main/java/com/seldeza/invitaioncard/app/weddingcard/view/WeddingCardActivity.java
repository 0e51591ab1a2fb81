/*
 * Builds and edits an invitation card: a saved background image is reloaded, the card's text
 * fields from an ImageDataModel are laid over it through PhotoEditor, and the user can add text,
 * stickers, graphics, cropped photos, quotes or a plain colour background. onCreate loads the
 * background first, then registers LiveData observers; the card data observer places the default
 * texts and then asks BgImageViewModel for quotes, whose observer builds the quotes dialog. Saving
 * writes the edited view to a file, then either shares it at once or shows an interstitial whose
 * onDone callback opens ExportActivityDetail. The fields isShare, saved_imagePath and isCalled
 * carry state across that save, permission and ad sequence.
 */
package com.seldeza.invitaioncard.app.weddingcard.view;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.adsUtils.InterstitialLoad;
import com.seldeza.invitaioncard.adsUtils.MyAdsListener;
import com.seldeza.invitaioncard.app.base.BaseActivity;
import com.seldeza.invitaioncard.app.weddingcard.DialogNewQuotes;
import com.seldeza.invitaioncard.app.weddingcard.model.ImageDataModel;
import com.seldeza.invitaioncard.app.weddingcard.model.QuotesModel;
import com.seldeza.invitaioncard.app.weddingcard.model.TextStyleDTO;
import com.seldeza.invitaioncard.app.weddingcard.tool.ImageShapes;
import com.seldeza.invitaioncard.app.weddingcard.tool.ImagesCache;
import com.seldeza.invitaioncard.app.weddingcard.tool.TextEditorDialog;
import com.seldeza.invitaioncard.app.weddingcard.tool.texttool.utils.FontProvider;
import com.seldeza.invitaioncard.app.weddingcard.view.filters.FilterListener;
import com.seldeza.invitaioncard.app.weddingcard.view.fm.FilterBSFragment;
import com.seldeza.invitaioncard.app.weddingcard.view.fm.GraphicsBSFragment;
import com.seldeza.invitaioncard.app.weddingcard.view.fm.StickersBSFragment;
import com.seldeza.invitaioncard.app.weddingcard.view.tools.EditingToolsAdapter;
import com.seldeza.invitaioncard.app.weddingcard.view.tools.ToolType;
import com.seldeza.invitaioncard.app.weddingcard.viewmodel.BgImageViewModel;
import com.seldeza.invitaioncard.app.weddingcard.viewmodel.ImageEditViewModel;
import com.seldeza.invitaioncard.databinding.ActivityWeddingCardBinding;
import com.seldeza.invitaioncard.utils.AppInterface;
import com.seldeza.invitaioncard.utils.CustomColorPickerDialog;
import com.seldeza.invitaioncard.utils.ExportUtils;
import com.seldeza.invitaioncard.utils.FIleDownload;
import com.seldeza.invitaioncard.utils.PermisssionUtils;
import com.seldeza.invitaioncard.utils.ProgressDialogUtils;
import com.seldeza.invitaioncard.utils.SharedPrefsUtils;
import com.seldeza.invitaioncard.utils.Utils;
import com.seldeza.myphotoediter.OnPhotoEditorListener;
import com.seldeza.myphotoediter.PhotoEditor;
import com.seldeza.myphotoediter.PhotoFilter;
import com.seldeza.myphotoediter.SaveSettings;
import com.seldeza.myphotoediter.TextShadow;
import com.seldeza.myphotoediter.TextStyleBuilder;
import com.seldeza.myphotoediter.ViewType;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WeddingCardActivity extends BaseActivity implements OnPhotoEditorListener, View.OnClickListener, GraphicsBSFragment.ImageListener, StickersBSFragment.ImageListener, AppInterface, EditingToolsAdapter.OnItemSelected, FilterListener, MyAdsListener,
        TextEditorDialog.TextEditorListener {
    /**
     * Public key, presumably used for passing data to or from this screen through an Intent extra.
     */
    public static final String DATA = "DATA";
    private static final String TAG = WeddingCardActivity.class.getSimpleName();
    /**
     * Authority handed to FileProvider in buildFileProviderUri, so a saved card file can be
     * exposed as a content URI when sharing.
     */
    public static final String FILE_PROVIDER_AUTHORITY = "com.seldeza.invitaioncard.provider";
    private static final int PIC_CROP = 120;
    private Typeface mWonderFont;
    private FontProvider fontProvider;
    /**
     * Created at field initialisation with this activity as its selection listener, so tool taps
     * arrive in onToolSelected.
     */
    private EditingToolsAdapter mEditingToolsAdapter = new EditingToolsAdapter(this);
    private StickersBSFragment mStickerFragment;
    private GraphicsBSFragment mGraphicsFragment;
    private FilterBSFragment filterBSFragment;
    PhotoEditor mPhotoEditor;
    private static final int CAMERA_REQUEST = 52;
    private static final int PICK_REQUEST = 53;
    /**
     * True while the filter sheet counts as open; onBackPressed checks it first, before the
     * unsaved-edits dialog.
     */
    private boolean mIsFilterVisible;
    ActivityWeddingCardBinding binding;
    TextEditorDialog textEditorDialog;
    DialogNewQuotes dialogNewQuotes;
    /**
     * Dominant colour of the background bitmap, computed in onCreate and also stored under
     * "COLORBG" in preferences.
     */
    int bgColor;
    /**
     * Guards onDone so a save opens ExportActivityDetail at most once; saveImage clears it and
     * onDone sets it.
     */
    boolean isCalled = false;
    /**
     * Set only by the share button and read once by saveImage, which copies and clears it when the
     * save actually starts.
     */
    boolean isShare = false;
    ImageEditViewModel imageEditViewModel;
    BgImageViewModel bgImageViewModel;
    ImageDataModel imageDataModel;
    List<QuotesModel> alListQouta;
    AdView adView;
    Bitmap myBitmap;
    ProgressDialogUtils progressDialogUtils;
    /**
     * Path of the most recent successful save; empty until then, and onDone does nothing while it
     * is empty.
     */
    String saved_imagePath = "";
    InterstitialLoad interstitialLoad;
    /**
     * Preference path of the background, read in loadOldData.
     */
    String bgPath = "";
    /**
     * 0 until the user picks a shape in showImageGalley: 1 means circle and 2 means square; it is
     * mirrored under "CROPETYPE" in preferences.
     */
    int cropType = 0;
    Uri mSaveImageUri;
    /**
     * Lighter variant of textColor, used as the default text shadow colour.
     */
    int textColorLight;
    /**
     * Text colour derived from the background bitmap, used for all default and quote texts.
     */
    int textColor;

    @Override
    protected void onDestroy() {
        // Ads and dialogs are released before super.onDestroy so none of them keeps running after
        // the activity is gone; each is null-checked because onCreate may have stopped before
        // creating it.
        if (interstitialLoad != null) {
            interstitialLoad.destroyAds();
        }
        if (adView != null) {
            adView.destroy();
        }
        if (textEditorDialog != null) {
            textEditorDialog.destroy();
        }
        if (dialogNewQuotes != null) {
            dialogNewQuotes.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Reloads the background from the path stored under "Path", fixes its orientation and
     * publishes it through ImagesCache.cache. It also resets isCalled.
     */
    private void loadOldData() {
        isCalled = false;
        try {
            bgPath = SharedPrefsUtils.getStringPreference("Path");
            myBitmap = ExportUtils.getBitmapFromLocalPath(this, bgPath);
            FIleDownload fIleDownload = new FIleDownload();
            Bitmap bMap = fIleDownload.getCorrectlyOrientedImage(myBitmap);
            myBitmap = bMap;
            ImagesCache.cache = bMap;
            binding.photoEditorView.getSource().setImageBitmap(bMap);
            if (interstitialLoad != null) {
                interstitialLoad.setListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        // Records in preferences that this screen has passed through onStop.
        SharedPrefsUtils.setBooleanPreference("OnStop", true);
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through view binding and set before intView and init, because
        // both use binding views.
        makeFullScreen();
        binding = ActivityWeddingCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        intView();
        // The text editor dialog is obtained and wired before any text is tapped;
        // onEditTextChangeListener and the TEXT tool both rely on it.
        textEditorDialog = TextEditorDialog.getInstance(this);
        textEditorDialog.setOnTextEditorListener(this);
        progressDialogUtils = new ProgressDialogUtils(this);
        // The progress dialog is shown while the card loads and is closed by a fixed timer rather
        // than by the load finishing.
        progressDialogUtils.dialogShow(this);
        dismissDialogAfterSomeTime();
        alListQouta = new ArrayList<>();
        // The interstitial is prepared here so it is ready when saveImage calls showAds; this
        // activity is its listener, so onDone runs after the ad.
        interstitialLoad = InterstitialLoad.getInstance(this, getResources().getString(R.string.interstitial_weddingcard_two));
        interstitialLoad.setListener(this);
        fontProvider = new FontProvider(getResources());
        try {
            // loadOldData fills ImagesCache.cache, so the next line reads back the bitmap it just
            // decoded; if loadOldData failed before that point, the earlier cache content is used
            // instead.
            loadOldData();
            myBitmap = ImagesCache.cache;
            // The text colour, background colour and light shadow colour are all derived from the
            // one background bitmap, so every default text matches that image.
            textColor = ExportUtils.getColorFromBitmap(myBitmap);
            bgColor = ExportUtils.getBitmapColor(myBitmap);
            textColorLight = ExportUtils.getLightColor(textColor);
            SharedPrefsUtils.setIntegerPreference("COLORBG", bgColor);
            // A missing background bitmap only shows the default error message here; the activity
            // stays open.
            if (myBitmap == null) {
                Utils.showMessage(this, Utils.error, getResources().getString(R.string.defaulterror));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        init();
        adView = new AdView(this, getResources().getString(R.string.banner_weddingcard_seven), AdSize.BANNER_HEIGHT_50);
        AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(null).build();
        adView.loadAd(loadAdConfig);
        binding.bannerAdContainer.addView(adView);
        // LiveData only delivers values once the activity is at least started, so these observers
        // run after onCreate has finished and after mPhotoEditor and bgImageViewModel, which they
        // use, have been assigned further down.
        imageEditViewModel = new ViewModelProvider(this).get(ImageEditViewModel.class);
        imageEditViewModel.getLatestData().observe(this, new Observer<ImageDataModel>() {
            @Override
            public void onChanged(ImageDataModel imageDataModel2) {
                // With card data, the default texts are placed; without it, the activity shows an
                // error and finishes. The quote request below is made in both cases.
                if (imageDataModel2 != null) {
                    imageDataModel = imageDataModel2;
                    setDefaultData();
                } else {
                    Utils.showMessage(WeddingCardActivity.this, Utils.error, getResources().getString(R.string.defaulterror));
                    finish();
                }
                bgImageViewModel.getQuotes(WeddingCardActivity.this);
            }
        });
        // Starts loading the card data; the result arrives through the observer above.
        imageEditViewModel.getDataModel();

        bgImageViewModel = new ViewModelProvider(this).get(BgImageViewModel.class);
        bgImageViewModel.getUpdatesQuotes().observe(this, new Observer<List<QuotesModel>>() {
            @Override
            public void onChanged(List<QuotesModel> quotesModels) {
                // Each new quote list replaces the stored one; createDialog(false) makes sure the
                // quotes dialog exists without showing it.
                alListQouta = quotesModels;
                createDialog(false);
            }
        });
        // Pinch scaling is enabled for text, so placed texts can be resized with two fingers as
        // well as moved.
        mPhotoEditor = new PhotoEditor.Builder(this, binding.photoEditorView)
                .setPinchTextScalable(true)
                .build();  // build photo editor sdk
        mPhotoEditor.setOnPhotoEditorListener(this);
    }


    /**
     * Posts a dismissal 1000 ms after the call on the calling thread's looper, whether or not
     * loading has finished by then.
     */
    private void dismissDialogAfterSomeTime() {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialogUtils.dialogDismiss();
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the source image to myBitmap, then adds each card field as a PhotoEditor text. Each
     * field gets its font, size and position from the TextStyleDTO stored under that field's key,
     * a centred layout and a shadow in textColorLight. Each field sits in its own try block, so a
     * failure in one field leaves the others in place.
     */
    private void setDefaultData() {
        try {
            binding.photoEditorView.getSource().setImageBitmap(myBitmap);

            //allData
            try {
                TextStyleBuilder styleBuilder = new TextStyleBuilder();
                TextShadow shadow = new TextShadow().getDefault(textColorLight);
                styleBuilder.withTextShadow(shadow);
                styleBuilder.withGravity(Gravity.CENTER_HORIZONTAL);
                // The style's font, size and colour are applied only when a style is found for the
                // key; the same style also supplies the x and y passed to addText.
                TextStyleDTO textStyleDTO = imageEditViewModel.getStyleById(imageDataModel.getPlaceKey());
                if (textStyleDTO != null) {
                    styleBuilder.withTextFont(Typeface.createFromAsset(getAssets(), "font/" + textStyleDTO.getFontName()));
                    styleBuilder.withTextSize(textStyleDTO.getTextSize());
                    styleBuilder.withTextColor(textColor);
                }
                // The preference maps the displayed text to its font name, the same text-to-font
                // mapping that onAddTextDialog writes for user text.
                SharedPrefsUtils.setStringPreference(imageDataModel.getPlace(), textStyleDTO.getFontName());
                mPhotoEditor.addText(imageDataModel.getPlace(), styleBuilder, textStyleDTO.getX(), textStyleDTO.getY());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                TextStyleBuilder styleBuilder = new TextStyleBuilder();
                TextShadow shadow = new TextShadow().getDefault(textColorLight);
                styleBuilder.withTextShadow(shadow);
                styleBuilder.withGravity(Gravity.CENTER_HORIZONTAL);
                TextStyleDTO textStyleDTO = imageEditViewModel.getStyleById(imageDataModel.getInviteFromKey());
                if (textStyleDTO != null) {
                    styleBuilder.withTextFont(Typeface.createFromAsset(getAssets(), "font/" + textStyleDTO.getFontName()));
                    styleBuilder.withTextSize(textStyleDTO.getTextSize());
                    styleBuilder.withTextColor(textColor);
                }
                // This field shows the invitefrom label, a colon and then the name, and that
                // combined string is also the preference key.
                SharedPrefsUtils.setStringPreference(getResources().getString(R.string.invitefrom) + " : " + imageDataModel.getInviteFrom(), textStyleDTO.getFontName());
                mPhotoEditor.addText(getResources().getString(R.string.invitefrom) + " : " + imageDataModel.getInviteFrom(), styleBuilder, textStyleDTO.getX(), textStyleDTO.getY());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                TextStyleBuilder styleBuilder = new TextStyleBuilder();
                styleBuilder.withGravity(Gravity.CENTER_HORIZONTAL);
                TextShadow shadow = new TextShadow().getDefault(textColorLight);
                styleBuilder.withTextShadow(shadow);
                TextStyleDTO textStyleDTO = imageEditViewModel.getStyleById(imageDataModel.getDateKey());
                if (textStyleDTO != null) {
                    styleBuilder.withTextFont(Typeface.createFromAsset(getAssets(), "font/" + textStyleDTO.getFontName()));
                    styleBuilder.withTextSize(textStyleDTO.getTextSize());
                    styleBuilder.withTextColor(textColor);
                }
                SharedPrefsUtils.setStringPreference(imageDataModel.getDate(), textStyleDTO.getFontName());
                mPhotoEditor.addText(imageDataModel.getDate(), styleBuilder, textStyleDTO.getX(), textStyleDTO.getY());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                TextStyleBuilder styleBuilder = new TextStyleBuilder();
                TextShadow shadow = new TextShadow().getDefault(textColorLight);
                styleBuilder.withTextShadow(shadow);
                // This fixed label has no style of its own: it reuses the date field's font with
                // size 25 and fixed coordinates, and no gravity is set.
                styleBuilder.withTextFont(Typeface.createFromAsset(getAssets(), "font/" + imageEditViewModel.getStyleById(imageDataModel.getDateKey()).getFontName()));
                styleBuilder.withTextSize(25);
                styleBuilder.withTextColor(textColor);
                SharedPrefsUtils.setStringPreference(getResources().getString(R.string.saveDate), imageEditViewModel.getStyleById(imageDataModel.getDateKey()).getFontName());
                mPhotoEditor.addText(getResources().getString(R.string.saveDate), styleBuilder, 9, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                TextStyleBuilder styleBuilder = new TextStyleBuilder();
                TextShadow shadow = new TextShadow().getDefault(textColorLight);
                styleBuilder.withTextShadow(shadow);
                styleBuilder.withGravity(Gravity.CENTER_HORIZONTAL);
                TextStyleDTO textStyleDTO = imageEditViewModel.getStyleById(imageDataModel.getQuotesKey());
                if (textStyleDTO != null) {
                    styleBuilder.withTextFont(Typeface.createFromAsset(getAssets(), "font/" + textStyleDTO.getFontName()));
                    styleBuilder.withTextSize(textStyleDTO.getTextSize());
                    styleBuilder.withTextColor(textColor);
                }
                SharedPrefsUtils.setStringPreference(imageDataModel.getQuotes(), textStyleDTO.getFontName());
                mPhotoEditor.addText(imageDataModel.getQuotes(), styleBuilder, textStyleDTO.getX(), textStyleDTO.getY());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                TextStyleBuilder styleBuilder = new TextStyleBuilder();
                TextShadow shadow = new TextShadow().getDefault(textColorLight);
                styleBuilder.withTextShadow(shadow);
                styleBuilder.withGravity(Gravity.CENTER_HORIZONTAL);
                TextStyleDTO textStyleDTO = imageEditViewModel.getStyleById(imageDataModel.getBrideNameKey());
                if (textStyleDTO != null) {
                    styleBuilder.withTextFont(Typeface.createFromAsset(getAssets(), "font/" + textStyleDTO.getFontName()));
                    styleBuilder.withTextSize(textStyleDTO.getTextSize());
                    styleBuilder.withTextColor(textColor);
                }
                SharedPrefsUtils.setStringPreference(imageDataModel.getBrideName(), textStyleDTO.getFontName());
                mPhotoEditor.addText(imageDataModel.getBrideName(), styleBuilder, textStyleDTO.getX(), textStyleDTO.getY());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Like the saveDate label, the "with" label borrows the date field's font, here at
            // size 16 with its own fixed coordinates.
            try {
                TextStyleBuilder styleBuilder = new TextStyleBuilder();
                TextShadow shadow = new TextShadow().getDefault(textColorLight);
                styleBuilder.withTextShadow(shadow);
                styleBuilder.withTextFont(Typeface.createFromAsset(getAssets(), "font/" + imageEditViewModel.getStyleById(imageDataModel.getDateKey()).getFontName()));
                styleBuilder.withTextSize(16);
                styleBuilder.withTextColor(textColor);
                SharedPrefsUtils.setStringPreference(getResources().getString(R.string.with), imageEditViewModel.getStyleById(imageDataModel.getDateKey()).getFontName());
                mPhotoEditor.addText(getResources().getString(R.string.with), styleBuilder, 8, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                TextStyleBuilder styleBuilder = new TextStyleBuilder();
                TextShadow shadow = new TextShadow().getDefault(textColorLight);
                styleBuilder.withTextShadow(shadow);
                styleBuilder.withGravity(Gravity.CENTER_HORIZONTAL);
                //Name
                TextStyleDTO textStyleDTO = imageEditViewModel.getStyleById(imageDataModel.getGroomNameKey());
                if (textStyleDTO != null) {
                    styleBuilder.withTextFont(Typeface.createFromAsset(getAssets(), "font/" + textStyleDTO.getFontName()));
                    styleBuilder.withTextSize(textStyleDTO.getTextSize());
                    styleBuilder.withTextColor(textColor);
                }
                SharedPrefsUtils.setStringPreference(imageDataModel.getGroomName(), textStyleDTO.getFontName());
                mPhotoEditor.addText(imageDataModel.getGroomName(), styleBuilder, textStyleDTO.getX(), textStyleDTO.getY());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Prepares the bottom sheets and the horizontal tool strip. Each bottom sheet is created once
     * here and reused, and showBottomSheetDialogFragment refuses to show one that is already
     * added.
     */
    private void init() {
        try {
            handleIntentImage(binding.photoEditorView.getSource());

            mWonderFont = Typeface.createFromAsset(getAssets(), "font/beyond_wonderland.ttf");

            filterBSFragment = new FilterBSFragment();
            filterBSFragment.setFilterListener(this);

            //Sticker
            mStickerFragment = new StickersBSFragment();
            mStickerFragment.setImageSelectListener(this);
            //Graphics
            mGraphicsFragment = new GraphicsBSFragment();
            mGraphicsFragment.setImageSelectListener(this);

            LinearLayoutManager layoutManagerTools = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            binding.rvConstraintTools.setLayoutManager(layoutManagerTools);
            binding.rvConstraintTools.setAdapter(mEditingToolsAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Undo, redo, save, close and share all go to the shared onClick switch.
     */
    private void intView() {
        binding.imgUndo.setOnClickListener(this);
        binding.imgRedo.setOnClickListener(this);
        binding.imgSave.setOnClickListener(this);
        binding.imgClose.setOnClickListener(this);
        binding.imgShare.setOnClickListener(this);
    }

    private void handleIntentImage(ImageView source) {
        Intent intent = getIntent();
        if (intent != null) {
            String intentType = intent.getType();
            if (intentType != null && intentType.startsWith("image/")) {
                Uri imageUri = intent.getData();
                if (imageUri != null) {
                    source.setImageURI(imageUri);
                }
            }
        }
    }

    /**
     * Called when a placed text is tapped; the dialog opens pre-filled with rootView, so
     * onAddTextDialog then edits that view instead of adding a new one.
     */
    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode, TextShadow shadow) {
        textEditorDialog.setDefaultValue(text, colorCode, shadow, rootView);
    }

    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
        Log.d(TAG, "onAddViewListener() called with: viewType = [" + viewType + "], numberOfAddedViews = [" + numberOfAddedViews + "]");

    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
        Log.d(TAG, "onRemoveViewListener() called with: viewType = [" + viewType + "], numberOfAddedViews = [" + numberOfAddedViews + "]");
    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {
        Log.d(TAG, "onStartViewChangeListener() called with: viewType = [" + viewType + "]");
    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {
        Log.d(TAG, "onStopViewChangeListener() called with: viewType = [" + viewType + "]");

    }

    /**
     * Share is the save path with isShare set first; saveImage reads the flag to choose between
     * sharing and the export screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgClose:
                onBackPressed();
                break;
            case R.id.imgUndo:
                mPhotoEditor.undo();
                break;
            case R.id.imgRedo:
                mPhotoEditor.redo();
                break;
            case R.id.imgSave:
                saveImage();
                break;
            case R.id.imgShare:
                isShare = true;
                saveImage();
                break;
            default:
                break;
        }
    }

    private Uri buildFileProviderUri(Uri uri) {
        return FileProvider.getUriForFile(this,
                FILE_PROVIDER_AUTHORITY,
                new File(uri.getPath()));
    }

    /**
     * Runs only once the write-storage permission is held; otherwise it asks for it, and
     * isPermissionGranted calls this method again. isShare is cleared only in the granted branch,
     * so a share tap still shares after the permission prompt.
     */
    private void saveImage() {
        if (requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // A share tap shares the saved card through a chooser instead of opening the export
            // screen.
            final boolean share = isShare;
            isShare = false;
            try {
                progressDialogUtils.dialogShow(this);
                // The target file comes from ExportUtils, and its absolute path is where
                // PhotoEditor writes the rendered card.
                File appFileName = ExportUtils.getSaveFile();
                // Views are kept after saving, so the user can continue editing, and transparency
                // is off, so the saved image is opaque.
                final SaveSettings saveSettings = new SaveSettings.Builder()
                        .setClearViewsEnabled(false)
                        .setTransparencyEnabled(false)
                        .build();
                Utils.showMessage(this, Utils.info, "Please wait.....");
                mPhotoEditor.saveAsFile(appFileName.getAbsolutePath(), saveSettings, new PhotoEditor.OnSaveListener() {
                    @Override
                    public void onSuccess(@NonNull String imagePath) {
                        saved_imagePath = imagePath;
                        progressDialogUtils.dialogDismiss();
                        if (share) {
                            ExportUtils.openFile(buildFileProviderUri(Uri.fromFile(new File(imagePath))), imagePath,
                                    WeddingCardActivity.this, 1);
                            return;
                        }
                        // The export screen is opened from onDone after the interstitial, not from
                        // here. saved_imagePath must be set before showAds is called, and isCalled
                        // reset so that this save opens it once.
                        isCalled = false;
                        interstitialLoad.showAds(WeddingCardActivity.this);
                    }

                    @Override
                    public void onFailure(@NonNull Exception exception) {
                        progressDialogUtils.dialogDismiss();
                        showSnackbar(getResources().getString(R.string.defaulterror), Utils.error);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                progressDialogUtils.dialogDismiss();
                showSnackbar(getResources().getString(R.string.defaulterror), Utils.error);
            }
        } else {
            PermisssionUtils.hasPermissions(this);
        }
    }

    /**
     * Shows the cropper's own error message when it has one, and a generic short toast otherwise.
     */
    private void handleCropError(Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Log.e(TAG, "handleCropError: ", cropError);
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            ImageShapes imageShapes = new ImageShapes();
            // Results other than OK are handled only for the cropper's error code; cancelled
            // results fall through and do nothing.
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case PICK_REQUEST:
                        try {
                            // Only the first picked image is used; an empty result throws at
                            // get(0), and the inner catch ignores it.
                            List<Image> images = ImagePicker.getImages(data);
                            Uri imagUrl = images.get(0).getUri();
                            // Every crop writes to the same temp.png in the cache directory,
                            // replacing the previous crop.
                            Uri destination = Uri.fromFile(new File(getCacheDir(), "temp.png"));
                            UCrop.of(imagUrl, destination).start(this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    case UCrop.REQUEST_CROP:
                        Uri uri = UCrop.getOutput(data);
                        // The cropped file is read back as a bitmap and added to the card as a
                        // movable image.
                        Bitmap bm = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        Bitmap oval = imageShapes.getRoundedCroppedBitmap(bm);
                        // The shape is read from preferences rather than the field, so the choice
                        // made in showImageGalley survives if the activity was recreated while the
                        // picker or cropper was open. Only a value of 1 uses the rounded bitmap; 0
                        // and 2 both add the plain crop.
                        cropType = SharedPrefsUtils.getIntegerPreference("CROPETYPE", 0);
                        if (cropType == 1) {
                            mPhotoEditor.addImage(oval);
                        } else {
                            mPhotoEditor.addImage(bm);
                        }
                        break;
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                handleCropError(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStickerClick(Bitmap bitmap) {
        mPhotoEditor.addImage(bitmap);
        binding.txtCurrentTool.setText(R.string.label_sticker);
    }

    /**
     * Retries the save after the permission request succeeds; a refusal leaves the save cancelled.
     */
    @Override
    public void isPermissionGranted(boolean isGranted, String permission) {
        if (isGranted) {
            saveImage();
        }
    }

    /**
     * Offers three ways out: Save runs saveImage, Cancel stays on the screen, and Discard finishes
     * the activity without saving.
     */
    private void showSaveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(WeddingCardActivity.this);
        builder.setMessage(getString(R.string.msg_save_image));
        builder.setPositiveButton("Save",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveImage();
                    }
                });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNeutralButton("Discard", (dialog, which) -> finish());
        builder.create().show();
    }

    @Override
    public void onToolSelected(ToolType toolType) {
        switch (toolType) {
            case TEXT:
                // A new text starts empty, in the card's text colour and default shadow, and with
                // a null view, so onAddTextDialog adds it instead of editing an existing one.
                textEditorDialog.setDefaultValue("", textColor, new TextShadow().getDefault(textColorLight), null);
                break;
            case BACKGROUND:
                showBackgroundSelecter();
                break;
            case STICKER:
                showBottomSheetDialogFragment(mStickerFragment);
                break;
            // This tool opens the photo picker dialog, not the filter sheet.
            case Filter:
                showImageGalley();
                break;

            case GRAPHICS:
                showBottomSheetDialogFragment(mGraphicsFragment);
                break;
            case QUOTES:
                createDialog(true);
                break;
        }
    }

    /**
     * Lets the user choose a circle or square crop before picking a photo. The choice is stored in
     * both the field and preferences, and the picker returns through onActivityResult with
     * PICK_REQUEST. Multiple mode is on but capped at one image, so the result holds at most one
     * entry. Only the circle option hides the camera.
     */
    private void showImageGalley() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.dialog_image_picker_wedding);
        LinearLayout llCircle = dialog.findViewById(R.id.ll_circle);
        LinearLayout llSquare = dialog.findViewById(R.id.ll_square);
        llCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropType = 1;
                SharedPrefsUtils.setIntegerPreference("CROPETYPE", cropType);
                ImagePicker.with(WeddingCardActivity.this)
                        .setFolderMode(true)
                        .setFolderTitle("Pick Image")
                        .setRootDirectoryName(String.valueOf(ExportUtils.getMainFolder()))
                        .setDirectoryName("Galley")
                        .setMultipleMode(true)
                        .setShowCamera(false)
                        .setShowNumberIndicator(true)
                        .setMaxSize(1)
                        .setLimitMessage("You can select only " + 1 + " images")
                        .setRequestCode(PICK_REQUEST)
                        .start();
                dialog.dismiss();
            }
        });
        llSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropType = 2;
                SharedPrefsUtils.setIntegerPreference("CROPETYPE", cropType);
                ImagePicker.with(WeddingCardActivity.this)
                        .setFolderMode(true)
                        .setFolderTitle("Pick Image")
                        .setRootDirectoryName(String.valueOf(ExportUtils.getMainFolder()))
                        .setDirectoryName("Galley")
                        .setMultipleMode(true)
                        .setShowNumberIndicator(true)
                        .setMaxSize(1)
                        .setLimitMessage("You can select only " + 1 + " images")
                        .setRequestCode(PICK_REQUEST)
                        .start();

                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Creates the quotes dialog once and reuses it; isShow decides whether it appears now with the
     * current quote list or is only prepared.
     */
    private void createDialog(boolean isShow) {
        if (dialogNewQuotes == null) {
            dialogNewQuotes = DialogNewQuotes.getInstance(this, new AppInterface() {
                @Override
                public void onResponse(Object object) {
                    try {
                        // The selected quote is added as new text at 0,0, in the date field's font
                        // at size 16 and in textColor; any failure skips the quote.
                        String quotes = String.valueOf(object);
                        try {
                            TextStyleBuilder styleBuilder = new TextStyleBuilder();
                            styleBuilder.withTextFont(Typeface.createFromAsset(getAssets(), "font/" + imageEditViewModel.getStyleById(imageDataModel.getDateKey()).getFontName()));
                            styleBuilder.withTextSize(16);
                            styleBuilder.withTextColor(textColor);
                            mPhotoEditor.addText(quotes, styleBuilder, 0, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        if (isShow) {
            // Shows whatever alListQouta holds at the moment, which is an empty list until the
            // quotes observer has run.
            dialogNewQuotes.showDialog(alListQouta);
        }
    }

    /**
     * The colour picker opens only when the "BGSelectID" preference is "-1"; any other value
     * closes this screen.
     */
    private void showBackgroundSelecter() {
        String isSelect = SharedPrefsUtils.getStringPreference("BGSelectID");
        if (isSelect.equals("-1")) {
            CustomColorPickerDialog.getInstance(this, new CustomColorPickerDialog.OnColorSelectedListener() {
                        @Override
                        public void onColorSelected(int color) {
                            // The colour fill takes the size of myBitmap, so the background keeps
                            // the card's dimensions, or the card's default size when no background
                            // could be loaded.
                            Bitmap bmp = myBitmap != null ? Bitmap.createBitmap(myBitmap.getWidth(), myBitmap.getHeight(), Bitmap.Config.ARGB_8888)
                                    : Bitmap.createBitmap(ExportUtils.wbWith, ExportUtils.wbHeight, Bitmap.Config.ARGB_8888);
                            bmp.eraseColor(color);
                            Canvas canvas = new Canvas();
                            canvas.drawBitmap(bmp, 0, 0, null);
                            canvas.drawBitmap(bmp, 0, 0, null);
                            // Only the displayed source image changes; myBitmap and the derived
                            // colours keep the original background's values.
                            binding.photoEditorView.getSource().setImageBitmap(bmp);
                        }
                    }
            ).show();
        } else {
            finish();
        }
    }

    /**
     * A null fragment or one that is already shown is ignored, so repeated taps cannot add the
     * same sheet twice.
     */
    private void showBottomSheetDialogFragment(BottomSheetDialogFragment fragment) {
        if (fragment == null || fragment.isAdded()) {
            return;
        }
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    /**
     * Records visibility and shows the filter sheet only when it is made visible; passing false
     * only clears the flag.
     */
    void showFilter(boolean isVisible) {
        try {
            mIsFilterVisible = isVisible;
            if (mIsFilterVisible) {
                showBottomSheetDialogFragment(filterBSFragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back first closes the filter state; then, if PhotoEditor holds any added views, it asks
     * whether to save; only an empty editor leaves the screen directly.
     */
    @Override
    public void onBackPressed() {
        if (mIsFilterVisible) {
            showFilter(false);
            binding.txtCurrentTool.setText(R.string.app_name);
        } else if (!mPhotoEditor.isCacheEmpty()) {
            showSaveDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onFilterSelected(PhotoFilter photoFilter) {
        mPhotoEditor.setFilterEffect(photoFilter);
    }

    /**
     * AppInterface results are treated as filters; any other object fails the cast, and the catch
     * ignores it.
     */
    @Override
    public void onResponse(Object object) {
        try {
            PhotoFilter photoFilter = (PhotoFilter) object;
            mPhotoEditor.setFilterEffect(photoFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the interstitial listener after the ad; it acts only when a save has produced a
     * path.
     */
    @Override
    public void onDone() {
        if (saved_imagePath != null && !saved_imagePath.isEmpty()) {
            // isCalled is reset by each save, so each save opens ExportActivityDetail once, even
            // if the ad listener reports more than once.
            if (!isCalled) {
                isCalled = true;
                showSnackbar(getResources().getString(R.string.success_save_image), Utils.success);
                Intent intent = new Intent(this, ExportActivityDetail.class);
                intent.putExtra("INTENT_PATH", saved_imagePath);
                startActivity(intent);
            }
        }
    }

    /**
     * A non-null textView means an existing text is being edited; null means a new text added at
     * 0,0. Both paths store the text-to-font mapping in preferences first. In the edit path a font
     * lookup failure keeps the previous font, while the add path has no catch around it.
     */
    @Override
    public void onAddTextDialog(String text, int colorCode, String selectedFont, TextShadow shadow, View textView) {
        if (textView != null) {
            SharedPrefsUtils.setStringPreference(text, selectedFont);
            TextStyleBuilder styleBuilder = new TextStyleBuilder();
            try {
                styleBuilder.withTextFont(fontProvider.getTypeface(selectedFont));
            } catch (Exception e) {
                e.printStackTrace();
            }
            styleBuilder.withTextShadow(shadow);
            styleBuilder.withTextColor(colorCode);
            // Editing does not set gravity or size here, unlike the default texts placed in
            // setDefaultData.
            mPhotoEditor.editText(textView, text, styleBuilder);
            binding.txtCurrentTool.setText(R.string.label_text);
        } else {
            SharedPrefsUtils.setStringPreference(text, selectedFont);
            TextStyleBuilder styleBuilder = new TextStyleBuilder();
            styleBuilder.withTextFont(fontProvider.getTypeface(selectedFont));
            styleBuilder.withTextColor(colorCode);
            styleBuilder.withTextShadow(shadow);
            mPhotoEditor.addText(text, styleBuilder, 0, 0);
            binding.txtCurrentTool.setText(R.string.label_text);
        }
    }

}
