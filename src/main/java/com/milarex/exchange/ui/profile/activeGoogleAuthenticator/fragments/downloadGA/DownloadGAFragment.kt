/*
 * Shows a view-binding screen backed by DownloadGAViewModel whose only wiring sends clicks on the
 * clDownloadGa view to a ClickDispatcher built around this fragment. The base class inflates the
 * layout through bindingInflater and gets the view model from viewModelClass, and initObservers
 * attaches the click listener.
 */
package com.milarex.exchange.ui.profile.activeGoogleAuthenticator.fragments.downloadGA

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.clicks.ClickDispatcher
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentDownloadGaBinding
import download.DownloadGAViewModel
import kotlin.reflect.KClass

class DownloadGAFragment : BaseViewBindingViewModelFragment<FragmentDownloadGaBinding, DownloadGAViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val bindingInflater: (layoutInflater: LayoutInflater, viewGroup: ViewGroup?, boolean: Boolean) -> FragmentDownloadGaBinding =
        FragmentDownloadGaBinding::inflate

    override val viewModelClass: KClass<DownloadGAViewModel> get() = DownloadGAViewModel::class

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun initObservers() {
        // The dispatcher is given the fragment itself, so clicks are handled by the fragment
        // rather than by a lambda written here.
        binding.clDownloadGa.setOnClickListener(ClickDispatcher(this))
    }

    fun clearViewCache() {}

}
