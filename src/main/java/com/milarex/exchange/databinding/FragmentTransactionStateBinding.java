/*
 * Binds the transaction state layout: a ConstraintLayout root with two guidelines, a status image,
 * a DericoinToolbar and five text views. bind looks up nine children in order and throws on the
 * first absent one, naming its resource. The constructor stores just the root and the toolbar, so
 * this binding exposes only those two views.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar;

import androidx.viewbinding.ViewBinding;

public final class FragmentTransactionStateBinding implements ViewBinding {
    public final DericoinToolbar transactionStateToolbar;
    public final ConstraintLayout root;

    /**
     * Receives the nine children in lookup order. The toolbar argument is stored under
     * transactionStateToolbar, and every other child argument is dropped.
     */
    public FragmentTransactionStateBinding(ConstraintLayout root,
                                           Guideline guideline30Horizontal,
                                           Guideline guideline70Horizontal,
                                           ImageView statusImage,
                                           DericoinToolbar toolbar,
                                           MaterialTextView addressTitleText,
                                           MaterialTextView addressValueText,
                                           MaterialTextView amountText,
                                           MaterialTextView dateText,
                                           MaterialTextView statusText) {
        this.root = root;
        this.transactionStateToolbar = toolbar;
    }

    public static FragmentTransactionStateBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Guidelines are Views, so findChildViewById finds them like any other child. A layout
            // without guideline_30_horizontal fails at this very first lookup.
            id = R.id.guideline_30_horizontal;
            Guideline guideline30Horizontal = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline30Horizontal != null) {
                id = R.id.guideline_70_horizontal;
                Guideline guideline70Horizontal = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guideline70Horizontal != null) {
                    id = R.id.transaction_state_img_state;
                    ImageView statusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (statusImage != null) {
                        // The toolbar is the only child, besides the root, that the binding keeps.
                        id = R.id.transaction_state_toolbar;
                        DericoinToolbar toolbar = (DericoinToolbar) ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            id = R.id.transaction_state_tv_address_title;
                            MaterialTextView addressTitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                            if (addressTitleText != null) {
                                id = R.id.transaction_state_tv_address_value;
                                MaterialTextView addressValueText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                if (addressValueText != null) {
                                    id = R.id.transaction_state_tv_amount;
                                    MaterialTextView amountText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (amountText != null) {
                                        id = R.id.transaction_state_tv_date;
                                        MaterialTextView dateText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (dateText != null) {
                                            id = R.id.transaction_state_tv_status;
                                            MaterialTextView statusText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (statusText != null) {
                                                // rootView is cast only after all nine lookups
                                                // succeed, so an absent child is reported before a
                                                // wrong root type would surface as
                                                // ClassCastException.
                                                return new FragmentTransactionStateBinding((ConstraintLayout) rootView, guideline30Horizontal, guideline70Horizontal, statusImage, toolbar, addressTitleText, addressValueText, amountText, dateText, statusText);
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
        // id still holds the failed lookup's resource, since each step assigns id before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentTransactionStateBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root is returned unattached, and the caller must add it to a
        // parent.
        return bind(inflater.inflate(R.layout.fragment_transaction_state, null, false));
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout passed into the constructor by bind.
        return root;
    }
}
