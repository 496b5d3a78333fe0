/*
 * Binds a four-row checklist layout in which each row pairs a status ImageView with a
 * MaterialTextView. Both inflate variants inflate the same layout and route the result through
 * bind. bind finds all eight children by ID, images first and then texts, and throws
 * NullPointerException naming the first one that is absent. The three-argument inflate uses the
 * parent only for layout params and adds the root afterwards when asked. Once built, the binding
 * exposes every looked-up view through public final fields and getRoot.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ViewMilarexTextPatternValidatorBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID imgStatusIncludeNumber, although the field name lacks the img
   * prefix its sibling image fields carry.
   */
  @NonNull
  public final ImageView statusIncludeNumber;

  @NonNull
  public final ImageView imgStatusIncludeSpecialCharacter;

  @NonNull
  public final ImageView imgStatusIncludeUppercase;

  @NonNull
  public final ImageView imgStatusMinimumCharacter;

  @NonNull
  public final MaterialTextView tvIncludeNumber;

  @NonNull
  public final MaterialTextView tvIncludeSpecialCharacter;

  @NonNull
  public final MaterialTextView tvIncludeUppercase;

  @NonNull
  public final MaterialTextView tvMinimumCharacter;

  /**
   * Parameters arrive in the order bind looks the views up, four status images and then four
   * texts. Each one is stored unchanged in the matching field.
   */
  public ViewMilarexTextPatternValidatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView statusIncludeNumber, @NonNull ImageView statusIncludeSpecialCharacter,
      @NonNull ImageView statusIncludeUppercase, @NonNull ImageView statusMinimumCharacter,
      @NonNull MaterialTextView textIncludeNumber,
      @NonNull MaterialTextView textIncludeSpecialCharacter,
      @NonNull MaterialTextView textIncludeUppercase, @NonNull MaterialTextView textMinimumCharacter) {
    this.rootView = rootView;
    this.statusIncludeNumber = statusIncludeNumber;
    this.imgStatusIncludeSpecialCharacter = statusIncludeSpecialCharacter;
    this.imgStatusIncludeUppercase = statusIncludeUppercase;
    this.imgStatusMinimumCharacter = statusMinimumCharacter;
    this.tvIncludeNumber = textIncludeNumber;
    this.tvIncludeSpecialCharacter = textIncludeSpecialCharacter;
    this.tvIncludeUppercase = textIncludeUppercase;
    this.tvMinimumCharacter = textMinimumCharacter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMilarexTextPatternValidatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params until the caller attaches it.
    return bind(inflater.inflate(R.layout.view_milarex_text_pattern_validator, null, false));
  }

  public static ViewMilarexTextPatternValidatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false gives the root the parent's LayoutParams
    // and returns the root itself. If true were passed to inflate, it would return the parent, so
    // bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.view_milarex_text_pattern_validator, parent, false);
    // parent must be non-null when attachToParent is true because addView is called on it. With a
    // null parent and false, this behaves like the one-argument inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMilarexTextPatternValidatorBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, id still holds the ID of the first absent view in this sequence. For
    // example, if both imgStatusIncludeUppercase and tvMinimumCharacter are missing, the message
    // names imgStatusIncludeUppercase.
    missingId: {
      id = R.id.imgStatusIncludeNumber;
      ImageView statusIncludeNumber = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIncludeNumber == null) {
        break missingId;
      }

      id = R.id.imgStatusIncludeSpecialCharacter;
      ImageView statusIncludeSpecialCharacter =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIncludeSpecialCharacter == null) {
        break missingId;
      }

      id = R.id.imgStatusIncludeUppercase;
      ImageView statusIncludeUppercase = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIncludeUppercase == null) {
        break missingId;
      }

      id = R.id.imgStatusMinimumCharacter;
      ImageView statusMinimumCharacter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusMinimumCharacter == null) {
        break missingId;
      }

      id = R.id.tvIncludeNumber;
      MaterialTextView textIncludeNumber =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textIncludeNumber == null) {
        break missingId;
      }

      id = R.id.tvIncludeSpecialCharacter;
      MaterialTextView textIncludeSpecialCharacter =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textIncludeSpecialCharacter == null) {
        break missingId;
      }

      id = R.id.tvIncludeUppercase;
      MaterialTextView textIncludeUppercase =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textIncludeUppercase == null) {
        break missingId;
      }

      id = R.id.tvMinimumCharacter;
      MaterialTextView textMinimumCharacter =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textMinimumCharacter == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException even
      // though all eight children were found.
      return new ViewMilarexTextPatternValidatorBinding((ConstraintLayout) rootView,
          statusIncludeNumber, statusIncludeSpecialCharacter, statusIncludeUppercase,
          statusMinimumCharacter, textIncludeNumber, textIncludeSpecialCharacter,
          textIncludeUppercase, textMinimumCharacter);
    }
    // Resolves the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
