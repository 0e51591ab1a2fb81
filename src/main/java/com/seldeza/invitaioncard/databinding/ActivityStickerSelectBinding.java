/*
 * Binds R.layout.activity_sticker_select, a ConstraintLayout holding one RecyclerView, so a caller
 * can read recycleViewSticker and show getRoot. inflate always ends in bind, which throws naming
 * recycleViewSticker if that ID is absent.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;

public final class ActivityStickerSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleViewSticker;

  private ActivityStickerSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleViewSticker) {
    this.rootView = rootView;
    this.recycleViewSticker = recycleViewSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise the later addView call
   * dereferences it.
   */
  @NonNull
  public static ActivityStickerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sticker_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its name for the error message.
    String missingId;
    missingId: {
      missingId = "recycleViewSticker";
      // findViewById searches the root and all its descendants, so this view may sit at any depth
      // in the layout.
      RecyclerView recycleViewSticker = (RecyclerView) rootView.findViewById(R.id.recycleViewSticker);
      if (recycleViewSticker == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityStickerSelectBinding((ConstraintLayout) rootView, recycleViewSticker);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
