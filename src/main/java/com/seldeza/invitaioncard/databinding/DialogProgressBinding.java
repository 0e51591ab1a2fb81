/*
 * Binds the progress dialog layout: a LinearLayout root holding a single message label. inflate
 * builds R.layout.dialog_progress and passes the root to bind, which throws if the label is
 * missing.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.customewidget.CustomFontTextView;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvMessage;

  private DialogProgressBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams, and it must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With just one view there is no labeled block: a missing tvMessage throws immediately, and the
   * root is cast to LinearLayout only after that check passes.
   */
  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    CustomFontTextView tvMessage = rootView.findViewById(R.id.tvMessage);
    if (tvMessage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvMessage"));
    }

    return new DialogProgressBinding((LinearLayout) rootView, tvMessage);
  }
}
