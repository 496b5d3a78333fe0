/*
 * Gives typed access to the views of the fragment_profile layout. Either inflate overload inflates
 * that layout and calls bind, which requires every listed child id to be present, checks them in a
 * fixed order and throws a NullPointerException naming the first one missing. The views found go
 * by position to the constructor, which keeps only part of them as public final fields and reaches
 * the user detail section through a nested ViewProfileUserDetailBinding. getRoot hands back the
 * top ConstraintLayout.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.dericoinKeyValueView.DericoinKeyValueView;

import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and assigned once, so each inflation of the layout needs its own binding
 * instance.
 */
public final class FragmentProfileBinding implements ViewBinding {
    /**
     * bind casts its argument to ConstraintLayout only in the final constructor call, after all
     * children are found, so a root of another type fails there with ClassCastException rather
     * than with the missing-view error.
     */
    public final ConstraintLayout rootView;

    /**
     * Found under R.id.more_soshyantKeyValueView_nationalCode, an id that does not share the
     * field's name, so searching the layout for this field's name does not lead to the view.
     */
    public final DericoinKeyValueView keyValueViewNationalCode;

    public final MaterialButton profileBtnBack;

    public final MaterialButton profileBtnLogout;

    /**
     * An ImageView under profile_change_theme, separate from the row field
     * profileKeyValueViewChangeTheme, which is a DericoinKeyValueView under another id.
     */
    public final ImageView profileChangeTheme;

    /**
     * Holds a binding, not a view: bind wraps the child under profile_cl_user_detail with
     * ViewProfileUserDetailBinding.bind, so the user detail views are reached through this
     * object's own fields.
     */
    public final ViewProfileUserDetailBinding profileClUserDetail;

    public final DericoinKeyValueView profileKeyValueViewAbout;

    /**
     * The field names mix the profileKeyValueView and profileDericoinKeyValueView prefixes, but
     * every row field comes from an id that starts with profile_dericoinKeyValueView_, and all of
     * them are DericoinKeyValueView; the prefix tells nothing about the type.
     */
    public final DericoinKeyValueView profileDericoinKeyValueViewChangeCurrencyMode;

    public final DericoinKeyValueView profileKeyValueViewChangeTheme;

    public final DericoinKeyValueView profileDericoinKeyValueViewFeeDiscount;

    public final DericoinKeyValueView profileDericoinKeyValueViewFeeSecurity;

    public final DericoinKeyValueView profileDericoinKeyValueViewHelpAndSupport;

    public final DericoinKeyValueView profileKeyValueViewLanguage;

    public final DericoinKeyValueView profileDericoinKeyValueViewNotifications;

    public final DericoinKeyValueView profileKeyValueViewReferral;

    public final DericoinKeyValueView profileKeyValueViewSetting;

    public final DericoinKeyValueView profileKeyValueViewTermsAndConditions;

    public final ImageView profileImgSupport;

    /**
     * Takes the second MaterialTextView argument; the first one, found under profile_tv_title, is
     * not stored.
     */
    public final MaterialTextView profileTvVersion;

    /**
     * Typed as plain View because the divider is matched by id only. Of the three divider
     * arguments, only the middle one, profile_v_divider_security, is kept.
     */
    public final View profileVDividerSecurity;

