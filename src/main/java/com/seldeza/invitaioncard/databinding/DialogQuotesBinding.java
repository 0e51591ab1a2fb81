/*
 * Binds the quotes dialog layout and exposes two language buttons and a RecyclerView of quotes
 * under a LinearLayout root. inflate builds R.layout.dialog_quotes and delegates to bind. bind
 * finds each view once, so the instance holds fixed references for the life of that view tree.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.customewidget.CustomFontButton;

public final class DialogQuotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontButton btnEnglish;

  @NonNull
  public final CustomFontButton btnHindi;

  @NonNull
  public final RecyclerView rvQuotes;

  /**
   * Private, so instances come only from bind after all three views are found.
   */
  private DialogQuotesBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontButton btnEnglish, @NonNull CustomFontButton btnHindi,
      @NonNull RecyclerView rvQuotes) {
    this.rootView = rootView;
    this.btnEnglish = btnEnglish;
    this.btnHindi = btnHindi;
    this.rvQuotes = rvQuotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies LayoutParams. A true
   * attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static DialogQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is btnEnglish, then btnHindi, then rvQuotes. If btnHindi is missing, rvQuotes is never
   * searched and the message ends in "btnHindi".
   */
  @NonNull
  public static DialogQuotesBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its binding name for the error message.
    String missingId;
    missingId: {
      missingId = "btnEnglish";
      CustomFontButton btnEnglish = rootView.findViewById(R.id.btnEnglish);
      if (btnEnglish == null) {
        break missingId;
      }

      missingId = "btnHindi";
      CustomFontButton btnHindi = rootView.findViewById(R.id.btnHindi);
      if (btnHindi == null) {
        break missingId;
      }

      missingId = "rvQuotes";
      RecyclerView rvQuotes = rootView.findViewById(R.id.rvQuotes);
      if (rvQuotes == null) {
        break missingId;
      }

      // The cast runs only once all three lookups have succeeded; a non-LinearLayout root throws
      // ClassCastException.
      return new DialogQuotesBinding((LinearLayout) rootView, btnEnglish, btnHindi, rvQuotes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
