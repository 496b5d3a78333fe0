/*
 * Binds the order book screen's layout to typed view references. inflate builds the tree from
 * R.layout.fragment_coin_order_book and passes its root to bind. bind looks up twelve required
 * children in a fixed order, from the decimal selector down to the no-data text. It hands them
 * positionally to the constructor, which stores the selector, both groups, the bids/asks list, the
 * percent seek bar and the two percent texts. A child that is not found stops the chain and is
 * named in a NullPointerException.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.dericoinDecimalSelector.DericoinDecimalSelector;

import androidx.viewbinding.ViewBinding;

public final class FragmentCoinOrderBookBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final DericoinDecimalSelector coinOrderBookDericoinDecimalSelector;
    /**
     * Group holding the views shown when there is order book data; coinOrderBookGroupNoData is its
     * counterpart for the empty state.
     */
    public final Group coinOrderBookGroupAllData;
    public final Group coinOrderBookGroupNoData;

    public final RecyclerView coinOrderBookRvBidsAds;
    /**
     * Seek bar sitting alongside the ask and bid percent texts below.
     */
    public final SeekBar coinOrderBookSeekbarBidsAndAsksPercents;
    public final MaterialTextView coinOrderBookTvAskPercent;

    public final MaterialTextView coinOrderBookTvBidPercent;

    /**
     * Arguments are positional and several share a type: the five MaterialTextView arguments
     * arrive as ask percent, ask title, bid percent, bid title and no-data text, so
     * materialTextView is the ask percent and materialTextView3 the bid percent. Reordering
     * lookups in bind without matching this order would bind the wrong text views.
     */
    public FragmentCoinOrderBookBinding(ConstraintLayout constraintLayout, DericoinDecimalSelector dericoinDecimalSelector, Group group, Group group2, Guideline guideline, ImageView imageView, RecyclerView recyclerView, SeekBar seekBar, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5) {
        this.rootView = constraintLayout;
        this.coinOrderBookDericoinDecimalSelector = dericoinDecimalSelector;
        this.coinOrderBookGroupAllData = group;
        this.coinOrderBookGroupNoData = group2;

        this.coinOrderBookRvBidsAds = recyclerView;
        this.coinOrderBookSeekbarBidsAndAsksPercents = seekBar;
        this.coinOrderBookTvAskPercent = materialTextView;

        this.coinOrderBookTvBidPercent = materialTextView3;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static FragmentCoinOrderBookBinding bind(View view) {
        // i is reassigned before every lookup so it always names the view currently being checked
        // when the exception at the end is built.
        int i = R.id.coin_order_book_dericoinDecimalSelector;
        DericoinDecimalSelector dericoinDecimalSelector = (DericoinDecimalSelector) ViewBindings.findChildViewById(view, i);
        if (dericoinDecimalSelector != null) {
            i = R.id.coin_order_book_group_all_data;
            Group group = (Group) ViewBindings.findChildViewById(view, i);
            if (group != null) {
                i = R.id.coin_order_book_group_no_data;
                Group group2 = (Group) ViewBindings.findChildViewById(view, i);
                if (group2 != null) {
                    // The guideline and the no-data image must exist for binding to succeed even
                    // though they are only passed to the constructor, not exposed as fields.
                    i = R.id.coin_order_book_guideLine_vertical_center;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                    if (guideline != null) {
                        i = R.id.coin_order_book_img_no_data;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            i = R.id.coin_order_book_rv_bidsAds;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                            if (recyclerView != null) {
                                i = R.id.coin_order_book_seekbar_bids_and_asks_percents;
                                SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, i);
                                if (seekBar != null) {
                                    // Ask percent, then ask title, bid percent, bid title: this
                                    // order defines the positions of the text views in the
                                    // constructor call.
                                    i = R.id.coin_order_book_tv_ask_percent;
                                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                    if (materialTextView != null) {
                                        i = R.id.coin_order_book_tv_ask_title;
                                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                        if (materialTextView2 != null) {
                                            i = R.id.coin_order_book_tv_bid_percent;
                                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                            if (materialTextView3 != null) {
                                                i = R.id.coin_order_book_tv_bid_title;
                                                MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                                if (materialTextView4 != null) {
                                                    i = R.id.coin_order_book_tv_no_data;
                                                    MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                                    if (materialTextView5 != null) {
                                                        // The root is cast to ConstraintLayout here; a
                                                        // different root type throws ClassCastException
                                                        // rather than the missing-view exception.
                                                        return new FragmentCoinOrderBookBinding((ConstraintLayout) view, dericoinDecimalSelector, group, group2, guideline, imageView, recyclerView, seekBar, materialTextView, materialTextView2, materialTextView3, materialTextView4, materialTextView5);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup, e.g. a layout without the seek bar yields "Missing
        // required view with ID:
        // com.milarex.exchange:id/coin_order_book_seekbar_bids_and_asks_percents".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentCoinOrderBookBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_coin_order_book, null, false));
    }

    /**
     * Layout params come from parent, but the root is added to it only when attachToParent is
     * true, which then requires a non-null parent.
     */
    public static FragmentCoinOrderBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_coin_order_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
