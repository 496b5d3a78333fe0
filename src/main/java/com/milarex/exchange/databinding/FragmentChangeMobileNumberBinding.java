/*
 * Binds the change-mobile-number layout. inflate builds R.layout.fragment_change_mobile_number
 * without a parent, and bind locates seven children in a fixed order. bind stops at the first
 * absent child with a NullPointerException that names its resource. The instance exposes the root,
 * btnCancel, tablayout, tvTitle and viewPagerFragments as public final fields.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentChangeMobileNumberBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton btnCancel;

    public final TabLayout tablayout;

    public final MaterialTextView tvTitle;

    public final ViewPager2 viewPagerFragments;

    /**
     * ordersClTopLayout and profileClToolbar are adjacent ConstraintLayout parameters, as is
     * rootView. Swapping them in bind's call still compiles, so their order must match the call.
     */
    public FragmentChangeMobileNumberBinding(ConstraintLayout rootView, Barrier barrierBack,
            MaterialButton btnCancel, ConstraintLayout ordersClTopLayout,
            ConstraintLayout profileClToolbar, TabLayout tablayout, MaterialTextView tvTitle,
            ViewPager2 viewPagerFragments) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.tablayout = tablayout;
        this.tvTitle = tvTitle;
        this.viewPagerFragments = viewPagerFragments;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentChangeMobileNumberBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached and gets no container-derived
        // layout params. This class has no variant that attaches the root.
        return bind(inflater.inflate(R.layout.fragment_change_mobile_number, null, false));
    }

    public static FragmentChangeMobileNumberBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress. For example, if tablayout is absent, id equals
        // R.id.tablayout at the break, and the tvTitle and viewPagerFragments lookups are skipped.
        missingId: {
            id = R.id.barrierBack;
            // A Barrier is a ConstraintLayout helper and a View subclass, so the generic child
            // lookup finds it like any other widget.
            Barrier barrierBack = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierBack == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.orders_cl_top_layout;
            ConstraintLayout ordersClTopLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (ordersClTopLayout == null) {
                break missingId;
            }

            id = R.id.profile_cl_toolbar;
            ConstraintLayout profileClToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (profileClToolbar == null) {
                break missingId;
            }

            id = R.id.tablayout;
            TabLayout tablayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewPagerFragments;
            ViewPager2 viewPagerFragments = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPagerFragments == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The cast throws ClassCastException
            // unless the root is a ConstraintLayout.
            return new FragmentChangeMobileNumberBinding((ConstraintLayout) rootView, barrierBack,
                    btnCancel, ordersClTopLayout, profileClToolbar, tablayout, tvTitle,
                    viewPagerFragments);
        }
        // getResourceName expands the id of the failed lookup into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
