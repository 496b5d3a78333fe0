/*
 * Fragment for the account settings screen that inflates its binding, sets up the back button and
 * observes the view model's user through one shared SettingsObserver. Opening an edit screen
 * passes the fields to edit as serialized arguments. It also registers an onSuccess callback that
 * subscribes the same observer again on this fragment's current view lifecycle. Each standalone
 * callback class in this package does the same re-subscription from outside the fragment.
 */
package com.milarex.exchange.ui.profile.accountSetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.settings.AccountSettingViewModel
import app.settings.SettingsClickListener
import app.settings.SettingsObserver
import app.ui.replaceFragmentWithSlide
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.AccountInfo
import com.milarex.exchange.data.model.EditAccountField
import com.milarex.exchange.data.model.User
import com.milarex.exchange.databinding.FragmentAccountSettingBinding
import com.milarex.exchange.ui.profile.accountSetting.editAccountField.EditAccountFieldFragment
import kotlin.reflect.KClass

class AccountSettingFragment :
    BaseViewBindingViewModelFragment<FragmentAccountSettingBinding, AccountSettingViewModel>() {
    override val viewModelClass: KClass<AccountSettingViewModel>
        get() = AccountSettingViewModel::class

    /**
     * Inflates with attachToParent set to false and adds the root view by hand, so a null
     * container just skips the attach step.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAccountSettingBinding =
        { inflater, container, attachToParent ->
            val root = inflater.inflate(R.layout.fragment_account_setting, container, false)
            if (attachToParent) {
                container?.addView(root)
            }
            FragmentAccountSettingBinding.bind(root)
        }

    var user: User? = null

    var accountInfo: AccountInfo? = null

    /**
     * One instance serves every observe call. LiveData ignores a repeat registration with the same
     * owner and rejects the same observer under a different owner.
     */
    internal val userInfoObserver by lazy {
        SettingsObserver(this, 2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initObservers() {
        binding.apply {
            btnBack.setOnClickListener(
                SettingsClickListener(this@AccountSettingFragment, 0)
            )
        }

    }

    override fun initListeners() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.user.observe(
            viewLifecycleOwner,
            userInfoObserver
        )
    }


    fun navigateToEditProfileFragment(
        editAccountField: EditAccountField,
        secondEditAccountField: EditAccountField?
    ) {
        val navigationFragment =
            EditAccountFieldFragment().apply {
                val args = Bundle()
                args.putSerializable("editAccountField", editAccountField)
                // The second field may be null, and the bundle then stores null under this key.
                args.putSerializable("secondEditAccountField", secondEditAccountField)
                // The callback reads viewLifecycleOwnerLiveData, so if this fragment has no view
                // when it runs, nothing is observed, where viewLifecycleOwner would throw.
                arguments = args
                // Observe the user again when the edit screen invokes the callback
                onSuccess = {
                    this@AccountSettingFragment.viewLifecycleOwnerLiveData.value?.let { owner ->
                        this@AccountSettingFragment.viewModel.user.observe(
                            owner,
                            userInfoObserver
                        )
                    }
                }
            }
        // The edit screen is shown through the parent fragment manager, the same one that holds
        // this fragment.
        replaceFragmentWithSlide(
            navigationFragment,
            fragmentManager = parentFragmentManager,
        )
    }


    companion object {
        const val REQUEST_CODE = 0
    }
}
