/*
 * Binds a layout of four MaterialTextViews and a separator view under a ConstraintLayout root and
 * exposes the end and start value texts as fields. bind requires all five children, checking end
 * title, end value, start title, start value, then separator, and throws naming the first absent
 * one. inflate gives bind a root with no parent.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class WidgetDericoinStartEndTimeViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Both value fields come from bind, which guarantees each is a non-null MaterialTextView found
     * under rootView.
     */
    public final MaterialTextView endValueText;
    public final MaterialTextView startValueText;

    public WidgetDericoinStartEndTimeViewBinding(
            ConstraintLayout rootView,
            MaterialTextView endTitleText,
            MaterialTextView endValueText,
            MaterialTextView startTitleText,
            MaterialTextView startValueText,
            View separatorView
    ) {
        this.rootView = rootView;
        this.endValueText = endValueText;
        this.startValueText = startValueText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WidgetDericoinStartEndTimeViewBinding bind(View rootView) {
        // Keeps the last id tried so the throw after the block can name the one that failed.
        int id;
        missingId:
        {

            // End views are looked up before start views, so a layout lacking both titles reports
            // the end title.
            id = R.id.dericoin_start_and_end_time_view_tv_end_title;
            MaterialTextView endTitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (endTitleText == null) {
                break missingId;
            }

            id = R.id.dericoin_start_and_end_time_view_tv_end_value;
            MaterialTextView endValueText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (endValueText == null) {
                break missingId;
            }

            id = R.id.dericoin_start_and_end_time_view_tv_start_title;
            MaterialTextView startTitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (startTitleText == null) {
                break missingId;
            }

            id = R.id.dericoin_start_and_end_time_view_tv_start_value;
            MaterialTextView startValueText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (startValueText == null) {
                break missingId;
            }

            id = R.id.dericoin_start_and_end_time_view_v_separator;
            // Plain View with no cast, so any widget type may carry the separator id.
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            // Cast after all five lookups, so a root of another type with a missing child still
            // reports that child.
            return new WidgetDericoinStartEndTimeViewBinding((ConstraintLayout) rootView, endTitleText, endValueText,
                    startTitleText, startValueText, separatorView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static WidgetDericoinStartEndTimeViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.widget_dericoin_start_end_time_view, null, false));
    }
}
