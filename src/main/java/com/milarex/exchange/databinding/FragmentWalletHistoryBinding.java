/*
 * Binds the wallet history layout to fields for its tab strip, toolbar and page container, so a
 * fragment can wire tabs to pages without its own findViewById calls. Inflating goes through bind,
 * which requires the top-layout container and all three exposed views to exist. If any is missing,
 * bind throws and names the first absent id.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar;

import androidx.viewbinding.ViewBinding;

public final class FragmentWalletHistoryBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TabLayout tabLayout;

  /**
   * Set from the view found under the wallet_history_toolbar id. The field name follows the id,
   * while the constructor parameter uses the short name.
   */
  public final DericoinToolbar walletHistoryToolbar;

  public final ViewPager2 viewPagerFragments;

  /**
   * clTopLayout has no field, but bind still requires it, so removing it from the layout makes
   * binding throw.
   */
  public FragmentWalletHistoryBinding(ConstraintLayout rootView, ConstraintLayout clTopLayout,
      TabLayout tabLayout, DericoinToolbar toolbar, ViewPager2 viewPagerFragments) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.walletHistoryToolbar = toolbar;
    this.viewPagerFragments = viewPagerFragments;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to generate layout params against.
   */
  public static FragmentWalletHistoryBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.fragment_wallet_history, null, false);
    return bind(view);
  }

  /**
   * Uses parent only for layout params and attaches with addView just when attachToParent is true.
   * A null parent is therefore accepted only when that flag is false.
   */
  public static FragmentWalletHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWalletHistoryBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing both the top container and the tabs reports the
      // container's id.
      id = R.id.wallet_history_cl_top_layout;
      ConstraintLayout clTopLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.wallet_history_tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.wallet_history_toolbar;
      DericoinToolbar toolbar = (DericoinToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wallet_history_viewPager_fragments;
      ViewPager2 viewPagerFragments = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFragments == null) {
        break missingId;
      }

      return new FragmentWalletHistoryBinding((ConstraintLayout) rootView, clTopLayout, tabLayout,
          toolbar, viewPagerFragments);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
