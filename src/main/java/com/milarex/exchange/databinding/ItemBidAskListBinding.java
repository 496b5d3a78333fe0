/*
 * Binds one row of the item_bid_ask_list layout, made of a background progress bar, an amount text
 * and a price text. Both inflate overloads end in bind, which checks the three children in turn.
 * It then returns a binding whose root is the ConstraintLayout.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBidAskListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBarBackground;
    public final MaterialTextView tvAmount;
    public final MaterialTextView tvPrice;

    public ItemBidAskListBinding(ConstraintLayout root, ProgressBar progressBarBackground, MaterialTextView tvAmount, MaterialTextView tvPrice) {
        this.root = root;
        this.progressBarBackground = progressBarBackground;
        this.tvAmount = tvAmount;
        this.tvPrice = tvPrice;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Delegates with a null parent and attach set to false, so no container layout params are
     * applied and the view is not added anywhere.
     */
    public static ItemBidAskListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation; the view is added by hand afterwards,
     * which needs a non-null parent when attachToParent is true.
     */
    public static ItemBidAskListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bid_ask_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the children in the order pbBackground, tvAmount, tvPrice, updating missingId before
     * each lookup. If tvAmount is missing, the exception names tvAmount and tvPrice is never
     * looked up.
     */
    public static ItemBidAskListBinding bind(View rootView) {
        int missingId = R.id.pbBackground;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pbBackground);
        if (progressBar != null) {
            missingId = R.id.tvAmount;
            MaterialTextView tvAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvAmount);
            if (tvAmount != null) {
                missingId = R.id.tvPrice;
                MaterialTextView tvPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvPrice);
                if (tvPrice != null) {
                    return new ItemBidAskListBinding((ConstraintLayout) rootView, progressBar, tvAmount, tvPrice);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
