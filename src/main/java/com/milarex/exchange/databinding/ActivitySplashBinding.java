/*
 * Binds the activity_splash layout. bind looks up two guidelines, a Lottie animation view, a retry
 * button and a version text, in that order, and throws a NullPointerException naming the first ID
 * it cannot find. When all five exist, the constructor keeps the root, the animation, the retry
 * button and the version text as public fields. inflate builds a detached tree and routes it
 * through the same bind path.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LottieAnimationView lottieAnimationView;

    public final MaterialButton splashBtnRetry;

    public final MaterialTextView tvVersion;

    /**
     * Two of the parameters are stored under other names: lottieAnimation becomes
     * lottieAnimationView and btnRetry becomes splashBtnRetry. The two Guideline parameters are
     * not kept.
     */
    public ActivitySplashBinding(ConstraintLayout rootView,
            Guideline bottomLeft, Guideline topRight,
            LottieAnimationView lottieAnimation, MaterialButton btnRetry,
            MaterialTextView tvVersion) {
        this.rootView = rootView;
        this.lottieAnimationView = lottieAnimation;
        this.splashBtnRetry = btnRetry;
        this.tvVersion = tvVersion;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a tree with no parent; the caller attaches
        // getRoot() itself.
        return bind(inflater.inflate(R.layout.activity_splash, null, false));
    }

    public static ActivitySplashBinding bind(View rootView) {
        // The ID looked up last is kept so a missing view can be named in the error.
        int id;
        missingId: {
            // The guidelines are checked before any visible view, so a layout missing guideline_40
            // reports that ID even if the animation, button and version text are also absent.
            id = R.id.guideline_40;
            Guideline bottomLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (bottomLeft == null) {
                break missingId;
            }

            id = R.id.guideline_60;
            Guideline topRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (topRight == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimation == null) {
                break missingId;
            }

            id = R.id.splash_btn_retry;
            MaterialButton btnRetry = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            // The version text is looked up by splash_tv_version, while the field is named
            // tvVersion; the lookup only needs the ID to match.
            id = R.id.splash_tv_version;
            MaterialTextView tvVersion = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a differently rooted layout throws
            // ClassCastException even after all five children were found.
            return new ActivitySplashBinding((ConstraintLayout) rootView, bottomLeft, topRight,
                lottieAnimation, btnRetry, tvVersion);
        }
        // Reached only by a break, with id holding the first failed lookup, such as
        // R.id.splash_btn_retry when only the retry button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
