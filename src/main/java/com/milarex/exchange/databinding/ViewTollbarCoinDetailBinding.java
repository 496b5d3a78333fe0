/*
 * Binds view_tollbar_coin_detail, a toolbar with a back button, coin logo, pair view and title,
 * all under coin_detail ids. bind finds each in that order and throws naming the first absent one.
 * It casts the root to ConstraintLayout only after all four are found, and the constructor keeps
 * just the root.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexPairCoinView.MilarexPairCoinView;

import androidx.viewbinding.ViewBinding;

public final class ViewTollbarCoinDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewTollbarCoinDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull ImageView imgCoinLogo,
      @NonNull MilarexPairCoinView milarexPairCoinView, @NonNull MaterialTextView tvCoinTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTollbarCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built detached, so the caller must add getRoot to a container before it can be
    // shown.
    return bind(inflater.inflate(R.layout.view_tollbar_coin_detail, null, false));
  }

  @NonNull
  public static ViewTollbarCoinDetailBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.coin_detail_btn_back;
      // coin_detail_img_coin_logo and coin_detail_tv_coin_title are also required by
      // ViewToolbarSymbolDetailBinding, so renaming either id affects both layouts.
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.coin_detail_img_coin_logo;
      ImageView imgCoinLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinLogo == null) {
        break missingId;
      }

      id = R.id.coin_detail_milarexPairCoinView_pair;
      // The found view is assigned to MilarexPairCoinView, so the XML must declare that class here
      // or the assignment fails with ClassCastException.
      MilarexPairCoinView milarexPairCoinView = ViewBindings.findChildViewById(rootView, id);
      if (milarexPairCoinView == null) {
        break missingId;
      }

      id = R.id.coin_detail_tv_coin_title;
      MaterialTextView tvCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other class throws ClassCastException instead
      // of the missing-view exception.
      return new ViewTollbarCoinDetailBinding((ConstraintLayout) rootView, btnBack, imgCoinLogo,
          milarexPairCoinView, tvCoinTitle);
    }
    // The exception names the first failed lookup, in the order back button, logo, pair view,
    // title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
