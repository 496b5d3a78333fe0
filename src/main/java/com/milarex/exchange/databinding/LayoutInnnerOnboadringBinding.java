/*
 * Binds the onboarding inner layout, a ConstraintLayout root holding a single background ImageView
 * found by id. Both inflate overloads go through the three-argument form, which inflates,
 * optionally attaches and then calls bind.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutInnnerOnboadringBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * The image found under imgBackground; it is never null in a returned binding.
   */
  public final ImageView background;

  public LayoutInnnerOnboadringBinding(ConstraintLayout rootView,
      ImageView background) {
    this.root = rootView;
    this.background = background;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Passing null with attachToParent false works because addView is reached only when attaching is
   * requested.
   */
  public static LayoutInnnerOnboadringBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutInnnerOnboadringBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_innner_onboadring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming imgBackground if that view is absent, and
   * ClassCastException if rootView is not a ConstraintLayout.
   */
  public static LayoutInnnerOnboadringBinding bind(View rootView) {
    // On a missing view, breaks out of the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.imgBackground;
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      return new LayoutInnnerOnboadringBinding((ConstraintLayout) rootView, background);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
