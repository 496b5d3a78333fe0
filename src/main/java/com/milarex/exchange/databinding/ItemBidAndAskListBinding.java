/*
 * Wraps one inflated row of ask and bid views: each side has a price text, an amount text, a
 * progress bar and a background view. Both inflate overloads load the item_bid_and_ask_list layout
 * and hand the resulting view to bind. bind looks up every required child by id and builds the
 * binding only when all of them exist. Callers then read the public view fields, and getRoot
 * exposes the top-level ConstraintLayout so it can be placed in a container.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBidAndAskListBinding implements ViewBinding {
    /**
     * Holds the top-level layout; bind passes the same rootView here and as the constructor's last
     * argument.
     */
    public final ConstraintLayout root;
    public final ProgressBar progressBarAsk;
    public final ProgressBar progressBarBid;
    public final MaterialTextView tvAskAmount;
    public final MaterialTextView tvAskPrice;
    public final MaterialTextView tvBidAmount;
    public final MaterialTextView tvBidPrice;
    public final View vBackgroundAsk;
    public final View vBackgroundBid;

    /**
     * bind passes in every view it verified, including three guidelines and a second copy of the
     * root, but the constructor stores neither the guidelines nor the copy. The guidelines matter
     * only because bind throws if any of them is absent.
     */
    public ItemBidAndAskListBinding(ConstraintLayout root, Guideline guidelineFourth, Guideline guidelineSecond, Guideline guidelineThird, ProgressBar progressBarAsk, ProgressBar progressBarBid, MaterialTextView tvAskAmount, MaterialTextView tvAskPrice, MaterialTextView tvBidAmount, MaterialTextView tvBidPrice, View vBackgroundAsk, View vBackgroundBid, ConstraintLayout root2) {
        this.root = root;
        this.progressBarAsk = progressBarAsk;
        this.progressBarBid = progressBarBid;
        this.tvAskAmount = tvAskAmount;
        this.tvAskPrice = tvAskPrice;
        this.tvBidAmount = tvBidAmount;
        this.tvBidPrice = tvBidPrice;
        this.vBackgroundAsk = vBackgroundAsk;
        this.vBackgroundBid = vBackgroundBid;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates with a null parent, so no layout params are generated from a container and the view
     * is not attached. Use the three-argument overload when the row will sit inside a ViewGroup.
     */
    public static ItemBidAndAskListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_bid_and_ask_list, null, false));
    }

    /**
     * parent is given to inflate only so layout params are generated from it, with attach left
     * false. The view is then added by hand when attachToParent is true, and in that case parent
     * must be non-null for the addView call.
     */
    public static ItemBidAndAskListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bid_and_ask_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the eleven required children in a fixed order and sets missingId just before each
     * lookup, so the first null decides the error. For example, if the ask price text view is
     * absent, missingId already holds trade_buy_sell_list_tv_ask_price and the remaining lookups
     * are skipped. rootView itself must be a ConstraintLayout, or the casts in the final step
     * throw ClassCastException.
     */
    public static ItemBidAndAskListBinding bind(View rootView) {
        // Seeded with the first id so that a missing first guideline is still reported by name.
        int missingId = R.id.login_guideLine_vertical_fourth;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.login_guideLine_vertical_fourth);
        if (guideline != null) {
            missingId = R.id.login_guideLine_vertical_second;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.login_guideLine_vertical_second);
            if (guideline2 != null) {
                missingId = R.id.login_guideLine_vertical_third;
                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.login_guideLine_vertical_third);
                if (guideline3 != null) {
                    missingId = R.id.trade_buy_sell_list_progressBar_ask;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.trade_buy_sell_list_progressBar_ask);
                    if (progressBar != null) {
                        missingId = R.id.trade_buy_sell_list_progressBar_bid;
                        ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.trade_buy_sell_list_progressBar_bid);
                        if (progressBar2 != null) {
                            missingId = R.id.trade_buy_sell_list_tv_ask_amount;
                            MaterialTextView tvAskAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.trade_buy_sell_list_tv_ask_amount);
                            if (tvAskAmount != null) {
                                missingId = R.id.trade_buy_sell_list_tv_ask_price;
                                MaterialTextView tvAskPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.trade_buy_sell_list_tv_ask_price);
                                if (tvAskPrice != null) {
                                    missingId = R.id.trade_buy_sell_list_tv_bid_amount;
                                    MaterialTextView tvBidAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.trade_buy_sell_list_tv_bid_amount);
                                    if (tvBidAmount != null) {
                                        missingId = R.id.trade_buy_sell_list_tv_bid_price;
                                        MaterialTextView tvBidPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.trade_buy_sell_list_tv_bid_price);
                                        if (tvBidPrice != null) {
                                            missingId = R.id.trade_buy_sell_list_v_background_ask;
                                            View vBackgroundAsk = ViewBindings.findChildViewById(rootView, R.id.trade_buy_sell_list_v_background_ask);
                                            if (vBackgroundAsk != null) {
                                                missingId = R.id.trade_buy_sell_list_v_background_bid;
                                                View vBackgroundBid = ViewBindings.findChildViewById(rootView, R.id.trade_buy_sell_list_v_background_bid);
                                                if (vBackgroundBid != null) {
                                                    // Reached only after all eleven lookups return a
                                                    // view; rootView is cast once for each root
                                                    // argument.
                                                    return new ItemBidAndAskListBinding((ConstraintLayout) rootView, guideline, guideline2, guideline3, progressBar, progressBar2, tvAskAmount, tvAskPrice, tvBidAmount, tvBidPrice, vBackgroundAsk, vBackgroundBid, (ConstraintLayout) rootView);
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
        // Every failed lookup falls through to here. getResourceName turns the numeric id into its
        // resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
