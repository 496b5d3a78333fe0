package com.milarex.exchange.databinding;

import a0.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import d2.a_2;

/**
 * Only the root is kept. The image and text lookups serve only as the check that the inflated
 * layout has both views.
 */
public final class FragmentNoDataBinding implements a_2 {
    public final ConstraintLayout rootView;

    public FragmentNoDataBinding(ConstraintLayout rootView,
                                 ImageView noDataImage,
                                 MaterialTextView noDataText) {
        this.rootView = rootView;
    }

    @Override
    public View a() {
        return rootView;
    }

    public static FragmentNoDataBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_no_data, null, false));
    }

    /**
     * Both ids have the order_history prefix and must resolve under the given root. If the image
     * is missing, the text is never looked up, and the message names order_history_img_no_data.
     */
    public static FragmentNoDataBinding bind(View rootView) {
        int id;
        id = R.ResourceIds.order_history_img_no_data;
        ImageView noDataImage = (ImageView) b_2.k(rootView, id);
        if (noDataImage != null) {
            id = R.ResourceIds.order_history_tv_no_data;
            MaterialTextView noDataText = (MaterialTextView) b_2.k(rootView, id);
            if (noDataText != null) {
                return new FragmentNoDataBinding((ConstraintLayout) rootView, noDataImage, noDataText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
