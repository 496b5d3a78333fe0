/*
 * Binds the activity_tutorial layout. bind looks up a login button, a dots indicator, a next-page
 * image and a ViewPager2, in that order, and throws a NullPointerException naming the first ID it
 * cannot find. When all four exist, the constructor keeps each of them as a public field beside
 * the root. Once all four lookups succeed, every public field of the returned binding is set,
 * since no parameter is dropped.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.milarex.exchange.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBinding;

public final class ActivityTutorialBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton btnLogin;

    public final DotsIndicator dotsIndicator;

    public final ImageView imgNextPage;

    public final ViewPager2 vpScreen;

    /**
     * The pager arrives as viewPager and is stored as vpScreen; the other parameters keep their
     * names.
     */
    public ActivityTutorialBinding(ConstraintLayout rootView,
            MaterialButton btnLogin, DotsIndicator dotsIndicator,
            ImageView imgNextPage, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.dotsIndicator = dotsIndicator;
        this.imgNextPage = imgNextPage;
        this.vpScreen = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityTutorialBinding inflate(LayoutInflater inflater) {
        // Builds the tree without a parent and without attaching it, leaving placement to the
        // caller, then applies the same checks as bind.
        return bind(inflater.inflate(R.layout.activity_tutorial, null, false));
    }

    public static ActivityTutorialBinding bind(View rootView) {
        // The ID looked up last is kept so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.btn_login;
            MaterialButton btnLogin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.dots_indicator;
            DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = R.id.img_next_page;
            ImageView imgNextPage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgNextPage == null) {
                break missingId;
            }

            // The pager is looked up last, so if it is the only view missing, the other three
            // lookups run first and the error names vp_screen.
            id = R.id.vp_screen;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast of the root to ConstraintLayout fails with ClassCastException for a layout
            // with another root, after every child was found.
            return new ActivityTutorialBinding((ConstraintLayout) rootView, btnLogin, dotsIndicator,
                imgNextPage, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
