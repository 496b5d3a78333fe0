/*
 * Binds the friends list layout to a holder that exposes its ConstraintLayout root and the
 * RecyclerView with id rvList as list. Both inflate variants end in bind, which fails with a
 * NullPointerException naming rvList if that view is absent.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentReferralFriendsListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView list;

    public FragmentReferralFriendsListBinding(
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

    public static FragmentReferralFriendsListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_referral_friends_list, null, false));
    }

    public static FragmentReferralFriendsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent lets the root's layout_ attributes produce LayoutParams that
        // fit that container, while passing false leaves the adding to the attachToParent check
        // below.
        View root = inflater.inflate(R.layout.fragment_referral_friends_list, parent, false);
        if (attachToParent) {
            // With attachToParent true, the view is added before bind runs, so it stays in the
            // parent even if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReferralFriendsListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvList;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvList);
            if (list == null) {
                break missingId;
            }
            return new FragmentReferralFriendsListBinding((ConstraintLayout) rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
