/*
 * Binds R.layout.fragment_coin_info. Both inflate methods pass the inflated root to bind, which
 * requires the ImageView coin_inf_img_logo before it wraps the root in a new instance. getRoot
 * then returns that ConstraintLayout.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCoinInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Receives the logo view from bind, which has already confirmed it is non-null. Only the root
     * is assigned to a field.
     */
    public FragmentCoinInfoBinding(ConstraintLayout rootView, ImageView coinInfImgLogo) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentCoinInfoBinding inflate(LayoutInflater inflater) {
        // A null parent and attachToRoot false return the inflated root unattached, without
        // container-derived layout params.
        return bind(inflater.inflate(R.layout.fragment_coin_info, null, false));
    }

    public static FragmentCoinInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. The addView below attaches the root when
        // asked, before bind runs.
        View root = inflater.inflate(R.layout.fragment_coin_info, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, otherwise this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The one required child is checked directly against R.id.coin_inf_img_logo; if it is
     * absent, the message carries its full resource name. A root other than ConstraintLayout fails
     * the cast with ClassCastException.
     */
    public static FragmentCoinInfoBinding bind(View rootView) {
        ImageView coinInfImgLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.coin_inf_img_logo);
        if (coinInfImgLogo == null) {
            String missingId = rootView.getResources().getResourceName(R.id.coin_inf_img_logo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragmentCoinInfoBinding((ConstraintLayout) rootView, coinInfImgLogo);
    }
}
