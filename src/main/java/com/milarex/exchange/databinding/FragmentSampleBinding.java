/*
 * Binds the sample layout to its root, three buttons and a list. Either inflate overload produces
 * the root view and hands it to bind. bind requires all four children and builds the binding only
 * when every one is found; the first absent one raises a NullPointerException that names it.
 */
package com.milarex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.milarex.exchange.R;

public final class FragmentSampleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnAdd;

  public final MaterialButton btnRemove;

  public final MaterialButton btnReset;

  public final RecyclerView rvList;

  public FragmentSampleBinding(ConstraintLayout rootView, MaterialButton btnAdd,
      MaterialButton btnRemove, MaterialButton btnReset,
      RecyclerView rvList) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnRemove = btnRemove;
    this.btnReset = btnReset;
    this.rvList = rvList;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is not
   * attached to anything.
   */
  public static FragmentSampleBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_sample, null, false));
  }

  /**
   * If attachToParent is true and parent is null, the call fails at addView. Inflating with attach
   * set to false and then adding by hand applies parent-based layout parameters in both cases.
   */
  public static FragmentSampleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btnAdd, btnRemove, btnReset, rvList. If btnRemove and rvList are both
   * missing, the error names btnRemove, because the block breaks at the first null.
   */
  public static FragmentSampleBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      MaterialButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btnReset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentSampleBinding((ConstraintLayout) rootView, btnAdd, btnRemove, btnReset,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
