/*
 * Binds the row_font_list layout, a LinearLayout root with an image and a title text view, to
 * typed fields. bind checks both children, imgPro first and then tvTitle, before building the
 * instance. inflate adds only the creation of the tree and, when asked, its attachment before
 * calling bind.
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

public final class RowFontListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final CustomFontTextView tvTitle;

  private RowFontListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPro,
      @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.imgPro = imgPro;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind, the view to add to a container or display.
    return rootView;
  }

  @NonNull
  public static RowFontListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the inflater returns the row root, not the
    // parent. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.row_font_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFontListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.imgPro;
      missingId = "imgPro";
      ImageView imgPro = rootView.findViewById(id);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingId = "tvTitle";
      CustomFontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new RowFontListBinding((LinearLayout) rootView, imgPro, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
