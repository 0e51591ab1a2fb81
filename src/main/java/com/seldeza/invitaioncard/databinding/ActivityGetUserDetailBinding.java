/*
 * Binds the activity_get_user_detail layout: a RelativeLayout root with two banner containers,
 * four custom-font buttons, five custom-font edit fields, a bottom bar and a ScrollView. inflate
 * creates the hierarchy and defers to bind. bind looks up the thirteen children one by one in
 * declaration order and builds the binding only if each is present. Otherwise it throws a
 * NullPointerException naming the first absent field. Because the edit fields are
 * CustomFontEditView, inflating this layout also applies their background, white colours and pixel
 * padding.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.customewidget.CustomFontButton;
import com.seldeza.invitaioncard.customewidget.CustomFontEditView;

public final class ActivityGetUserDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerAdContainer;

  @NonNull
  public final LinearLayout bannerAdContainer2;

  @NonNull
  public final CustomFontButton btnFindMoreQuotes;

  @NonNull
  public final CustomFontButton btnSelectDate;

  @NonNull
  public final CustomFontButton btnSelectTime;

  @NonNull
  public final CustomFontButton btnSubmit;

  @NonNull
  public final CustomFontEditView edQuotes;

  @NonNull
  public final CustomFontEditView edtAddress;

  @NonNull
  public final CustomFontEditView edtBrideName;

  @NonNull
  public final CustomFontEditView edtGroomName;

  @NonNull
  public final CustomFontEditView edtInviteFrom;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so the only way to get an instance is through bind after all thirteen lookups
   * succeed.
   */
  private ActivityGetUserDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerAdContainer, @NonNull LinearLayout bannerAdContainer2,
      @NonNull CustomFontButton btnFindMoreQuotes, @NonNull CustomFontButton btnSelectDate,
      @NonNull CustomFontButton btnSelectTime, @NonNull CustomFontButton btnSubmit,
      @NonNull CustomFontEditView edQuotes, @NonNull CustomFontEditView edtAddress,
      @NonNull CustomFontEditView edtBrideName, @NonNull CustomFontEditView edtGroomName,
      @NonNull CustomFontEditView edtInviteFrom, @NonNull LinearLayout llBottomView,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.bannerAdContainer2 = bannerAdContainer2;
    this.btnFindMoreQuotes = btnFindMoreQuotes;
    this.btnSelectDate = btnSelectDate;
    this.btnSelectTime = btnSelectTime;
    this.btnSubmit = btnSubmit;
    this.edQuotes = edQuotes;
    this.edtAddress = edtAddress;
    this.edtBrideName = edtBrideName;
    this.edtGroomName = edtGroomName;
    this.edtInviteFrom = edtInviteFrom;
    this.llBottomView = llBottomView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; with attachToParent true the root is added
    // afterwards, so parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_get_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetUserDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Field names are recorded before each search so the exception names the failing view. The
      // first check in order wins: if banner_ad_container is present but banner_ad_container2 and
      // scrollView are both absent, the message ends with bannerAdContainer2.
      id = R.id.banner_ad_container;
      missingId = "bannerAdContainer";
      LinearLayout bannerAdContainer = rootView.findViewById(id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.banner_ad_container2;
      missingId = "bannerAdContainer2";
      LinearLayout bannerAdContainer2 = rootView.findViewById(id);
      if (bannerAdContainer2 == null) {
        break missingId;
      }

      id = R.id.btnFindMoreQuotes;
      missingId = "btnFindMoreQuotes";
      // The four buttons must be CustomFontButton in the layout; a view of another type under one
      // of these ids throws a ClassCastException instead of breaking out.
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

      id = R.id.btnSelectTime;
      missingId = "btnSelectTime";
      CustomFontButton btnSelectTime = rootView.findViewById(id);
      if (btnSelectTime == null) {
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
      // The edit fields are typed as CustomFontEditView, so a plain EditText under these ids fails
      // the implicit cast rather than the null check.
      CustomFontEditView edQuotes = rootView.findViewById(id);
      if (edQuotes == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      missingId = "edtAddress";
      CustomFontEditView edtAddress = rootView.findViewById(id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtBrideName;
      missingId = "edtBrideName";
      CustomFontEditView edtBrideName = rootView.findViewById(id);
      if (edtBrideName == null) {
        break missingId;
      }

      id = R.id.edtGroomName;
      missingId = "edtGroomName";
      CustomFontEditView edtGroomName = rootView.findViewById(id);
      if (edtGroomName == null) {
        break missingId;
      }

      id = R.id.edtInviteFrom;
      missingId = "edtInviteFrom";
      CustomFontEditView edtInviteFrom = rootView.findViewById(id);
      if (edtInviteFrom == null) {
        break missingId;
      }

      // The id ll_bottomView is reported under the field name llBottomView when it is missing.
      id = R.id.ll_bottomView;
      missingId = "llBottomView";
      LinearLayout llBottomView = rootView.findViewById(id);
      if (llBottomView == null) {
        break missingId;
      }

      // scrollView is checked last, so it is reported only when every earlier view was found.
      id = R.id.scrollView;
      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout root of this layout, or the cast throws.
      return new ActivityGetUserDetailBinding((RelativeLayout) rootView, bannerAdContainer,
          bannerAdContainer2, btnFindMoreQuotes, btnSelectDate, btnSelectTime, btnSubmit, edQuotes,
          edtAddress, edtBrideName, edtGroomName, edtInviteFrom, llBottomView, scrollView);
    }
    // Reached only by a break, with missingId holding the field name of the view just tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
