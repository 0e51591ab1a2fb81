/*
 * Binds the activity_card_edit layout: a LinearLayout root with four image buttons and a
 * MotionView. inflate creates the views and passes the root to bind. bind finds each child by id
 * in a fixed order and returns a binding only when all five exist. A missing child makes bind
 * throw a NullPointerException naming its field, so a caller never receives a partly filled
 * binding.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.weddingcard.tool.texttool.widget.MotionView;

public final class ActivityCardEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddSticker;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgTextAdd;

  @NonNull
  public final MotionView mainMotionView;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private ActivityCardEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAddSticker, @NonNull ImageView imgBack, @NonNull ImageView imgSave,
      @NonNull ImageView imgTextAdd, @NonNull MotionView mainMotionView) {
    this.rootView = rootView;
    this.imgAddSticker = imgAddSticker;
    this.imgBack = imgBack;
    this.imgSave = imgSave;
    this.imgTextAdd = imgTextAdd;
    this.mainMotionView = mainMotionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation, so parent must be non-null whenever it is
    // true.
    View root = inflater.inflate(R.layout.activity_card_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardEditBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // The lookup order fixes which name is reported when several views are absent. For example,
      // if both imgBack and imgSave are missing, only imgBack appears in the message.
      id = R.id.imgAddSticker;
      missingId = "imgAddSticker";
      ImageView imgAddSticker = rootView.findViewById(id);
      if (imgAddSticker == null) {
        break missingId;
      }

      id = R.id.imgBack;
      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSave;
      missingId = "imgSave";
      ImageView imgSave = rootView.findViewById(id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.imgTextAdd;
      missingId = "imgTextAdd";
      ImageView imgTextAdd = rootView.findViewById(id);
      if (imgTextAdd == null) {
        break missingId;
      }

      id = R.id.main_motion_view;
      missingId = "mainMotionView";
      // The id is main_motion_view but the reported field name is mainMotionView; a view with this
      // id that is not a MotionView fails with a ClassCastException rather than a null.
      MotionView mainMotionView = rootView.findViewById(id);
      if (mainMotionView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCardEditBinding((LinearLayout) rootView, imgAddSticker, imgBack, imgSave,
          imgTextAdd, mainMotionView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
