/*
 * Wraps the purchase_premium layout so callers get its RelativeLayout root and its restore,
 * upgrade and close views as typed fields. Both inflate overloads end in bind, which does every
 * view lookup and builds the instance through the private constructor, so each instance holds
 * views from one inflated tree. The fields are final and set once.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.customewidget.CustomFontButton;

public final class PurchasePremiumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontButton btnRestore;

  @NonNull
  public final CustomFontButton btnUpgrade;

  @NonNull
  public final ImageView imgClose;

  private PurchasePremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontButton btnRestore, @NonNull CustomFontButton btnUpgrade,
      @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.btnRestore = btnRestore;
    this.btnUpgrade = btnUpgrade;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater builds no parent-derived layout params for the root
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the row root that bind needs.
    // Attaching is done by addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.purchase_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasePremiumBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btnRestore;
      missingId = "btnRestore";
      CustomFontButton btnRestore = rootView.findViewById(id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      missingId = "btnUpgrade";
      CustomFontButton btnUpgrade = rootView.findViewById(id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.imgClose;
      missingId = "imgClose";
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout. Any other type throws
      // ClassCastException here, not the missing-view NullPointerException.
      return new PurchasePremiumBinding((RelativeLayout) rootView, btnRestore, btnUpgrade,
          imgClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
