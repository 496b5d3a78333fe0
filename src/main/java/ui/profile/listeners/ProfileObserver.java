/*
 * Reacts to observed values for the profile screen, with the type fixed at construction deciding
 * how each value is read. Type 0 treats the value as a User and switches the fragment into
 * logged-in mode when it is non-null. Type 1 treats it as a Resource carrying a User: on success
 * it stores and binds the user, and on error it reports the message. Any other type treats it as
 * the sign-out result, which on success clears the back stack and restarts MainActivity with an
 * isLogout flag. Loading states cause no action in any branch.
 */
package ui.profile.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.common.Reporter;

import com.milarex.exchange.R;
import com.milarex.exchange.data.model.User;
import com.milarex.exchange.ui.main.MainActivity;
import com.milarex.exchange.ui.profile.ProfileFragment;

import resource.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileObserver implements Observer {
    public final int type;
    public final ProfileFragment profileFragment;

    public ProfileObserver(ProfileFragment profileFragment, int type) {
        this.type = type;
        // Both branches store the same fragment, so the type only matters in onChanged.
        if (type != 1) {
            this.profileFragment = profileFragment;
        } else {
            this.profileFragment = profileFragment;
        }
    }

    @Override
    public final void onChanged(Object it) {
        int type = this.type;
        // Loop counter used only by the sign-out branch to count back stack pops.
        int i = 0;
        switch (type) {
            case 0: {
                ProfileFragment profileFragment = this.profileFragment;
                User user = (User) it;
                int defaultIndex = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileFragment, "");
                if (user != null) {
                    profileFragment.initLoggedInMode();
                }
                break;
            }

            case 1: {
                ProfileFragment profileFragment = this.profileFragment;
                Resource resource = (Resource) it;
                int defaultIndex = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileFragment, "");
                if (resource instanceof Resource.Success) {
                    // Keeps the loaded user on the fragment before binding, so later clicks that
                    // check profileFragment.user see it.
                    profileFragment.user = (User) ((Resource.Success) resource).data;
                    profileFragment.bindUserDetails();
                } else if (resource instanceof Resource.Error) {
                    profileFragment.report(((Resource.Error) resource).message, 0);
                } else {
                    boolean z = resource instanceof Resource.Loading;
                }
                break;
            }

            default: {
                ProfileFragment profileFragment = this.profileFragment;
                Resource resource = (Resource) it;
                Intrinsics.checkNotNullParameter(profileFragment, "");
                if (!(resource instanceof Resource.Loading)) {
                    if (resource instanceof Resource.Success) {
                        String string = profileFragment.getString(R.string.message_logout_success);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.message_logout_success)");
                        profileFragment.report(string, 0);
                        FragmentManager manager = profileFragment.requireActivity().getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(manager, "requireActivity().supportFragmentManager");
                        // Pop every entry that was on the back stack before restarting
                        int count = manager.getBackStackEntryCount();
                        // count is read once before popping, and popBackStack only enqueues a pop,
                        // so the loop issues exactly count requests rather than re-reading a
                        // shrinking count; three entries give three pops.
                        while (i < count) {
                            i++;
                            manager.popBackStack();
                        }
                        Intent intent = new Intent(profileFragment.requireContext(), MainActivity.class);
                        // Carries isLogout set to true into the new MainActivity instance.
                        intent.putExtra("isLogout", true);
                        Activity activity = profileFragment.getActivity();
                        if (activity != null) {
                            activity.startActivity(intent);
                        }
                        // The new activity is started first, and finishAffinity then closes this
                        // activity and those below it in the task with the same affinity; a
                        // detached fragment skips both steps.
                        Activity currentActivity = profileFragment.getActivity();
                        if (currentActivity != null) {
                            currentActivity.finishAffinity();
                        }
                    } else if (resource instanceof Resource.Error) {
                        Intrinsics.checkNotNullExpressionValue(resource, "");
                        // Errors are shown through showError with the whole Resource.Error, unlike
                        // the user branch, which reports only the message.
                        profileFragment.showError((Resource.Error) resource);
                    }
                }
                break;
            }
        }
    }
}
