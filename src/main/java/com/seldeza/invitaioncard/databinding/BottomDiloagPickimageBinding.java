/*
 * Binds the image-pick bottom dialog layout and exposes its camera and gallery images, a
 * LinearLayout container and a close label. inflate builds R.layout.bottom_diloag_pickimage and
 * passes the root to bind, which finds all four views or throws, naming the first one that is
 * missing.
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
import com.seldeza.invitaioncard.customewidget.CustomFontTextView;

public final class BottomDiloagPickimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final LinearLayout llAdsPicimage;

  @NonNull
  public final CustomFontTextView txtClose;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private BottomDiloagPickimageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCamera,
      @NonNull ImageView imgGallery, @NonNull LinearLayout llAdsPicimage,
      @NonNull CustomFontTextView txtClose) {
    this.rootView = rootView;
    this.imgCamera = imgCamera;
    this.imgGallery = imgGallery;
    this.llAdsPicimage = llAdsPicimage;
    this.txtClose = txtClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDiloagPickimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation. When attachToParent is true it must be
   * non-null, because addView is then called on it.
   */
  @NonNull
  public static BottomDiloagPickimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_diloag_pickimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order starting with imgCamera. If imgCamera and txtClose are both missing,
   * only imgCamera is reported. The container is reported as llAdsPicimage even though its
   * resource id is ll_ads_picimage.
   */
  @NonNull
  public static BottomDiloagPickimageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its binding name for the error message.
    String missingId;
    missingId: {
      missingId = "imgCamera";
      ImageView imgCamera = rootView.findViewById(R.id.imgCamera);
      if (imgCamera == null) {
        break missingId;
      }

      missingId = "imgGallery";
      ImageView imgGallery = rootView.findViewById(R.id.imgGallery);
      if (imgGallery == null) {
        break missingId;
      }

      missingId = "llAdsPicimage";
      LinearLayout llAdsPicimage = rootView.findViewById(R.id.ll_ads_picimage);
      if (llAdsPicimage == null) {
        break missingId;
      }

      missingId = "txtClose";
      CustomFontTextView txtClose = rootView.findViewById(R.id.txtClose);
      if (txtClose == null) {
        break missingId;
      }

      // The cast is reached only after all four lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new BottomDiloagPickimageBinding((LinearLayout) rootView, imgCamera, imgGallery,
          llAdsPicimage, txtClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
