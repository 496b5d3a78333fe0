/*
 * Wraps the confirmation layout and its two buttons. inflate builds the tree, optionally against
 * and attached to a parent, and hands the root to bind. bind finds the cancel button and then the
 * confirm button, throwing on the first one missing, and returns a binding that only holds these
 * references.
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
import com.milarex.exchange.R;

/**
 * Binding for view_milarex_confirmation: the cancel and confirm buttons of MilarexConfirmationView.
 */
public final class ViewMilarexConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found first in bind, so if both buttons are absent the exception names this one.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  public ViewMilarexConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnConfirm) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMilarexConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the root's attributes are not applied.
    return bind(inflater.inflate(R.layout.view_milarex_confirmation, null, false));
  }

  @NonNull
  public static ViewMilarexConfirmationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the root itself for bind. Attaching is done
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_milarex_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMilarexConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view, in this order, is the one the exception names.
    missingId: {
      id = R.id.btnCancel;
      // A view with this id that is not a MaterialButton fails with ClassCastException here, not
      // with the missing-view message.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Both buttons share a type, so the order of arguments is the only thing that keeps cancel
      // and confirm from being swapped.
      return new ViewMilarexConfirmationBinding((ConstraintLayout) rootView, btnCancel, btnConfirm);
    }
    // The resource name makes the message show which button the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
