/*
 * Binds the item_coin_bids_ads_list row, which carries ask and bid percent and value texts, two
 * progress bars and three vertical guidelines. inflate loads the layout without a parent and hands
 * the root to bind. bind verifies all nine children, then returns a binding that keeps only the
 * root ConstraintLayout. getRoot is therefore the single view this binding exposes.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCoinBidsAdsListBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * bind passes rootView as both root and root2 and supplies every checked child, but only root
     * is stored in a field.
     */
    public ItemCoinBidsAdsListBinding(ConstraintLayout root, MaterialTextView tvAskPercent, MaterialTextView tvAskValue, MaterialTextView tvBidPercent, MaterialTextView tvBidValue, ProgressBar progressBarAsks, ProgressBar progressBarBids, Guideline guidelineFirst, Guideline guidelineSecond, Guideline guidelineThird, ConstraintLayout root2) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * No parent is given, so the row stays detached and has no container layout params until some
     * caller adds it to a ViewGroup.
     */
    public static ItemCoinBidsAdsListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_coin_bids_ads_list, null, false));
    }

    /**
     * Checks the four text views first, then the two progress bars, then the three guidelines,
     * moving missingId ahead of each lookup. For example, if only the bids bar is absent, the
     * lookups stop at coin_order_book_seekbar_bids after five successes, and the guidelines are
     * never checked.
     */
    public static ItemCoinBidsAdsListBinding bind(View rootView) {
        int missingId = R.id.coin_bids_ads_list_tv_ask_percent;
        MaterialTextView tvAskPercent = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.coin_bids_ads_list_tv_ask_percent);
        if (tvAskPercent != null) {
            missingId = R.id.coin_bids_ads_list_tv_ask_value;
            MaterialTextView tvAskValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.coin_bids_ads_list_tv_ask_value);
            if (tvAskValue != null) {
                missingId = R.id.coin_bids_ads_list_tv_bid_percent;
                MaterialTextView tvBidPercent = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.coin_bids_ads_list_tv_bid_percent);
                if (tvBidPercent != null) {
                    missingId = R.id.coin_bids_ads_list_tv_bid_value;
                    MaterialTextView tvBidValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.coin_bids_ads_list_tv_bid_value);
                    if (tvBidValue != null) {
                        missingId = R.id.coin_order_book_seekbar_asks;
                        ProgressBar progressBarAsks = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.coin_order_book_seekbar_asks);
                        if (progressBarAsks != null) {
                            missingId = R.id.coin_order_book_seekbar_bids;
                            ProgressBar progressBarBids = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.coin_order_book_seekbar_bids);
                            if (progressBarBids != null) {
                                missingId = R.id.login_guideLine_vertical_first;
                                Guideline guidelineFirst = (Guideline) ViewBindings.findChildViewById(rootView, R.id.login_guideLine_vertical_first);
                                if (guidelineFirst != null) {
                                    missingId = R.id.login_guideLine_vertical_second;
                                    Guideline guidelineSecond = (Guideline) ViewBindings.findChildViewById(rootView, R.id.login_guideLine_vertical_second);
                                    if (guidelineSecond != null) {
                                        missingId = R.id.login_guideLine_vertical_third;
                                        Guideline guidelineThird = (Guideline) ViewBindings.findChildViewById(rootView, R.id.login_guideLine_vertical_third);
                                        if (guidelineThird != null) {
                                            // The root cast happens only here, once all nine
                                            // children exist. A root that is not a
                                            // ConstraintLayout fails with ClassCastException only
                                            // when the children are complete; otherwise the
                                            // missing-view exception comes first.
                                            return new ItemCoinBidsAdsListBinding((ConstraintLayout) rootView, tvAskPercent, tvAskValue, tvBidPercent, tvBidValue, progressBarAsks, progressBarBids, guidelineFirst, guidelineSecond, guidelineThird, (ConstraintLayout) rootView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; the message carries the resource name of the id stored
        // in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
