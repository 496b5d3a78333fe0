/*
 * Binds view_bravavex, whose two included sections are bound by delegating to their own binding
 * classes. bind checks the barriers, the about button and the divider directly. For clAction and
 * clInfo it finds the included root by id and passes it to ViewBravavexActionsBinding.bind and
 * ViewBravavexWithStatusBinding.bind, which then search only within that subtree. A missing child
 * inside an included section is reported by the nested bind's own exception, not by the throw at
 * the end of this one.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps view_bravavex. clAction and clInfo are included layouts, so they are exposed as their
 * own bindings rather than as plain views.
 */
public final class ViewBravavexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAboutBravaVex;

  @NonNull
  public final ViewBravavexActionsBinding clAction;

  @NonNull
  public final ViewBravavexWithStatusBinding clInfo;

  public ViewBravavexBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierTop,
      @NonNull MaterialButton btnAboutBravaVex,
      @NonNull ViewBravavexActionsBinding clAction,
      @NonNull ViewBravavexWithStatusBinding clInfo, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnAboutBravaVex = btnAboutBravaVex;
    this.clAction = clAction;
    this.clInfo = clInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBravavexBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_bravavex, null, false));
  }

  @NonNull
  public static ViewBravavexBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierTop;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.btnAboutBravaVex;
      MaterialButton btnAboutBravaVex = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutBravaVex == null) {
        break missingId;
      }

      id = R.id.clAction;
      // The include's root carries the clAction id, so this finds the nested ConstraintLayout that
      // ViewBravavexActionsBinding.bind casts and searches.
      View clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }
      // The nested bind runs before clInfo is looked up, so when both sections are broken the
      // error names the clAction child first.
      ViewBravavexActionsBinding binding_clAction = ViewBravavexActionsBinding.bind(clAction);

      id = R.id.clInfo;
      View clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }
      // Searching from clInfo keeps its imgWallet lookup apart from the one under clAction, even
      // though both use the same id.
      ViewBravavexWithStatusBinding binding_clInfo = ViewBravavexWithStatusBinding.bind(clInfo);

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires view_bravavex's root to be a ConstraintLayout, and it runs only after
      // every lookup has succeeded.
      return new ViewBravavexBinding((ConstraintLayout) rootView, barrier, barrierTop,
          btnAboutBravaVex, binding_clAction, binding_clInfo, vDivider);
    }
    // id here is the outer id that failed, such as R.id.vDivider; ids inside the included sections
    // never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
