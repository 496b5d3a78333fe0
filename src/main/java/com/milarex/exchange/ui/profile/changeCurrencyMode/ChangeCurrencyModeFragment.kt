/*
 * Shows two currency-mode rows, real and virtual, backed by a ChangeCurrencyModeViewModel. On view
 * creation it reads the current Mode from the view model's repository and puts a tick drawable on
 * the matching row. Each row gets a ChangeCurrencyModeClickListener holding this fragment and a
 * row index. Inflation attaches the view to the container only when the flag asks for it.
 */
package com.milarex.exchange.ui.profile.changeCurrencyMode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.Mode
import com.milarex.exchange.databinding.FragmentCurrencyModeBinding
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar
import currencymode.ChangeCurrencyModeClickListener
import currencymode.ChangeCurrencyModeViewModel
import kotlin.reflect.KClass

class ChangeCurrencyModeFragment :
    BaseViewBindingViewModelFragment<FragmentCurrencyModeBinding, ChangeCurrencyModeViewModel>() {

    override val viewModelClass: KClass<ChangeCurrencyModeViewModel>
        get() = ChangeCurrencyModeViewModel::class

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is looked up by id on the root view rather than through the binding.
        val toolbar = view.findViewById<DericoinToolbar>(R.id.change_currency_mode_toolbar)

        setupToolbar(toolbar)

        // Any Mode other than REAL or VIRTUAL ticks neither row, and this code only adds ticks, so
        // the marking reflects the mode read at view creation.
        when (viewModel.repository.getMode()) {

            Mode.REAL -> {

                // If the drawable cannot be loaded, getDrawable returns null and no tick is shown.
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_circule_24)?.let {
                    binding.changeCurrencyModeTvChangeModeToReal.setValueDrawable(it)
                }
            }
            Mode.VIRTUAL -> {

                ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_circule_24)?.let {
                    binding.changeCurrencyModeTvChangeModeToVirtual.setValueDrawable(it)
                }
            }
            else -> {}
        }

    }


    override fun initObservers() {

        with(binding) {

            // The real row is given index 0 and the virtual row index 1; both listeners hold this
            // fragment.
            changeCurrencyModeTvChangeModeToReal.setOnClickListener(ChangeCurrencyModeClickListener(this@ChangeCurrencyModeFragment, 0))
            changeCurrencyModeTvChangeModeToVirtual.setOnClickListener(ChangeCurrencyModeClickListener(this@ChangeCurrencyModeFragment, 1))
        }
    }

    /**
     * The view is inflated detached, added to the container only when the flag is true, and the
     * binding wraps the inflated root.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCurrencyModeBinding =
        { layoutInflater, viewGroup, b ->

            val parent = layoutInflater.inflate(
                R.layout.fragment_currency_mode,
                viewGroup,
                false
            )
            if (b) {
                viewGroup?.addView(parent)
            }
            FragmentCurrencyModeBinding.bind(parent)
        }
}
