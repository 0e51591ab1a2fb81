/*
 * Binds the roq_quotes layout, rooted at a CardView, and exposes its select button and its text
 * view as typed fields. Views come either from inflate, which builds the tree and passes it to
 * bind, or from a direct call to bind on an existing view. In both cases bind must find both
 * children, or no instance is created.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.customewidget.CustomFontButton;
import com.seldeza.invitaioncard.customewidget.CustomFontTextView;

public final class RoqQuotesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomFontButton btnSelect;

  @NonNull
  public final CustomFontTextView tvQuotes;

  private RoqQuotesBinding(@NonNull CardView rootView, @NonNull CustomFontButton btnSelect,
      @NonNull CustomFontTextView tvQuotes) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.tvQuotes = tvQuotes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoqQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoqQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without adding it. The addView call below does the attaching, and it throws if parent is
    // null.
    View root = inflater.inflate(R.layout.roq_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoqQuotesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btnSelect;
      missingId = "btnSelect";
      CustomFontButton btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.tvQuotes;
      missingId = "tvQuotes";
      CustomFontTextView tvQuotes = rootView.findViewById(id);
      if (tvQuotes == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on, so the search covers the whole tree.
      // The root is cast to CardView, the type the constructor and getRoot declare.
      return new RoqQuotesBinding((CardView) rootView, btnSelect, tvQuotes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
