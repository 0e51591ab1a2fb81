/*
 * Holds typed references to the five views of the activity_admin_add_resource layout, whose root
 * is a RelativeLayout. inflate builds the layout and passes it to bind, which looks up each child
 * by id in a fixed order. bind either returns a binding holding every reference or throws on the
 * first view it cannot find. Every field is final and set once in the private constructor.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.customewidget.CustomFontButton;

public final class ActivityAdminAddResourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontButton btnSave;

  @NonNull
  public final CustomFontButton btnSelectFile;

  @NonNull
  public final ListView lvSelectedFile;

  @NonNull
  public final Spinner spSpinner;

  @NonNull
  public final Switch switchType;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * present.
   */
  private ActivityAdminAddResourceBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontButton btnSave, @NonNull CustomFontButton btnSelectFile,
      @NonNull ListView lvSelectedFile, @NonNull Spinner spSpinner, @NonNull Switch switchType) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSelectFile = btnSelectFile;
    this.lvSelectedFile = lvSelectedFile;
    this.spSpinner = spSpinner;
    this.switchType = switchType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminAddResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminAddResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterwards; passing parent still lets
    // the inflater build the root's layout params from it. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_admin_add_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminAddResourceBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // id and the field name are set before each search, so a break leaves missingId naming the
      // view that failed. A view found under the right id but of another type fails with a
      // ClassCastException at the assignment instead. For example, if btnSave exists but
      // btnSelectFile does not, the second check breaks and the message ends with btnSelectFile.
      id = R.id.btnSave;
      missingId = "btnSave";
      CustomFontButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSelectFile;
      missingId = "btnSelectFile";
      CustomFontButton btnSelectFile = rootView.findViewById(id);
      if (btnSelectFile == null) {
        break missingId;
      }

      id = R.id.lvSelectedFile;
      missingId = "lvSelectedFile";
      ListView lvSelectedFile = rootView.findViewById(id);
      if (lvSelectedFile == null) {
        break missingId;
      }

      id = R.id.spSpinner;
      missingId = "spSpinner";
      Spinner spSpinner = rootView.findViewById(id);
      if (spSpinner == null) {
        break missingId;
      }

      id = R.id.switchType;
      missingId = "switchType";
      Switch switchType = rootView.findViewById(id);
      if (switchType == null) {
        break missingId;
      }

      // bind requires the view it is given to be the RelativeLayout root; any other view type
      // fails this cast.
      return new ActivityAdminAddResourceBinding((RelativeLayout) rootView, btnSave, btnSelectFile,
          lvSelectedFile, spSpinner, switchType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
