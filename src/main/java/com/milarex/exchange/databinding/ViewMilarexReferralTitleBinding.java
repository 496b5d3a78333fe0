/*
 * Wraps the referral title layout: a step number, a title and a description. inflate creates the
 * tree, optionally against a parent it may attach to, and then calls bind. bind looks up
 * description, then number, then title, and builds the binding or throws naming the first one
 * absent.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

/**
 * Binding for view_milarex_referral_title: the step number, title and description.
 */
public final class ViewMilarexReferralTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found first by bind, although it is listed last in the class comment.
   */
  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView number;

  @NonNull
  public final MaterialTextView title;

  public ViewMilarexReferralTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView description,
      @NonNull MaterialTextView number,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.number = number;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMilarexReferralTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form: the root's layout params are not taken from its attributes.
    return bind(inflater.inflate(R.layout.view_milarex_referral_title, null, false));
  }

  @NonNull
  public static ViewMilarexReferralTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that bind gets the root; addView attaches it afterwards only when
    // asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.view_milarex_referral_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMilarexReferralTitleBinding bind(@NonNull View rootView) {
    // Holds the current id, so a break leaves it naming the missing view.
    int id;
    // The first missing view, in this order, is the one the exception names.
    missingId: {
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.number;
      MaterialTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The id R.id.title also appears in the special tip layout; lookups are limited to the views
      // under rootView, so only this layout's title is found.
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Three MaterialTextView arguments: only their order keeps description, number and title
      // apart.
      return new ViewMilarexReferralTitleBinding((ConstraintLayout) rootView, description, number, title);
    }
    // The message carries the resource name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
