/*
 * Binds the fragment_getuserdetail layout, whose root is a RelativeLayout holding three
 * custom-font buttons, six custom-font edit fields and a ScrollView. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor, so every instance holds ten
 * non-null views found under one root. bind checks the ten ids one by one in a fixed order and
 * throws as soon as one is absent. A layout edit that drops or renames any of these ids makes
 * every inflation of this screen fail.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.customewidget.CustomFontButton;
import com.seldeza.invitaioncard.customewidget.CustomFontEditView;

public final class FragmentGetuserdetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontButton btnFindMoreQuotes;

  @NonNull
  public final CustomFontButton btnSelectDate;

  @NonNull
  public final CustomFontButton btnSubmit;

  @NonNull
  public final CustomFontEditView edQuotes;

  @NonNull
  public final CustomFontEditView edtBoyFatherName;

  @NonNull
  public final CustomFontEditView edtBoyName;

  @NonNull
  public final CustomFontEditView edtDescription;

  @NonNull
  public final CustomFontEditView edtGirlFatherName;

  @NonNull
  public final CustomFontEditView edtGirlName;

  /**
   * Found by id like the others, so it is whichever ScrollView has that id anywhere under the
   * root, not necessarily the root's direct child.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The ten view parameters map one to one onto the public fields; the constructor only stores
   * them and does no checks of its own.
   */
  private FragmentGetuserdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontButton btnFindMoreQuotes, @NonNull CustomFontButton btnSelectDate,
      @NonNull CustomFontButton btnSubmit, @NonNull CustomFontEditView edQuotes,
      @NonNull CustomFontEditView edtBoyFatherName, @NonNull CustomFontEditView edtBoyName,
      @NonNull CustomFontEditView edtDescription, @NonNull CustomFontEditView edtGirlFatherName,
      @NonNull CustomFontEditView edtGirlName, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnFindMoreQuotes = btnFindMoreQuotes;
    this.btnSelectDate = btnSelectDate;
    this.btnSubmit = btnSubmit;
    this.edQuotes = edQuotes;
    this.edtBoyFatherName = edtBoyFatherName;
    this.edtBoyName = edtBoyName;
    this.edtDescription = edtDescription;
    this.edtGirlFatherName = edtGirlFatherName;
    this.edtGirlName = edtGirlName;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetuserdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which the second overload handles without
    // touching parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetuserdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; addView below does the attaching,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_getuserdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetuserdetailBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Buttons are checked first, then the edit fields, then the scroll view; with edQuotes
      // absent, the three button lookups succeed and the error names "edQuotes" without checking
      // the rest.
      id = R.id.btnFindMoreQuotes;
      missingId = "btnFindMoreQuotes";
      CustomFontButton btnFindMoreQuotes = rootView.findViewById(id);
      if (btnFindMoreQuotes == null) {
        break missingId;
      }

      id = R.id.btnSelectDate;
      missingId = "btnSelectDate";
      CustomFontButton btnSelectDate = rootView.findViewById(id);
      if (btnSelectDate == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      missingId = "btnSubmit";
      CustomFontButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edQuotes;
      missingId = "edQuotes";
      CustomFontEditView edQuotes = rootView.findViewById(id);
      if (edQuotes == null) {
        break missingId;
      }

      id = R.id.edtBoyFatherName;
      missingId = "edtBoyFatherName";
      CustomFontEditView edtBoyFatherName = rootView.findViewById(id);
      if (edtBoyFatherName == null) {
        break missingId;
      }

      id = R.id.edtBoyName;
      missingId = "edtBoyName";
      CustomFontEditView edtBoyName = rootView.findViewById(id);
      if (edtBoyName == null) {
        break missingId;
      }

      id = R.id.edtDescription;
      missingId = "edtDescription";
      CustomFontEditView edtDescription = rootView.findViewById(id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edtGirlFatherName;
      missingId = "edtGirlFatherName";
      CustomFontEditView edtGirlFatherName = rootView.findViewById(id);
      if (edtGirlFatherName == null) {
        break missingId;
      }

      id = R.id.edtGirlName;
      missingId = "edtGirlName";
      CustomFontEditView edtGirlName = rootView.findViewById(id);
      if (edtGirlName == null) {
        break missingId;
      }

      id = R.id.scrollView;
      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Six arguments share CustomFontEditView, so a swapped pair such as edtBoyName and
      // edtGirlName would compile; order must follow the constructor exactly.
      return new FragmentGetuserdetailBinding((RelativeLayout) rootView, btnFindMoreQuotes,
          btnSelectDate, btnSubmit, edQuotes, edtBoyFatherName, edtBoyName, edtDescription,
          edtGirlFatherName, edtGirlName, scrollView);
    }
    // missingId is the field name, so the message reads "Missing required view with ID:
    // scrollView" when only the scroll view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
