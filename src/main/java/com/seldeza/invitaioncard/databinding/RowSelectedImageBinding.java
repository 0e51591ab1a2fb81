/*
 * Binds the row_selected_image layout, a LinearLayout with an image and a path text view, to typed
 * fields. Both inflate overloads lead into bind. bind looks up imgSelect and then tvPath, and
 * builds the instance only if both exist.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;

public final class RowSelectedImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvPath;

  private RowSelectedImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelect,
      @NonNull TextView tvPath) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back detached, with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching. addView
    // then attaches only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_selected_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectedImageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.imgSelect;
      missingId = "imgSelect";
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tvPath;
      missingId = "tvPath";
      TextView tvPath = rootView.findViewById(id);
      if (tvPath == null) {
        break missingId;
      }

      // Example: if both views are found, this line returns. If tvPath is missing, control skips
      // this line and the message names tvPath.
      return new RowSelectedImageBinding((LinearLayout) rootView, imgSelect, tvPath);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
