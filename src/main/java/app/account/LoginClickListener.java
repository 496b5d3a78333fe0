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
import androidx.fragment.app.r_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.FirebaseMessaging;
import com.milarex.exchange.R;
import com.milarex.exchange.databinding.FragmentLoginBinding;
import com.milarex.exchange.ui.login.fogetPassword.ForgetPasswordFragment;
import com.milarex.exchange.ui.login.login.LoginFragment;
import com.milarex.exchange.ui.login.login.LoginFragment$setOnClickListeners$3$registerFragment$1;
import com.milarex.exchange.ui.login.register.RegisterActivity;
import com.milarex.exchange.ui.login.register.RegisterFragment;

import app.tasks3.TaskDispatcher;
import app.ui.ViewHelpersKt;
import v6.i_2;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

/**
 * One listener class serves several login screen controls. type picks the action: 0 forgot
 * password, 1 password visibility toggle, 2 register, 3 back, and any other value starts login.
 */
public final class LoginClickListener implements View.OnClickListener {
        public final LoginFragment fragment;
        public final int type;

        @Override
        public final void onClick(View view) {
            switch (this.type) {
                case 0: {
                    Fragment loginFragment = this.fragment;
                    LoginFragment.Companion companion = LoginFragment.Companion;
                    Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                    ForgetPasswordFragment forgetPasswordFragment = new ForgetPasswordFragment();
                    FragmentManager parentFragmentManager = loginFragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                    ViewHelpersKt.replaceFragmentWithSlide$default(loginFragment, forgetPasswordFragment, 0, parentFragmentManager, false, false, 26);
                    return;
                }
                case 1: {
                    LoginFragment loginFragment = this.fragment;
                    LoginFragment.Companion companion = LoginFragment.Companion;
                    Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                    // The flag tracks the password mode. When false, the field switches to masked
                    // text and the flag is set; when true, the text is revealed and the flag is
                    // cleared.
                    if (!loginFragment.shouldRetainFragment) {
                        Object ignored = r0.a_2.a;
                        ((FragmentLoginBinding) loginFragment.getBinding()).loginIvShowPassword.setImageDrawable(r0.a_2.c_2.b(loginFragment.requireContext(), R.drawable.ic_hide_text_grey_24));
                        ((FragmentLoginBinding) loginFragment.getBinding()).loginEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        loginFragment.shouldRetainFragment = true;
                    } else {
                        Object ignored = r0.a_2.a;
                        ((FragmentLoginBinding) loginFragment.getBinding()).loginIvShowPassword.setImageDrawable(r0.a_2.c_2.b(loginFragment.requireContext(), R.drawable.ic_hidden_24));
                        ((FragmentLoginBinding) loginFragment.getBinding()).loginEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        loginFragment.shouldRetainFragment = false;
                    }
                    // After the mode change, the cursor is put after the last character. A null
                    // text leaves the selection untouched.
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
                    // Inside RegisterActivity this control only goes back. Elsewhere a register
                    // fragment replaces this one in the parent fragment manager.
                    if (loginFragment.getActivity() instanceof RegisterActivity) {
                        ComponentActivity lifecycleActivity = loginFragment.getActivity();
                        if (lifecycleActivity != null) {
                            lifecycleActivity.onBackPressed();
                            return;
                        }
                        return;
                    }
                    FragmentActivity it = loginFragment.getActivity();
                    if (it != null) {
                        // The values read in this block are discarded; only the calls themselves
                        // run.
                        FragmentManager supportFragmentManager = it.t();
                        if (supportFragmentManager != null) {
                            supportFragmentManager.K();
                            r_2 registryOwner = supportFragmentManager.q_3;
                            if (registryOwner != null) {
                                registryOwner.b.getClassLoader();
                            }
                            new ArrayList();
                        }
                    }
                    // The register fragment gets a callback bound to this login fragment.
                    RegisterFragment registerFragment = RegisterFragment.Companion.newInstance$default(RegisterFragment.Companion, new LoginFragment$setOnClickListeners$3$registerFragment$1(loginFragment), null, 2);
                    FragmentManager parentFragmentManager = loginFragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                    ViewHelpersKt.replaceFragmentWithSlide$default(loginFragment, registerFragment, 0, parentFragmentManager, false, false, 26);
                    return;
                }
                case 3: {
                    Fragment loginFragment = this.fragment;
                    LoginFragment.Companion companion = LoginFragment.Companion;
                    Intrinsics.checkNotNullParameter(loginFragment, "this$0");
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
                    // Login proceeds only when isPasswordValid returns true; otherwise this click
                    // does nothing further.
                    if (loginFragment.isPasswordValid()) {
                        ProgressBar progressBar = ((FragmentLoginBinding) loginFragment.getBinding()).loginPbLoading;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loginPbLoading");
                        // The spinner replaces the button and the button is disabled, so further
                        // taps cannot start a second request while the token is fetched.
                        ViewHelpersKt.makeVisible(progressBar);
                        MaterialButton materialButton = ((FragmentLoginBinding) loginFragment.getBinding()).loginBtnLogin;
                        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.loginBtnLogin");
                        ViewHelpersKt.makeInvisible(materialButton);
                        loginFragment.disableLoginButton();
                        ViewHelpersKt.hideFragmentKeyboard(loginFragment);
                        // Fetch the Firebase messaging token
                        FirebaseMessaging messaging = FirebaseMessaging.c();
                        Task task;
                        // The token task is built in one of three ways. When b is set, it is
                        // filled through messaging's executor. When f() returns null, the task
                        // completes at once with a null result. Otherwise it is chained after the
                        // installation id lookup on service.
                        if (messaging.b != null) {
                            TaskCompletionSource source = new TaskCompletionSource<>();
                            messaging.h.execute(new h9.r_2(messaging, source, 1));
                            task = source.getTask();
                        } else if (messaging.f() == null) {
                            task = Tasks.forResult(null);
                        } else {
                            ExecutorService service = i_2.M();
                            task = messaging.c.getId().continueWithTask(service, new androidx.appcompat.widget.i_2(messaging, service));
                        }
                        // Every branch ends here, so TaskDispatcher receives the completed task,
                        // including a null token from the middle branch.
                        task.addOnCompleteListener(new TaskDispatcher(loginFragment));
                        return;
                    }
                    return;
                }
            }
        }

        /**
         * type is stored as given; any value without its own case falls through to login.
         */
        public LoginClickListener(LoginFragment fragment, int type) {
            this.type = type;
            this.fragment = fragment;
        }
    }
