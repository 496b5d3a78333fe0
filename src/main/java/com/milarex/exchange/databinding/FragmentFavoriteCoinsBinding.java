/*
 * Binds the fragment_favorite_coins layout but keeps only its root ConstraintLayout. bind still
 * requires five children to exist: a barrier, a search EditText, a FragmentContainerView, a
 * no-data ImageView and a DericoinToolbar. Each one is cast to its type before the binding is
 * built. The first child it cannot find ends bind with a NullPointerException naming that id.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the fragment_favorite_coins layout.
 */
public final class FragmentFavoriteCoinsBinding implements ViewBinding {

  /**
   * The root view of this layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes the five children in bind's lookup order; only rootView is assigned.
   */
  public FragmentFavoriteCoinsBinding(
      @NonNull ConstraintLayout rootView,
          @NonNull Barrier barrierAddFavorites,
          @NonNull EditText etSearch,
          @NonNull FragmentContainerView fragmentList,
          @NonNull ImageView imgNoData,
          @NonNull DericoinToolbar favoriteCoinsToolbar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent leaves the root without LayoutParams until a container adds it.
   */
  @NonNull
  public static FragmentFavoriteCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_favorite_coins, null, false));
  }

  @NonNull
  public static FragmentFavoriteCoinsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The barrier is checked first, so a layout missing several of these views reports the
      // barrier's id.
      id = R.id.favorite_coins_barrier_add_favorite;
      Barrier barrierAddFavorites = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierAddFavorites == null) {
        break missingId;
      }

      id = R.id.favorite_coins_et_search;
        // The cast to EditText means a view with this id of another type throws
        // ClassCastException, not the missing-view error.
        EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.favorite_coins_fragment_list;
      FragmentContainerView fragmentList = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentList == null) {
        break missingId;
      }

      id = R.id.favorite_coins_img_no_data;
      ImageView imgNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.favorite_coins_toolbar;
      // The toolbar is checked last, so it is reported only when all four earlier views were
      // found.
      DericoinToolbar favoriteCoinsToolbar = (DericoinToolbar) ViewBindings.findChildViewById(rootView, id);
      if (favoriteCoinsToolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires a ConstraintLayout root.
      return new FragmentFavoriteCoinsBinding((ConstraintLayout) rootView, barrierAddFavorites, etSearch,
          fragmentList, imgNoData, favoriteCoinsToolbar);
    }
    // Reached only through a break, so id holds the first missing view. getResourceName turns it
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
