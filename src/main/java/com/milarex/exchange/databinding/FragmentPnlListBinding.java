/*
 * Binds the fragment_pnl_list layout, whose root must be a ConstraintLayout, to a retry button and
 * a RecyclerView. The inflate overloads inflate the layout and defer to bind, which requires both
 * children.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPnlListBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnRetry;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvList;

    public FragmentPnlListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.btnRetry = materialButton;
        this.rvList = recyclerView;
    }

    @NonNull
    public static FragmentPnlListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind((View) layoutInflater.inflate(R.layout.fragment_pnl_list, null, false));
    }

    /**
     * Inflates against parent only for LayoutParams and calls addView itself, so bind always sees
     * the layout root. parent must be non-null when attachToParent is true.
     */
    public static FragmentPnlListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pnl_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * btnRetry is looked up before rvList, so when both are missing the exception names btnRetry.
     * A view with either id but another class makes its cast throw ClassCastException.
     */
    @NonNull
    public static FragmentPnlListBinding bind(@NonNull View root) {
        int i;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btnRetry);
        if (materialButton != null) {
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvList);
            if (recyclerView != null) {
                // Casting root happens only after both children were found, so a root that is not
                // a ConstraintLayout fails here with ClassCastException.
                return new FragmentPnlListBinding((ConstraintLayout) root, materialButton, recyclerView);
            }
            i = R.id.rvList;
        } else {
            i = R.id.btnRetry;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
