/*
 * Binds the coin selection layout: cancel button, search field, list and title, plus a divider
 * that must exist but is not stored. The one-argument inflate delegates to the three-argument one
 * with a null parent, so both paths share the same inflate-then-bind sequence. bind throws a
 * NullPointerException naming the first of the five ids it cannot find.
 */
package com.milarex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

public final class FragmentSelectCoinBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnCancel;

  public final EditText etSearch;

  /**
   * Holds the list found under R.id.select_coin_rv_list; the constructor receives it as rvList.
   */
  public final RecyclerView selectCoinRvList;

  public final MaterialTextView tvTitle;

  public FragmentSelectCoinBinding(ConstraintLayout rootView,
      MaterialButton btnCancel, EditText etSearch,
      RecyclerView rvList, View selectCoinVTopDivider,
      MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.etSearch = etSearch;
    this.selectCoinRvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * attachToParent is false here, so addView is never reached with the null parent.
   */
  public static FragmentSelectCoinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching and then added by hand. parent therefore supplies
   * layout parameters in both cases, and it must be non-null when attachToParent is true.
   */
  public static FragmentSelectCoinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSelectCoinBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.select_coin_btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.select_coin_et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.select_coin_rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The divider is only checked for presence: bind fails if the layout drops it, even though
      // no field keeps it.
      id = R.id.select_coin_v_topDivider;
      View selectCoinVTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectCoinVTopDivider == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSelectCoinBinding((ConstraintLayout) rootView, btnCancel, etSearch,
          rvList, selectCoinVTopDivider, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
