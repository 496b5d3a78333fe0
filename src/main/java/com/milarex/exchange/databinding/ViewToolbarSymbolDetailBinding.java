/*
 * Binds view_toolbar_symbol_detail. bind requires a back button, a MilarexPairCoinView, a logo
 * image and a title under a ConstraintLayout root, keeps the button and the pair view as fields,
 * and throws naming the first missing id. The logo and title use the coin_detail ids also required
 * by ViewTollbarCoinDetailBinding, so the two layouts share those names.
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

public final class ViewToolbarSymbolDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MilarexPairCoinView btnPairCoinView;

  /**
   * Only rootView, btnBack and btnPairCoinView are stored; the logo and title are required by bind
   * but not kept.
   */
  public ViewToolbarSymbolDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MilarexPairCoinView btnPairCoinView,
      @NonNull ImageView imgCoinLogo, @NonNull MaterialTextView tvCoinTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPairCoinView = btnPairCoinView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarSymbolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_toolbar_symbol_detail, null, false));
  }

  @NonNull
  public static ViewToolbarSymbolDetailBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnBack;
      // The back button has the unprefixed id btnBack here, while the coin detail toolbar looks up
      // its back button as coin_detail_btn_back.
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // btnPairCoinView is a MilarexPairCoinView despite the btn prefix, so the XML must declare
      // that class or the assignment fails with ClassCastException.
      id = R.id.btnPairCoinView;
      MilarexPairCoinView btnPairCoinView = ViewBindings.findChildViewById(rootView, id);
      if (btnPairCoinView == null) {
        break missingId;
      }

      // Checked after the pair view, so a layout missing both reports btnPairCoinView first.
      id = R.id.coin_detail_img_coin_logo;
      ImageView imgCoinLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinLogo == null) {
        break missingId;
      }

      id = R.id.coin_detail_tv_coin_title;
      MaterialTextView tvCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every lookup has passed.
      return new ViewToolbarSymbolDetailBinding((ConstraintLayout) rootView, btnBack, btnPairCoinView,
          imgCoinLogo, tvCoinTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
