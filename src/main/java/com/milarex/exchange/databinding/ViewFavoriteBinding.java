/*
 * Binds the favorites panel: a ConstraintLayout root holding four barriers, an add-favorite
 * button, a down arrow and a star image, and a RecyclerView list. bind looks these up in that
 * order and passes each to the constructor, which stores every one in a public field. Callers then
 * get direct references without calling findViewById again. Any child missing from the layout
 * aborts the bind with an exception naming its id.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ViewFavoriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barriers are constraint helpers rather than drawn views, but bind still requires each one to
   * be present with its id.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final MaterialButton favoriteBtnAddFavorite;

  @NonNull
  public final ImageView favoriteImgDown;

  @NonNull
  public final ImageView favoriteImgStar;

  @NonNull
  public final RecyclerView favoriteRvList;

  /**
   * Each argument is assigned to the field of the same name. The four Barrier parameters share a
   * type, so swapping two of them in the call would compile but point the fields at the wrong
   * barriers.
   */
  public ViewFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierBottom,
      @NonNull Barrier barrierEnd, @NonNull Barrier barrierStart, @NonNull Barrier barrierTop,
      @NonNull MaterialButton favoriteBtnAddFavorite, @NonNull ImageView favoriteImgDown,
      @NonNull ImageView favoriteImgStar, @NonNull RecyclerView favoriteRvList) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierEnd = barrierEnd;
    this.barrierStart = barrierStart;
    this.barrierTop = barrierTop;
    this.favoriteBtnAddFavorite = favoriteBtnAddFavorite;
    this.favoriteImgDown = favoriteImgDown;
    this.favoriteImgStar = favoriteImgStar;
    this.favoriteRvList = favoriteRvList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root must be added to a
    // container by the caller.
    return bind(inflater.inflate(R.layout.view_favorite, null, false));
  }

  @NonNull
  public static ViewFavoriteBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // The ids are checked barriers first, then the button, the images and the list. For example,
    // with all four barriers present but no favorite_btn_add_favorite, id holds the button's id
    // when the block exits.
    missingId: {
      id = R.id.barrierBottom;
      Barrier barrierBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrierEnd;
      Barrier barrierEnd = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.barrierStart;
      Barrier barrierStart = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      id = R.id.barrierTop;
      Barrier barrierTop = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.favorite_btn_add_favorite;
      MaterialButton favoriteBtnAddFavorite = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (favoriteBtnAddFavorite == null) {
        break missingId;
      }

      id = R.id.favorite_img_down;
      ImageView favoriteImgDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteImgDown == null) {
        break missingId;
      }

      id = R.id.favorite_img_star;
      ImageView favoriteImgStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteImgStar == null) {
        break missingId;
      }

      id = R.id.favorite_rv_list;
      // bind only locates the RecyclerView; it sets no adapter or layout manager on it.
      RecyclerView favoriteRvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteRvList == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewFavoriteBinding((ConstraintLayout) rootView, barrierBottom, barrierEnd,
          barrierStart, barrierTop, favoriteBtnAddFavorite, favoriteImgDown, favoriteImgStar,
          favoriteRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
