/*
 * Collects a country and a mobile number. When the view is created, the language setting picks a
 * gravity. That gravity decides which side of the country field shows the flag. initListeners
 * requests the country list only while countries is null, and showCountryPicker stays inert until
 * that list is set. Picking a country clears the number and calls setSelectedCountry. That method
 * loads the flag, fills in the name and dial code, and then, after layout, pads the number field
 * so its text starts past the dial code.
 */
package com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.fragments.enterMobile

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.Country
import com.milarex.exchange.databinding.FragmentEnterMobileBinding
import com.milarex.exchange.ui.widget.milarexCountryPicker.MilarexCountryPicker
import app.ui.putListAsSerializable
import app.ui.setDrawableByGravity
import app.ui.showBottomSheet
import app.ui.dpToPx
import app.mobile.EnterMobileClickListener
import app.mobile.EnterMobileViewModel
import app.observers.ResultObserver

class EnterMobileFragment : BaseViewBindingViewModelFragment<FragmentEnterMobileBinding, EnterMobileViewModel>() {

    override val viewModelClass = EnterMobileViewModel::class
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEnterMobileBinding = FragmentEnterMobileBinding::inflate

    /**
     * Null means no list is loaded yet, which is the condition both initListeners and
     * showCountryPicker check.
     */
    var countries: List<Country>? = null
    var selectedCountry: Country? = null
    /**
     * Stays 0 (Gravity.NO_GRAVITY) when the language is neither "fa" nor "en".
     */
    var gravity = 0

    /**
     * Without the JVM rename, this function would clash with the setter that Kotlin generates for
     * the selectedCountry property, since both take a Country.
     */
    @JvmName("selectCountry")
    fun setSelectedCountry(country: Country) {
        selectedCountry = country
        // Glide loads asynchronously, so the name and dial code below are set before the flag
        // appears. onLoadCleared does nothing, so the drawable already shown stays in place.
        Glide.with(requireContext())
            .asDrawable()
            .load(country.flagUrl)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    binding.etSelectCountry.setDrawableByGravity(resource, gravity)
                }

                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
        // Making the field non-focusable keeps it from being typed into, so a country can only
        // come from the picker.
        binding.etSelectCountry.isFocusable = false
        binding.etSelectCountry.setText(country.name)
        binding.tvCountryCode.text = country.dialCode
        // The dial-code view's width is only known after layout, so the padding waits for a global
        // layout pass. The isAlive check matters because adding a listener to a dead observer
        // throws.
        binding.tvCountryCode.viewTreeObserver.takeIf { it.isAlive }?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener on its first call applies the padding once per selection.
                view!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val postPadding = binding.etMobile.paddingRight
                // For example, a 40-pixel-wide dial code gives right = 40.dpToPx(resources) and
                // left = 0.dpToPx(resources), and their difference becomes the start padding.
                val (right, left) = when (gravity) {
                    Gravity.RIGHT -> Pair(
                        binding.tvCountryCode.width.dpToPx(resources),
                        0.dpToPx(resources)
                    )
                    else -> Pair(
                        binding.tvCountryCode.width.dpToPx(resources),
                        0.dpToPx(resources)
                    )
                }
                // Only the left padding changes, and the right padding is restored from
                // postPadding.
                binding.etMobile.setPadding(right - left, binding.etMobile.paddingTop, postPadding, binding.etMobile.paddingBottom)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        when (viewModel.settingRepository.getLanguage()) {
            "fa" -> {
                gravity = Gravity.RIGHT
                binding.etMobile.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
            }
            "en" -> {
                binding.etMobile.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                gravity = Gravity.LEFT
            }
        }
        binding.etSelectCountry.gravity = gravity
    }

    override fun initObservers() {
        binding.btnSubmit.setOnClickListener(EnterMobileClickListener(this, 0))
        binding.textInputLayoutSelectCountry.setOnClickListener(EnterMobileClickListener(this, 1))
        binding.etSelectCountry.setOnClickListener(EnterMobileClickListener(this, 2))
    }

    override fun initListeners() {
        if (countries == null) {
            // The observer is tied to viewLifecycleOwner, so results stop arriving after the view
            // is destroyed.
            viewModel.miscRepository.getCountries().asLiveData(viewModel.viewModelScope.coroutineContext)
                .observe(viewLifecycleOwner, ResultObserver(this@EnterMobileFragment))
        }
    }



    fun showCountryPicker() {
        countries?.let { countries ->
            val onCountrySelectListener: (Country) -> Unit = {
                binding.etMobile.setText(null)
                setSelectedCountry(it)
            }
            val bundle = Bundle()
            // The whole list goes to the picker through its arguments under the "countries" key.
            bundle.putListAsSerializable("countries", countries)
            val picker = MilarexCountryPicker()
            picker.arguments = bundle
            picker.onCountrySelected = onCountrySelectListener
            // childFragmentManager makes this fragment the owner of the bottom sheet.
            picker.showBottomSheet(childFragmentManager)
        }
    }

    fun clearViewCache() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

    }

}
