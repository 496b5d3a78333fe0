package com.milarex.exchange.databinding;

import views.ScopeQualifier;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexReferralTitles.MilarexReferralTitles;
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar;

import bindings.ViewBinding;

/**
 * Binding for fragment_referral_not_login. Only the toolbar is exposed. The image, the three title
 * widgets and the invite text must exist for bind to succeed, but they get no field.
 */
public final class FragmentReferralNotLoginBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final DericoinToolbar toolbar;

    /**
     * Parameters other than rootView and toolbar are accepted and dropped, so changing their order
     * or types affects only bind's call below.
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

    /**
     * A view found under an id but of a class other than the cast fails with ClassCastException,
     * not with the missing-view exception. Only a null lookup takes the break.
     */
    public static FragmentReferralNotLoginBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.ResourceIds.imgReferral;
            ImageView imgReferral = (ImageView) ScopeQualifier.findChildViewById(rootView, R.ResourceIds.imgReferral);
            if (imgReferral == null) {
                break missingId;
            }

            id = R.ResourceIds.milarexReferralTitleFirst;
            MilarexReferralTitles milarexReferralTitleFirst = (MilarexReferralTitles) ScopeQualifier.findChildViewById(rootView, R.ResourceIds.milarexReferralTitleFirst);
            if (milarexReferralTitleFirst == null) {
                break missingId;
            }

            id = R.ResourceIds.milarexReferralTitleSecond;
            MilarexReferralTitles milarexReferralTitleSecond = (MilarexReferralTitles) ScopeQualifier.findChildViewById(rootView, R.ResourceIds.milarexReferralTitleSecond);
            if (milarexReferralTitleSecond == null) {
                break missingId;
            }

            id = R.ResourceIds.milarexReferralTitleThird;
            MilarexReferralTitles milarexReferralTitleThird = (MilarexReferralTitles) ScopeQualifier.findChildViewById(rootView, R.ResourceIds.milarexReferralTitleThird);
            if (milarexReferralTitleThird == null) {
                break missingId;
            }

            id = R.ResourceIds.toolbar;
            // The field type DericoinToolbar must match the element in the layout XML for this
            // cast to hold.
            DericoinToolbar toolbar = (DericoinToolbar) ScopeQualifier.findChildViewById(rootView, R.ResourceIds.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.ResourceIds.tvInviteFriends;
            MaterialTextView tvInviteFriends = (MaterialTextView) ScopeQualifier.findChildViewById(rootView, R.ResourceIds.tvInviteFriends);
            if (tvInviteFriends == null) {
                break missingId;
            }

            return new FragmentReferralNotLoginBinding((ConstraintLayout) rootView, imgReferral, milarexReferralTitleFirst,
                    milarexReferralTitleSecond, milarexReferralTitleThird, toolbar, tvInviteFriends
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
