/*
 * Binds the fragment_bottom_filter_dialog layout and gives typed access to its filter RecyclerView
 * and close label. Inflation always ends in bind. bind walks the two required ids in order and
 * either builds the binding or throws naming the first one not found.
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
import com.seldeza.invitaioncard.customewidget.CustomFontTextView;

public final class FragmentBottomFilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFilterView;

  @NonNull
  public final CustomFontTextView txtClose;

  private FragmentBottomFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFilterView, @NonNull CustomFontTextView txtClose) {
    this.rootView = rootView;
    this.rvFilterView = rvFilterView;
    this.txtClose = txtClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomFilterDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.rvFilterView;
      missingId = "rvFilterView";
      // findViewById searches rootView and all its descendants, so the id only has to exist
      // somewhere under the root.
      RecyclerView rvFilterView = rootView.findViewById(id);
      if (rvFilterView == null) {
        break missingId;
      }

      id = R.id.txtClose;
      missingId = "txtClose";
      CustomFontTextView txtClose = rootView.findViewById(id);
      if (txtClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentBottomFilterDialogBinding((LinearLayout) rootView, rvFilterView, txtClose);
    }
    // If rvFilterView is absent, txtClose is never looked up and the message ends with
    // "rvFilterView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
