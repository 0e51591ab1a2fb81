/*
 * Wraps the views of the fragment_bottom_custom_effect_dialog layout so callers reach its rotation
 * seek bar and rotation label through typed final fields instead of repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind looks up each required child
 * and fails at once if one is absent. A caller that already holds an inflated view calls bind
 * directly.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.customewidget.CustomFontTextView;

public final class FragmentBottomCustomEffectDialogBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar sbRotate;

  @NonNull
  public final CustomFontTextView txtRotation;

  private FragmentBottomCustomEffectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar sbRotate, @NonNull CustomFontTextView txtRotation) {
    this.rootView = rootView;
    this.sbRotate = sbRotate;
    this.txtRotation = txtRotation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomCustomEffectDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomCustomEffectDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params, then attaches
    // with addView; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_custom_effect_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomCustomEffectDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.sbRotate;
      missingId = "sbRotate";
      SeekBar sbRotate = rootView.findViewById(id);
      if (sbRotate == null) {
        break missingId;
      }

      id = R.id.txtRotation;
      missingId = "txtRotation";
      CustomFontTextView txtRotation = rootView.findViewById(id);
      if (txtRotation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even after both lookups succeed.
      return new FragmentBottomCustomEffectDialogBinding((ConstraintLayout) rootView, sbRotate,
          txtRotation);
    }
    // Reached only through a break, with missingId naming the first view not found; if only the
    // label is absent the message is "Missing required view with ID: txtRotation".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
