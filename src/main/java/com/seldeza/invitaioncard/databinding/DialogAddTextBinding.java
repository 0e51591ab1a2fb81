/*
 * Binds the text-entity toolbar layout and exposes five ImageButtons under a RelativeLayout root:
 * color change, edit, font change, and font size decrease and increase. inflate builds
 * R.layout.dialog_add_text and delegates to bind. bind finds each button once, and the instance
 * then only holds those references.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;

public final class DialogAddTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton textEntityColorChange;

  @NonNull
  public final ImageButton textEntityEdit;

  @NonNull
  public final ImageButton textEntityFontChange;

  @NonNull
  public final ImageButton textEntityFontSizeDecrease;

  @NonNull
  public final ImageButton textEntityFontSizeIncrease;

  /**
   * Private, so instances exist only after bind has found all five buttons.
   */
  private DialogAddTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton textEntityColorChange, @NonNull ImageButton textEntityEdit,
      @NonNull ImageButton textEntityFontChange,
      @NonNull ImageButton textEntityFontSizeDecrease,
      @NonNull ImageButton textEntityFontSizeIncrease) {
    this.rootView = rootView;
    this.textEntityColorChange = textEntityColorChange;
    this.textEntityEdit = textEntityEdit;
    this.textEntityFontChange = textEntityFontChange;
    this.textEntityFontSizeDecrease = textEntityFontSizeDecrease;
    this.textEntityFontSizeIncrease = textEntityFontSizeIncrease;
  }

  /**
   * Returns the RelativeLayout that bind received, which is the view to attach or show.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only supplies LayoutParams. A true attachToParent with
   * a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The buttons are checked in field order and the first missing one ends the search. For example,
   * if text_entity_edit is absent, the three font buttons are not looked up and the message ends
   * in "textEntityEdit".
   */
  @NonNull
  public static DialogAddTextBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its binding name for the error message.
    String missingId;
    missingId: {
      missingId = "textEntityColorChange";
      ImageButton textEntityColorChange = rootView.findViewById(R.id.text_entity_color_change);
      if (textEntityColorChange == null) {
        break missingId;
      }

      missingId = "textEntityEdit";
      ImageButton textEntityEdit = rootView.findViewById(R.id.text_entity_edit);
      if (textEntityEdit == null) {
        break missingId;
      }

      missingId = "textEntityFontChange";
      ImageButton textEntityFontChange = rootView.findViewById(R.id.text_entity_font_change);
      if (textEntityFontChange == null) {
        break missingId;
      }

      missingId = "textEntityFontSizeDecrease";
      ImageButton textEntityFontSizeDecrease =
          rootView.findViewById(R.id.text_entity_font_size_decrease);
      if (textEntityFontSizeDecrease == null) {
        break missingId;
      }

      missingId = "textEntityFontSizeIncrease";
      ImageButton textEntityFontSizeIncrease =
          rootView.findViewById(R.id.text_entity_font_size_increase);
      if (textEntityFontSizeIncrease == null) {
        break missingId;
      }

      // The cast comes only after all five lookups pass; a root of another type throws
      // ClassCastException.
      return new DialogAddTextBinding((RelativeLayout) rootView, textEntityColorChange,
          textEntityEdit, textEntityFontChange, textEntityFontSizeDecrease,
          textEntityFontSizeIncrease);
    }
    // missingId holds the field name set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
