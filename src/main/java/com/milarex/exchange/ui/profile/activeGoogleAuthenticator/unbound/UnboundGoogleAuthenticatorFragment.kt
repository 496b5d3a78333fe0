/*
 * Shows a screen with a toolbar and a call button, backed by a SettingsAnalyticsViewModel. The
 * base fragment builds the binding through bindingInflater and resolves the view model from
 * viewModelClass. It then calls onViewCreated for toolbar setup and initObservers for click
 * wiring.
 */
package com.milarex.exchange.ui.profile.activeGoogleAuthenticator.unbound

import app.settings.analytics.SettingsAnalyticsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentUnboundGooleAuthenticatorBinding
import kotlin.reflect.KClass
import app.clicks.ClickDispatcher

class UnboundGoogleAuthenticatorFragment :
    BaseViewBindingViewModelFragment<FragmentUnboundGooleAuthenticatorBinding, SettingsAnalyticsViewModel>() {

    /**
     * The layout is always inflated detached and is added to the container only when the flag is
     * true, mirroring attachToRoot. The binding is bound to the inflated root, never to the
     * container.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUnboundGooleAuthenticatorBinding =
        { layoutInflater, viewGroup, b ->

            val parent = layoutInflater.inflate(
                R.layout.fragment_unbound_goole_authenticator,
                viewGroup,
                false
            )
            if (b) {
                viewGroup?.addView(parent)
            }
            FragmentUnboundGooleAuthenticatorBinding.bind(parent)
        }
    override val viewModelClass: KClass<SettingsAnalyticsViewModel>
        get() = SettingsAnalyticsViewModel::class

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.authenticatorToolbar)
    }

    override fun initObservers() {
        with(binding) {

            // The label this@UnboundGoogleAuthenticatorFragment is needed because inside
            // with(binding) a bare this would be the binding, not the fragment.
            callButton.setOnClickListener(ClickDispatcher(this@UnboundGoogleAuthenticatorFragment))
        }

    }

    companion object
}
