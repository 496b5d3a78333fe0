package com.milarex.exchange.databinding;

import a0.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import d2.a_2;

/**
 * Holds the lock-screen views. Only the logout button and the face and fingerprint images are kept
 * as fields.
 */
public final class ActivityLockBinding implements a_2 {
    public final ConstraintLayout rootView;

    public final MaterialButton btnLogout;

    public final ImageView imgFaceDetection;

    public final ImageView imgFingerprint;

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
    public View a() {
        return rootView;
    }

    /**
     * Inflated with no parent and not attached, so the caller must add the returned root to a
     * hierarchy.
     */
    public static ActivityLockBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_lock, null, false));
    }

    public static ActivityLockBinding bind(View rootView) {
        // The ID looked up last is kept so a missing view can be named in the error.
        int id;
        // All six lookups must return non-null. The first null stops binding, so when several
        // views are missing only the earliest one in this order is reported.
        missingId: {
            id = R.ResourceIds.btnLogout;
            MaterialButton btnLogout = (MaterialButton) b_2.k(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.ResourceIds.imgBottomPattern;
            ImageView imgBottomPattern = (ImageView) b_2.k(rootView, id);
            if (imgBottomPattern == null) {
                break missingId;
            }

            id = R.ResourceIds.imgFaceDetection;
            ImageView imgFaceDetection = (ImageView) b_2.k(rootView, id);
            if (imgFaceDetection == null) {
                break missingId;
            }

            id = R.ResourceIds.imgFingerprint;
            ImageView imgFingerprint = (ImageView) b_2.k(rootView, id);
            if (imgFingerprint == null) {
                break missingId;
            }

            id = R.ResourceIds.imgTopPattern;
            ImageView imgTopPattern = (ImageView) b_2.k(rootView, id);
            if (imgTopPattern == null) {
                break missingId;
            }

            id = R.ResourceIds.tvLoginOptions;
            MaterialTextView tvLoginOptions = (MaterialTextView) b_2.k(rootView, id);
            if (tvLoginOptions == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityLockBinding((ConstraintLayout) rootView, btnLogout, imgBottomPattern,
                imgFaceDetection, imgFingerprint, imgTopPattern, tvLoginOptions);
        }
        // id still holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
