/*
 * Binds R.layout.activity_pdf_export, whose only required child is a WebView, to its
 * ConstraintLayout root. inflate builds the tree and calls bind, which either returns both
 * references or throws naming mWebView.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;

public final class ActivityPdfExportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView mWebView;

  private ActivityPdfExportBinding(@NonNull ConstraintLayout rootView, @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater. It must be non-null when
   * attachToParent is true, because the root is added to it afterwards with addView.
   */
  @NonNull
  public static ActivityPdfExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdf_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfExportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its name for the error message.
    String missingId;
    missingId: {
      missingId = "mWebView";
      WebView mWebView = (WebView) rootView.findViewById(R.id.mWebView);
      if (mWebView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; otherwise this
      // throws ClassCastException.
      return new ActivityPdfExportBinding((ConstraintLayout) rootView, mWebView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
