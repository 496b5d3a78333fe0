package com.milarex.exchange.databinding;

import helpers.ScopeQualifier;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milarex.exchange.R;

import binding.RootViewProvider;

public final class FragmentCoinInfoBinding implements RootViewProvider {
    public final ConstraintLayout rootView;

    public FragmentCoinInfoBinding(ConstraintLayout rootView, ImageView coinInfImgLogo) {
        this.rootView = rootView;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    public static FragmentCoinInfoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_coin_info, null, false));
    }

    /**
     * The one required child is checked directly against R.ResourceIds.coin_inf_img_logo; if it is
     * absent, the message carries its full resource name. A root other than ConstraintLayout fails
     * the cast with ClassCastException.
     */
    public static FragmentCoinInfoBinding bind(View rootView) {
        ImageView coinInfImgLogo = (ImageView) ScopeQualifier.findChildViewById(rootView, R.ResourceIds.coin_inf_img_logo);
        if (coinInfImgLogo == null) {
            String missingId = rootView.getResources().getResourceName(R.ResourceIds.coin_inf_img_logo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragmentCoinInfoBinding((ConstraintLayout) rootView, coinInfImgLogo);
    }
}
