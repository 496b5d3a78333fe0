/*
 * Wraps the inflated trade buy/sell titles row and checks that its three vertical guidelines and
 * three title text views are all present. inflate produces an unattached view and hands it to
 * bind, which looks up each child by id in a fixed order and stops at the first one that is
 * absent. Callers then reach the row through getRoot.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTradeBuySellTitlesBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Keeps rootView as root, the value getRoot hands back.
   */
  public ItemTradeBuySellTitlesBinding(ConstraintLayout rootView,
      Guideline loginGuideLineVerticalFirst,
      Guideline loginGuideLineVerticalSecond,
      Guideline loginGuideLineVerticalThird, ConstraintLayout root,
      MaterialTextView tradeBuySellListTvFirst,
      MaterialTextView tradeBuySellListTvSecond,
      MaterialTextView tradeBuySellListTvThird) {
    this.root = rootView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Inflates with a null parent and no attachment, so the row's layout params are not resolved
   * against any container until a caller adds the view.
   */
  public static ItemTradeBuySellTitlesBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_trade_buy_sell_titles, null, false));
  }

  /**
   * Requires rootView to be a ConstraintLayout holding all six ids; a root of another type fails
   * with ClassCastException, and a missing child ends in the exception at the bottom.
   */
  public static ItemTradeBuySellTitlesBinding bind(View rootView) {
    // On a missing view, breaks out of the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.login_guideLine_vertical_first;
      Guideline loginGuideLineVerticalFirst = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (loginGuideLineVerticalFirst == null) {
        break missingId;
      }

      id = R.id.login_guideLine_vertical_second;
      Guideline loginGuideLineVerticalSecond = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (loginGuideLineVerticalSecond == null) {
        break missingId;
      }

      id = R.id.login_guideLine_vertical_third;
      Guideline loginGuideLineVerticalThird = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (loginGuideLineVerticalThird == null) {
        break missingId;
      }

      // The root is cast here, after the guidelines are found and before any text view is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.trade_buy_sell_list_tv_first;
      MaterialTextView tradeBuySellListTvFirst = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tradeBuySellListTvFirst == null) {
        break missingId;
      }

      id = R.id.trade_buy_sell_list_tv_second;
      MaterialTextView tradeBuySellListTvSecond = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tradeBuySellListTvSecond == null) {
        break missingId;
      }

      id = R.id.trade_buy_sell_list_tv_third;
      MaterialTextView tradeBuySellListTvThird = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tradeBuySellListTvThird == null) {
        break missingId;
      }

      return new ItemTradeBuySellTitlesBinding((ConstraintLayout) rootView,
          loginGuideLineVerticalFirst, loginGuideLineVerticalSecond, loginGuideLineVerticalThird,
          root, tradeBuySellListTvFirst, tradeBuySellListTvSecond, tradeBuySellListTvThird);
    }
    // id still holds the id whose lookup failed; for example, if only the third guideline is
    // absent, two lookups pass and the message names login_guideLine_vertical_third in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
