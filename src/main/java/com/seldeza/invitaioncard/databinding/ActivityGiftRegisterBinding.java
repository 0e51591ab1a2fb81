/*
 * Binds the gift register screen's layout to typed view references. inflate turns
 * R.layout.activity_gift_register into a view tree, then bind calls findViewById once for each of
 * eighteen IDs and passes the found views to the private constructor. Callers read the public
 * final fields instead of repeating lookups, and show the view returned by getRoot. Each call to
 * inflate or bind makes a new binding, and instances share no state. If any ID is absent, bind
 * stops at the first missing one and throws rather than returning a partly filled binding.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.customewidget.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityGiftRegisterBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reachable only through getRoot. bind casts the view
   * it receives to CoordinatorLayout, so a layout whose root is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnCSV;

  @NonNull
  public final Button btnPDF;

  @NonNull
  public final FloatingActionButton btnSave;

  /**
   * Looked up by R.id.collapsing_toolbar. Both the field and the missing-ID message use the
   * camelCase name collapsingToolbar, not the resource name.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtExtraInfo;

  @NonNull
  public final EditText edtPersonAddress;

  @NonNull
  public final EditText edtPersonName;

  @NonNull
  public final LinearLayout llExportView;

  /**
   * A second CoordinatorLayout, found by R.id.main_content and kept apart from the private root.
   * findViewById also checks the view it is called on, so this is the same object as the root only
   * if the layout's top view carries that ID.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView rvGiftData;

  @NonNull
  public final Switch swicthIsGift;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView tvAmountTotal;

  @NonNull
  public final CustomFontTextView tvGiftTotal;

  @NonNull
  public final CustomFontTextView tvSaveMessage;

  @NonNull
  public final CustomFontTextView tvTableName;

  /**
   * Private, so instances come only from bind, and every argument has passed a null check before
   * it gets here.
   */
  private ActivityGiftRegisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnCSV, @NonNull Button btnPDF,
      @NonNull FloatingActionButton btnSave, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull EditText edtAmount, @NonNull EditText edtExtraInfo,
      @NonNull EditText edtPersonAddress, @NonNull EditText edtPersonName,
      @NonNull LinearLayout llExportView, @NonNull CoordinatorLayout mainContent,
      @NonNull RecyclerView rvGiftData, @NonNull Switch swicthIsGift, @NonNull Toolbar toolbar,
      @NonNull CustomFontTextView tvAmountTotal, @NonNull CustomFontTextView tvGiftTotal,
      @NonNull CustomFontTextView tvSaveMessage, @NonNull CustomFontTextView tvTableName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnCSV = btnCSV;
    this.btnPDF = btnPDF;
    this.btnSave = btnSave;
    this.collapsingToolbar = collapsingToolbar;
    this.edtAmount = edtAmount;
    this.edtExtraInfo = edtExtraInfo;
    this.edtPersonAddress = edtPersonAddress;
    this.edtPersonName = edtPersonName;
    this.llExportView = llExportView;
    this.mainContent = mainContent;
    this.rvGiftData = rvGiftData;
    this.swicthIsGift = swicthIsGift;
    this.toolbar = toolbar;
    this.tvAmountTotal = tvAmountTotal;
    this.tvGiftTotal = tvGiftTotal;
    this.tvSaveMessage = tvSaveMessage;
    this.tvTableName = tvTableName;
  }

  /**
   * Returns the same root object on every call. This is the view a caller displays or adds to a
   * parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no parent to resolve against,
    // and the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false as its attach flag, so parent only supplies layout
   * parameters during inflation. When attachToParent is true the root is then added with addView,
   * so parent must be non-null in that case or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityGiftRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gift_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing ID throws while the root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, including a tree inflated elsewhere.
   * Lookups run in the fixed order below, and the first null decides the message.
   */
  @NonNull
  public static ActivityGiftRegisterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its name for the error message.
    String missingId;
    // The label shares the String's name. Java keeps labels in their own namespace, so break
    // missingId leaves this block while the variable keeps the name assigned last.
    missingId: {
      missingId = "appbar";
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "btnCSV";
      Button btnCSV = (Button) rootView.findViewById(R.id.btnCSV);
      if (btnCSV == null) {
        break missingId;
      }

      missingId = "btnPDF";
      Button btnPDF = (Button) rootView.findViewById(R.id.btnPDF);
      if (btnPDF == null) {
        break missingId;
      }

      missingId = "btnSave";
      FloatingActionButton btnSave = (FloatingActionButton) rootView.findViewById(R.id.btnSave);
      if (btnSave == null) {
        break missingId;
      }

      missingId = "collapsingToolbar";
      // Example: if appbar, btnCSV, btnPDF and btnSave are all found but R.id.collapsing_toolbar
      // is absent, this lookup returns null. The block exits with missingId still set to
      // collapsingToolbar, and the exception reads Missing required view with ID:
      // collapsingToolbar.
      CollapsingToolbarLayout collapsingToolbar =
          (CollapsingToolbarLayout) rootView.findViewById(R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      missingId = "edtAmount";
      EditText edtAmount = (EditText) rootView.findViewById(R.id.edtAmount);
      if (edtAmount == null) {
        break missingId;
      }

      missingId = "edtExtraInfo";
      EditText edtExtraInfo = (EditText) rootView.findViewById(R.id.edtExtraInfo);
      if (edtExtraInfo == null) {
        break missingId;
      }

      missingId = "edtPersonAddress";
      EditText edtPersonAddress = (EditText) rootView.findViewById(R.id.edtPersonAddress);
      if (edtPersonAddress == null) {
        break missingId;
      }

      missingId = "edtPersonName";
      EditText edtPersonName = (EditText) rootView.findViewById(R.id.edtPersonName);
      if (edtPersonName == null) {
        break missingId;
      }

      missingId = "llExportView";
      LinearLayout llExportView = (LinearLayout) rootView.findViewById(R.id.ll_exportView);
      if (llExportView == null) {
        break missingId;
      }

      missingId = "mainContent";
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView.findViewById(R.id.main_content);
      if (mainContent == null) {
        break missingId;
      }

      missingId = "rvGiftData";
      RecyclerView rvGiftData = (RecyclerView) rootView.findViewById(R.id.rvGiftData);
      if (rvGiftData == null) {
        break missingId;
      }

      missingId = "swicthIsGift";
      Switch swicthIsGift = (Switch) rootView.findViewById(R.id.swicthIsGift);
      if (swicthIsGift == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvAmountTotal";
      CustomFontTextView tvAmountTotal = (CustomFontTextView) rootView.findViewById(R.id.tvAmountTotal);
      if (tvAmountTotal == null) {
        break missingId;
      }

      missingId = "tvGiftTotal";
      CustomFontTextView tvGiftTotal = (CustomFontTextView) rootView.findViewById(R.id.tvGiftTotal);
      if (tvGiftTotal == null) {
        break missingId;
      }

      missingId = "tvSaveMessage";
      CustomFontTextView tvSaveMessage = (CustomFontTextView) rootView.findViewById(R.id.tvSaveMessage);
      if (tvSaveMessage == null) {
        break missingId;
      }

      missingId = "tvTableName";
      CustomFontTextView tvTableName = (CustomFontTextView) rootView.findViewById(R.id.tvTableName);
      if (tvTableName == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast assumes the layout's
      // root is a CoordinatorLayout.
      return new ActivityGiftRegisterBinding((CoordinatorLayout) rootView, appbar, btnCSV, btnPDF,
          btnSave, collapsingToolbar, edtAmount, edtExtraInfo, edtPersonAddress, edtPersonName,
          llExportView, mainContent, rvGiftData, swicthIsGift, toolbar, tvAmountTotal, tvGiftTotal,
          tvSaveMessage, tvTableName);
    }
    // Reachable only through a break, because the block ends in a return. The text carries the
    // field-style name, not the R.id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
