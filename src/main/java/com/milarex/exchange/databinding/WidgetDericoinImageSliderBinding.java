/*
 * Binds an image slider layout whose ConstraintLayout root must contain a ViewPager and a dots
 * indicator, and exposes both so a caller can configure them. bind resolves the indicator first
 * and the pager second. Whichever is missing first is reported by resource name in a
 * NullPointerException.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.milarex.exchange.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class WidgetDericoinImageSliderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ViewPager pager;

  public WidgetDericoinImageSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator indicator, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDericoinImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.widget_dericoin_image_slider, null, false));
  }

  @NonNull
  public static WidgetDericoinImageSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dericoin_imageSlider_dots_indicator;
      // findChildViewById returns the found view as the declared type through an unchecked cast,
      // so a view with this id but another class fails with ClassCastException at this assignment
      // rather than returning null.
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.dericoin_imageSlider_vp_items;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // If both views were found but the root is not a ConstraintLayout, the cast here throws
      // ClassCastException instead.
      return new WidgetDericoinImageSliderBinding((ConstraintLayout) rootView, indicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
