/*
 * Wraps the special tip layout: a text label and an ImageView used as its button. inflate creates
 * the tree, parentless or against a parent it may attach to, and hands the root to bind. bind
 * finds the button and then the text, throwing on the first one absent. Any dismiss behaviour is
 * wired up by the binding's users.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

/**
 * Binding for view_milarex_special_tip: the tip text and the button that closes it.
 */
public final class ViewMilarexSpecialTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed ImageView although named button; code that expects a MaterialButton cannot use it as
   * one.
   */
  @NonNull
  public final ImageView button;

  @NonNull
  public final MaterialTextView title;

  public ViewMilarexSpecialTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView button,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMilarexSpecialTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root's layout params.
    return bind(inflater.inflate(R.layout.view_milarex_special_tip, null, false));
  }

  @NonNull
  public static ViewMilarexSpecialTipBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Params come from parent, and attaching happens only through the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_milarex_special_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMilarexSpecialTipBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view, in this order, is the one the exception names.
    missingId: {
      id = R.id.button;
      // A view with this id that is not an ImageView fails with ClassCastException, not the
      // missing-view message.
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ViewMilarexSpecialTipBinding((ConstraintLayout) rootView, button, title);
    }
    // The exception names the first of the two views that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
