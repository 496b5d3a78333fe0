/*
 * Wraps an inflated trade input widget layout, checking that each of its fourteen looked-up
 * children exists but keeping only the root for callers. bind walks the children in a fixed order
 * and keeps the id under test in one local, so the first missing child is named in the thrown
 * exception. One nested seekbar-titles layout is bound through its own binding class along the
 * way. inflate builds the layout with no parent and hands it to bind, and getRoot returns the same
 * ConstraintLayout that bind cast from its argument.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class WidgetDericoinTradeEdittextBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Only rootView is assigned; the other fifteen arguments are not stored, so children are
     * reachable only by searching under getRoot().
     */
    public WidgetDericoinTradeEdittextBinding(ConstraintLayout rootView, Barrier barrierEnd, Barrier barrierStart,
            Barrier barrierTop, Barrier editTextBarrierEnd, ViewPercentageSeekbarTitlesBinding percentView,
            ConstraintLayout container, EditText etInput, ImageView imgEndImage, MaterialTextView tvDescription,
            MaterialTextView tvTitle, View vDivider, View vHorizontalDivider, Guideline guideline75Horizontal,
            ImageView imgEnd, ImageView imgStart) {
        this.rootView = rootView;
    }

    public static WidgetDericoinTradeEdittextBinding bind(View view) {
        // i always holds the id being looked up, so when a check fails control falls through to
        // the throw with the failing id still in i; for example, if barrierEnd and barrierStart
        // are found but barrierTop is not, the message names the barrierTop resource and no later
        // lookup runs.
        int i = R.id.barrierEnd;
        Barrier barrierEnd = (Barrier) ViewBindings.findChildViewById(view, i);
        if (barrierEnd != null) {
            i = R.id.barrierStart;
            Barrier barrierStart = (Barrier) ViewBindings.findChildViewById(view, i);
            if (barrierStart != null) {
                i = R.id.barrierTop;
                Barrier barrierTop = (Barrier) ViewBindings.findChildViewById(view, i);
                if (barrierTop != null) {
                    i = R.id.dericoin_trade_edittext_barrier_end;
                    Barrier editTextBarrierEnd = (Barrier) ViewBindings.findChildViewById(view, i);
                    if (editTextBarrierEnd != null) {
                        i = R.id.dericoin_trade_edittext_cl_percent_view;
                        // The percent view is fetched as a plain View and its root handed to
                        // ViewPercentageSeekbarTitlesBinding.bind to get a binding for that nested
                        // layout.
                        View percentViewRoot = ViewBindings.findChildViewById(view, i);
                        if (percentViewRoot != null) {
                            ViewPercentageSeekbarTitlesBinding percentView = ViewPercentageSeekbarTitlesBinding.bind(percentViewRoot);
                            // The root cast happens mid-chain, so a root that is not a
                            // ConstraintLayout fails with ClassCastException only after the first
                            // five lookups have succeeded.
                            ConstraintLayout container = (ConstraintLayout) view;
                            i = R.id.dericoin_trade_edittext_et_input;
                            EditText etInput = (EditText) ViewBindings.findChildViewById(view, i);
                            if (etInput != null) {
                                i = R.id.dericoin_trade_edittext_img_end_image;
                                ImageView imgEndImage = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imgEndImage != null) {
                                    i = R.id.dericoin_trade_edittext_tv_description;
                                    MaterialTextView tvDescription = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                    if (tvDescription != null) {
                                        i = R.id.dericoin_trade_edittext_tv_title;
                                        MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                        if (tvTitle != null) {
                                            i = R.id.dericoin_trade_edittext_v_divider;
                                            View vDivider = ViewBindings.findChildViewById(view, i);
                                            if (vDivider != null) {
                                                i = R.id.dericoin_trade_edittext_v_horizontal_divider;
                                                View vHorizontalDivider = ViewBindings.findChildViewById(view, i);
                                                if (vHorizontalDivider != null) {
                                                    i = R.id.guideline_75_horizontal;
                                                    Guideline guideline75Horizontal = (Guideline) ViewBindings.findChildViewById(view, i);
                                                    if (guideline75Horizontal != null) {
                                                        i = R.id.imgEnd;
                                                        ImageView imgEnd = (ImageView) ViewBindings.findChildViewById(view, i);
                                                        if (imgEnd != null) {
                                                            i = R.id.imgStart;
                                                            ImageView imgStart = (ImageView) ViewBindings.findChildViewById(view, i);
                                                            if (imgStart != null) {
                                                                // container is passed both as rootView and as the
                                                                // container argument, so the two are one object and
                                                                // getRoot returns it.
                                                                return new WidgetDericoinTradeEdittextBinding(container, barrierEnd, barrierStart, barrierTop, editTextBarrierEnd, percentView, container, etInput, imgEndImage, tvDescription, tvTitle, vDivider, vHorizontalDivider, guideline75Horizontal, imgEnd, imgStart);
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
        }
        // getResourceName turns the numeric id in i into its package:type/name form for the
        // message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static WidgetDericoinTradeEdittextBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout_ attributes from XML are
        // not applied and the returned root is attached nowhere, so the caller must add getRoot()
        // to a container.
        return bind(inflater.inflate(R.layout.widget_dericoin_trade_edittext, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
