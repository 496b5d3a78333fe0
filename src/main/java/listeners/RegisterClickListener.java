/*
 * Handles the click actions of the registration screen, with each RegisterClickListener bound to
 * one RegisterFragment and one action code chosen at construction. The codes cover a password
 * show/hide toggle, a QR scan that fills the referral field, leaving the screen, form submission,
 * and a switch to the login screen. Submission validates the email and password first and only
 * then hides the keyboard, prefills the referral code and asks Firebase Messaging for the device
 * token. The Firebase success callback, RegisterSuccessListener, gets the fragment so it can
 * continue registration once the token arrives. Every branch reads and changes fragment state
 * through its binding, so it assumes the fragment's view exists when the click arrives.
 */
package listeners;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.login.login.LoginFragment;
import com.milarex.exchange.ui.login.register.RegisterActivity;
import com.milarex.exchange.ui.login.register.RegisterFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.milarex.exchange.ui.wallets.scanner.ScannerFragment;

import registration.RegisterSuccessListener;
import app.ui.ViewHelpersKt;

import java.util.ArrayList;
import java.util.Objects;

public final class RegisterClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 toggles password visibility, 1 scans a referral QR code, 2 leaves the
     * screen, 3 submits the form, and every other value switches to login or goes back.
     */
    public final int action;
    public final RegisterFragment registerFragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment;
        // Stays false unless the password check in action 3 runs and passes, so any earlier
        // validation failure falls through to the early return.
        boolean valid = false;
        switch (this.action) {
            case 0:
                RegisterFragment this$0 = this.registerFragment;
                RegisterFragment.Companion companion = RegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // isFirstLaunch works as a visibility toggle: true means the password is masked
                // now, so this click reveals it and flips the flag; the next click masks it again
                // and sets the flag back to true.
                if (this$0.isFirstLaunch) {
                    this$0.getBinding().imgHideText.setImageDrawable(ContextCompat.getDrawable(this$0.requireContext(), R.drawable.ic_hidden_24));
                    this$0.getBinding().registerEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    this$0.isFirstLaunch = false;
                } else {
                    this$0.getBinding().imgHideText.setImageDrawable(ContextCompat.getDrawable(this$0.requireContext(), R.drawable.ic_hide_text_grey_24));
                    this$0.getBinding().registerEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    this$0.isFirstLaunch = true;
                }
                // Swapping the transformation method can move the cursor, so it is put back at the
                // end of the text; if the field has no Editable, that step is skipped.
                Editable text = this$0.getBinding().registerEtPassword.getText();
                if (text == null) {
                    return;
                }
                this$0.getBinding().registerEtPassword.setSelection(text.length());
                return;
            case 1:
                RegisterFragment this$02 = this.registerFragment;
                RegisterFragment.Companion registerCompanion = RegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ScannerFragment.Companion companion2 = ScannerFragment.Companion;
                // When a code is scanned, its text is written into the referral ID field of this
                // registration fragment.
                Function1<String, Unit> listener = qr -> { this$02.getBinding().etReferralId.setText(qr); return Unit.INSTANCE; };
                Objects.requireNonNull(companion2);
                Bundle bundle = new Bundle();
                ScannerFragment newInstance = new ScannerFragment();
                // The scanner gets an empty argument Bundle; its only input is the scan callback
                // set on the next line.
                newInstance.setArguments(bundle);
                newInstance.setOnCodeScanned(listener);
                ViewHelpersKt.addFragmentWithSlide(this$02, newInstance, R.id.frameLayout_main, true);
                return;
            case 2:
                fragment = this.registerFragment;
                RegisterFragment.Companion companion3 = RegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The keyboard is hidden before the back press so it does not stay open over
                // whatever screen comes next; with no host activity nothing further happens.
                ViewHelpersKt.hideFragmentKeyboard(fragment);
                ComponentActivity activity = fragment.getActivity();
                if (activity == null) {
                    return;
                }
                activity.onBackPressed();
                return;
            case 3:
                RegisterFragment this$03 = this.registerFragment;
                RegisterFragment.Companion companion4 = RegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The email check runs first, and on failure the error is shown on tilNationalCode
                // and the click ends there.
                if (!ViewHelpersKt.isValidEmail(String.valueOf(this$03.getBinding().registerEtEmail.getText()))) {
                    this$03.getBinding().tilNationalCode.setError(this$03.getString(R.string.error_invalid_email));
                    return;
                } else if (TextUtils.isEmpty(this$03.getBinding().registerEtPassword.getText())) {
                    this$03.getBinding().registerEtPassword.setError(this$03.getString(R.string.error_field_cant_be_null));
                } else {
                    TextInputEditText textInputEditText = this$03.getBinding().registerEtPassword;
                    Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.registerEtPassword");
                    Context requireContext = this$03.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    TextInputLayout textInputLayout = this$03.getBinding().tilMobileNumber;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.registerTextInputLayoutMobileNumber");
                    // Only in this branch can valid become true: it is whatever
                    // ViewHelpersKt.validatePassword returns for the password field, with
                    // tilMobileNumber passed as the layout argument.
                    valid = ViewHelpersKt.validatePassword(textInputEditText, requireContext, textInputLayout);
                }
                if (!valid) {
                    return;
                }
                ViewHelpersKt.hideFragmentKeyboard(this$03);
                this$03.prefillReferralCode();
                // The token is fetched asynchronously; registration continues only in
                // RegisterSuccessListener, so nothing after this line may assume a token is
                // available.
                FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new RegisterSuccessListener(this$03));
                return;
            default:
                RegisterFragment this$04 = this.registerFragment;
                RegisterFragment.Companion companion5 = RegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Inside RegisterActivity the login screen replaces this fragment; in any other
                // host the click behaves like action 2 and simply goes back.
                if (this$04.getActivity() instanceof RegisterActivity) {
                    FragmentActivity activity2 = this$04.getActivity();
                    if (activity2 != null) {
                        FragmentManager fragmentManager = activity2.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            // Results are unused; the calls run only for their side effects.
                            fragmentManager.getFragmentFactory();
                            activity2.getClassLoader();
                            new ArrayList<>();
                        }
                    }
                    // The LoginFragment callback pops the back stack up to and including the entry
                    // named after RegisterFragment's class, which takes the registration flow off
                    // the stack.
                    LoginFragment loginFragment = LoginFragment.Companion.newInstance(() -> {
                        FragmentActivity host = this$04.getActivity();
                        if (host != null) {
                            host.getSupportFragmentManager().popBackStack(RegisterFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }
                        return Unit.INSTANCE;
                    });
                    FragmentManager parentFragmentManager = this$04.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                    // The replacement goes into frameLayout_main through the parent fragment
                    // manager, passing true for both of replaceFragmentWithSlide's boolean
                    // parameters.
                    ViewHelpersKt.replaceFragmentWithSlide(this$04, loginFragment, R.id.frameLayout_main, parentFragmentManager, true, true);
                    return;
                }
                ViewHelpersKt.hideFragmentKeyboard(this$04);
                ComponentActivity activity3 = this$04.getActivity();
                if (activity3 == null) {
                    return;
                }
                activity3.onBackPressed();
                return;
        }
    }

    public RegisterClickListener(RegisterFragment registerFragment, int i) {
        this.action = i;
        this.registerFragment = registerFragment;
    }
}
