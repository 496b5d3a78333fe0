/*
 * Binds the create-alert screen's layout to typed references. inflate builds the tree from
 * R.layout.fragment_create_alert and gives its root to bind. bind looks up twelve required
 * children, from the create button to the title text, in a fixed order. It passes them with the
 * root to the constructor, which keeps the button, price field, close image, pair view, both
 * spinners and two price texts. A child that is not found stops binding at once and its ID name
 * goes into a NullPointerException.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.editTexts.milarexTradeEditText.MilarexTradeEditText;
import com.milarex.exchange.ui.widget.milarexPairCoinView.MilarexPairCoinView;
import com.milarex.exchange.ui.widget.milarexSpinner.MilarexSpinner;

import androidx.viewbinding.ViewBinding;

public final class FragmentCreateAlertBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnCreateAlert;
    public final MilarexTradeEditText etPrice;
    public final ImageView imgClose;
    public final MilarexPairCoinView milarexPairCoinView;
    /**
     * Spinner found by R.id.milarexSpinnerFrequency; it is the first MilarexSpinner argument to
     * the constructor.
     */
    public final MilarexSpinner frequencySpinner;

    /**
     * Spinner found by R.id.spinnerAlertType; it is the second MilarexSpinner argument, so the two
     * spinners are told apart only by position.
     */
    public final MilarexSpinner alertTypeSpinner;

    public final MaterialTextView tvLastPrice;

    public final MaterialTextView tvPercentChange;

    /**
     * Parameters are positional and repeat types: the four ConstraintLayouts are root, alert info,
     * create-button container and root again. The two spinners are frequency then alert type, and
     * the four texts are last price, percent change, price title and title. bind must supply them
     * in exactly this order.
     */
    public FragmentCreateAlertBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, MilarexTradeEditText milarexTradeEditText, ImageView imageView, MilarexPairCoinView milarexPairCoinView, MilarexSpinner milarexSpinner, ProgressBar progressBar, ConstraintLayout constraintLayout4, MilarexSpinner milarexSpinner2, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        this.rootView = constraintLayout;
        this.btnCreateAlert = materialButton;
        this.etPrice = milarexTradeEditText;
        this.imgClose = imageView;
        this.milarexPairCoinView = milarexPairCoinView;
        this.frequencySpinner = milarexSpinner;
        this.alertTypeSpinner = milarexSpinner2;
        this.tvLastPrice = materialTextView;

        this.tvPercentChange = materialTextView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static FragmentCreateAlertBinding bind(View view) {
        // i is overwritten before each lookup, so the exception at the end names the ID whose
        // lookup returned null.
        int i = R.id.btnCreateAlert;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = R.id.clAlertInfo;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = R.id.clCreateButton;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout2 != null) {
                    i = R.id.etPrice;
                    MilarexTradeEditText milarexTradeEditText = (MilarexTradeEditText) ViewBindings.findChildViewById(view, i);
                    if (milarexTradeEditText != null) {
                        i = R.id.imgClose;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            i = R.id.milarexPairCoinView;
                            MilarexPairCoinView milarexPairCoinView = (MilarexPairCoinView) ViewBindings.findChildViewById(view, i);
                            if (milarexPairCoinView != null) {
                                i = R.id.milarexSpinnerFrequency;
                                MilarexSpinner milarexSpinner = (MilarexSpinner) ViewBindings.findChildViewById(view, i);
                                if (milarexSpinner != null) {
                                    // The loading ProgressBar and both container layouts must
                                    // exist for binding to succeed, though the constructor does
                                    // not store them as fields.
                                    i = R.id.pbLoading;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                    if (progressBar != null) {
                                        // The root is cast only after the progress bar is found; a
                                        // non-ConstraintLayout root then throws ClassCastException
                                        // instead of the missing-view exception.
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                                        i = R.id.spinnerAlertType;
                                        MilarexSpinner milarexSpinner2 = (MilarexSpinner) ViewBindings.findChildViewById(view, i);
                                        if (milarexSpinner2 != null) {
                                            i = R.id.tvLastPrice;
                                            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                            if (materialTextView != null) {
                                                i = R.id.tvPercentChange;
                                                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                                if (materialTextView2 != null) {
                                                    i = R.id.tvPriceTitle;
                                                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                                    if (materialTextView3 != null) {
                                                        i = R.id.tvTitle;
                                                        MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                                        if (materialTextView4 != null) {
                                                            // constraintLayout3 appears twice because the
                                                            // constructor takes the root both as rootView and in
                                                            // a later position.
                                                            return new FragmentCreateAlertBinding(constraintLayout3, materialButton, constraintLayout, constraintLayout2, milarexTradeEditText, imageView, milarexPairCoinView, milarexSpinner, progressBar, constraintLayout3, milarexSpinner2, materialTextView, materialTextView2, materialTextView3, materialTextView4);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the title text is missing the message is "Missing required view with ID:
        // com.milarex.exchange:id/tvTitle".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentCreateAlertBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_create_alert, null, false));
    }

    /**
     * parent supplies layout params during inflation; addView runs only when attachToParent is
     * true, which then needs a non-null parent.
     */
    public static FragmentCreateAlertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_create_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
