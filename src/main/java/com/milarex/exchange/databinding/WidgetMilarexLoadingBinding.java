/*
 * Binds the loading overlay layout by confirming five children in a fixed order and wrapping the
 * ConstraintLayout root; inflate creates the layout without a parent and passes it to bind.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for widget_milarex_loading. All five children must exist, but only the root is kept;
 * cardView, clLoading and the rest are dropped after the check.
 */
public final class WidgetMilarexLoadingBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public WidgetMilarexLoadingBinding(ConstraintLayout rootView, CardView cardView, ConstraintLayout clLoading,
            ImageView imgLoading, MaterialTextView tvLoading, View vBackground) {
        this.rootView = rootView;
    }

    public static WidgetMilarexLoadingBinding bind(View view) {
        // Lookups go cardView, clLoading, imgLoading, tvLoading, vBackground, and the exception
        // names the first one missing; with cardView and clLoading present but imgLoading absent,
        // i is R.id.imgLoading when the chain exits.
        int i = R.id.cardView;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
        if (cardView != null) {
            i = R.id.clLoading;
            ConstraintLayout clLoading = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (clLoading != null) {
                i = R.id.imgLoading;
                ImageView imgLoading = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imgLoading != null) {
                    i = R.id.tvLoading;
                    MaterialTextView tvLoading = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                    if (tvLoading != null) {
                        i = R.id.vBackground;
                        View vBackground = ViewBindings.findChildViewById(view, i);
                        if (vBackground != null) {
                            // This return is the only exit from the chain that avoids the throw,
                            // and it needs all five lookups to have returned non-null.
                            return new WidgetMilarexLoadingBinding((ConstraintLayout) view, cardView, clLoading, imgLoading, tvLoading, vBackground);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static WidgetMilarexLoadingBinding inflate(LayoutInflater inflater) {
        // Because the parent is null, the XML root's layout parameters are dropped and the
        // returned root is attached nowhere.
        return bind(inflater.inflate(R.layout.widget_milarex_loading, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
