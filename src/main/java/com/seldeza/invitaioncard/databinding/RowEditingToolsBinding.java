/*
 * Binds the row_editing_tools layout, rooted at a ConstraintLayout, to an icon image and a label
 * text view. Callers get an instance through inflate or bind. The private constructor is reached
 * only after bind has found both children, so the @NonNull fields never hold null.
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

public final class RowEditingToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgToolIcon;

  @NonNull
  public final CustomFontTextView txtTool;

  private RowEditingToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgToolIcon, @NonNull CustomFontTextView txtTool) {
    this.rootView = rootView;
    this.imgToolIcon = imgToolIcon;
    this.txtTool = txtTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEditingToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEditingToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_editing_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEditingToolsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // Example: if imgToolIcon is absent, the block exits at this first check with missingId
      // "imgToolIcon", and txtTool is never looked up.
      id = R.id.imgToolIcon;
      missingId = "imgToolIcon";
      ImageView imgToolIcon = rootView.findViewById(id);
      if (imgToolIcon == null) {
        break missingId;
      }

      id = R.id.txtTool;
      missingId = "txtTool";
      CustomFontTextView txtTool = rootView.findViewById(id);
      if (txtTool == null) {
        break missingId;
      }

      // getRoot later returns this same ConstraintLayout. A root of any other type throws
      // ClassCastException here.
      return new RowEditingToolsBinding((ConstraintLayout) rootView, imgToolIcon, txtTool);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
