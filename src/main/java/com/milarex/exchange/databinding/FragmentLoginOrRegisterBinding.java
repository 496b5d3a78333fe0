/*
 * Binds fragment_login_or_register. Either inflate overload inflates the layout, and bind checks
 * the login button, the register button and the title in that order, throwing a
 * NullPointerException that names the first missing id. The two buttons are kept as fields; the
 * title must be present but is not stored.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentLoginOrRegisterBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton loginButton;

    public final MaterialButton registerButton;

    /**
     * titleText is not stored, so getRoot is the only route to it. Passing null for it does not
     * affect this class.
     */
    public FragmentLoginOrRegisterBinding(ConstraintLayout rootView,
                                          MaterialButton loginButton,
                                          MaterialButton registerButton,
                                          MaterialTextView titleText) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentLoginOrRegisterBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_login_or_register, null, false));
    }

    public static FragmentLoginOrRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added to parent by hand, because an attaching inflate would return parent
        // instead of the layout root that bind needs. With attachToParent true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.fragment_login_or_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLoginOrRegisterBinding bind(View rootView) {
        int id;
        id = R.id.login_or_register_btn_login;
        MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (loginButton != null) {
            id = R.id.login_or_register_btn_register;
            MaterialButton registerButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (registerButton != null) {
                id = R.id.login_or_register_tv_title;
                MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    // The root is cast only after all three lookups succeed, so a
                    // non-ConstraintLayout root throws ClassCastException here.
                    return new FragmentLoginOrRegisterBinding((ConstraintLayout) rootView, loginButton, registerButton, titleText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
