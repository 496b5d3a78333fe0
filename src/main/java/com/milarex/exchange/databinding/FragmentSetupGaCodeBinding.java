package com.milarex.exchange.databinding;

import views.ViewLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.milarex.exchange.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import binding.LayoutBinding;

/**
 * A ViewBinding class - used to get easy access to the properties in the matching XML layout
 */
public final class FragmentSetupGaCodeBinding implements LayoutBinding {

  public final MaterialButton skipButton;

  public final DotsIndicator dotsIndicator;

  public final ViewPager2 fragmentsPager;

  public final ImageView nextImage;

  public final ConstraintLayout rootView;

  /**
   * The parameter order matches the lookup order in bind, and all four child views are kept as
   * fields.
   */
  public FragmentSetupGaCodeBinding(ConstraintLayout rootView, MaterialButton skipButton,
                                    DotsIndicator dotsIndicator, ImageView nextImage,
                                    ViewPager2 fragmentsPager) {
    this.rootView = rootView;
    this.skipButton = skipButton;
    this.dotsIndicator = dotsIndicator;
    this.nextImage = nextImage;
    this.fragmentsPager = fragmentsPager;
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
    // Each lookup records its id first, so breaking out leaves id naming the missing view.
    // Checking stops at the first absent one.
    missingId: {
      id = R.ResourceIds.btnSkip;
      MaterialButton skipButton = (MaterialButton) ViewLookup.findChildView(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.ResourceIds.dotsIndicator;
      DotsIndicator dotsIndicator = (DotsIndicator) ViewLookup.findChildView(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.ResourceIds.imgNext;
      ImageView nextImage = (ImageView) ViewLookup.findChildView(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.ResourceIds.viewPagerFragments;
      ViewPager2 fragmentsPager = (ViewPager2) ViewLookup.findChildView(rootView, id);
      if (fragmentsPager == null) {
        break missingId;
      }

      // The outermost view must be a ConstraintLayout. Any other type fails with a
      // ClassCastException, and only after all four children were found.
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
    // Inflated without a parent, so the view comes back detached and the caller must add it to a
    // container.
    return bind(inflater.inflate(R.layout.fragment_setup_ga_code, null, false));
  }
}
