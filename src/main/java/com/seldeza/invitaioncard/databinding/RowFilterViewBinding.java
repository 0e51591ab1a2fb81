/*
 * Binds the row_filter_view layout, rooted at a ConstraintLayout, to its preview image and its
 * name text view. The one-argument inflate delegates to the three-argument one, which delegates to
 * bind, so every path runs the same lookups. The resulting object holds only the view references
 * and keeps no other state.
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
import com.seldeza.invitaioncard.customewidget.CustomFontTextView;

public final class RowFilterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFilterView;

  @NonNull
  public final CustomFontTextView txtFilterName;

  private RowFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFilterView, @NonNull CustomFontTextView txtFilterName) {
    this.rootView = rootView;
    this.imgFilterView = imgFilterView;
    this.txtFilterName = txtFilterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. With parent null and attachToParent false, the
    // root is returned with none.
    View root = inflater.inflate(R.layout.row_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.imgFilterView;
      missingId = "imgFilterView";
      ImageView imgFilterView = rootView.findViewById(id);
      if (imgFilterView == null) {
        break missingId;
      }

      // Example: if imgFilterView is found but txtFilterName is not, the message reads "Missing
      // required view with ID: txtFilterName", and no partial binding is returned.
      id = R.id.txtFilterName;
      missingId = "txtFilterName";
      CustomFontTextView txtFilterName = rootView.findViewById(id);
      if (txtFilterName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's top element has that type.
      return new RowFilterViewBinding((ConstraintLayout) rootView, imgFilterView, txtFilterName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
