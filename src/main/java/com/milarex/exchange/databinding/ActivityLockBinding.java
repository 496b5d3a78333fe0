/*
 * Binds the views of the activity_lock layout. bind searches the root for six required children in
 * a fixed order: the logout button, the two pattern images, the face and fingerprint images and
 * the login-options text. The first one that is missing stops the search and is reported by
 * resource name in a NullPointerException. When all are present, the constructor keeps the root,
 * the logout button and the face and fingerprint images as public fields. inflate and bind are the
 * two ways to build an instance, and both end in the same lookup sequence.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityLockBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton btnLogout;

    public final ImageView imgFaceDetection;

    public final ImageView imgFingerprint;

    /**
     * Assigns the given views without null checks, so a binding built directly here, rather than
     * through bind, can hold nulls.
     */
    public ActivityLockBinding(ConstraintLayout rootView, MaterialButton btnLogout,
            ImageView imgBottomPattern, ImageView imgFaceDetection,
            ImageView imgFingerprint, ImageView imgTopPattern,
            MaterialTextView tvLoginOptions) {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.imgFaceDetection = imgFaceDetection;
        this.imgFingerprint = imgFingerprint;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityLockBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller still decides where the
        // root goes, for example by passing getRoot() to setContentView.
        return bind(inflater.inflate(R.layout.activity_lock, null, false));
    }

    public static ActivityLockBinding bind(View rootView) {
        // The ID looked up last is kept so a missing view can be named in the error.
        int id;
        // The order of lookups fixes which view is reported: if both imgFaceDetection and
        // tvLoginOptions are missing, the break after imgFaceDetection wins and tvLoginOptions is
        // never searched for.
        missingId: {
            id = R.id.btnLogout;
            MaterialButton btnLogout = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.imgBottomPattern;
            ImageView imgBottomPattern = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBottomPattern == null) {
                break missingId;
            }

            id = R.id.imgFaceDetection;
            ImageView imgFaceDetection = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgFaceDetection == null) {
                break missingId;
            }

            id = R.id.imgFingerprint;
            ImageView imgFingerprint = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgFingerprint == null) {
                break missingId;
            }

            id = R.id.imgTopPattern;
            ImageView imgTopPattern = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTopPattern == null) {
                break missingId;
            }

            id = R.id.tvLoginOptions;
            MaterialTextView tvLoginOptions = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLoginOptions == null) {
                break missingId;
            }

            // The cast of the root to ConstraintLayout is checked at run time; a layout with
            // another root type throws ClassCastException here instead of the missing-view error.
            return new ActivityLockBinding((ConstraintLayout) rootView, btnLogout, imgBottomPattern,
                imgFaceDetection, imgFingerprint, imgTopPattern, tvLoginOptions);
        }
        // id still holds the ID whose lookup returned null, so the message names exactly one view,
        // the first one missing in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
