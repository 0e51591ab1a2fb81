/*
 * Binds the activity_export_detail layout, a LinearLayout root holding two banner containers, back
 * and share buttons, an output image and a bottom bar. inflate creates the hierarchy and passes it
 * to bind. bind resolves the six children by id in declaration order and builds the binding only
 * when each is found. Otherwise it throws a NullPointerException naming the first missing field.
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
import com.seldeza.invitaioncard.customewidget.CustomFontButton;

public final class ActivityExportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerAdContainer;

  @NonNull
  public final LinearLayout bannerAdContainer2;

  @NonNull
  public final CustomFontButton btnBack;

  @NonNull
  public final CustomFontButton btnShare;

  @NonNull
  public final ImageView imgOutput;

  @NonNull
  public final LinearLayout llBottomView;

  /**
   * Private and called only from bind, so the six references are never null.
   */
  private ActivityExportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerAdContainer, @NonNull LinearLayout bannerAdContainer2,
      @NonNull CustomFontButton btnBack, @NonNull CustomFontButton btnShare,
      @NonNull ImageView imgOutput, @NonNull LinearLayout llBottomView) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.bannerAdContainer2 = bannerAdContainer2;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.imgOutput = imgOutput;
    this.llBottomView = llBottomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; when attachToParent is true it is added here,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_export_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Each step records the field name before searching, so a break leaves missingId on the view
      // that failed. Ids with underscores report the camel-case name: an absent ll_bottomView
      // gives "Missing required view with ID: llBottomView".
      id = R.id.banner_ad_container;
      missingId = "bannerAdContainer";
      LinearLayout bannerAdContainer = rootView.findViewById(id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.banner_ad_container2;
      missingId = "bannerAdContainer2";
      LinearLayout bannerAdContainer2 = rootView.findViewById(id);
      if (bannerAdContainer2 == null) {
        break missingId;
      }

      id = R.id.btnBack;
      missingId = "btnBack";
      // btnBack and btnShare must be CustomFontButton instances in the layout; a plain Button
      // under these ids causes a ClassCastException here.
      CustomFontButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnShare;
      missingId = "btnShare";
      CustomFontButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.imgOutput;
      missingId = "imgOutput";
      ImageView imgOutput = rootView.findViewById(id);
      if (imgOutput == null) {
        break missingId;
      }

      id = R.id.ll_bottomView;
      missingId = "llBottomView";
      LinearLayout llBottomView = rootView.findViewById(id);
      if (llBottomView == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout.
      return new ActivityExportDetailBinding((LinearLayout) rootView, bannerAdContainer,
          bannerAdContainer2, btnBack, btnShare, imgOutput, llBottomView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
