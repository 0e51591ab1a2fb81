/*
 * Binds the layout_tools_paint layout, whose ConstraintLayout root holds five ImageViews for
 * eraser, emoji, pencil, sticker and text tools. Both inflate overloads end in bind. bind checks
 * the five ids in order and either returns a binding holding all five or throws naming the first
 * one not found.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;

public final class LayoutToolsPaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its prefix this is stored as an ImageView, so the view under this id must be an
   * ImageView or a subclass.
   */
  @NonNull
  public final ImageView btnEraser;

  @NonNull
  public final ImageView imgEmoji;

  @NonNull
  public final ImageView imgPencil;

  @NonNull
  public final ImageView imgSticker;

  @NonNull
  public final ImageView imgText;

  /**
   * Private; only bind calls it, once every lookup has returned a view.
   */
  private LayoutToolsPaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnEraser, @NonNull ImageView imgEmoji, @NonNull ImageView imgPencil,
      @NonNull ImageView imgSticker, @NonNull ImageView imgText) {
    this.rootView = rootView;
    this.btnEraser = btnEraser;
    this.imgEmoji = imgEmoji;
    this.imgPencil = imgPencil;
    this.imgSticker = imgSticker;
    this.imgText = imgText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolsPaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolsPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens afterwards through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tools_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolsPaintBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.btnEraser;
      missingId = "btnEraser";
      // findViewById is generic, so a view of another type under this id fails here with
      // ClassCastException rather than reaching the null check.
      ImageView btnEraser = rootView.findViewById(id);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.imgEmoji;
      missingId = "imgEmoji";
      ImageView imgEmoji = rootView.findViewById(id);
      if (imgEmoji == null) {
        break missingId;
      }

      id = R.id.imgPencil;
      missingId = "imgPencil";
      ImageView imgPencil = rootView.findViewById(id);
      if (imgPencil == null) {
        break missingId;
      }

      id = R.id.imgSticker;
      missingId = "imgSticker";
      ImageView imgSticker = rootView.findViewById(id);
      if (imgSticker == null) {
        break missingId;
      }

      id = R.id.imgText;
      missingId = "imgText";
      ImageView imgText = rootView.findViewById(id);
      if (imgText == null) {
        break missingId;
      }

      // All five view arguments are ImageView, so a swapped pair would compile and wire the wrong
      // tool icon; order must follow the constructor.
      return new LayoutToolsPaintBinding((ConstraintLayout) rootView, btnEraser, imgEmoji,
          imgPencil, imgSticker, imgText);
    }
    // e.g. with imgSticker absent the message is "Missing required view with ID: imgSticker" and
    // imgText is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
