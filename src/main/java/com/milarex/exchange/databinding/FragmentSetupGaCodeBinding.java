/*
 * Binds the setup layout that holds a ViewPager2 with a dots indicator, a skip button and a next
 * image. Both inflate methods build the tree from the same layout resource and pass its root to
 * bind. bind finds the four required children by id in turn and throws naming the first missing
 * one. Otherwise it wraps them together with the ConstraintLayout root, storing every found view
 * in a field.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.milarex.exchange.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBinding;

/**
 * A ViewBinding class - used to get easy access to the properties in the matching XML layout
 */
public final class FragmentSetupGaCodeBinding implements ViewBinding {

  public final MaterialButton skipButton;

  public final DotsIndicator dotsIndicator;

  public final ViewPager2 viewPagerFragments;

  public final ImageView nextImage;

  public final ConstraintLayout rootView;

  public FragmentSetupGaCodeBinding(ConstraintLayout rootView, MaterialButton skipButton,
                                    DotsIndicator dotsIndicator, ImageView nextImage,
                                    ViewPager2 fragmentsPager) {
    this.rootView = rootView;
    this.skipButton = skipButton;
    this.dotsIndicator = dotsIndicator;
    this.nextImage = nextImage;
    // The pager arrives as fragmentsPager and is stored as viewPagerFragments, a field named after
    // its layout id.
    this.viewPagerFragments = fragmentsPager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Bind the views to the matching id.
   */
  public static FragmentSetupGaCodeBinding bind(View rootView) {
    int id;
    // A failed lookup jumps past the return to the throw. For example, if dotsIndicator is
    // missing, id is R.id.dotsIndicator at the break, so the message names it and imgNext and
    // viewPagerFragments are never looked up.
    missingId: {
      id = R.id.btnSkip;
      MaterialButton skipButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView nextImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.viewPagerFragments;
      ViewPager2 fragmentsPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (fragmentsPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentSetupGaCodeBinding((ConstraintLayout) rootView, skipButton, dotsIndicator,
        nextImage, fragmentsPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Inflate the layout.
   */
  public static FragmentSetupGaCodeBinding inflate(
        LayoutInflater inflater) {
    // Inflates with no parent, so layout params come only from the layout's own attributes and the
    // root is not attached anywhere.
    return bind(inflater.inflate(R.layout.fragment_setup_ga_code, null, false));
  }

  public static FragmentSetupGaCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent, while
    // attaching happens only through addView below. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_setup_ga_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }
}
