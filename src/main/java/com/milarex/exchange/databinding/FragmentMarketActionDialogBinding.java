/*
 * Binds fragment_market_action_dialog, whose root is a MaterialCardView rather than a
 * ConstraintLayout. Both inflate overloads pass the inflated root to bind. bind requires the
 * add-to-favorites text, the add-trade text, the title and a top divider in that order, and the
 * binding exposes all of them except the divider. The first absent view stops the chain with a
 * NullPointerException naming its id.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMarketActionDialogBinding implements ViewBinding {
    /**
     * Typed as MaterialCardView. bind casts the inflated root to this type, so a layout with a
     * different root type throws ClassCastException at construction.
     */
    public final MaterialCardView rootView;

    public final MaterialTextView addToFavoritesText;

    public final MaterialTextView addTradeText;

    public final MaterialTextView titleText;

    /**
     * topDivider is required by bind but not kept; the other three arguments are stored under
     * fields of the same names.
     */
    public FragmentMarketActionDialogBinding(MaterialCardView rootView,
                                             MaterialTextView addToFavoritesText,
                                             MaterialTextView addTradeText,
                                             MaterialTextView titleText,
                                             View topDivider) {
        this.rootView = rootView;
        this.addToFavoritesText = addToFavoritesText;
        this.addTradeText = addTradeText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentMarketActionDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_market_action_dialog, null, false));
    }

    public static FragmentMarketActionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation uses attach false and adds the view manually, so bind receives the card root
        // instead of parent. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_market_action_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If the add-trade text is missing, id was last set to market_action_dialog_tv_add_trade, so
     * the exception names it and the title and divider are never looked up.
     */
    public static FragmentMarketActionDialogBinding bind(View rootView) {
        int id;
        id = R.id.market_action_dialog_tv_add_to_favorites;
        MaterialTextView addToFavoritesText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (addToFavoritesText != null) {
            id = R.id.market_action_dialog_tv_add_trade;
            MaterialTextView addTradeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (addTradeText != null) {
                id = R.id.market_action_dialog_tv_title;
                MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.market_action_dialog_v_topDivider;
                    View topDivider = ViewBindings.findChildViewById(rootView, id);
                    if (topDivider != null) {
                        return new FragmentMarketActionDialogBinding((MaterialCardView) rootView, addToFavoritesText, addTradeText, titleText, topDivider);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
