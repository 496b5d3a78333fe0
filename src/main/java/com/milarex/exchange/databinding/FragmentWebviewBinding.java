/*
 * Binds the fragment_webview layout, exposing its loading ProgressBar and content WebView; bind
 * checks that both exist before building the binding, and the two inflate overloads differ only in
 * how the new tree is parented.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * FragmentWebviewBinding
 *
 * Binding class for the Webview fragment layout.
 */
public final class FragmentWebviewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ProgressBar progressBarWebViewLoading;

  public final WebView contentWebView;

  public FragmentWebviewBinding(ConstraintLayout rootView,
      ProgressBar loadingProgressBar, WebView contentWebView) {
    this.rootView = rootView;
    this.progressBarWebViewLoading = loadingProgressBar;
    this.contentWebView = contentWebView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentWebviewBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_webview, null, false));
  }

  /**
   * Inflates against parent so the root gets LayoutParams generated by that parent, but always
   * with attach false. When requested, attaching is done separately by addView, which needs a
   * non-null parent.
   */
  public static FragmentWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the progress bar before the WebView, so if both are missing, only
   * progressBar_webView_loading is named in the exception.
   */
  public static FragmentWebviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar_webView_loading;
      ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.wv_webView_content;
      WebView contentWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, otherwise this cast throws.
      return new FragmentWebviewBinding((ConstraintLayout) rootView, loadingProgressBar,
          contentWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
