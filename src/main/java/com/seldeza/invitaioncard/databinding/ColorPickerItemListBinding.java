/*
 * Binds one color picker list item: a RelativeLayout root holding a single plain View found by
 * R.id.color_picker_view. inflate builds R.layout.color_picker_item_list and hands the root to
 * bind.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;

public final class ColorPickerItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any more specific behavior needs a cast by the caller.
   */
  @NonNull
  public final View colorPickerView;

  private ColorPickerItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull View colorPickerView) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. Otherwise
   * parent only supplies LayoutParams.
   */
  @NonNull
  public static ColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_picker_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one view there is no labeled block: a missing view throws at once with the name
   * colorPickerView, and the root cast happens only after that check passes.
   */
  @NonNull
  public static ColorPickerItemListBinding bind(@NonNull View rootView) {
    View colorPickerView = rootView.findViewById(R.id.color_picker_view);
    if (colorPickerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("colorPickerView"));
    }

    return new ColorPickerItemListBinding((RelativeLayout) rootView, colorPickerView);
  }
}
