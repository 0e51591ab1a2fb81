/*
 * Wraps the add-text dialog layout and gives typed, non-null references to its done button, text
 * field, color, font and shadow controls, color picker, recent-color list and three seek bars. An
 * instance comes either from inflate, which builds R.layout.add_text_dialog and hands the result
 * to bind, or from bind on a view tree that is already inflated. bind finds every view once, and
 * the instance then only holds those references. The outer inflated root and a nested layout with
 * the id rootView are two separate views, kept in two separate fields.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.utils.ColorPicker;

public final class AddTextDialogBinding implements ViewBinding {
  /**
   * The outer view that was passed to bind and that getRoot returns; it is not the same view as
   * the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Button addTextDoneTv;

  @NonNull
  public final AppCompatEditText addTextEditText;

  @NonNull
  public final ImageView btnColor;

  @NonNull
  public final Button btnColorSelect;

  @NonNull
  public final ImageView btnFont;

  @NonNull
  public final ImageView btnShadow;

  @NonNull
  public final Button btnShadowColor;

  @NonNull
  public final ColorPicker colorPicker;

  @NonNull
  public final LinearLayout llColorPicker;

  @NonNull
  public final LinearLayout llShadow;

  /**
   * A nested RelativeLayout found by R.id.rootView inside the root, distinct from rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvRecentColorPicker;

  @NonNull
  public final AppCompatSeekBar seekbarDx;

  @NonNull
  public final AppCompatSeekBar seekbarDy;

  @NonNull
  public final AppCompatSeekBar seekbarRadius;

  @NonNull
  public final TextView tvRecentColor;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument's
   * view exists; the arguments are stored as given.
   */
  private AddTextDialogBinding(@NonNull RelativeLayout rootView_, @NonNull Button addTextDoneTv,
      @NonNull AppCompatEditText addTextEditText, @NonNull ImageView btnColor,
      @NonNull Button btnColorSelect, @NonNull ImageView btnFont, @NonNull ImageView btnShadow,
      @NonNull Button btnShadowColor, @NonNull ColorPicker colorPicker,
      @NonNull LinearLayout llColorPicker, @NonNull LinearLayout llShadow,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rvRecentColorPicker,
      @NonNull AppCompatSeekBar seekbarDx, @NonNull AppCompatSeekBar seekbarDy,
      @NonNull AppCompatSeekBar seekbarRadius, @NonNull TextView tvRecentColor) {
    this.rootView_ = rootView_;
    this.addTextDoneTv = addTextDoneTv;
    this.addTextEditText = addTextEditText;
    this.btnColor = btnColor;
    this.btnColorSelect = btnColorSelect;
    this.btnFont = btnFont;
    this.btnShadow = btnShadow;
    this.btnShadowColor = btnShadowColor;
    this.colorPicker = colorPicker;
    this.llColorPicker = llColorPicker;
    this.llShadow = llShadow;
    this.rootView = rootView;
    this.rvRecentColorPicker = rvRecentColorPicker;
    this.seekbarDx = seekbarDx;
    this.seekbarDy = seekbarDy;
    this.seekbarRadius = seekbarRadius;
    this.tvRecentColor = tvRecentColor;
  }

  /**
   * Returns the outer inflated view, the one to hand to a dialog or parent, not the nested
   * rootView field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no LayoutParams from a parent and is not
   * attached.
   */
  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies the root's LayoutParams and
   * addView does the attaching. When attachToParent is true, parent must be non-null, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order within rootView's subtree, and the lookup stops at the
   * first missing one, so only that view is reported. For example, if btnFont is absent, the views
   * after it are never searched and the message ends in "btnFont". The message uses the field
   * name, not the resource name, so ll_colorPicker is reported as llColorPicker.
   */
  @NonNull
  public static AddTextDialogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its binding name for the error message.
    String missingId;
    missingId: {
      missingId = "addTextDoneTv";
      Button addTextDoneTv = rootView.findViewById(R.id.add_text_done_tv);
      if (addTextDoneTv == null) {
        break missingId;
      }

      missingId = "addTextEditText";
      AppCompatEditText addTextEditText = rootView.findViewById(R.id.add_text_edit_text);
      if (addTextEditText == null) {
        break missingId;
      }

      missingId = "btnColor";
      ImageView btnColor = rootView.findViewById(R.id.btnColor);
      if (btnColor == null) {
        break missingId;
      }

      missingId = "btnColorSelect";
      Button btnColorSelect = rootView.findViewById(R.id.btnColorSelect);
      if (btnColorSelect == null) {
        break missingId;
      }

      missingId = "btnFont";
      ImageView btnFont = rootView.findViewById(R.id.btnFont);
      if (btnFont == null) {
        break missingId;
      }

      missingId = "btnShadow";
      ImageView btnShadow = rootView.findViewById(R.id.btnShadow);
      if (btnShadow == null) {
        break missingId;
      }

      missingId = "btnShadowColor";
      Button btnShadowColor = rootView.findViewById(R.id.btnShadowColor);
      if (btnShadowColor == null) {
        break missingId;
      }

      missingId = "colorPicker";
      ColorPicker colorPicker = rootView.findViewById(R.id.colorPicker);
      if (colorPicker == null) {
        break missingId;
      }

      missingId = "llColorPicker";
      LinearLayout llColorPicker = rootView.findViewById(R.id.ll_colorPicker);
      if (llColorPicker == null) {
        break missingId;
      }

      missingId = "llShadow";
      LinearLayout llShadow = rootView.findViewById(R.id.ll_shadow);
      if (llShadow == null) {
        break missingId;
      }

      // This local rootView_ is the nested R.id.rootView view and goes to the constructor's
      // rootView parameter. The method's own rootView argument becomes the rootView_ field.
      missingId = "rootView";
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "rvRecentColorPicker";
      RecyclerView rvRecentColorPicker = rootView.findViewById(R.id.rvRecentColorPicker);
      if (rvRecentColorPicker == null) {
        break missingId;
      }

      missingId = "seekbarDx";
      AppCompatSeekBar seekbarDx = rootView.findViewById(R.id.seekbarDx);
      if (seekbarDx == null) {
        break missingId;
      }

      missingId = "seekbarDy";
      AppCompatSeekBar seekbarDy = rootView.findViewById(R.id.seekbarDy);
      if (seekbarDy == null) {
        break missingId;
      }

      missingId = "seekbarRadius";
      AppCompatSeekBar seekbarRadius = rootView.findViewById(R.id.seekbarRadius);
      if (seekbarRadius == null) {
        break missingId;
      }

      missingId = "tvRecentColor";
      TextView tvRecentColor = rootView.findViewById(R.id.tvRecentColor);
      if (tvRecentColor == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view error.
      return new AddTextDialogBinding((RelativeLayout) rootView, addTextDoneTv, addTextEditText,
          btnColor, btnColorSelect, btnFont, btnShadow, btnShadowColor, colorPicker, llColorPicker,
          llShadow, rootView_, rvRecentColorPicker, seekbarDx, seekbarDy, seekbarRadius,
          tvRecentColor);
    }
    // Reached only through a break, so missingId always names the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
