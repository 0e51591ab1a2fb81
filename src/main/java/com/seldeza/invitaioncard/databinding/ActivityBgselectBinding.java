/*
 * Binds the activity_bgselect layout, a RelativeLayout root holding two banner containers, three
 * buttons, a main LinearLayout and a RecyclerView. inflate creates the hierarchy and defers to
 * bind. bind resolves each view by id in declaration order and builds the binding only when all
 * seven are found; otherwise it throws a NullPointerException naming the first absent field. The
 * fields are final, so a binding always refers to one inflated hierarchy.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.customewidget.CustomFontButton;

public final class ActivityBgselectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerAdContainer;

  @NonNull
  public final LinearLayout bannerAdContainer2;

  @NonNull
  public final CustomFontButton btnAddResource;

  @NonNull
  public final Button btnNew;

  @NonNull
  public final Button btnPickGallery;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Reached only from bind after every lookup succeeded, so each argument is non-null.
   */
  private ActivityBgselectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerAdContainer, @NonNull LinearLayout bannerAdContainer2,
      @NonNull CustomFontButton btnAddResource, @NonNull Button btnNew,
      @NonNull Button btnPickGallery, @NonNull LinearLayout llMain,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.bannerAdContainer2 = bannerAdContainer2;
    this.btnAddResource = btnAddResource;
    this.btnNew = btnNew;
    this.btnPickGallery = btnPickGallery;
    this.llMain = llMain;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBgselectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBgselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the root is added
    // explicitly, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_bgselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBgselectBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Resource ids with underscores map to camel-case names, so the message reports the field
      // rather than the id. For example, a missing R.id.ll_main produces "Missing required view
      // with ID: llMain".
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

      id = R.id.btnAddResource;
      missingId = "btnAddResource";
      CustomFontButton btnAddResource = rootView.findViewById(id);
      if (btnAddResource == null) {
        break missingId;
      }

      id = R.id.btnNew;
      missingId = "btnNew";
      // btnNew and btnPickGallery are plain Buttons, unlike btnAddResource, so they get no
      // typeface from the custom-font widget.
      Button btnNew = rootView.findViewById(id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.btnPickGallery;
      missingId = "btnPickGallery";
      Button btnPickGallery = rootView.findViewById(id);
      if (btnPickGallery == null) {
        break missingId;
      }

      id = R.id.ll_main;
      missingId = "llMain";
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.recycleView;
      missingId = "recycleView";
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws a
      // ClassCastException.
      return new ActivityBgselectBinding((RelativeLayout) rootView, bannerAdContainer,
          bannerAdContainer2, btnAddResource, btnNew, btnPickGallery, llMain, recycleView);
    }
    // Only a break from the labelled block reaches here, with missingId set to the last field
    // tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
