/*
 * One click listener serves three actions on the set-new-password screen, chosen by kind: 0
 * toggles whether both password fields show their text, 1 closes the fragment, and any other value
 * submits the new password. Every branch works on the shared fragment and its
 * FragmentSetNewPasswordBinding. The toggle reads and flips the fragment's ready flag. Submit runs
 * form validation, then password validation, then a session check before calling
 * submitNewPassword.
 */
package forms;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milarex.exchange.R;
import com.milarex.exchange.base.BaseSingleFragment;
import com.milarex.exchange.base.ui.setNewPassword.BaseSetNewPasswordFragment;
import com.milarex.exchange.data.model.ImportantLoginResponse;
import com.milarex.exchange.data.model.Session;
import com.milarex.exchange.databinding.FragmentSetNewPasswordBinding;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewHelpersKt;

public final class SetNewPasswordClickListener implements View.OnClickListener {
    /**
     * Given by the caller, not fixed by the constructor, so the same fragment can back several
     * controls with different kinds.
     */
    public final int kind;
    public final BaseSetNewPasswordFragment fragment;

    public SetNewPasswordClickListener(BaseSetNewPasswordFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        // Kinds other than 0 and 1 fall through both tests to the submit path.
        if (i != 0) {
            if (i != 1) {
                BaseSetNewPasswordFragment baseSetNewPasswordFragment = this.fragment;
                int i3 = BaseSetNewPasswordFragment.defaultInt;
                Intrinsics.checkNotNullParameter(baseSetNewPasswordFragment, "this$0");
                // disableSubmit runs as soon as isFormValid passes, before the password itself is
                // checked.
                if (baseSetNewPasswordFragment.isFormValid()) {
                    baseSetNewPasswordFragment.disableSubmit();
                    TextInputEditText textInputEditText = ((FragmentSetNewPasswordBinding) baseSetNewPasswordFragment.getBinding()).newPasswordInput;
                    Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.setNewPasswordEtNewPassword");
                    Context requireContext = baseSetNewPasswordFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // nationalCodeLayout is the layout handed to validatePassword together with
                    // the new password field and a context.
                    TextInputLayout textInputLayout = ((FragmentSetNewPasswordBinding) baseSetNewPasswordFragment.getBinding()).nationalCodeLayout;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.setNewPasswordTextInputLayoutNationalCode");
                    if (ViewHelpersKt.validatePassword(textInputEditText, requireContext, textInputLayout)) {
                        ImportantLoginResponse importantLoginResponse = baseSetNewPasswordFragment.loginResponse;
                        // Submission needs a login response whose session carries a non-null
                        // access token; if any of these is missing, the click ends without
                        // submitting.
                        if (importantLoginResponse != null) {
                            Session session = importantLoginResponse.getSession();
                            if (session != null && session.getAccessToken() != null) {
                                // The password text goes through String.valueOf, so a null
                                // Editable would be sent as the string "null".
                                baseSetNewPasswordFragment.submitNewPassword(importantLoginResponse.getSession().getAccessToken(), String.valueOf(((FragmentSetNewPasswordBinding) baseSetNewPasswordFragment.getBinding()).newPasswordInput.getText()));
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            BaseSingleFragment baseSetNewPasswordFragment2 = this.fragment;
            int i4 = BaseSetNewPasswordFragment.defaultInt;
            Intrinsics.checkNotNullParameter(baseSetNewPasswordFragment2, "this$0");
            // Kind 1 only asks the fragment to remove itself; no form state is read.
            baseSetNewPasswordFragment2.removeFragment();
            return;
        }
        BaseSetNewPasswordFragment baseSetNewPasswordFragment3 = this.fragment;
        int i5 = BaseSetNewPasswordFragment.defaultInt;
        Intrinsics.checkNotNullParameter(baseSetNewPasswordFragment3, "this$0");
        // The mask branch below sets ready to true, so true means both fields are masked and this
        // click reveals them. Each click flips the flag, so successive clicks alternate between
        // the ic_hidden_24 and ic_hide_text_grey_24 icons.
        if (baseSetNewPasswordFragment3.ready) {
            ImageView imageView = ((FragmentSetNewPasswordBinding) baseSetNewPasswordFragment3.getBinding()).hideTextIcon;
            Context requireContext2 = baseSetNewPasswordFragment3.requireContext();
            imageView.setImageDrawable(ContextCompat.getDrawable(requireContext2, R.drawable.ic_hidden_24));
            ((FragmentSetNewPasswordBinding) baseSetNewPasswordFragment3.getBinding()).repeatPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ((FragmentSetNewPasswordBinding) baseSetNewPasswordFragment3.getBinding()).newPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            baseSetNewPasswordFragment3.ready = false;
        } else {
            ImageView imageView2 = ((FragmentSetNewPasswordBinding) baseSetNewPasswordFragment3.getBinding()).hideTextIcon;
            Context requireContext3 = baseSetNewPasswordFragment3.requireContext();
            imageView2.setImageDrawable(ContextCompat.getDrawable(requireContext3, R.drawable.ic_hide_text_grey_24));
            ((FragmentSetNewPasswordBinding) baseSetNewPasswordFragment3.getBinding()).repeatPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ((FragmentSetNewPasswordBinding) baseSetNewPasswordFragment3.getBinding()).newPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            baseSetNewPasswordFragment3.ready = true;
        }
        // Only the repeat field's cursor is moved after its last character; nothing happens when
        // its text is null.
        Editable text = ((FragmentSetNewPasswordBinding) baseSetNewPasswordFragment3.getBinding()).repeatPasswordInput.getText();
        if (text != null) {
            ((FragmentSetNewPasswordBinding) baseSetNewPasswordFragment3.getBinding()).repeatPasswordInput.setSelection(text.length());
        }
    }
}
