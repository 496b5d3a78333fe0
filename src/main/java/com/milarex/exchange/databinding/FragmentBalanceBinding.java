/*
 * Wraps R.layout.fragment_balance. bind requires no child views, so it only checks the root for
 * null before wrapping it as a ConstraintLayout.
 */
package com.milarex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBalanceBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public FragmentBalanceBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentBalanceBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_balance, null, false));
    }

    public static FragmentBalanceBinding bind(View rootView) {
        // Casting null succeeds in Java, so without this check a null root would produce a binding
        // whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentBalanceBinding((ConstraintLayout) rootView);
    }
}
