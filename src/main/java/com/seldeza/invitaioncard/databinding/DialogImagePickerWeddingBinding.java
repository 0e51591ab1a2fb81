/*
 * Binds the wedding image-shape picker layout and exposes circle and square images together with
 * their LinearLayout containers, under a LinearLayout root. inflate builds
 * R.layout.dialog_image_picker_wedding and hands the root to bind. bind finds all four views once
 * or throws, naming the first one that is missing.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;

public final class DialogImagePickerWeddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final ImageView imgSquare;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llSquare;

  /**
   * Private; only bind creates instances, after all four lookups succeed.
   */
  private DialogImagePickerWeddingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCircle, @NonNull ImageView imgSquare, @NonNull LinearLayout llCircle,
      @NonNull LinearLayout llSquare) {
    this.rootView = rootView;
    this.imgCircle = imgCircle;
    this.imgSquare = imgSquare;
    this.llCircle = llCircle;
    this.llSquare = llSquare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePickerWeddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, as addView is called on it. Otherwise
   * parent only supplies LayoutParams.
   */
  @NonNull
  public static DialogImagePickerWeddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image_picker_wedding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The images are checked before their containers. If imgSquare and ll_circle are both missing,
   * only imgSquare is reported. The containers are named by field, llCircle and llSquare, not by
   * the resource ids ll_circle and ll_square.
   */
  @NonNull
  public static DialogImagePickerWeddingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its binding name for the error message.
    String missingId;
    missingId: {
      missingId = "imgCircle";
      ImageView imgCircle = rootView.findViewById(R.id.imgCircle);
      if (imgCircle == null) {
        break missingId;
      }

      missingId = "imgSquare";
      ImageView imgSquare = rootView.findViewById(R.id.imgSquare);
      if (imgSquare == null) {
        break missingId;
      }

      missingId = "llCircle";
      LinearLayout llCircle = rootView.findViewById(R.id.ll_circle);
      if (llCircle == null) {
        break missingId;
      }

      missingId = "llSquare";
      LinearLayout llSquare = rootView.findViewById(R.id.ll_square);
      if (llSquare == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass; a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogImagePickerWeddingBinding((LinearLayout) rootView, imgCircle, imgSquare,
          llCircle, llSquare);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
