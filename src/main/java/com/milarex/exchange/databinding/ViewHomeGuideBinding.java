/*
 * Wraps the guide layout so callers reach its two buttons through final fields instead of repeated
 * id lookups. inflate builds the view tree and passes it to bind, which finds each button by id,
 * checks it and builds the binding. bind can also wrap a tree inflated elsewhere. getRoot hands
 * back the root so the caller can place it in a parent.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds view_home_guide: the two guide buttons (about us, tutorial) under a ConstraintLayout root.
 */
public final class ViewHomeGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstGuideButton;

  @NonNull
  public final MaterialButton secondGuideButton;

  public ViewHomeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstGuideButton, @NonNull MaterialButton secondGuideButton) {
    this.rootView = rootView;
    this.firstGuideButton = firstGuideButton;
    this.secondGuideButton = secondGuideButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params and
    // nothing is attached; whoever adds the root to a parent decides its params.
    return bind(inflater.inflate(R.layout.view_home_guide, null, false));
  }

  @NonNull
  public static ViewHomeGuideBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so a break out of the block leaves the code below
    // naming exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.home_guide_btn_first;
      MaterialButton firstGuideButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (firstGuideButton == null) {
        break missingId;
      }

      id = R.id.home_guide_btn_second;
      MaterialButton secondGuideButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondGuideButton == null) {
        break missingId;
      }

      return new ViewHomeGuideBinding((ConstraintLayout) rootView, firstGuideButton, secondGuideButton);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
