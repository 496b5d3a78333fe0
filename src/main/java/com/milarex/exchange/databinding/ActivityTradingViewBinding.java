/*
 * Binds the activity_trading_view layout, whose one required child is a WebView. bind returns a
 * binding holding the root and that WebView, or throws a NullPointerException naming the missing
 * ID.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityTradingViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final WebView webView;

    public ActivityTradingViewBinding(ConstraintLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityTradingViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_trading_view, null, false));
    }

    public static ActivityTradingViewBinding bind(View rootView) {
        // The ID looked up last is kept so a missing view can be named in the error.
        int id;
        missingId: {
            // The WebView is found by webViewTV and stored in the field webView, so code that
            // reaches the view through this binding depends on this ID.
            id = R.id.webViewTV;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout makes this cast throw
            // ClassCastException.
            return new ActivityTradingViewBinding((ConstraintLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
