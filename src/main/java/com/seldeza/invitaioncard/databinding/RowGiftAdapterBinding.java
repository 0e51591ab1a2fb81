/*
 * Binds the row_gift_adapter layout, rooted at a CardView, to an inner card, two images and five
 * text views. bind looks up the eight children in a fixed order and passes them, with the root, to
 * the private constructor. inflate adds the creation of the tree and, when asked, its attachment.
 * An instance holds only final view references, so any change to text or listeners is made on the
 * views themselves.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.customewidget.CustomFontTextView;

public final class RowGiftAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView ccMain;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final CustomFontTextView tvAddress;

  @NonNull
  public final CustomFontTextView tvAmount;

  @NonNull
  public final CustomFontTextView tvDateTime;

  @NonNull
  public final CustomFontTextView tvExtraInfo;

  @NonNull
  public final CustomFontTextView tvPersonName;

  private RowGiftAdapterBinding(@NonNull CardView rootView, @NonNull CardView ccMain,
      @NonNull ImageView imgDelete, @NonNull ImageView imgEdit,
      @NonNull CustomFontTextView tvAddress, @NonNull CustomFontTextView tvAmount,
      @NonNull CustomFontTextView tvDateTime, @NonNull CustomFontTextView tvExtraInfo,
      @NonNull CustomFontTextView tvPersonName) {
    this.rootView = rootView;
    this.ccMain = ccMain;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvDateTime = tvDateTime;
    this.tvExtraInfo = tvExtraInfo;
    this.tvPersonName = tvPersonName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGiftAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGiftAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater returns the row root that bind needs. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.row_gift_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGiftAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // The resource id is cc_main, but missingId holds the field name ccMain. An error message
      // therefore names the field, not the id as written in the layout.
      id = R.id.cc_main;
      missingId = "ccMain";
      // findViewById checks the view it is called on before its children. If the root CardView
      // itself carried cc_main, ccMain would be the root.
      CardView ccMain = rootView.findViewById(id);
      if (ccMain == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      missingId = "imgDelete";
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      missingId = "imgEdit";
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      missingId = "tvAddress";
      CustomFontTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      missingId = "tvAmount";
      CustomFontTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      missingId = "tvDateTime";
      CustomFontTextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvExtraInfo;
      missingId = "tvExtraInfo";
      CustomFontTextView tvExtraInfo = rootView.findViewById(id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      // Example: if the other seven views are found and tvPersonName is absent, all seven earlier
      // lookups run. The break then sends control to the throw with missingId "tvPersonName".
      id = R.id.tvPersonName;
      missingId = "tvPersonName";
      CustomFontTextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      return new RowGiftAdapterBinding((CardView) rootView, ccMain, imgDelete, imgEdit, tvAddress,
          tvAmount, tvDateTime, tvExtraInfo, tvPersonName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
