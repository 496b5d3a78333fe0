/*
 * Binds the settings layout: inflate builds the view tree and passes its root to bind. bind
 * requires three child views by id before wrapping the ConstraintLayout root, and throws naming
 * the first id it cannot find. The constructor stores only the root, so other views are reached
 * through getRoot.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * A ViewBinding class - used to get easy access to the properties in the matching XML layout
 */
public final class FragmentSettingBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public FragmentSettingBinding(ConstraintLayout rootView,
                                MaterialButton loginButton, MaterialButton registerButton,
                                MaterialTextView versionText) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Bind the views to the matching id.
   */
  public static FragmentSettingBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out to the throw with id still holding the id that was not found, and
    // views after it are not searched.
    missingId: {
      id = R.id.setting_btn_login;
      MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.setting_btn_register;
      MaterialButton registerButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.setting_tv_version;
      MaterialTextView versionText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentSettingBinding((ConstraintLayout) rootView, loginButton, registerButton,
        versionText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Inflate the layout.
   */
  public static FragmentSettingBinding inflate(
        LayoutInflater inflater) {
    // No parent is given, so layout params come only from the root element's own attributes and
    // the root is returned detached.
    return bind(inflater.inflate(R.layout.fragment_setting, null, false));
  }

}
