/*
 * Binds the scanner layout: a camera PreviewView, a toolbar and six plain views. bind checks all
 * eight children in order and throws on the first one not found. The layout must therefore keep
 * every one of these ids, even though only the preview, the toolbar and the root are stored as
 * fields.
 */
package com.milarex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar;

public final class FragmentScannerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.scanner_textureView_view. That view is a CameraX PreviewView, not a
   * TextureView, whatever the names suggest.
   */
  public final PreviewView scannerTextureView;

  public final DericoinToolbar scannerToolbar;

  /**
   * The six View arguments only show that bind found them. None is assigned to a field, so callers
   * cannot reach them through this binding.
   */
  public FragmentScannerBinding(ConstraintLayout rootView,
      PreviewView scannerTextureView, DericoinToolbar scannerToolbar,
      View scannerVCenter, View scannerVGrayBottom, View scannerVGrayEnd,
      View scannerVGrayStart, View scannerVGrayTop, View scannerVLine) {
    this.rootView = rootView;
    this.scannerTextureView = scannerTextureView;
    this.scannerToolbar = scannerToolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentScannerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_scanner, null, false));
  }

  /**
   * parent is used only for layout parameters during inflation. When attachToParent is true the
   * root is added with addView, which requires a non-null parent.
   */
  public static FragmentScannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentScannerBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.scanner_textureView_view;
      PreviewView scannerTextureView = ViewBindings.findChildViewById(rootView, id);
      if (scannerTextureView == null) {
        break missingId;
      }

      id = R.id.scanner_toolbar;
      DericoinToolbar scannerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (scannerToolbar == null) {
        break missingId;
      }

      // The remaining six lookups are typed as plain View, so any widget class with these ids
      // passes; only presence is checked.
      id = R.id.scanner_v_center;
      View scannerVCenter = ViewBindings.findChildViewById(rootView, id);
      if (scannerVCenter == null) {
        break missingId;
      }

      id = R.id.scanner_v_gray_bottom;
      View scannerVGrayBottom = ViewBindings.findChildViewById(rootView, id);
      if (scannerVGrayBottom == null) {
        break missingId;
      }

      id = R.id.scanner_v_gray_end;
      View scannerVGrayEnd = ViewBindings.findChildViewById(rootView, id);
      if (scannerVGrayEnd == null) {
        break missingId;
      }

      id = R.id.scanner_v_gray_start;
      View scannerVGrayStart = ViewBindings.findChildViewById(rootView, id);
      if (scannerVGrayStart == null) {
        break missingId;
      }

      id = R.id.scanner_v_gray_top;
      View scannerVGrayTop = ViewBindings.findChildViewById(rootView, id);
      if (scannerVGrayTop == null) {
        break missingId;
      }

      id = R.id.scanner_v_line;
      View scannerVLine = ViewBindings.findChildViewById(rootView, id);
      if (scannerVLine == null) {
        break missingId;
      }

      return new FragmentScannerBinding((ConstraintLayout) rootView, scannerTextureView,
          scannerToolbar, scannerVCenter, scannerVGrayBottom, scannerVGrayEnd, scannerVGrayStart,
          scannerVGrayTop, scannerVLine);
    }
    // getResourceName returns the full package:type/entry name for the id set by the last lookup
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
