/*
 * Hosts a step-based confirmation flow for deactivating the authenticator, and reacts to its
 * outcome. After a 50 ms delay on the fragment's own coroutine scope, an EldaVanStepsFragment is
 * added to R.id.innerFragment. Two callbacks wire it back here: a finished flow sends the session
 * access token to userRepository.verifyEmail, and a further step replaces this whole host in the
 * parent manager. Back press and the cancel button lead out of the flow.
 */
package com.milarex.exchange.ui.profile.activeGoogleAuthenticator.deactiveGoogleAuthenticator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import account.AccountViewModel
import app.clicks.ClickDispatcher
import app.observers.ResultObserver
import app.ui.replaceFragmentWithSlide
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentEldaVanBinding
import com.milarex.exchange.ui.withdrawal.approval.WithdrawalApprovalWithStepsFragment
import resource.Resource
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EldaVanFragment :
    BaseViewBindingViewModelFragment<FragmentEldaVanBinding, AccountViewModel>() {

    companion object {
    }

    var onDeactivated: (() -> Unit)? = null

    override val bindingInflater: (
        LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentEldaVanBinding =
        FragmentEldaVanBinding::inflate

    /**
     * One observer instance handles the result of every verifyEmail call started below.
     */
    private val tokenObserver: Observer<Any?> = ResultObserver(this)


    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the scope used by launch in onViewCreated, so a pending delayed transaction does
        // not run after the view is gone.
        cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launch {
            // Short wait before the steps fragment is attached to the inner container
            delay(50)
            // The child manager ties the steps fragment to this fragment's layout and lifecycle.
            childFragmentManager.beginTransaction().apply {
                val withdrawalApproval = EldaVanStepsFragment().apply {
                    // If session or accessToken is null, nothing is sent; the LiveData is observed
                    // with the view lifecycle, so it stops when the view is destroyed.
                    this.onWithdrawalSubmittedSuccessfully = { response ->
                        response.session?.accessToken?.let { token ->
                            this@EldaVanFragment.viewModel.userRepository
                                .verifyEmail(token)
                                .asLiveData(this@EldaVanFragment.viewModel.viewModelScope.coroutineContext)
                                .observe(this@EldaVanFragment.viewLifecycleOwner, tokenObserver)
                        }
                    }
                    // With addBackStack false, going back from the next step does not return to
                    // this host.
                    this.onNavigateToNextFragment = { nextFragment ->
                        this@EldaVanFragment.replaceFragmentWithSlide(
                            nextFragment,
                            fragmentManager = this@EldaVanFragment.parentFragmentManager,
                            addBackStack = false
                        )
                    }
                    // A false value makes the steps fragment's shouldShowToolbar return false.
                    arguments = Bundle().apply {
                        // The key must match the one read in
                        // EldaVanStepsFragment.onCreate. The Boolean is read
                        // back with getBoolean.
                        putSerializable("hasToolbar", false)
                    }
                }
                add(
                    R.id.innerFragment,
                    withdrawalApproval
                )
                // The entry is named after WithdrawalApprovalWithStepsFragment, so popping by that
                // name reaches this transaction.
                addToBackStack(WithdrawalApprovalWithStepsFragment::class.java.name)
                commit()
            }
        }
    }


    override fun initListeners() {
        // Bound to the view lifecycle, so the callback is dropped with the view; back removes this
        // host rather than popping the child stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            removeFragment()
        }
        binding.btnCancel.setOnClickListener(ClickDispatcher(this))
    }

    override val viewModelClass = AccountViewModel::class
}
