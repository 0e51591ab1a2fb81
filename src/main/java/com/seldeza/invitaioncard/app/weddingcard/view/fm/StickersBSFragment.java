/*
 * Shows the drawable ids in stickerList as a three-column grid through StickerAdapter. A tapped
 * sticker arrives as a Bitmap, goes to the listener given to setImageSelectListener, and the sheet
 * then dismisses itself. A subclass can replace stickerList in its constructor, because
 * onCreateView reads the field only when the view is built.
 */
package com.seldeza.invitaioncard.app.weddingcard.view.fm;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.weddingcard.adapter.StickerAdapter;
import com.seldeza.invitaioncard.databinding.FragmentBottomStickerEmojiDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet grid of the stickers. A tap hands the decoded picture to the listener and closes the
 * sheet.
 */
public class StickersBSFragment extends BottomSheetDialogFragment {

    /**
     * Package-private so a subclass such as GraphicsBSFragment can swap in its own ids before
     * onCreateView reads them.
     */
    int[] stickerList = {R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3, R.drawable.sticker_4};
    private ImageListener mImageListener;
    FragmentBottomStickerEmojiDialogBinding binding;

    public void setImageSelectListener(ImageListener imageListener) {
        mImageListener = imageListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBottomStickerEmojiDialogBinding.inflate(inflater, container, false);
        binding.rvEmoji.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.rvEmoji.setAdapter(new StickerAdapter(getActivity(), stickerList, new StickerAdapter.StickerListener() {
            @Override
            public void onStickerClick(Bitmap bitmap) {
                // mImageListener is set only through setImageSelectListener, so the owner has to
                // call it before the user can tap; nothing here checks for null.
                mImageListener.onStickerClick(bitmap);
                // Dismissing after the callback lets the listener receive the picture before the
                // sheet closes.
                dismiss();
            }
        }));
        binding.txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return binding.getRoot();
    }

    public interface ImageListener {
        void onStickerClick(Bitmap bitmap);
    }
}