    /**
     * The parameter names are shifted from bind's locals: bind's constraintLayout (clInner)
     * arrives here as constraintLayout2, and bind's constraintLayout2 to constraintLayout4 arrive
     * as constraintLayout3 to constraintLayout5. None of those four is stored, and neither are
     * scrollView, materialTextView, view and view3. Twelve arguments share the
     * DericoinKeyValueView type, so reordering them in bind's call still compiles and silently
     * swaps rows.
     */
    public FragmentProfileBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, DericoinKeyValueView keyValueView, MaterialButton materialButton, MaterialButton materialButton2, ImageView imageView, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ViewProfileUserDetailBinding viewProfileUserDetailBinding, DericoinKeyValueView keyValueView2, DericoinKeyValueView keyValueView3, DericoinKeyValueView keyValueView4, DericoinKeyValueView keyValueView5, DericoinKeyValueView keyValueView6, DericoinKeyValueView keyValueView7, DericoinKeyValueView keyValueView8, DericoinKeyValueView keyValueView9, DericoinKeyValueView keyValueView10, DericoinKeyValueView keyValueView11, DericoinKeyValueView keyValueView12, ImageView imageView2, ScrollView scrollView, MaterialTextView materialTextView, MaterialTextView materialTextView2, View view, View view2, View view3) {
        this.rootView = constraintLayout;
        this.keyValueViewNationalCode = keyValueView;
        this.profileBtnBack = materialButton;
        this.profileBtnLogout = materialButton2;
        this.profileChangeTheme = imageView;
        this.profileClUserDetail = viewProfileUserDetailBinding;
        // keyValueView2 through keyValueView12 follow bind's lookup order, which runs
        // alphabetically by id from about_milarex to terms_and_conditions. A row added in one
        // place has to take the same position in the call and in this list.
        this.profileKeyValueViewAbout = keyValueView2;
        this.profileDericoinKeyValueViewChangeCurrencyMode = keyValueView3;
        this.profileKeyValueViewChangeTheme = keyValueView4;
        this.profileDericoinKeyValueViewFeeDiscount = keyValueView5;
        this.profileDericoinKeyValueViewFeeSecurity = keyValueView6;
        this.profileDericoinKeyValueViewHelpAndSupport = keyValueView7;
        this.profileKeyValueViewLanguage = keyValueView8;
        this.profileDericoinKeyValueViewNotifications = keyValueView9;
        this.profileKeyValueViewReferral = keyValueView10;
        this.profileKeyValueViewSetting = keyValueView11;
        this.profileKeyValueViewTermsAndConditions = keyValueView12;
        this.profileImgSupport = imageView2;
        // materialTextView (profile_tv_title) is skipped, so the version label is the second text
        // view argument.
        this.profileTvVersion = materialTextView2;
        // view2 is profile_v_divider_security, the middle of the three dividers that bind looks up
        // last.
        this.profileVDividerSecurity = view2;
    }

    /**
     * Requires all 27 child lookups to succeed, including those for views the constructor does not
     * keep, so removing any listed id from the layout makes bind throw. On success, none of the
     * returned view fields is null.
     */
    public static FragmentProfileBinding bind(View view) {
        // id is updated just before each lookup and is not touched on failure, so after the chain
        // stops it holds the id that was missing; the final throw reads it.
        int id = R.id.clInner;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.more_soshyantKeyValueView_nationalCode;
            DericoinKeyValueView keyValueView = (DericoinKeyValueView) ViewBindings.findChildViewById(view, id);
            if (keyValueView != null) {
                id = R.id.profile_btn_back;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (materialButton != null) {
                    id = R.id.profile_btn_logout;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                    if (materialButton2 != null) {
                        id = R.id.profile_change_theme;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            // profile_cl_inner_items, profile_cl_toolbar and profile_cl_top are
                            // required here even though the constructor stores none of them.
                            id = R.id.profile_cl_inner_items;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (constraintLayout2 != null) {
                                id = R.id.profile_cl_toolbar;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (constraintLayout3 != null) {
                                    id = R.id.profile_cl_top;
                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (constraintLayout4 != null) {
                                        id = R.id.profile_cl_user_detail;
                                        // Fetched as a plain View and then handed to
                                        // ViewProfileUserDetailBinding.bind, which resolves that
                                        // section's own children before the remaining lookups run.
                                        View userDetailView = ViewBindings.findChildViewById(view, id);
                                        if (userDetailView != null) {
                                            ViewProfileUserDetailBinding bind = ViewProfileUserDetailBinding.bind(userDetailView);
                                            id = R.id.profile_dericoinKeyValueView_about_milarex;
                                            DericoinKeyValueView keyValueView2 = (DericoinKeyValueView) ViewBindings.findChildViewById(view, id);
                                            if (keyValueView2 != null) {
                                                id = R.id.profile_dericoinKeyValueView_change_currency_mode;
                                                DericoinKeyValueView keyValueView3 = (DericoinKeyValueView) ViewBindings.findChildViewById(view, id);
                                                if (keyValueView3 != null) {
                                                    id = R.id.profile_dericoinKeyValueView_change_theme;
                                                    DericoinKeyValueView keyValueView4 = (DericoinKeyValueView) ViewBindings.findChildViewById(view, id);
                                                    if (keyValueView4 != null) {
                                                        id = R.id.profile_dericoinKeyValueView_fee_discount;
                                                        DericoinKeyValueView keyValueView5 = (DericoinKeyValueView) ViewBindings.findChildViewById(view, id);
                                                        if (keyValueView5 != null) {
                                                            id = R.id.profile_dericoinKeyValueView_fee_security;
                                                            DericoinKeyValueView keyValueView6 = (DericoinKeyValueView) ViewBindings.findChildViewById(view, id);
                                                            if (keyValueView6 != null) {
                                                                id = R.id.profile_dericoinKeyValueView_help_and_support;
                                                                DericoinKeyValueView keyValueView7 = (DericoinKeyValueView) ViewBindings.findChildViewById(view, id);
                                                                if (keyValueView7 != null) {
                                                                    id = R.id.profile_dericoinKeyValueView_language;
                                                                    DericoinKeyValueView keyValueView8 = (DericoinKeyValueView) ViewBindings.findChildViewById(view, id);
                                                                    if (keyValueView8 != null) {
                                                                        id = R.id.profile_dericoinKeyValueView_notifications;
                                                                        DericoinKeyValueView keyValueView9 = (DericoinKeyValueView) ViewBindings.findChildViewById(view, id);
                                                                        if (keyValueView9 != null) {
                                                                            id = R.id.profile_dericoinKeyValueView_referral;
                                                                            DericoinKeyValueView keyValueView10 = (DericoinKeyValueView) ViewBindings.findChildViewById(view, id);
                                                                            if (keyValueView10 != null) {
                                                                                id = R.id.profile_dericoinKeyValueView_setting;
                                                                                DericoinKeyValueView keyValueView11 = (DericoinKeyValueView) ViewBindings.findChildViewById(view, id);
                                                                                if (keyValueView11 != null) {
                                                                                    id = R.id.profile_dericoinKeyValueView_terms_and_conditions;
                                                                                    DericoinKeyValueView keyValueView12 = (DericoinKeyValueView) ViewBindings.findChildViewById(view, id);
                                                                                    if (keyValueView12 != null) {
                                                                                        id = R.id.profile_img_support;
                                                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                        if (imageView2 != null) {
                                                                                            // The scroll view under profile_sv_items must exist
                                                                                            // for bind to succeed, but it gets no field.
                                                                                            id = R.id.profile_sv_items;
                                                                                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
                                                                                            if (scrollView != null) {
                                                                                                id = R.id.profile_tv_title;
                                                                                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (materialTextView != null) {
                                                                                                    id = R.id.profile_tv_version;
                                                                                                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (materialTextView2 != null) {
                                                                                                        // The dividers are fetched without a cast, so a view
                                                                                                        // of any class under these ids passes; only the null
                                                                                                        // check applies.
                                                                                                        id = R.id.profile_v_divider_account;
                                                                                                        View dividerAccount = ViewBindings.findChildViewById(view, id);
                                                                                                        if (dividerAccount != null) {
                                                                                                            id = R.id.profile_v_divider_security;
                                                                                                            View dividerSecurity = ViewBindings.findChildViewById(view, id);
                                                                                                            if (dividerSecurity != null) {
                                                                                                                id = R.id.profile_v_divider_setting;
                                                                                                                View dividerSetting = ViewBindings.findChildViewById(view, id);
                                                                                                                if (dividerSetting != null) {
                                                                                                                    // Reached only when all 27 lookups returned
                                                                                                                    // non-null. The arguments follow the lookup order
                                                                                                                    // exactly, after view, which is cast to
                                                                                                                    // ConstraintLayout as the root.
                                                                                                                    return new FragmentProfileBinding((ConstraintLayout) view, constraintLayout, keyValueView, materialButton, materialButton2, imageView, constraintLayout2, constraintLayout3, constraintLayout4, bind, keyValueView2, keyValueView3, keyValueView4, keyValueView5, keyValueView6, keyValueView7, keyValueView8, keyValueView9, keyValueView10, keyValueView11, keyValueView12, imageView2, scrollView, materialTextView, materialTextView2, dividerAccount, dividerSecurity, dividerSetting);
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
        // Reached at the first null. For example, if profile_tv_version is absent, id still holds
        // R.id.profile_tv_version, the three divider lookups never run, and the message ends with
        // that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With no parent, the root's layout_ attributes are not applied and nothing is attached; the
     * caller decides where getRoot() goes.
     */
    public static FragmentProfileBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_profile, null, false));
    }

    /**
     * Inflating against parent with attachToRoot false gives the root LayoutParams suited to
     * parent while still returning the root itself. The root is added afterwards only when
     * attachToParent is true, which needs a non-null parent.
     */
    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
