/*
 * Reacts to observed updates for VerifyFragment, with one class serving three streams chosen by
 * the action number given at construction. Action 0 receives a Pair of success flag and user and
 * only hides loading. Action 1 handles the signup Resource: on success it logs an event, reports a
 * message, may open a virtual deposit sheet, completes the step, then either moves to MainActivity
 * or shows the complete-information sheet. Any other action handles a login Resource by requesting
 * a Firebase messaging token and passing it with the response to TokenSuccessListener.
 */
package verify;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.google.firebase.messaging.FirebaseMessaging;
import com.milarex.exchange.R;
import com.milarex.exchange.base.BaseSingleFragment;
import com.milarex.exchange.data.model.AnalyticsEvents;
import com.milarex.exchange.data.model.ImportantLoginResponse;
import com.milarex.exchange.data.model.Mode;
import com.milarex.exchange.data.model.User;
import com.milarex.exchange.ui.deposit.virtual.virtualDeposit.VirtualDepositFragment;
import com.milarex.exchange.ui.login.compeleteInformation.CompleteInformationFragment;
import com.milarex.exchange.ui.login.register.RegisterActivity;
import com.milarex.exchange.ui.login.verify.VerifyFragment;
import com.milarex.exchange.ui.main.MainActivity;

import app.account.TokenSuccessListener;
import app.ui.ViewHelpersKt;
import resource.Resource;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VerifyObserver implements Observer {
    // Selects which observer body runs.
    public final int action;
    public final VerifyFragment fragment;

    public VerifyObserver(VerifyFragment verifyFragment, int i) {
        this.action = i;
        this.fragment = verifyFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0: {
                BaseSingleFragment fragment = this.fragment;
                Pair pair = (Pair) obj;
                fragment.hideLoading();
                // The first value is unboxed, so a Pair with a null first element throws
                // NullPointerException here.
                if ((Boolean) pair.getFirst()) {
                    User user = (User) pair.getSecond();
                }
                return;
            }
            case 1: {
                VerifyFragment fragment = this.fragment;
                Resource resource = (Resource) obj;
                // Loading updates are ignored, so the screen reacts only to a final Success or
                // Error; any other Resource subtype also does nothing.
                if (!(resource instanceof Resource.Loading)) {
                    if (resource instanceof Resource.Success) {
                        ((VerifyViewModel) fragment.getViewModel()).getAnalyticsRepository().logEvent(AnalyticsEvents.SIGNUP_SUCCESS);
                        String string = fragment.getString(R.string.successfully_register);
                        fragment.report(string, 0);
                        Mode mode = ((VerifyViewModel) fragment.getViewModel()).getSettingRepository().getMode();
                        // Only VIRTUAL mode adds the deposit sheet, and other modes go straight to
                        // the shared steps below; a null mode would throw NullPointerException
                        // from the enum switch.
                        switch (mode) {
                            case VIRTUAL: {
                                VirtualDepositFragment depositFragment = new VirtualDepositFragment();
                                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                                ViewHelpersKt.showBottomSheet(depositFragment, parentFragmentManager);
                                break;
                            }
                            default:
                                break;
                        }
                        // A completion callback set on the fragment takes precedence; without one
                        // the fragment removes itself instead.
                        Function0<Unit> onVerified = fragment.getOnCompleted();
                        if (onVerified != null) {
                            onVerified.invoke();
                        } else {
                            fragment.removeFragment();
                        }
                        // From RegisterActivity the first-run flag is cleared and MainActivity
                        // starts with needToShowCompleteInformation set, so the information form
                        // is requested there instead of here.
                        if (fragment.getActivity() instanceof RegisterActivity) {
                            ((VerifyViewModel) fragment.getViewModel()).getSettingRepository().setFirstRun(false);
                            Intent intent = new Intent(fragment.requireContext(), MainActivity.class);
                            intent.putExtra("needToShowCompleteInformation", true);
                            fragment.requireContext().startActivity(intent);
                            // Finishing after starting MainActivity keeps the registration
                            // activity off the back stack.
                            fragment.requireActivity().finish();
                        } else {
                            // In any other host activity the complete-information form opens at
                            // once as a sheet on the parent fragment manager.
                            CompleteInformationFragment informationFragment = new CompleteInformationFragment();
                            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                            ViewHelpersKt.showBottomSheet(informationFragment, parentFragmentManager);
                        }
                    } else if (resource instanceof Resource.Error) {
                        fragment.report(((Resource.Error) resource).message, 0);
                    }
                }
                return;
            }
            default: {
                VerifyFragment fragment = this.fragment;
                Resource resource = (Resource) obj;
                if (!(resource instanceof Resource.Loading)) {
                    if (resource instanceof Resource.Success) {
                        ImportantLoginResponse response = (ImportantLoginResponse) ((Resource.Success) resource).data;
                        // A Success with null data is ignored, and since only a success listener
                        // is added, a failed token request leaves the response unused.
                        if (response != null) {
                            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new TokenSuccessListener(fragment, response));
                        }
                    } else if (resource instanceof Resource.Error) {
                        // Login errors go to showError with the whole Error, while signup errors
                        // above only report its message.
                        fragment.showError((Resource.Error) resource);
                    }
                }
                return;
            }
        }
    }
}
