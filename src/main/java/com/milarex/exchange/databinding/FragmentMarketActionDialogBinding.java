package com.milarex.exchange.databinding;

import a0.b_2;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import d2.a_2;

/**
 * The root of this layout is a MaterialCardView, not a ConstraintLayout. bind therefore casts to
 * that type and throws ClassCastException for any other root.
 */
public final class FragmentMarketActionDialogBinding implements a_2 {
    public final MaterialCardView rootView;

    public final MaterialTextView addToFavoritesText;

    public final MaterialTextView addTradeText;

    public final MaterialTextView titleText;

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
    public View a() {
        return rootView;
    }

    /**
     * No parent is given, so the caller has to host the returned card, for example in a dialog
     * window.
     */
    public static FragmentMarketActionDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_market_action_dialog, null, false));
    }

    /**
     * There are four required lookups: three text views and the top divider. The divider has no
     * field, but a null for it still makes bind throw, naming market_action_dialog_v_topDivider.
     */
    public static FragmentMarketActionDialogBinding bind(View rootView) {
        int id;
        id = R.ResourceIds.market_action_dialog_tv_add_to_favorites;
        MaterialTextView addToFavoritesText = (MaterialTextView) b_2.k(rootView, id);
        if (addToFavoritesText != null) {
            id = R.ResourceIds.market_action_dialog_tv_add_trade;
            MaterialTextView addTradeText = (MaterialTextView) b_2.k(rootView, id);
            if (addTradeText != null) {
                id = R.ResourceIds.market_action_dialog_tv_title;
                MaterialTextView titleText = (MaterialTextView) b_2.k(rootView, id);
                if (titleText != null) {
                    id = R.ResourceIds.market_action_dialog_v_topDivider;
                    View topDivider = b_2.k(rootView, id);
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
