/*
 * Binds the recycler_view_item layout, rooted at a CardView, to typed fields for its two images,
 * its inner RelativeLayout and its text view. inflate creates the view tree and hands it to bind.
 * bind checks that all four child views exist before the private constructor stores them. A caller
 * that already holds an inflated view can call bind directly.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.customewidget.CustomFontTextView;

public final class RecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomFontTextView tvNewCreate;

  private RecyclerViewItemBinding(@NonNull CardView rootView, @NonNull ImageView imgPremium,
      @NonNull ImageView imgView, @NonNull RelativeLayout relativeLayout,
      @NonNull CustomFontTextView tvNewCreate) {
    this.rootView = rootView;
    this.imgPremium = imgPremium;
    this.imgView = imgView;
    this.relativeLayout = relativeLayout;
    this.tvNewCreate = tvNewCreate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater derives no layout params for the root. The view comes back
    // detached, and the container that later adds it decides its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because attaching there would make the call
    // return the parent instead of the inflated root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.imgPremium;
      missingId = "imgPremium";
      ImageView imgPremium = rootView.findViewById(id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.imgView;
      missingId = "imgView";
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      missingId = "relativeLayout";
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvNewCreate;
      missingId = "tvNewCreate";
      // Example: imgPremium, imgView and relativeLayout are found but tvNewCreate is not. When
      // this break runs, missingId is "tvNewCreate", and the exception message ends with that
      // name.
      CustomFontTextView tvNewCreate = rootView.findViewById(id);
      if (tvNewCreate == null) {
        break missingId;
      }

      return new RecyclerViewItemBinding((CardView) rootView, imgPremium, imgView, relativeLayout,
          tvNewCreate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
