/*
 * Binds the coin-detail volume card layout to a Java object whose root is a MaterialCardView.
 * inflate builds the layout with no parent and hands it to bind. bind looks up ten required child
 * views in a fixed order and then constructs the binding, or throws an exception naming the first
 * view it could not find. getRoot returns the card so a caller can place it in its own view
 * hierarchy.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexHorizontalRangeBar.MilarexHorizontalRangeBarView;

import androidx.viewbinding.ViewBinding;

public final class ViewCoinDetailVolumeBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Receives the root plus every looked-up view from bind, in the order bind finds them. The
   * argument order here must match the call at the end of bind.
   */
  public ViewCoinDetailVolumeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnRetry, @NonNull ImageView coinDetailImgInfo,
      @NonNull MaterialTextView coinDetailTvHighPriceValue,
      @NonNull MaterialTextView coinDetailTvLastPrice,
      @NonNull MaterialTextView coinDetailTvLastPriceTitle,
      @NonNull MaterialTextView coinDetailTvLowPriceValue,
      @NonNull MaterialTextView coinDetailTvPriceChangePercent,
      @NonNull MaterialTextView coinDetailTvVolumeValue,
      @NonNull MilarexHorizontalRangeBarView milarexRangeBar, @NonNull ProgressBar pbPriceLoading) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoinDetailVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns the layout root detached. The caller
    // must therefore add getRoot() to a container itself. With no parent, the root's layout_
    // attributes produce no LayoutParams.
    return bind(inflater.inflate(R.layout.view_coin_detail_volume, null, false));
  }

  @NonNull
  public static ViewCoinDetailVolumeBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // Each lookup writes id before it searches, so breaking out of this labelled block leaves id
    // naming exactly the absent view. For example, if btnRetry is found but coin_detail_img_info
    // is not, the second check breaks and the message reports coin_detail_img_info.
    missingId: {
      id = R.id.btnRetry;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when none carries the id. The cast assumes the layout declares a matching widget type
      // for that id.
      MaterialButton btnRetry = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.coin_detail_img_info;
      ImageView coinDetailImgInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coinDetailImgInfo == null) {
        break missingId;
      }

      id = R.id.coin_detail_tv_high_price_value;
      MaterialTextView coinDetailTvHighPriceValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (coinDetailTvHighPriceValue == null) {
        break missingId;
      }

      id = R.id.coin_detail_tv_last_price;
      MaterialTextView coinDetailTvLastPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (coinDetailTvLastPrice == null) {
        break missingId;
      }

      id = R.id.coin_detail_tv_last_price_title;
      MaterialTextView coinDetailTvLastPriceTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (coinDetailTvLastPriceTitle == null) {
        break missingId;
      }

      id = R.id.coin_detail_tv_low_price_value;
      MaterialTextView coinDetailTvLowPriceValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (coinDetailTvLowPriceValue == null) {
        break missingId;
      }

      id = R.id.coin_detail_tv_price_change_percent;
      MaterialTextView coinDetailTvPriceChangePercent = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (coinDetailTvPriceChangePercent == null) {
        break missingId;
      }

      id = R.id.coin_detail_tv_volume_value;
      MaterialTextView coinDetailTvVolumeValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (coinDetailTvVolumeValue == null) {
        break missingId;
      }

      id = R.id.milarexRangeBar;
      MilarexHorizontalRangeBarView milarexRangeBar =
          (MilarexHorizontalRangeBarView) ViewBindings.findChildViewById(rootView, id);
      if (milarexRangeBar == null) {
        break missingId;
      }

      id = R.id.pbPriceLoading;
      ProgressBar pbPriceLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbPriceLoading == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // inflated root is not a MaterialCardView, so the root type is checked only after every
      // child is found.
      return new ViewCoinDetailVolumeBinding((MaterialCardView) rootView, btnRetry, coinDetailImgInfo,
          coinDetailTvHighPriceValue, coinDetailTvLastPrice, coinDetailTvLastPriceTitle,
          coinDetailTvLowPriceValue, coinDetailTvPriceChangePercent, coinDetailTvVolumeValue,
          milarexRangeBar, pbPriceLoading);
    }
    // getResourceName turns the numeric id into its full package:type/name form so the exception
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view produces no partial binding. The caller gets this
    // exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
