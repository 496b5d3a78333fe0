/*
 * Wraps the actionable edit text layout: an action button, a code input and the TextInputLayout
 * around it. Two inflate overloads create the view tree, one with no parent and one measured
 * against a given parent. Both pass the root to bind, which finds the three children by id and
 * builds the binding, or throws on the first that is absent. getRoot returns the ConstraintLayout
 * type directly.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milarex.exchange.R;

/**
 * Binding for view_milarex_actionable_edittext: the code field in its input layout and the
 * action button beside it.
 */
public final class ViewMilarexActionableEdittextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  /**
   * A separate lookup from emailLayout; the binding does not check that this field sits inside
   * that layout.
   */
  @NonNull
  public final TextInputEditText etEmailCode;

  @NonNull
  public final TextInputLayout emailLayout;

  public ViewMilarexActionableEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction,
      @NonNull TextInputEditText etEmailCode,
      @NonNull TextInputLayout emailLayout) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.etEmailCode = etEmailCode;
    this.emailLayout = emailLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMilarexActionableEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored until the caller adds it
    // somewhere.
    return bind(inflater.inflate(R.layout.view_milarex_actionable_edittext, null, false));
  }

  @NonNull
  public static ViewMilarexActionableEdittextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root itself; with a parent the
    // root's layout params are still resolved. parent must be non-null whenever attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.view_milarex_actionable_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMilarexActionableEdittextBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view, in this order, is the one the exception names.
    missingId: {
      id = R.id.btnAction;
      // The generic lookup infers MaterialButton; a view with this id of another type fails with
      // ClassCastException on assignment.
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.etEmailCode;
      TextInputEditText etEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (etEmailCode == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded, so bind never returns a binding with a
      // null field.
      return new ViewMilarexActionableEdittextBinding((ConstraintLayout) rootView, btnAction, etEmailCode, emailLayout);
    }
    // The numeric id is converted to its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
