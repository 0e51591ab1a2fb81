/*
 * Binds the card editor layout R.layout.activity_wedding_card to thirteen child views, among them
 * a PhotoEditorView, a RecyclerView and several ImageViews, plus the ConstraintLayout the layout
 * is rooted in. inflate builds the tree and always calls bind. bind looks each ID up in a fixed
 * order and throws naming the first one absent. The root is held in a private field named
 * rootLayout, while the public rootView field holds the view found by R.id.rootView; getRoot
 * returns rootLayout, not that field.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.customewidget.CustomFontTextView;
import com.seldeza.myphotoediter.PhotoEditorView;

public final class ActivityWeddingCardBinding implements ViewBinding {
  /**
   * Set from bind's argument, the top of the inflated tree. This is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout bannerAdContainer;

  /**
   * The Guideline is looked up and null-checked like every other view, so a layout without
   * R.id.guideline fails bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgRedo;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgUndo;

  @NonNull
  public final ConstraintLayout llbottomaction;

  @NonNull
  public final LinearLayout llsaveaction;

  /**
   * bind casts to PhotoEditorView, so the view with R.id.photoEditorView must be that class or a
   * subclass.
   */
  @NonNull
  public final PhotoEditorView photoEditorView;

  /**
   * A separate field from rootLayout, holding the result of findViewById(R.id.rootView).
   * findViewById also checks the view it is called on, so this is the same object as rootLayout
   * only if the layout's top view carries that ID.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvConstraintTools;

  @NonNull
  public final CustomFontTextView txtCurrentTool;

  /**
   * Private. bind is the only caller, and calls it only after all thirteen children have passed
   * their null checks.
   */
  private ActivityWeddingCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout bannerAdContainer, @NonNull Guideline guideline,
      @NonNull ImageView imgClose, @NonNull ImageView imgRedo, @NonNull ImageView imgSave,
      @NonNull ImageView imgShare, @NonNull ImageView imgUndo,
      @NonNull ConstraintLayout llbottomaction, @NonNull LinearLayout llsaveaction,
      @NonNull PhotoEditorView photoEditorView, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvConstraintTools, @NonNull CustomFontTextView txtCurrentTool) {
    this.rootLayout = rootLayout;
    this.bannerAdContainer = bannerAdContainer;
    this.guideline = guideline;
    this.imgClose = imgClose;
    this.imgRedo = imgRedo;
    this.imgSave = imgSave;
    this.imgShare = imgShare;
    this.imgUndo = imgUndo;
    this.llbottomaction = llbottomaction;
    this.llsaveaction = llsaveaction;
    this.photoEditorView = photoEditorView;
    this.rootView = rootView;
    this.rvConstraintTools = rvConstraintTools;
    this.txtCurrentTool = txtCurrentTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWeddingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeddingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. It must be non-null when attachToParent is
    // true, because addView is called on it next.
    View root = inflater.inflate(R.layout.activity_wedding_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The parameter is named rootView, so the child found by R.id.rootView is kept in the local
   * rootView_ and passed to the constructor's rootView slot.
   */
  @NonNull
  public static ActivityWeddingCardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its name for the error message.
    String missingId;
    missingId: {
      missingId = "bannerAdContainer";
      // The field bannerAdContainer comes from R.id.banner_ad_container, and the exception uses
      // the camelCase name.
      LinearLayout bannerAdContainer = (LinearLayout) rootView.findViewById(R.id.banner_ad_container);
      if (bannerAdContainer == null) {
        break missingId;
      }

      missingId = "guideline";
      Guideline guideline = (Guideline) rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      missingId = "imgClose";
      ImageView imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      missingId = "imgRedo";
      ImageView imgRedo = (ImageView) rootView.findViewById(R.id.imgRedo);
      if (imgRedo == null) {
        break missingId;
      }

      missingId = "imgSave";
      ImageView imgSave = (ImageView) rootView.findViewById(R.id.imgSave);
      if (imgSave == null) {
        break missingId;
      }

      missingId = "imgShare";
      ImageView imgShare = (ImageView) rootView.findViewById(R.id.imgShare);
      if (imgShare == null) {
        break missingId;
      }

      missingId = "imgUndo";
      ImageView imgUndo = (ImageView) rootView.findViewById(R.id.imgUndo);
      if (imgUndo == null) {
        break missingId;
      }

      missingId = "llbottomaction";
      ConstraintLayout llbottomaction = (ConstraintLayout) rootView.findViewById(R.id.llbottomaction);
      if (llbottomaction == null) {
        break missingId;
      }

      missingId = "llsaveaction";
      LinearLayout llsaveaction = (LinearLayout) rootView.findViewById(R.id.llsaveaction);
      if (llsaveaction == null) {
        break missingId;
      }

      missingId = "photoEditorView";
      PhotoEditorView photoEditorView = (PhotoEditorView) rootView.findViewById(R.id.photoEditorView);
      if (photoEditorView == null) {
        break missingId;
      }

      missingId = "rootView";
      // Example: if every earlier view exists but no view has R.id.rootView, this returns null and
      // bind throws Missing required view with ID: rootView. That message refers to the child
      // lookup, not to the argument.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "rvConstraintTools";
      RecyclerView rvConstraintTools = (RecyclerView) rootView.findViewById(R.id.rvConstraintTools);
      if (rvConstraintTools == null) {
        break missingId;
      }

      missingId = "txtCurrentTool";
      CustomFontTextView txtCurrentTool = (CustomFontTextView) rootView.findViewById(R.id.txtCurrentTool);
      if (txtCurrentTool == null) {
        break missingId;
      }

      // Argument order matters. The cast argument fills rootLayout and rootView_ fills the public
      // rootView field; swapping them would make getRoot return the child.
      return new ActivityWeddingCardBinding((ConstraintLayout) rootView, bannerAdContainer,
          guideline, imgClose, imgRedo, imgSave, imgShare, imgUndo, llbottomaction, llsaveaction,
          photoEditorView, rootView_, rvConstraintTools, txtCurrentTool);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
