/*
 * Binds the fragment_referral_2 layout. inflate builds the view tree with no parent and hands it
 * to bind, which looks up each required child by id in a fixed order and stops at the first one
 * that is absent. When every child is present, bind wraps the two included layouts in their own
 * bindings and passes everything to the constructor, which keeps ten of the twelve references in
 * public final fields. getRoot returns the ConstraintLayout root, so callers reach the screen's
 * views through one object built per inflation.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentReferral2Binding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton btnGenerateYourLink;

    public final ConstraintLayout clDefaultReferral;

    public final MaterialButton referralBtnBack;

    public final MaterialButton referralBtnFaceToFace;

    public final MaterialButton referralBtnInviteNow;

    public final TabLayout tabLayout;

    /**
     * Binding for the layout included under id viewDefaultReferral, built in bind from that
     * subview so its own children are reachable through it.
     */
    public final ItemReferralListBinding viewDefaultReferral;

    public final ViewPager2 viewPager;

    /**
     * Built in bind by ViewReferralAccountBinding.bind on the view with id viewReferralAccount,
     * the last lookup before the constructor runs.
     */
    public final ViewReferralAccountBinding viewReferralAccount;

    /**
     * Stores ten of the twelve arguments. bind requires referralClToolbar and
     * referralTvToolbarTitle to exist, but they are kept in no field, so they cannot be reached
     * from this binding.
     */
    public FragmentReferral2Binding(
            ConstraintLayout rootView,
            MaterialButton btnGenerateYourLink,
            ConstraintLayout clDefaultReferral,
            MaterialButton referralBtnBack,
            MaterialButton referralBtnFaceToFace,
            MaterialButton referralBtnInviteNow,
            ConstraintLayout referralClToolbar,
            MaterialTextView referralTvToolbarTitle,
            TabLayout tabLayout,
            ItemReferralListBinding viewDefaultReferral,
            ViewPager2 viewPager,
            ViewReferralAccountBinding viewReferralAccount
    ) {
        this.rootView = rootView;
        this.btnGenerateYourLink = btnGenerateYourLink;
        this.clDefaultReferral = clDefaultReferral;
        this.referralBtnBack = referralBtnBack;
        this.referralBtnFaceToFace = referralBtnFaceToFace;
        this.referralBtnInviteNow = referralBtnInviteNow;
        this.tabLayout = tabLayout;
        this.viewDefaultReferral = viewDefaultReferral;
        this.viewPager = viewPager;
        this.viewReferralAccount = viewReferralAccount;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentReferral2Binding inflate(LayoutInflater inflater) {
        // A null parent with no attach means the root's layout_ attributes get no LayoutParams
        // until the caller adds the view to a container.
        return bind(inflater.inflate(R.layout.fragment_referral_2, null, false));
    }

    public static FragmentReferral2Binding bind(View rootView) {
        // id always holds the id of the lookup being tried, so when a check breaks out of the
        // labelled block, the error below names exactly the first missing view.
        int id;
        missingId: {
            id = R.id.btnGenerateYourLink;
            // findChildViewById searches the root's descendants. The cast throws
            // ClassCastException if a view with this id exists but is not a MaterialButton.
            MaterialButton btnGenerateYourLink = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnGenerateYourLink);
            if (btnGenerateYourLink == null) {
                break missingId;
            }

            id = R.id.clDefaultReferral;
            ConstraintLayout clDefaultReferral = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clDefaultReferral);
            if (clDefaultReferral == null) {
                break missingId;
            }

            id = R.id.referral_btn_back;
            MaterialButton referralBtnBack = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.referral_btn_back);
            if (referralBtnBack == null) {
                break missingId;
            }

            id = R.id.referral_btn_face_to_face;
            MaterialButton referralBtnFaceToFace = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.referral_btn_face_to_face);
            if (referralBtnFaceToFace == null) {
                break missingId;
            }

            id = R.id.referral_btn_invite_now;
            MaterialButton referralBtnInviteNow = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.referral_btn_invite_now);
            if (referralBtnInviteNow == null) {
                break missingId;
            }

            id = R.id.referral_cl_toolbar;
            ConstraintLayout referralClToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.referral_cl_toolbar);
            if (referralClToolbar == null) {
                break missingId;
            }

            id = R.id.referral_tv_toolbar_title;
            MaterialTextView referralTvToolbarTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.referral_tv_toolbar_title);
            if (referralTvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewDefaultReferral;
            View viewDefaultReferral = ViewBindings.findChildViewById(rootView, R.id.viewDefaultReferral);
            if (viewDefaultReferral == null) {
                break missingId;
            }
            // The included layout is bound at once, before viewPager is looked up, so a failure
            // inside ItemReferralListBinding.bind surfaces ahead of any later missing id.
            ItemReferralListBinding binding_viewDefaultReferral = ItemReferralListBinding.bind(viewDefaultReferral);

            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.viewReferralAccount;
            View viewReferralAccount = ViewBindings.findChildViewById(rootView, R.id.viewReferralAccount);
            if (viewReferralAccount == null) {
                break missingId;
            }
            ViewReferralAccountBinding binding_viewReferralAccount = ViewReferralAccountBinding.bind(viewReferralAccount);

            // The root cast requires the inflated layout's top element to be a ConstraintLayout.
            return new FragmentReferral2Binding((ConstraintLayout) rootView, btnGenerateYourLink, clDefaultReferral,
                    referralBtnBack, referralBtnFaceToFace, referralBtnInviteNow, referralClToolbar, referralTvToolbarTitle, tabLayout, binding_viewDefaultReferral, viewPager, binding_viewReferralAccount
            );
        }
        // Reached only through a break. getResourceName turns the id into a package:type/name
        // string, so a missing tab strip gives a message ending in id/tabLayout, thrown as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
