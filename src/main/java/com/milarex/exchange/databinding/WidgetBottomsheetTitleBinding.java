/*
 * Binds a bottom-sheet header layout: a ConstraintLayout root with cancel and title text views
 * plus a divider view, all of which must exist. bind resolves them in order and exposes cancel and
 * the title, the title as tvTitle. The first missing view aborts binding with an exception naming
 * its resource id.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

public final class WidgetBottomsheetTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cancel;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * The title argument is stored under the name tvTitle, so callers read binding.tvTitle rather
   * than a field called title.
   */
  public WidgetBottomsheetTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cancel, @NonNull MaterialTextView title, @NonNull View divider) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tvTitle = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBottomsheetTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.widget_bottomsheet_title, null, false));
  }

  @NonNull
  public static WidgetBottomsheetTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvCancel;
      MaterialTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The divider is typed as plain View, so a view of any class with this id satisfies the
      // lookup; only its presence is checked.
      id = R.id.vDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root cast here still throws
      // ClassCastException for a non-ConstraintLayout root.
      return new WidgetBottomsheetTitleBinding((ConstraintLayout) rootView, cancel, title, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
