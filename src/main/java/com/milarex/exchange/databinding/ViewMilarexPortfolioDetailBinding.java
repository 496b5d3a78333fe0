/*
 * Wraps the portfolio detail layout: a hide icon, a name label and a quantity label. inflate
 * creates the tree, parentless or against a parent it may attach to, and calls bind. bind finds
 * the three children by id in order and builds the binding, or throws naming the first one absent.
 * The binding holds references only; what the hide icon toggles is handled by its users.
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
 * Binding for view_milarex_portfolio_detail: the portfolio name, the hide toggle and the
 * quantity.
 */
public final class ViewMilarexPortfolioDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An ImageView; bind checks only that it exists, so any click handling is set up elsewhere.
   */
  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvQuantity;

  public ViewMilarexPortfolioDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHide,
      @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvQuantity) {
    this.rootView = rootView;
    this.ivHide = ivHide;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMilarexPortfolioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from its attributes.
    return bind(inflater.inflate(R.layout.view_milarex_portfolio_detail, null, false));
  }

  @NonNull
  public static ViewMilarexPortfolioDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Params are resolved against parent, but the root is attached only by the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_milarex_portfolio_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMilarexPortfolioDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the exception can name it.
    int id;
    // The first missing view, in this order, is the one the exception names.
    missingId: {
      id = R.id.ivHide;
      // Looked up first, so if every child is missing the message names ivHide.
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      MaterialTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // tvName and tvQuantity share a type, so only argument order keeps name and quantity from
      // being swapped.
      return new ViewMilarexPortfolioDetailBinding((ConstraintLayout) rootView, ivHide, tvName, tvQuantity);
    }
    // The message uses the resource name of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
