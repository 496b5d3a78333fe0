/*
 * Binds the fragment_gainers_and_losers layout. bind requires three text views, a RecyclerView and
 * two Guidelines before it builds the binding. The binding keeps the root, the 24h volume text
 * view and the RecyclerView as fields. A missing child ends bind with a NullPointerException
 * naming the first absent id. Both inflate variants pass their freshly inflated root to bind.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the fragment_gainers_and_losers layout.
 */
public final class FragmentGainersAndLosersBinding implements ViewBinding {

  /**
   * The root view of this layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The text view bind finds under gainers_and_losers_item_item_tv_24_vol.
   */
  @NonNull
  public final MaterialTextView volume24h;

  /**
   * The field name comes from the layout id, while the constructor receives this view as rvList.
   */
  @NonNull
  public final RecyclerView gainersAndLosersRvList;

  /**
   * Parameters follow bind's lookup order: the three text views, then the list, then the two
   * guidelines.
   */
  public FragmentGainersAndLosersBinding(
      @NonNull ConstraintLayout rootView,
          @NonNull MaterialTextView volume24h,
          @NonNull MaterialTextView lastPrice,
          @NonNull MaterialTextView symbol,
      @NonNull RecyclerView rvList,
      @NonNull Guideline guideline30Horizontal,
          @NonNull Guideline guideline60Horizontal) {
    this.rootView = rootView;
    this.volume24h = volume24h;
    this.gainersAndLosersRvList = rvList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no LayoutParams from its layout_ attributes until a
   * container adds it.
   */
  @NonNull
  public static FragmentGainersAndLosersBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_gainers_and_losers, null, false));
  }

  /**
   * Inflates against parent for LayoutParams and attaches only when asked; parent must be non-null
   * in that case.
   */
  public static FragmentGainersAndLosersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gainers_and_losers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGainersAndLosersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The volume text view is checked first, so a layout missing it reports this id even when
      // later views are missing too.
      id = R.id.gainers_and_losers_item_item_tv_24_vol;
      MaterialTextView volume24h = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (volume24h == null) {
        break missingId;
      }

      id = R.id.gainers_and_losers_item_item_tv_lastPrice;
      MaterialTextView lastPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (lastPrice == null) {
        break missingId;
      }

      id = R.id.gainers_and_losers_item_item_tv_symbol;
      MaterialTextView symbol = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // The list is checked after the three text views, so a missing text view is reported first.
      id = R.id.gainers_and_losers_rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The two guidelines are checked last and are required for bind to succeed, though no field
      // keeps them.
      id = R.id.guideline_30_horizontal;
      Guideline guideline30Horizontal = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline30Horizontal == null) {
        break missingId;
      }

      id = R.id.guideline_60_horizontal;
      Guideline guideline60Horizontal = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline60Horizontal == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // once all six lookups pass.
      return new FragmentGainersAndLosersBinding((ConstraintLayout) rootView, volume24h, lastPrice,
          symbol, rvList, guideline30Horizontal, guideline60Horizontal);
    }
    // id holds the first absent id, which appears in the message, for example
    // "com.milarex.exchange:id/guideline_30_horizontal".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a return, so no partially built binding ever reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
