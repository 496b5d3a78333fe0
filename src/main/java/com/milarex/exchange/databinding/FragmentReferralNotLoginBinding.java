/*
 * Binds the fragment_referral_not_login layout. bind checks that an ImageView, three
 * MilarexReferralTitles views, a DericoinToolbar and a MaterialTextView all exist under the root,
 * then the constructor keeps only the root and toolbar in fields. The other five views are
 * validated and dropped, so code that needs them must look them up through rootView. Both inflate
 * variants feed bind, and any absent id ends binding with a NullPointerException naming it.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexReferralTitles.MilarexReferralTitles;
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar;

import androidx.viewbinding.ViewBinding;

public final class FragmentReferralNotLoginBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final DericoinToolbar toolbar;

    /**
     * Parameter order matches the lookup order in bind, and the call at the end of bind passes the
     * views positionally in that same order.
     */
    public FragmentReferralNotLoginBinding(
            ConstraintLayout rootView,
            ImageView imgReferral,
            MilarexReferralTitles milarexReferralTitleFirst,
            MilarexReferralTitles milarexReferralTitleSecond,
            MilarexReferralTitles milarexReferralTitleThird,
            DericoinToolbar toolbar,
            MaterialTextView tvInviteFriends
    ) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentReferralNotLoginBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_referral_not_login, null, false));
    }

    public static FragmentReferralNotLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams for the root's layout_ attributes and is touched again only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_referral_not_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReferralNotLoginBinding bind(View rootView) {
        int id;
        // Lookups run in a fixed order and id is updated before each one, so if several views are
        // missing only the first, counting from imgReferral, is reported.
        missingId: {
            id = R.id.imgReferral;
            ImageView imgReferral = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgReferral);
            if (imgReferral == null) {
                break missingId;
            }

            id = R.id.milarexReferralTitleFirst;
            MilarexReferralTitles milarexReferralTitleFirst = (MilarexReferralTitles) ViewBindings.findChildViewById(rootView, R.id.milarexReferralTitleFirst);
            if (milarexReferralTitleFirst == null) {
                break missingId;
            }

            id = R.id.milarexReferralTitleSecond;
            MilarexReferralTitles milarexReferralTitleSecond = (MilarexReferralTitles) ViewBindings.findChildViewById(rootView, R.id.milarexReferralTitleSecond);
            if (milarexReferralTitleSecond == null) {
                break missingId;
            }

            id = R.id.milarexReferralTitleThird;
            MilarexReferralTitles milarexReferralTitleThird = (MilarexReferralTitles) ViewBindings.findChildViewById(rootView, R.id.milarexReferralTitleThird);
            if (milarexReferralTitleThird == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The cast throws ClassCastException if the toolbar id sits on a view of another type.
            DericoinToolbar toolbar = (DericoinToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvInviteFriends;
            MaterialTextView tvInviteFriends = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvInviteFriends);
            if (tvInviteFriends == null) {
                break missingId;
            }

            // Requires the layout's top element to be a ConstraintLayout; otherwise the cast
            // throws before a binding is built.
            return new FragmentReferralNotLoginBinding((ConstraintLayout) rootView, imgReferral, milarexReferralTitleFirst,
                    milarexReferralTitleSecond, milarexReferralTitleThird, toolbar, tvInviteFriends
            );
        }
        // If all three title views exist but toolbar does not, the break leaves id at R.id.toolbar
        // and the message ends in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
