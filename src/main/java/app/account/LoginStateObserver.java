/*
 * Reacts to Resource values emitted for the login screen, with the type value picking one of two
 * behaviours. Type 0 ignores loading and success and passes errors to showError. Any other type
 * drives the login UI. Loading shows the spinner in place of the button. Success restores the
 * button, runs the fragment's onLoginDestroyed callback, reports a success message, then either
 * leaves for MainActivity or removes the fragment. Error restores the button, shows the error and
 * re-enables the button that LoginClickListener disabled.
 */
package app.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.milarex.exchange.R;
import com.milarex.exchange.base.BaseSingleFragment;
import com.milarex.exchange.databinding.FragmentLoginBinding;
import com.milarex.exchange.ui.login.login.LoginFragment;
import com.milarex.exchange.ui.login.register.RegisterActivity;
import com.milarex.exchange.ui.main.MainActivity;

import app.common.Reporter;
import resource.Resource;
import app.ui.ViewHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoginStateObserver implements Observer {
        public final LoginFragment fragment;
        public final int type;

        @Override
        public final void onChanged(Object obj) {
            switch (this.type) {
                case 0: {
                    BaseSingleFragment fragment = this.fragment;
                    Resource result = (Resource) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Type 0 ignores Loading and Success and only forwards an Error to showError.
                    if ((result instanceof Resource.Loading) || (result instanceof Resource.Success)) {
                        // Only errors are handled here
                    }
                    else if (result instanceof Resource.Error) {
                        Intrinsics.checkNotNullExpressionValue(result, "result");
                        fragment.showError((Resource.Error) result);
                    }
                    return;
                }
                default: {
                    LoginFragment fragment = this.fragment;
                    Resource it = (Resource) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Repeats what the login click already did, so a Loading value from elsewhere
                    // shows the same spinner state.
                    if (it instanceof Resource.Loading) {
                        ProgressBar progressBar = ((FragmentLoginBinding) fragment.getBinding()).loginPbLoading;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loadingProgress");
                        ViewHelpersKt.makeVisible(progressBar);
                        MaterialButton materialButton = ((FragmentLoginBinding) fragment.getBinding()).loginBtnLogin;
                        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.loginButton");
                        ViewHelpersKt.makeInvisible(materialButton);
                    }
                    else if (it instanceof Resource.Success) {
                        View progressBar = ((FragmentLoginBinding) fragment.getBinding()).loginPbLoading;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loadingProgress");
                        // GONE, so the hidden spinner takes no layout space.
                        progressBar.setVisibility(View.GONE);
                        MaterialButton materialButton = ((FragmentLoginBinding) fragment.getBinding()).loginBtnLogin;
                        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.loginButton");
                        ViewHelpersKt.makeVisible(materialButton);
                        // The callback must be set before a Success arrives; if it is null, the
                        // code after the if throws UninitializedPropertyAccessException, after the
                        // spinner and button have already been reset.
                        Function0<Unit> callback = fragment.getOnLoginDestroyed();
                        if (callback != null) {
                            callback.invoke();
                            String string = fragment.getString(R.string.login_successfully);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.login_successfully)");
                            fragment.report(string, 0);
                            // From RegisterActivity, the first-run setting is cleared,
                            // MainActivity is started and the register activity finished, so back
                            // does not return to it.
                            if (fragment.getActivity() instanceof RegisterActivity) {
                                ((SettingsViewModel) fragment.getViewModel()).getSettingRepository().setFirstRun(false);
                                fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));
                                Activity lifecycleActivity = fragment.getActivity();
                                if (lifecycleActivity != null) {
                                    lifecycleActivity.finish();
                                    return;
                                }
                                return;
                            }
                            // Outside RegisterActivity the login fragment only removes itself.
                            fragment.removeFragment();
                            return;
                        }
                        // Throws for the unset callback, so the throw null after it is never
                        // reached.
                        Intrinsics.throwUninitializedPropertyAccessException("onLoginDestroyed");
                        throw null;
                    }
                    else if (it instanceof Resource.Error) {
                        View progressBar = ((FragmentLoginBinding) fragment.getBinding()).loginPbLoading;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loadingProgress");
                        progressBar.setVisibility(View.GONE);
                        MaterialButton materialButton = ((FragmentLoginBinding) fragment.getBinding()).loginBtnLogin;
                        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.loginButton");
                        ViewHelpersKt.makeVisible(materialButton);
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        fragment.showError((Resource.Error) it);
                        // Re-enables the button that the login click disabled, so the user can
                        // retry after the error.
                        fragment.enableLoginButton();
                    }
                    return;
                }
            }
        }

        public LoginStateObserver(LoginFragment fragment, int type) {
            this.type = type;
            this.fragment = fragment;
        }
    }
