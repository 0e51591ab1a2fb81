/*
 * Binds the new_category layout, exposing its button and text field under a RelativeLayout root.
 * inflate always hands the new view to bind. bind checks both ids in order and either returns the
 * binding or throws naming the first one not found.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;

public final class NewCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addCategory;

  @NonNull
  public final EditText category;

  /**
   * Private; instances come only from bind, so both fields are present.
   */
  private NewCategoryBinding(@NonNull RelativeLayout rootView, @NonNull Button addCategory,
      @NonNull EditText category) {
    this.rootView = rootView;
    this.addCategory = addCategory;
    this.category = category;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.new_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // The resource id is add_category while missingId holds the field name "addCategory", so the
      // error text differs from the XML id.
      id = R.id.add_category;
      missingId = "addCategory";
      Button addCategory = rootView.findViewById(id);
      if (addCategory == null) {
        break missingId;
      }

      id = R.id.category;
      missingId = "category";
      EditText category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new NewCategoryBinding((RelativeLayout) rootView, addCategory, category);
    }
    // Carries the field name, e.g. "Missing required view with ID: category".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
