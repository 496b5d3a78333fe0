/*
 * Binds a six-digit code entry layout whose root is a MaterialCardView holding six EditText boxes,
 * a create button, three texts and two divider views. bind looks up the twelve children
 * alphabetically by id, so the boxes arrive as fifth, first, fourth, second, sixth and third. The
 * constructor maps each box back to its numbered field. Only the card and the six boxes are kept,
 * and getRoot returns the card.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentVerificationBinding implements ViewBinding {
    /**
     * Root of the layout, a card rather than a ConstraintLayout. getRoot returns this field.
     */
    public final MaterialCardView rootCard;

    /**
     * Digit fields are numbered by on-screen position. bind hands the boxes over out of order, so
     * each field is set from the parameter with the same ordinal name.
     */
    public final EditText verificationEtFirst;

    public final EditText verificationEtSecond;

    public final EditText verificationEtThird;

    public final EditText verificationEtFourth;

    public final EditText verificationEtFifth;

    public final EditText verificationEtSixth;

    /**
     * Parameters follow bind's order, not digit order. Example: the view found at
     * verification_et_fourth arrives as fourthDigit, the fifth parameter, and ends up in
     * verificationEtFourth. The button, the three texts and the two dividers are required but not
     * kept.
     */
    public FragmentVerificationBinding(MaterialCardView rootCard,
                                       MaterialButton createButton,
                                       EditText fifthDigit,
                                       EditText firstDigit,
                                       EditText fourthDigit,
                                       EditText secondDigit,
                                       EditText sixthDigit,
                                       EditText thirdDigit,
                                       MaterialTextView descriptionText,
                                       MaterialTextView authenticationTitleText,
                                       MaterialTextView titleText,
                                       View bottomDivider,
                                       View topDivider) {
        this.rootCard = rootCard;
        // Reorders the boxes into positional fields. All six share the type EditText, so swapping
        // any two assignments would silently shuffle the code entry.
        this.verificationEtFirst = firstDigit;
        this.verificationEtSecond = secondDigit;
        this.verificationEtThird = thirdDigit;
        this.verificationEtFourth = fourthDigit;
        this.verificationEtFifth = fifthDigit;
        this.verificationEtSixth = sixthDigit;
    }

    public static FragmentVerificationBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Checked first, so a layout lacking the button reports verification_btn_create even
            // when boxes are also absent.
            id = R.id.verification_btn_create;
            MaterialButton createButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (createButton != null) {
                id = R.id.verification_et_fifth;
                EditText fifthDigit = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (fifthDigit != null) {
                    id = R.id.verification_et_first;
                    EditText firstDigit = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (firstDigit != null) {
                        id = R.id.verification_et_fourth;
                        EditText fourthDigit = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (fourthDigit != null) {
                            id = R.id.verification_et_second;
                            EditText secondDigit = (EditText) ViewBindings.findChildViewById(rootView, id);
                            if (secondDigit != null) {
                                id = R.id.verification_et_sixth;
                                EditText sixthDigit = (EditText) ViewBindings.findChildViewById(rootView, id);
                                if (sixthDigit != null) {
                                    id = R.id.verification_et_third;
                                    EditText thirdDigit = (EditText) ViewBindings.findChildViewById(rootView, id);
                                    if (thirdDigit != null) {
                                        id = R.id.verification_tv_authentication_description;
                                        MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (descriptionText != null) {
                                            id = R.id.verification_tv_authentication_title;
                                            MaterialTextView authenticationTitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (authenticationTitleText != null) {
                                                id = R.id.verification_tv_title;
                                                MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (titleText != null) {
                                                    id = R.id.verification_v_bottom_divider;
                                                    // Both dividers are plain Views, and only their
                                                    // presence is checked.
                                                    View bottomDivider = ViewBindings.findChildViewById(rootView, id);
                                                    if (bottomDivider != null) {
                                                        id = R.id.verification_v_topDivider;
                                                        View topDivider = ViewBindings.findChildViewById(rootView, id);
                                                        if (topDivider != null) {
                                                            // The root must be a MaterialCardView, or this cast
                                                            // throws ClassCastException after all twelve lookups
                                                            // have passed.
                                                            return new FragmentVerificationBinding((MaterialCardView) rootView, createButton, fifthDigit, firstDigit, fourthDigit, secondDigit, sixthDigit, thirdDigit, descriptionText, authenticationTitleText, titleText, bottomDivider, topDivider);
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
        // id was assigned just before the failed lookup, so this names exactly the first absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentVerificationBinding inflate(LayoutInflater inflater) {
        // With a null parent, the card is returned unattached, and its layout_ attributes wait for
        // a parent.
        return bind(inflater.inflate(R.layout.fragment_verification, null, false));
    }

    @Override
    public View getRoot() {
        // Returns rootCard, the MaterialCardView that bind cast the inflated root to.
        return rootCard;
    }
}
