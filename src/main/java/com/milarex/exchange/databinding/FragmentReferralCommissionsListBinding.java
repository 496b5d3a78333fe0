/*
 * Binds the commissions list layout. inflate builds R.layout.fragment_referral_commissions_list
 * with no parent, and bind requires one RecyclerView with id rvList, exposing it as list beside
 * the ConstraintLayout root.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentReferralCommissionsListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView list;

    public FragmentReferralCommissionsListBinding(
            ConstraintLayout rootView,
            RecyclerView list
    ) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentReferralCommissionsListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_referral_commissions_list, null, false));
    }

    public static FragmentReferralCommissionsListBinding bind(View rootView) {
        int id;
        // The labelled block exits by break when rvList is absent, leaving id set so the thrown
        // message names it and ends in id/rvList.
        missingId: {
            id = R.id.rvList;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvList);
            if (list == null) {
                break missingId;
            }
            // Casting the root throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new FragmentReferralCommissionsListBinding((ConstraintLayout) rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
