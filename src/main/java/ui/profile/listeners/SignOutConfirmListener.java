/*
 * Bottom sheet button listener for the profile screen's sign-out confirmation. On confirm it reads
 * the stored authorization and takes the session's device id. It then starts the logout request
 * for that id and wraps the result flow as LiveData in the view model's scope. The fragment's view
 * lifecycle observes the LiveData, so the observer goes away with the view.
 */
package ui.profile.listeners;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;

import com.milarex.exchange.data.model.ImportantLoginResponse;
import com.milarex.exchange.ui.profile.LogoutResultFlow;
import com.milarex.exchange.ui.profile.ProfileFragment;
import com.milarex.exchange.ui.profile.ProfileFragmentViewModel;
import com.milarex.exchange.ui.widget.dericoinBottomSheetDialog.DericoinBottomSheetDialog;

/**
 * Confirming the sign-out sheet logs the device out; ProfileObserver (type 2) handles the result.
 */
public final class SignOutConfirmListener implements DericoinBottomSheetDialog.ButtonsListener {
    public final ProfileFragment profileFragment;

    public SignOutConfirmListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public void onConfirm() {
        // The cast requires the fragment's view model to be a ProfileFragmentViewModel.
        ProfileFragmentViewModel viewModel = (ProfileFragmentViewModel) profileFragment.getViewModel();
        ImportantLoginResponse authorization = viewModel.getUserRepository().getAuthorization();
        // With no stored authorization or no session, the id is null, and an empty string is sent
        // in its place.
        String deviceId = authorization != null && authorization.getSession() != null
                ? authorization.getSession().getDeviceId() : null;
        // Collection ends with the view model's scope and stops 5000 ms after the last observer
        // leaves.
        FlowLiveDataConversions.asLiveData(
                new LogoutResultFlow(viewModel.getUserRepository().logoutDevice(deviceId != null ? deviceId : "")),
                ViewModelKt.getViewModelScope(viewModel).getCoroutineContext(),
                5000L
        ).observe(profileFragment.getViewLifecycleOwner(), new ProfileObserver(profileFragment, 2));
    }

    /**
     * Cancelling does nothing, so the user stays signed in.
     */
    @Override
    public void onCancel() {
    }
}
