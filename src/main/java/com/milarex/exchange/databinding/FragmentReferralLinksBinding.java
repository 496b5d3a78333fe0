/*
 * Binds the fragment_referral_links layout to a holder with public fields for the root, the
 * RecyclerView and one text view. Both inflate variants pass the inflated tree to bind, which
 * checks four ids in order (clRemaining, rvList, tvRemainingTitle, tvRemainingValue) and throws at
 * the first one missing. Only three references survive into the object.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentReferralLinksBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView list;

    public final MaterialTextView remainingValue;

    /**
     * clRemaining and tvRemainingTitle are accepted but not stored. bind still requires them to
     * exist, so a layout without them fails binding even though no field holds them.
     */
    public FragmentReferralLinksBinding(
            ConstraintLayout rootView,
            ConstraintLayout clRemaining,
            RecyclerView list,
            MaterialTextView tvRemainingTitle,
            MaterialTextView remainingValue
    ) {
        this.rootView = rootView;
        this.list = list;
        this.remainingValue = remainingValue;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentReferralLinksBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_referral_links, null, false));
    }

    public static FragmentReferralLinksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_referral_links, parent, false);
        if (attachToParent) {
            // Adding after a false inflate attach gives one path for both choices, and the
            // LayoutParams already come from parent either way.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReferralLinksBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.clRemaining;
            ConstraintLayout clRemaining = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clRemaining);
            if (clRemaining == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvList);
            if (list == null) {
                break missingId;
            }

            id = R.id.tvRemainingTitle;
            MaterialTextView tvRemainingTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvRemainingTitle);
            if (tvRemainingTitle == null) {
                break missingId;
            }

            id = R.id.tvRemainingValue;
            // The view with id tvRemainingValue is held as remainingValue, the name callers use on
            // the field.
            MaterialTextView remainingValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvRemainingValue);
            if (remainingValue == null) {
                break missingId;
            }

            return new FragmentReferralLinksBinding((ConstraintLayout) rootView, clRemaining, list, tvRemainingTitle, remainingValue
            );
        }
        // getResourceName builds package:id/name from the last id tried. For example, a layout
        // lacking the title text yields a message ending in id/tvRemainingTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
