/*
 * Binds the color picker dialog layout and exposes a ColorPicker, a RecyclerView for recent colors
 * and a TextView label, all under a RelativeLayout root. inflate builds
 * R.layout.dialog_color_picker and passes the root to bind. These three ids are the same ones the
 * add-text dialog binding looks up. Lookups are limited to the given root's subtree, so each
 * binding finds only the views of its own layout.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.utils.ColorPicker;

public final class DialogColorPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColorPicker colorPicker;

  @NonNull
  public final RecyclerView rvRecentColorPicker;

  @NonNull
  public final TextView tvRecentColor;

  /**
   * Private; only bind constructs it, after all three views are found.
   */
  private DialogColorPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ColorPicker colorPicker, @NonNull RecyclerView rvRecentColorPicker,
      @NonNull TextView tvRecentColor) {
    this.rootView = rootView;
    this.colorPicker = colorPicker;
    this.rvRecentColorPicker = rvRecentColorPicker;
    this.tvRecentColor = tvRecentColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams. If attachToParent is true it must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is colorPicker, then rvRecentColorPicker, then tvRecentColor. The first null result
   * stops the search, so only that view's field name appears in the message.
   */
  @NonNull
  public static DialogColorPickerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its binding name for the error message.
    String missingId;
    missingId: {
      missingId = "colorPicker";
      ColorPicker colorPicker = rootView.findViewById(R.id.colorPicker);
      if (colorPicker == null) {
        break missingId;
      }

      missingId = "rvRecentColorPicker";
      RecyclerView rvRecentColorPicker = rootView.findViewById(R.id.rvRecentColorPicker);
      if (rvRecentColorPicker == null) {
        break missingId;
      }

      missingId = "tvRecentColor";
      TextView tvRecentColor = rootView.findViewById(R.id.tvRecentColor);
      if (tvRecentColor == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a non-RelativeLayout root throws
      // ClassCastException.
      return new DialogColorPickerBinding((RelativeLayout) rootView, colorPicker,
          rvRecentColorPicker, tvRecentColor);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
