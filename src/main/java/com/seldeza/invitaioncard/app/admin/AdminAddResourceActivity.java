/*
 * Lets an admin pick one or more images, tag each with a category and a pro flag, list them, and
 * send them to the server in one batch. onCreate wires up the picker button, the category spinner,
 * the switch and the save button. onActivityResult turns each returned Uri into a BbImageDTO,
 * appends it to allImageSelect and redraws the list. Save hands the whole list to
 * BgImageViewModel, and its insert response LiveData drives a success or failure message.
 */
package com.seldeza.invitaioncard.app.admin;

import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.seldeza.invitaioncard.app.weddingcard.model.BbImageDTO;
import com.seldeza.invitaioncard.app.weddingcard.viewmodel.BgImageViewModel;
import com.seldeza.invitaioncard.databinding.ActivityAdminAddResourceBinding;
import com.seldeza.invitaioncard.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AdminAddResourceActivity extends AppCompatActivity {

    ActivityAdminAddResourceBinding binding;
    BgImageViewModel bgImageViewModel;
    /**
     * Grows across picks, since each accepted result appends to it. Both the list view and the
     * upload read this same list.
     */
    List<BbImageDTO> allImageSelect;
    List<String> alType;
    /**
     * The category and pro flag are copied into each DTO when its image is picked, so changing
     * them afterwards does not alter images already in the list.
     */
    String type = "";
    boolean isPro = false;


    public static final int PICK_IMAGE_MULTIPLE = 100;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAdminAddResourceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        allImageSelect = new ArrayList<>();
        alType = new ArrayList<>();


        binding.btnSelectFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // EXTRA_ALLOW_MULTIPLE lets the chooser return several picked images as ClipData;
                // onActivityResult reads that and a single image's data Uri.
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_MULTIPLE);
            }
        });

        alType.add("Cards");
        alType.add("Sticker");
        alType.add("Graphics");

        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, alType);
        binding.spSpinner.setAdapter(adapter);

        // Matches the spinner's initial first item, so a pick made before any selection event
        // still gets the "Cards" type.
        type = alType.get(0);

        binding.spSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                type = alType.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.switchType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isPro = isChecked;
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when no image has been picked. The view model is assigned later in
                // onCreate, but a click can only come after onCreate has returned.
                if (allImageSelect != null && allImageSelect.size() > 0) {
                    bgImageViewModel.uploadImagesToServer(AdminAddResourceActivity.this, allImageSelect);
                }
            }
        });


        bgImageViewModel = new ViewModelProvider(this).get(BgImageViewModel.class);

        final Observer<Boolean> insertObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean isSuccess) {

                if (isSuccess) {
                    Utils.showMessage(AdminAddResourceActivity.this, Utils.success, "success");
                } else
                    Utils.showMessage(AdminAddResourceActivity.this, Utils.error, "Fail");
            }
        };


        // Observing with the activity as owner ties the message to its lifecycle: true shows a
        // success message and false shows "Fail".
        bgImageViewModel.getInsertResponse().observe(this, insertObserver);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {

            // Several images come as ClipData, a single one as the result's data Uri. Any other
            // result, including a cancel, shows the "not picked" toast.
            if (requestCode == PICK_IMAGE_MULTIPLE && resultCode == RESULT_OK && null != data && (data.getClipData() != null || data.getData() != null)) {
                // Wrapping a lone data Uri in ClipData lets the loop below treat a single pick and
                // a multiple pick the same way.
                ClipData clipData = data.getClipData() != null ? data.getClipData() : ClipData.newRawUri("", data.getData());
                // With three items the toast reads "You picked 3Images"; with one it reads "You
                // picked 1Image".
                Toast.makeText(this, "You picked " + (clipData.getItemCount() > 1 ? clipData.getItemCount() + "Images" : clipData.getItemCount() + "Image"), Toast.LENGTH_LONG).show();

                for (int i = 0; i < clipData.getItemCount(); i++) {

                    // The id joins Utils.getRandomCode() with the current type, so a Sticker pick
                    // ends its id with "Sticker".
                    String id = Utils.getRandomCode() + "" + type;
                    String image = clipData.getItemAt(i).getUri().toString();

                    // The Uri's last path segment is passed as the DTO's fifth argument.
                    BbImageDTO dto = new BbImageDTO(id, image, type, isPro, clipData.getItemAt(i).getUri().getLastPathSegment());
                    allImageSelect.add(dto);
                }

            } else {
                Toast.makeText(this, "You haven't picked any Image", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Error: Something went wrong " + e.getMessage(), Toast.LENGTH_LONG).show();

        }
        // Runs after every result, including a cancel or a caught exception, and rebuilds the
        // adapter from the full list.
        updateAdapter();
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a new ImageSelectdAdapter on each call instead of notifying an existing one; any
     * exception is only printed.
     */
    private void updateAdapter() {
        try {
            ImageSelectdAdapter adapter = new ImageSelectdAdapter(this, allImageSelect);
            binding.lvSelectedFile.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
