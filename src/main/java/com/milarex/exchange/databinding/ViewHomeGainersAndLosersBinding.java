/*
 * Binds the home gainers-and-losers section: a ConstraintLayout root with a TabLayout and a
 * ViewPager2. bind requires the tab layout first and then the pager, and throws naming the first
 * one missing. Otherwise it exposes both through public fields; it does not link them or set an
 * adapter.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ViewHomeGainersAndLosersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout homeTabLayoutGainersAndLosers;

  /**
   * bind only locates the pager; it is returned with whatever adapter state the inflated layout
   * gave it.
   */
  @NonNull
  public final ViewPager2 homeVpGainersAndLosers;

  public ViewHomeGainersAndLosersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout homeTabLayoutGainersAndLosers,
      @NonNull ViewPager2 homeVpGainersAndLosers) {
    this.rootView = rootView;
    this.homeTabLayoutGainersAndLosers = homeTabLayoutGainersAndLosers;
    this.homeVpGainersAndLosers = homeVpGainersAndLosers;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeGainersAndLosersBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_home_gainers_and_losers, null, false));
  }

  @NonNull
  public static ViewHomeGainersAndLosersBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // The tab layout is checked before the pager, so a layout missing both reports
    // home_tabLayout_gainers_and_losers.
    missingId: {
      id = R.id.home_tabLayout_gainers_and_losers;
      TabLayout homeTabLayoutGainersAndLosers = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayoutGainersAndLosers == null) {
        break missingId;
      }

      id = R.id.home_vp_gainers_and_losers;
      ViewPager2 homeVpGainersAndLosers = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (homeVpGainersAndLosers == null) {
        break missingId;
      }

      // The root cast happens only after both children are found and throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ViewHomeGainersAndLosersBinding((ConstraintLayout) rootView,
          homeTabLayoutGainersAndLosers, homeVpGainersAndLosers);
    }
    // Converts whichever of the two ids was written last into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
