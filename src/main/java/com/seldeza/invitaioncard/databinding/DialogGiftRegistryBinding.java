/*
 * Binds the gift registry dialog layout and exposes a save button, a name field, a RecyclerView
 * and a LinearLayout container, all under a RelativeLayout root. inflate builds
 * R.layout.dialog_gift_registry and delegates to bind, which finds all four views or throws.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.customewidget.CustomFontButton;

public final class DialogGiftRegistryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontButton btnSave;

  @NonNull
  public final EditText edtRegistryName;

  /**
   * Despite its name, this field is a RecyclerView, as the layout's listView id resolves to one.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout lvadsContainer;

  /**
   * Private, so instances come only from bind once each view has been found.
   */
  private DialogGiftRegistryBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontButton btnSave, @NonNull EditText edtRegistryName,
      @NonNull RecyclerView listView, @NonNull LinearLayout lvadsContainer) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtRegistryName = edtRegistryName;
    this.listView = listView;
    this.lvadsContainer = lvadsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftRegistryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Either way, the inflater is told not to
   * attach, so parent only supplies LayoutParams.
   */
  @NonNull
  public static DialogGiftRegistryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_registry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, from btnSave through lvadsContainer. If edtRegistryName is missing,
   * the lookups for listView and lvadsContainer are skipped and only edtRegistryName is named.
   */
  @NonNull
  public static DialogGiftRegistryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its binding name for the error message.
    String missingId;
    missingId: {
      missingId = "btnSave";
      CustomFontButton btnSave = rootView.findViewById(R.id.btnSave);
      if (btnSave == null) {
        break missingId;
      }

      missingId = "edtRegistryName";
      EditText edtRegistryName = rootView.findViewById(R.id.edtRegistryName);
      if (edtRegistryName == null) {
        break missingId;
      }

      missingId = "listView";
      RecyclerView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      missingId = "lvadsContainer";
      LinearLayout lvadsContainer = rootView.findViewById(R.id.lvadsContainer);
      if (lvadsContainer == null) {
        break missingId;
      }

      // The cast follows the four successful lookups; a root of another type throws
      // ClassCastException.
      return new DialogGiftRegistryBinding((RelativeLayout) rootView, btnSave, edtRegistryName,
          listView, lvadsContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
