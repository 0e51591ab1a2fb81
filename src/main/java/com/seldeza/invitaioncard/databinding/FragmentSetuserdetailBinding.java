/*
 * Binds the fragment_setuserdetail layout: an output ImageView, back and export buttons and three
 * LinearLayouts besides the root. inflate always defers to bind. bind looks up six ids in order
 * and either returns a binding holding all of them or throws naming the first one not found. Two
 * of the field names differ from their resource ids, which matters when reading the error text.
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

public final class FragmentSetuserdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three LinearLayout fields besides the root; they share a type, so only the id tells
   * them apart.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final CustomFontButton btnBack;

  @NonNull
  public final CustomFontButton btnExport;

  @NonNull
  public final ImageView imgOutput;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout lladview;

  /**
   * Private; built only by bind after all six lookups have returned a view.
   */
  private FragmentSetuserdetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull CustomFontButton btnBack,
      @NonNull CustomFontButton btnExport, @NonNull ImageView imgOutput,
      @NonNull LinearLayout llBottomView, @NonNull LinearLayout lladview) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnBack = btnBack;
    this.btnExport = btnExport;
    this.imgOutput = imgOutput;
    this.llBottomView = llBottomView;
    this.lladview = lladview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetuserdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetuserdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setuserdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetuserdetailBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // The resource id is banner_container while missingId holds the field name
      // "bannerContainer"; search the layout XML for the underscored form when this one is
      // reported.
      id = R.id.banner_container;
      missingId = "bannerContainer";
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      missingId = "btnBack";
      CustomFontButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnExport;
      missingId = "btnExport";
      CustomFontButton btnExport = rootView.findViewById(id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.imgOutput;
      missingId = "imgOutput";
      ImageView imgOutput = rootView.findViewById(id);
      if (imgOutput == null) {
        break missingId;
      }

      // As above, ll_bottomView in the XML is reported as "llBottomView".
      id = R.id.ll_bottomView;
      missingId = "llBottomView";
      LinearLayout llBottomView = rootView.findViewById(id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.lladview;
      missingId = "lladview";
      LinearLayout lladview = rootView.findViewById(id);
      if (lladview == null) {
        break missingId;
      }

      // Three LinearLayout arguments sit side by side in this call, so swapping them would
      // compile; the order must follow the constructor.
      return new FragmentSetuserdetailBinding((LinearLayout) rootView, bannerContainer, btnBack,
          btnExport, imgOutput, llBottomView, lladview);
    }
    // Reached only by a break; the message carries the field name, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
