/*
 * Binds the premium purchase screen R.layout.activity_purchase_premium to two CustomFontButton
 * views and one ImageView under a RelativeLayout root. Both inflate overloads end in bind. bind
 * looks up btnRestore, btnUpgrade and imgClose in that order and throws on the first one absent,
 * so a returned binding never holds a null field.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.customewidget.CustomFontButton;

public final class ActivityPurchasePremiumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts to CustomFontButton, so the view with R.id.btnRestore must be that class or a
   * subclass. A plain Button with this ID fails with ClassCastException, not with the missing-view
   * message.
   */
  @NonNull
  public final CustomFontButton btnRestore;

  @NonNull
  public final CustomFontButton btnUpgrade;

  @NonNull
  public final ImageView imgClose;

  private ActivityPurchasePremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontButton btnRestore, @NonNull CustomFontButton btnUpgrade,
      @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.btnRestore = btnRestore;
    this.btnUpgrade = btnUpgrade;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchasePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase_premium, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The inflater has already used
      // parent only for layout parameters.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasePremiumBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its name for the error message.
    String missingId;
    missingId: {
      missingId = "btnRestore";
      CustomFontButton btnRestore = (CustomFontButton) rootView.findViewById(R.id.btnRestore);
      if (btnRestore == null) {
        break missingId;
      }

      missingId = "btnUpgrade";
      CustomFontButton btnUpgrade = (CustomFontButton) rootView.findViewById(R.id.btnUpgrade);
      if (btnUpgrade == null) {
        break missingId;
      }

      missingId = "imgClose";
      ImageView imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      // Example: a layout missing only imgClose passes the first two checks and throws Missing
      // required view with ID: imgClose instead of reaching this line.
      return new ActivityPurchasePremiumBinding((RelativeLayout) rootView, btnRestore, btnUpgrade,
          imgClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
