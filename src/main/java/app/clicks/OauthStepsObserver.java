/*
 * Reacts to LiveData emissions for an OAuth step screen, where the id fixed at construction
 * selects one of three handlers in onChanged. Id 0 takes a pair of field index and login response,
 * stores the response's challenge in the fragment's action-button list, and starts a countdown on
 * the first, second or third input field. Id 1 takes a login flow and installs the steps of its
 * first stage before setting up hints. Any other id handles the submit result by toggling the
 * button and progress bar, then forwarding the response or the error. All state lives in the
 * fragment.
 */
package app.clicks;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.milarex.exchange.base.oauth.BaseOauthStepsFragment;
import com.milarex.exchange.data.model.ImportantLoginResponse;
import com.milarex.exchange.data.model.LoginFlow;
import com.milarex.exchange.data.model.Stage;
import com.milarex.exchange.databinding.FragmentOathStepsBinding;
import com.milarex.exchange.ui.widget.milarexActionableEditText.MilarexActionableEditText;

import resource.Resource;
import app.ui.ViewHelpersKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class OauthStepsObserver implements Observer {
    /**
     * Selects the branch in onChanged; 0 and 1 have their own handlers, and every other value
     * falls into the submit-result handler.
     */
    public final int id;
    public final BaseOauthStepsFragment fragment;

    public OauthStepsObserver(BaseOauthStepsFragment baseOauthStepsFragment, int i) {
        this.id = i;
        this.fragment = baseOauthStepsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        BaseOauthStepsFragment baseOauthStepsFragment = this.fragment;
        // Every branch expects a Resource. A null emission passes this cast, matches no instanceof
        // check below, and is ignored.
        Resource resource = (Resource) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(baseOauthStepsFragment, "this$0");
                if (!(resource instanceof Resource.Loading)) {
                    if (resource instanceof Resource.Success) {
                        // The pair's first element picks the input field and its second is the
                        // login response. A null pair is ignored.
                        Pair pair = (Pair) ((Resource.Success) resource).data;
                        if (pair != null) {
                            int intValue = ((Number) pair.getFirst()).intValue();
                            // Index 0 skips both inner blocks and reaches the First field at the
                            // bottom, 1 reaches the Second field, and 2 the Third. For example,
                            // first = 1 skips this block and starts the countdown on
                            // milarexActionableEditTextSecond.
                            if (intValue != 0) {
                                if (intValue != 1) {
                                    if (intValue == 2) {
                                        ImportantLoginResponse importantLoginResponse = (ImportantLoginResponse) pair.getSecond();
                                        String str = null;
                                        if (importantLoginResponse != null) {
                                            str = importantLoginResponse.getChallenge();
                                        }
                                        // The challenge is added only when both the response and
                                        // its challenge are non-null. The countdown below still
                                        // starts when the response is null, and receives that
                                        // null.
                                        if (str != null) {
                                            baseOauthStepsFragment.getActionButtonClickedList().add(str);
                                        }
                                        MilarexActionableEditText milarexActionableEditText = ((FragmentOathStepsBinding) baseOauthStepsFragment.getBinding()).milarexActionableEditTextThird;
                                        Intrinsics.checkNotNullExpressionValue(milarexActionableEditText, "binding.milarexActionableEditTextThird");
                                        baseOauthStepsFragment.startCountdown(milarexActionableEditText, (ImportantLoginResponse) pair.getSecond());
                                        return;
                                    }
                                    // Any index other than 0, 1 or 2 returns without recording a
                                    // challenge or starting a countdown.
                                    return;
                                }
                                ImportantLoginResponse importantLoginResponse2 = (ImportantLoginResponse) pair.getSecond();
                                String str2 = null;
                                if (importantLoginResponse2 != null) {
                                    str2 = importantLoginResponse2.getChallenge();
                                }
                                if (str2 != null) {
                                    baseOauthStepsFragment.getActionButtonClickedList().add(str2);
                                }
                                MilarexActionableEditText milarexActionableEditText2 = ((FragmentOathStepsBinding) baseOauthStepsFragment.getBinding()).milarexActionableEditTextSecond;
                                Intrinsics.checkNotNullExpressionValue(milarexActionableEditText2, "binding.milarexActionableEditTextSecond");
                                baseOauthStepsFragment.startCountdown(milarexActionableEditText2, (ImportantLoginResponse) pair.getSecond());
                                return;
                            }
                            ImportantLoginResponse importantLoginResponse3 = (ImportantLoginResponse) pair.getSecond();
                            String str3 = null;
                            if (importantLoginResponse3 != null) {
                                str3 = importantLoginResponse3.getChallenge();
                            }
                            if (str3 != null) {
                                baseOauthStepsFragment.getActionButtonClickedList().add(str3);
                            }
                            MilarexActionableEditText milarexActionableEditText3 = ((FragmentOathStepsBinding) baseOauthStepsFragment.getBinding()).milarexActionableEditTextFirst;
                            Intrinsics.checkNotNullExpressionValue(milarexActionableEditText3, "binding.milarexActionableEditTextFirst");
                            baseOauthStepsFragment.startCountdown(milarexActionableEditText3, (ImportantLoginResponse) pair.getSecond());
                            return;
                        }
                        return;
                    }
                    // Only errors reach showError in this handler; Loading and unknown states
                    // return without touching the view.
                    if (resource instanceof Resource.Error) {
                        Intrinsics.checkNotNullExpressionValue(resource, "result");
                        baseOauthStepsFragment.showError((Resource.Error) resource);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(baseOauthStepsFragment, "this$0");
                if (!(resource instanceof Resource.Loading)) {
                    if (resource instanceof Resource.Success) {
                        LoginFlow loginFlow = (LoginFlow) ((Resource.Success) resource).data;
                        if (loginFlow != null) {
                            // Only the first stage's steps are used, so a LoginFlow with an empty
                            // stage list would throw IndexOutOfBoundsException from get(0).
                            baseOauthStepsFragment.setSteps(((Stage) loginFlow.getStages().get(0)).getSteps());
                            baseOauthStepsFragment.setupStepHints();
                            return;
                        }
                        return;
                    } else if (resource instanceof Resource.Error) {
                        Intrinsics.checkNotNullExpressionValue(resource, "result");
                        baseOauthStepsFragment.showError((Resource.Error) resource);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(baseOauthStepsFragment, "this$0");
                // While the submit request is loading, the submit button is hidden with
                // makeInvisible and the progress bar is shown in its place.
                if (resource instanceof Resource.Loading) {
                    MaterialButton materialButton = ((FragmentOathStepsBinding) baseOauthStepsFragment.getBinding()).btnSubmit;
                    Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnSubmit");
                    ViewHelpersKt.makeInvisible(materialButton);
                    ProgressBar progressBar = ((FragmentOathStepsBinding) baseOauthStepsFragment.getBinding()).pbLoading;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbLoading");
                    ViewHelpersKt.makeVisible(progressBar);
                    return;
                } else if (resource instanceof Resource.Success) {
                    // showLoading2 runs on both success and error before the result is handled. A
                    // success with null data stops right after it.
                    baseOauthStepsFragment.showLoading2();
                    ImportantLoginResponse importantLoginResponse4 = (ImportantLoginResponse) ((Resource.Success) resource).data;
                    if (importantLoginResponse4 != null) {
                        baseOauthStepsFragment.onLoginResponse(importantLoginResponse4);
                        return;
                    }
                    return;
                } else if (resource instanceof Resource.Error) {
                    baseOauthStepsFragment.showLoading2();
                    Intrinsics.checkNotNullExpressionValue(resource, "result");
                    baseOauthStepsFragment.showError((Resource.Error) resource);
                    return;
                } else {
                    return;
                }
        }
    }
}
