/*
 * Binds the row_tablename_adapter layout, rooted at a CardView, to an inner card, a delete image
 * and a table-name text view. inflate builds the tree and hands it to bind. bind finds the three
 * children in order and only then calls the private constructor, so no field is left null.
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

public final class RowTablenameAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView ccMain;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final CustomFontTextView tvTableName;

  private RowTablenameAdapterBinding(@NonNull CardView rootView, @NonNull CardView ccMain,
      @NonNull ImageView imgDelete, @NonNull CustomFontTextView tvTableName) {
    this.rootView = rootView;
    this.ccMain = ccMain;
    this.imgDelete = imgDelete;
    this.tvTableName = tvTableName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTablenameAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTablenameAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the row root. Attaching, when asked for,
    // is done next by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_tablename_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTablenameAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // The resource id is cc_main, but the reported name is ccMain, the field name. If the root
      // itself carried that id, findViewById would return the root.
      id = R.id.cc_main;
      missingId = "ccMain";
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

      id = R.id.tvTableName;
      missingId = "tvTableName";
      CustomFontTextView tvTableName = rootView.findViewById(id);
      if (tvTableName == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a CardView, the type getRoot returns.
      return new RowTablenameAdapterBinding((CardView) rootView, ccMain, imgDelete, tvTableName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
