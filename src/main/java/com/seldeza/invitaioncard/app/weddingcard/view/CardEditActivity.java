/*
 * Inflates the card-edit layout through view binding and sets it as the screen's content. onCreate
 * performs no other setup: the sticker request code, text tool, font provider and bitmap fields
 * are declared but not touched here.
 */
package com.seldeza.invitaioncard.app.weddingcard.view;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.seldeza.invitaioncard.app.weddingcard.tool.AddTextInImage;
import com.seldeza.invitaioncard.app.weddingcard.tool.texttool.utils.FontProvider;
import com.seldeza.invitaioncard.databinding.ActivityCardEditBinding;

public class CardEditActivity extends AppCompatActivity {
    public static final int SELECT_STICKER_REQUEST_CODE = 123;
    AddTextInImage addTextInImage;
    Bitmap myBitmap;
    private FontProvider fontProvider;
    ActivityCardEditBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCardEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
