/*
 * Shows the language settings screen and puts a tick on the option matching the stored language
 * code. The base fragment supplies the view model and inflates the layout with the given inflater.
 * onViewCreated marks the current language and then sets up the toolbar. Both options send clicks
 * to one shared listener type, which gets the fragment and a per-option index.
 */
package com.milarex.exchange.ui.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentLanguageBinding
import kotlin.reflect.KClass
import app.language.LanguageClickListener
import language.LanguageViewModel

class LanguageFragment : BaseViewBindingViewModelFragment<FragmentLanguageBinding, LanguageViewModel>() {


    override val viewModelClass: KClass<LanguageViewModel> = LanguageViewModel::class

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLanguageBinding =
        { it, parent, attach ->
            FragmentLanguageBinding.inflate(it, parent, attach)
        }

    companion object {
        const val defaultIndex = 0
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the view hierarchy being destroyed, so the map is emptied rather
        // than kept holding them.
        viewCache20.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            // Mark the currently selected language with a tick
            when (viewModel.settingRepository.getLanguage()) {
                "en" -> {
                    // Only "en" and "fa" match, so any other stored code leaves both options
                    // unticked, and a null drawable also leaves the option unmarked.
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_circule_24)?.let {
                        binding.englishOption.setValueDrawable(it)
                    }
                }
                "fa" -> {
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_circule_24)?.let {
                        binding.persianOption.setValueDrawable(it)
                    }
                }
            }
        setupToolbar(binding.languageToolbar)
        }

    override fun initObservers() {
        // Persian gets index 0 and English index 1, and the index is the only value besides the
        // fragment passed to the listener, so it must stay in step with this pairing.
        binding.persianOption.setOnClickListener(LanguageClickListener(this, 0))
        binding.englishOption.setOnClickListener(LanguageClickListener(this, 1))

    }

    fun clearViewCache() {
        viewCache20.clear()
    }

    private val viewCache20 = mutableMapOf<Int, View>()

}
