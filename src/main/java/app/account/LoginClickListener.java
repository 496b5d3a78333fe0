/*
 * Handles every click on the login screen with one listener class, where the type value fixed at
 * construction picks the action. Type 0 slides in the forgot-password screen. Type 1 toggles
 * password masking, using the fragment's shouldRetainFragment flag as the stored mask state. Type
 * 2 opens registration, or acts as a back press inside RegisterActivity. Type 3 hides the keyboard
 * and goes back. Any other value checks the password, swaps the login button for the spinner,
 * disables the button and requests a Firebase messaging token; LoginTokenListener receives that
 * token.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.FirebaseMessaging;
import com.milarex.exchange.R;
import com.milarex.exchange.databinding.FragmentLoginBinding;
import com.milarex.exchange.ui.login.fogetPassword.ForgetPasswordFragment;
import com.milarex.exchange.ui.login.login.LoginFragment;
import com.milarex.exchange.ui.login.register.RegisterActivity;
import com.milarex.exchange.ui.login.register.RegisterFragment;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import app.ui.ViewHelpersKt;


public final class LoginClickListener implements View.OnClickListener {
        public final LoginFragment fragment;
        /**
         * Chooses the branch in onClick: 0 to 3 each have a case, and any other value, negative
         * ones included, runs the login submission in the default case.
         */
        public final int type;

        @Override
        public final void onClick(View view) {
            switch (this.type) {
                case 0: {
                    Fragment loginFragment = this.fragment;
                    LoginFragment.Companion companion = LoginFragment.Companion;
                    // Throws at once if the listener was built with a null fragment, before any
                    // fragment manager or binding is touched.
                    Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                    ForgetPasswordFragment forgetPasswordFragment = new ForgetPasswordFragment();
                    FragmentManager parentFragmentManager = loginFragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                    // Puts the new screen into the frameLayout_main container through the parent
                    // fragment manager, the same manager that holds this login fragment.
                    ViewHelpersKt.replaceFragmentWithSlide(loginFragment, forgetPasswordFragment, R.id.frameLayout_main, parentFragmentManager, true, true);
                    return;
                }
                case 1: {
                    LoginFragment loginFragment = this.fragment;
                    LoginFragment.Companion companion = LoginFragment.Companion;
                    Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                    // The flag doubles as the mask state. False means the password is readable, so
                    // this click masks it, shows the grey hide icon and sets true. True takes the
                    // else branch, which shows plain text and sets false.
                    if (!loginFragment.getShouldRetainFragment()) {
                        ((FragmentLoginBinding) loginFragment.getBinding()).hidePasswordImage.setImageDrawable(ContextCompat.getDrawable(loginFragment.requireContext(), R.drawable.ic_hide_text_grey_24));
                        ((FragmentLoginBinding) loginFragment.getBinding()).loginEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        loginFragment.setShouldRetainFragment(true);
                    } else {
                        ((FragmentLoginBinding) loginFragment.getBinding()).hidePasswordImage.setImageDrawable(ContextCompat.getDrawable(loginFragment.requireContext(), R.drawable.ic_hidden_24));
                        ((FragmentLoginBinding) loginFragment.getBinding()).loginEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        loginFragment.setShouldRetainFragment(false);
                    }
                    // Swapping the transformation method can move the cursor, so the selection is
                    // set to the text length (index 6 for a six-character password), leaving it
                    // after the last character; null text skips this.
                    Editable passText = ((FragmentLoginBinding) loginFragment.getBinding()).loginEtPassword.getText();
                    if (passText != null) {
                        ((FragmentLoginBinding) loginFragment.getBinding()).loginEtPassword.setSelection(passText.length());
                        return;
                    }
                    return;
                }
                case 2: {
                    LoginFragment loginFragment = this.fragment;
                    LoginFragment.Companion companion = LoginFragment.Companion;
                    Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                    // Inside RegisterActivity the click only acts as a back press rather than
                    // stacking another RegisterFragment; a null activity makes it do nothing.
                    if (loginFragment.getActivity() instanceof RegisterActivity) {
                        ComponentActivity lifecycleActivity = loginFragment.getActivity();
                        if (lifecycleActivity != null) {
                            lifecycleActivity.onBackPressed();
                            return;
                        }
                        return;
                    }
                    // The callback pops the back stack down through the entry named with
                    // LoginFragment's class name; POP_BACK_STACK_INCLUSIVE removes that entry too,
                    // so the login screen leaves along with everything above it.
                    RegisterFragment registerFragment = RegisterFragment.Companion.newInstance(() -> {
                        FragmentActivity activity = loginFragment.getActivity();
                        if (activity != null) {
                            activity.getSupportFragmentManager().popBackStack(LoginFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }
                        return Unit.INSTANCE;
                    }, null);
                    FragmentManager parentFragmentManager = loginFragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                    ViewHelpersKt.replaceFragmentWithSlide(loginFragment, registerFragment, R.id.frameLayout_main, parentFragmentManager, true, true);
                    return;
                }
                case 3: {
                    Fragment loginFragment = this.fragment;
                    LoginFragment.Companion companion = LoginFragment.Companion;
                    Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                    // Hides the keyboard before going back so it is not left open over the
                    // previous screen.
                    ViewHelpersKt.hideFragmentKeyboard(loginFragment);
                    ComponentActivity lifecycleActivity = loginFragment.getActivity();
                    if (lifecycleActivity != null) {
                        lifecycleActivity.onBackPressed();
                        return;
                    }
                    return;
                }
                default: {
                    LoginFragment loginFragment = this.fragment;
                    LoginFragment.Companion companion = LoginFragment.Companion;
                    Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                    // An invalid password ends the click here with no change to the spinner or
                    // button.
                    if (loginFragment.isPasswordValid()) {
                        ProgressBar progressBar = ((FragmentLoginBinding) loginFragment.getBinding()).loginPbLoading;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loadingProgress");
                        ViewHelpersKt.makeVisible(progressBar);
                        MaterialButton materialButton = ((FragmentLoginBinding) loginFragment.getBinding()).loginBtnLogin;
                        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.loginButton");
                        ViewHelpersKt.makeInvisible(materialButton);
                        // Hiding and disabling the button blocks a second submission while the
                        // token request is pending; LoginStateObserver re-enables it when an error
                        // arrives.
                        loginFragment.disableLoginButton();
                        ViewHelpersKt.hideFragmentKeyboard(loginFragment);
                        // Fetch the Firebase messaging token
                        Task task = FirebaseMessaging.getInstance().getToken();
                        // The token arrives asynchronously, so the login continues in
                        // LoginTokenListener once the task completes, whether it succeeded or
                        // failed.
                        task.addOnCompleteListener(new LoginTokenListener(loginFragment));
                        return;
                    }
                    return;
                }
            }
        }

        public LoginClickListener(LoginFragment fragment, int type) {
            this.type = type;
            this.fragment = fragment;
        }
    }
