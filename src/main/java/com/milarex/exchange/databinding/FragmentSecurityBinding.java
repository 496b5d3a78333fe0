/*
 * Binds the security layout, keeping the root, the toolbar and a key-value row under
 * R.id.tvTouchId as fields. bind also requires three views whose ids begin with language_: a
 * container, a key-value row and a divider. It builds the binding only when all five views are
 * present, and otherwise reports the first absent one by resource name.
 */
package com.milarex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.dericoinKeyValueView.DericoinKeyValueView;
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar;

public final class FragmentSecurityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final DericoinToolbar toolbar;

  /**
   * This is a DericoinKeyValueView despite the tv prefix, and it is the only key-value row exposed
   * as a field.
   */
  public final DericoinKeyValueView tvTouchId;

  /**
   * languageClLanguages, languageTvChangeLanguageToFa and languageVDivider are accepted but not
   * stored, so they can be reached only by searching getRoot().
   */
  public FragmentSecurityBinding(ConstraintLayout rootView,
      ConstraintLayout languageClLanguages,
      DericoinKeyValueView languageTvChangeLanguageToFa, View languageVDivider,
      DericoinToolbar toolbar, DericoinKeyValueView tvTouchId) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTouchId = tvTouchId;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not applied against any
   * container.
   */
  public static FragmentSecurityBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_security, null, false));
  }

  public static FragmentSecurityBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order decides which id is reported. If the divider and the toolbar are both missing,
    // language_v_divider comes first and is the one named.
    missingId: {
      id = R.id.language_cl_languages;
      ConstraintLayout languageClLanguages = ViewBindings.findChildViewById(rootView, id);
      if (languageClLanguages == null) {
        break missingId;
      }

      id = R.id.language_tv_change_language_to_fa;
      DericoinKeyValueView languageTvChangeLanguageToFa = ViewBindings.findChildViewById(rootView, id);
      if (languageTvChangeLanguageToFa == null) {
        break missingId;
      }

      id = R.id.language_v_divider;
      View languageVDivider = ViewBindings.findChildViewById(rootView, id);
      if (languageVDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DericoinToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTouchId;
      DericoinKeyValueView tvTouchId = ViewBindings.findChildViewById(rootView, id);
      if (tvTouchId == null) {
        break missingId;
      }

      return new FragmentSecurityBinding((ConstraintLayout) rootView, languageClLanguages,
          languageTvChangeLanguageToFa, languageVDivider, toolbar, tvTouchId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
