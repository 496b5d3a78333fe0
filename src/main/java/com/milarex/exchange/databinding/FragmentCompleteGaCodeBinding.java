/*
 * Binds a layout that exposes no child views, only its ConstraintLayout root, built from
 * R.layout.fragment_complete_ga_code by inflate and wrapped by bind.
 */
package com.milarex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCompleteGaCodeBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public FragmentCompleteGaCodeBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * No child lookups: a null view throws NullPointerException("rootView"), and a
     * non-ConstraintLayout root throws ClassCastException.
     */
    public static FragmentCompleteGaCodeBinding bind(View view) {
        if (view != null) {
            return new FragmentCompleteGaCodeBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static FragmentCompleteGaCodeBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_complete_ga_code, null, false));
    }

    /**
     * Attaches the inflated root to parent only when attachToParent is true; parent must be
     * non-null in that case.
     */
    public static FragmentCompleteGaCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_complete_ga_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
