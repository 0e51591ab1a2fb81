/*
 * Binds R.layout.activity_splash to a ProgressBar and a CustomFontTextView under a RelativeLayout
 * root. inflate builds the tree, then bind finds progressBar before tvCurrentVersion and throws
 * with the first absent name. As a result, both fields are non-null on any binding it returns.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.customewidget.CustomFontTextView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomFontTextView tvCurrentVersion;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull CustomFontTextView tvCurrentVersion) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvCurrentVersion = tvCurrentVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives false for its attach flag in every case, so parent only shapes the
   * root's layout parameters. A true attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its name for the error message.
    String missingId;
    missingId: {
      missingId = "progressBar";
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "tvCurrentVersion";
      // The cast requires the R.id.tvCurrentVersion view to be a CustomFontTextView. Another
      // TextView type there throws ClassCastException rather than the missing-view
      // NullPointerException.
      CustomFontTextView tvCurrentVersion =
          (CustomFontTextView) rootView.findViewById(R.id.tvCurrentVersion);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, progressBar, tvCurrentVersion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
