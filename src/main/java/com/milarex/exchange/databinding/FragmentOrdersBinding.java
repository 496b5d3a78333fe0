/*
 * Binds the fragment_orders layout, whose root is a LinearLayoutCompat, to its top container, tab
 * layout, toolbar and ViewPager2. Either inflate overload builds the tree, and bind checks that
 * each of the four children exists before building the binding. A missing child ends bind with a
 * NullPointerException naming its id, and getRoot returns the root view given to bind.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar;

import androidx.viewbinding.ViewBinding;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DericoinToolbar ordersToolbar;

  @NonNull
  public final ViewPager2 ordersViewPagerFragments;

  /**
   * Arguments are stored by position: the toolbar and viewPager parameters go into ordersToolbar
   * and ordersViewPagerFragments.
   */
  public FragmentOrdersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout topLayout, @NonNull TabLayout tabLayout,
      @NonNull DericoinToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.tabLayout = tabLayout;
    this.ordersToolbar = toolbar;
    this.ordersViewPagerFragments = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_orders, null, false));
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflation. When it is false, the caller attaches getRoot() itself.
   */
  public static FragmentOrdersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookup runs top container, tabs, toolbar, then pager. If both the tabs and the pager are
    // absent, the error names orders_tabLayout, the earlier of the two.
    missingId: {
      id = R.id.orders_cl_top_layout;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.orders_tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.orders_toolbar;
      DericoinToolbar toolbar = (DericoinToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.orders_viewPager_fragments;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the layout's top element must be one; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new FragmentOrdersBinding((LinearLayoutCompat) rootView, topLayout, tabLayout, toolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
