/*
 * Binds the view_coin_detail_infos layout, a MaterialCardView holding a TabLayout and a
 * ViewPager2, and keeps only the card as its root. bind checks that both children exist, the tab
 * layout first, and throws a NullPointerException naming the first missing id.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.milarex.exchange.R;

public final class ViewCoinDetailInfosBinding implements ViewBinding {
  public final MaterialCardView rootView;

  /**
   * Neither child is stored; bind only requires both to be present, and this object exposes just
   * rootView.
   */
  public ViewCoinDetailInfosBinding(MaterialCardView rootView,
      TabLayout coinDetail2TabLayout,
      ViewPager2 coinDetail2ViewPagerFragments) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewCoinDetailInfosBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_coin_detail_infos, null, false));
  }

  public static ViewCoinDetailInfosBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.coin_detail_2_tabLayout;
      TabLayout coinDetail2TabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (coinDetail2TabLayout == null) {
        break missingId;
      }

      id = R.id.coin_detail_2_viewPager_fragments;
      ViewPager2 coinDetail2ViewPagerFragments = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (coinDetail2ViewPagerFragments == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other root fails this cast with
      // ClassCastException, even when both children are present.
      return new ViewCoinDetailInfosBinding((MaterialCardView) rootView, coinDetail2TabLayout,
          coinDetail2ViewPagerFragments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
