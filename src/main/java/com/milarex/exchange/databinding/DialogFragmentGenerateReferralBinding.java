/*
 * Binds the dialog that generates a referral: a ConstraintLayout with cancel and generate buttons,
 * a note field, a custom percent bar, a set-as-default switch, and title and value text views for
 * commission figures. bind() looks up seventeen child IDs in a fixed nested order. It either
 * builds the binding from all of them or throws for the first one that is absent. inflate()
 * creates the layout with no parent and delegates to bind(). Callers reach eight of the children
 * through public final fields and the whole tree through getRoot().
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexReferralPercentBar.MilarexReferralPercentBar;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentGenerateReferralBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnCancel;
    @NonNull
    public final MaterialButton btnGenerate;
    @NonNull
    public final TextInputEditText etNote;
    @NonNull
    public final MilarexReferralPercentBar milarexReferralPercentBar;
    @NonNull
    public final SwitchMaterial switchSetAsDefault;
    @NonNull
    public final MaterialTextView tvFriendsReceiveValue;
    @NonNull
    public final MaterialTextView tvYourBaseCommissionRateValue;
    @NonNull
    public final MaterialTextView tvYourReceiveValue;
    /**
     * The view passed to bind(), cast to ConstraintLayout and returned unchanged by getRoot().
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The root comes first, then the seventeen children in exactly the order bind() looks them up.
     * Nine are MaterialTextView and two are ConstraintLayout (rootView and clYourFriendReceive),
     * so misordering within either group compiles and silently points a field at the wrong view.
     */
    public DialogFragmentGenerateReferralBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnGenerate, @NonNull ConstraintLayout clYourFriendReceive, @NonNull View dividerTop, @NonNull TextInputEditText etNote, @NonNull MilarexReferralPercentBar milarexReferralPercentBar, @NonNull SwitchMaterial switchSetAsDefault, @NonNull TextInputLayout textInputLayoutNote, @NonNull MaterialTextView tvFriendsReceiveTitle, @NonNull MaterialTextView tvFriendsReceiveValue, @NonNull MaterialTextView tvSetAsDefault, @NonNull MaterialTextView tvSetFriendCommissionKickbackRate, @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvYourBaseCommissionRateTitle, @NonNull MaterialTextView tvYourBaseCommissionRateValue, @NonNull MaterialTextView tvYourReceiveTitle, @NonNull MaterialTextView tvYourReceiveValue) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnGenerate = btnGenerate;
        this.etNote = etNote;
        this.milarexReferralPercentBar = milarexReferralPercentBar;
        this.switchSetAsDefault = switchSetAsDefault;
        this.tvFriendsReceiveValue = tvFriendsReceiveValue;
        this.tvYourBaseCommissionRateValue = tvYourBaseCommissionRateValue;
        this.tvYourReceiveValue = tvYourReceiveValue;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same instance on every call: the root bind() was given.
        return this.rootView;
    }

    @NonNull
    public static DialogFragmentGenerateReferralBinding bind(@NonNull View rootView) {
        // i follows the lookup chain, and each success moves it to the next ID. A layout lacking
        // only tvSetAsDefault fails after ten successful lookups with a message ending in
        // id/tvSetAsDefault.
        int i = R.id.btnCancel;
        MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnCancel);
        if (btnCancel != null) {
            i = R.id.btnGenerate;
            MaterialButton btnGenerate = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnGenerate);
            if (btnGenerate != null) {
                i = R.id.clYourFriendReceive;
                ConstraintLayout clYourFriendReceive = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clYourFriendReceive);
                if (clYourFriendReceive != null) {
                    i = R.id.dividerTop;
                    View dividerTop = ViewBindings.findChildViewById(rootView, R.id.dividerTop);
                    if (dividerTop != null) {
                        i = R.id.etNote;
                        TextInputEditText etNote = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etNote);
                        if (etNote != null) {
                            i = R.id.milarexReferralPercentBar;
                            // As with every cast here, a view of another class under this ID
                            // throws ClassCastException rather than the missing-view
                            // NullPointerException. The layout must declare this custom percent
                            // bar class for the ID.
                            MilarexReferralPercentBar milarexReferralPercentBar = (MilarexReferralPercentBar) ViewBindings.findChildViewById(rootView, R.id.milarexReferralPercentBar);
                            if (milarexReferralPercentBar != null) {
                                i = R.id.switchSetAsDefault;
                                // The view under switchSetAsDefault must be a SwitchMaterial or a
                                // subclass, or the cast fails.
                                SwitchMaterial switchSetAsDefault = (SwitchMaterial) ViewBindings.findChildViewById(rootView, R.id.switchSetAsDefault);
                                if (switchSetAsDefault != null) {
                                    i = R.id.textInputLayoutNote;
                                    TextInputLayout textInputLayoutNote = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.textInputLayoutNote);
                                    if (textInputLayoutNote != null) {
                                        i = R.id.tvFriendsReceiveTitle;
                                        MaterialTextView tvFriendsReceiveTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvFriendsReceiveTitle);
                                        if (tvFriendsReceiveTitle != null) {
                                            i = R.id.tvFriendsReceiveValue;
                                            // Title and value views are separate IDs looked up
                                            // title first, so a layout missing both
                                            // tvFriendsReceiveTitle and tvFriendsReceiveValue
                                            // reports the title.
                                            MaterialTextView tvFriendsReceiveValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvFriendsReceiveValue);
                                            if (tvFriendsReceiveValue != null) {
                                                i = R.id.tvSetAsDefault;
                                                MaterialTextView tvSetAsDefault = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvSetAsDefault);
                                                if (tvSetAsDefault != null) {
                                                    i = R.id.tvSetFriendCommissionKickbackRate;
                                                    MaterialTextView tvSetFriendCommissionKickbackRate = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvSetFriendCommissionKickbackRate);
                                                    if (tvSetFriendCommissionKickbackRate != null) {
                                                        i = R.id.tvTitle;
                                                        MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                                        if (tvTitle != null) {
                                                            i = R.id.tvYourBaseCommissionRateTitle;
                                                            MaterialTextView tvYourBaseCommissionRateTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvYourBaseCommissionRateTitle);
                                                            if (tvYourBaseCommissionRateTitle != null) {
                                                                i = R.id.tvYourBaseCommissionRateValue;
                                                                MaterialTextView tvYourBaseCommissionRateValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvYourBaseCommissionRateValue);
                                                                if (tvYourBaseCommissionRateValue != null) {
                                                                    i = R.id.tvYourReceiveTitle;
                                                                    MaterialTextView tvYourReceiveTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvYourReceiveTitle);
                                                                    if (tvYourReceiveTitle != null) {
                                                                        i = R.id.tvYourReceiveValue;
                                                                        MaterialTextView tvYourReceiveValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvYourReceiveValue);
                                                                        if (tvYourReceiveValue != null) {
                                                                            // Reached only when all seventeen lookups returned
                                                                            // non-null; the root cast additionally requires a
                                                                            // ConstraintLayout root.
                                                                            return new DialogFragmentGenerateReferralBinding((ConstraintLayout) rootView, btnCancel, btnGenerate, clYourFriendReceive, dividerTop, etNote, milarexReferralPercentBar, switchSetAsDefault, textInputLayoutNote, tvFriendsReceiveTitle, tvFriendsReceiveValue, tvSetAsDefault, tvSetFriendCommissionKickbackRate, tvTitle, tvYourBaseCommissionRateTitle, tvYourBaseCommissionRateValue, tvYourReceiveTitle, tvYourReceiveValue);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every nested if falls through to here on its first null, so exactly one ID is reported
        // per failure, and getResourceName renders it as package:id/name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogFragmentGenerateReferralBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root carries no container LayoutParams until the dialog
        // attaches getRoot() somewhere.
        return bind(inflater.inflate(R.layout.dialog_fragment_generate_referral, null, false));
    }
}
