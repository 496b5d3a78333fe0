/*
 * Wraps a rangebar layout whose root has no required children, so binding only checks the view is
 * non-null and casts it.
 */
package com.milarex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class WidgetMilarexHorizontalRangebarViewBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * The container argument is the same object as rootView and is not stored.
     */
    public WidgetMilarexHorizontalRangebarViewBinding(ConstraintLayout rootView, ConstraintLayout container) {
        this.rootView = rootView;
    }

    public static WidgetMilarexHorizontalRangebarViewBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView; a
        // non-ConstraintLayout root throws ClassCastException on the next line.
        Objects.requireNonNull(view, "rootView");
        ConstraintLayout container = (ConstraintLayout) view;
        return new WidgetMilarexHorizontalRangebarViewBinding(container, container);
    }

    public static WidgetMilarexHorizontalRangebarViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.widget_milarex_horizontal_rangebar_view, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
