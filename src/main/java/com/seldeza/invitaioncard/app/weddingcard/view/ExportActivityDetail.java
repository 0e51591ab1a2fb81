/*
 * Shows an exported card and shares it. The file named by INTENT_PATH is copied into the
 * MediaStore image collection. When that gives a content URI, the source file is deleted and the
 * image is displayed from the URI, which is also the stream shared with other apps. The share text
 * comes from the latest ImageDataModel that ImageEditViewModel emits. Back returns to HomeActivity
 * with a cleared task.
 */
package com.seldeza.invitaioncard.app.weddingcard.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.HomeActivity;
import com.seldeza.invitaioncard.app.weddingcard.model.ImageDataModel;
import com.seldeza.invitaioncard.app.weddingcard.viewmodel.ImageEditViewModel;
import com.seldeza.invitaioncard.databinding.ActivityExportDetailBinding;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ExportActivityDetail extends AppCompatActivity {
    /**
     * Intent extra key holding the path of the image file to show and share.
     */
    public static final String INTENT_PATH = "INTENT_PATH";
    ActivityExportDetailBinding binding;

    ImageDataModel imageDataModel;
    ImageEditViewModel imageEditViewModel;
    AdView adView;
    /**
     * Content URI from the MediaStore insert. It is null if the insert failed, in which case no
     * image is shown and the shared stream is null.
     */
    Uri mSaveImageUri;
    File imageFile = null;
    String imgPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExportDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        imgPath = getIntent().getStringExtra(INTENT_PATH);
        try {
            // new File(null) throws if the extra is missing, and the empty catch then leaves the
            // screen without an image.
            imageFile = new File(imgPath);
            mSaveImageUri = getImagePathUri();
            if (mSaveImageUri != null) {
                // The source file is removed only after MediaStore holds a copy, so a failed
                // insert keeps it.
                imageFile.delete();
            }
            // Without a URI this line throws, and imgPath keeps the original path.
            imgPath = mSaveImageUri.getPath();
        } catch (Exception e) {
        }
        setAds();

        imageEditViewModel = new ViewModelProvider(this).get(ImageEditViewModel.class);
        // Only non-null models replace imageDataModel, so a null emission keeps the previous names
        // and date.
        imageEditViewModel.getLatestData().observe(this, new Observer<ImageDataModel>() {
            @Override
            public void onChanged(ImageDataModel dataModel) {
                if (dataModel != null) {
                    imageDataModel = dataModel;
                }
            }
        });
        imageEditViewModel.getDataModel();

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ExportActivityDetail.this, HomeActivity.class);
                // CLEAR_TASK together with NEW_TASK removes every activity in the task, so Home
                // becomes the only screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final String appLink = "https://play.google.com/store/apps/details?id=com.seldeza.invitaioncard";
                    // The text reads, for example, "Your Are Invited \nA Weds B\nDate : d" and
                    // then the app line. If no model has arrived yet, imageDataModel is null and
                    // the catch below skips sharing.
                    String text = "Your Are Invited  \n" + imageDataModel.getBrideName() + " Weds " + imageDataModel.getGroomName() + "\nDate : " + imageDataModel.getDate() + "\n\n"
                            + "\nHey please check this application for create beautiful Wedding Cards and Gift Registry\n";

                    text = text + appLink + "\n\n";
                    // The read-URI flag lets the receiving app open the content URI. The
                    // resolveActivity check avoids starting an intent that no installed app
                    // handles.
                    Intent shareIntent = ShareCompat.IntentBuilder.from(ExportActivityDetail.this)
                            .setStream(mSaveImageUri).setType("image/*").setText(text).getIntent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    /* Fire the intent!*/
                    if (shareIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(shareIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        if (mSaveImageUri != null) {
            setData();
        }
    }


    private Uri getLogoUri() {
        Uri uri = null;
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);
            uri = Uri.parse(path);
        } catch (Exception e) {
        }
        return uri;
    }

    private Uri getImagePathUri() {
        try {
            // Any failure in this block, such as a file that does not decode, ends in a null
            // return.
            Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            // This overload copies the image at the given path into MediaStore, using the file
            // name as both title and description. A null result makes Uri.parse throw, which also
            // leads to null.
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), imageFile.getAbsolutePath(), imageFile.getName(), imageFile.getName());
            return Uri.parse(path);

        } catch (Exception e) {
            return null;
        }
    }


    private void setAds() {
        // Ad setup errors are swallowed, so the screen still opens without a banner.
        try {
            adView = new AdView(this, getResources().getString(R.string.banner_weddingcard_eight), AdSize.BANNER_HEIGHT_50);
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(null).build());
            binding.bannerAdContainer.addView(adView);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        // Releases the banner together with the activity.
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }

    private void setData() {
        try {
            // Loads the content URI through the content resolver on the UI thread.
            binding.imgOutput.setImageURI(mSaveImageUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
