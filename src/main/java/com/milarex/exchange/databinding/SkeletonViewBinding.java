/*
 * Binds the skeleton_view layout, a ConstraintLayout root with one required child,
 * tv_skeleton_author_title, and keeps only the root for getRoot.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milarex.exchange.R;

public final class SkeletonViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public SkeletonViewBinding(ConstraintLayout rootView,
      View tvSkeletonAuthorTitle) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SkeletonViewBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.skeleton_view, null, false));
  }

  public static SkeletonViewBinding bind(View rootView) {
    // With a single required child there is no labeled block; the id is written twice, once for
    // the lookup and once to name it in the NullPointerException when the child is absent.
    View tvSkeletonAuthorTitle = ViewBindings.findChildViewById(rootView, R.id.tv_skeleton_author_title);
    if (tvSkeletonAuthorTitle == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_skeleton_author_title)));
    }

    return new SkeletonViewBinding((ConstraintLayout) rootView, tvSkeletonAuthorTitle);
  }
}
