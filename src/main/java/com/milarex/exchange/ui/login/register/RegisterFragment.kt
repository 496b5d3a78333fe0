/*
 * A sign-up screen that collects an email, a password and an optional referral code, then asks the
 * view model to register them. onViewCreated fills in a referral code passed in the arguments,
 * sets up the terms text and field alignment by language, and adds text watchers. These watchers
 * call isEmailValid and validatePassword, which turn the register button on or off through
 * enableSubmit and disableSubmit. initListeners wires the password visibility toggle, the
 * camera-gated referral scanner, the register button and the login link. navigateToVerifyFragment
 * opens VerifyFragment with a challenge and hands it onRegisterDestroyed as its completion
 * callback.
 */
package com.milarex.exchange.ui.login.register

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import resource.Resource
import forms.FieldFocusListener
import forms.TextLengths
import app.observers.ResultObserver
import app.ui.clearEditTextError
import app.ui.disableView
import app.ui.makeInvisible
import app.ui.replaceFragmentWithSlide
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.Challenge
import com.milarex.exchange.databinding.FragmentRegisterBinding
import com.milarex.exchange.ui.login.login.LoginFragment
import com.milarex.exchange.ui.login.verify.VerifyFragment
import com.milarex.exchange.ui.wallets.scanner.ScannerFragment
import com.milarex.exchange.ui.webviewFragment.WebViewFragment
import kotlin.reflect.KClass
import kotlinx.coroutines.async
import listeners.CheckedChangeListener
import listeners.RegisterViewModel2

class RegisterFragment : BaseViewBindingViewModelFragment<FragmentRegisterBinding, RegisterViewModel2>() {
    companion object {
        /**
         * The callback is held in a field, while the referral code goes into the arguments bundle.
         * After a system re-creation, only the referral code is restored.
         */
        fun newInstance(onRegisterDestroyed: () -> Unit, referralCode: String? = null) =
            RegisterFragment().apply {
                this.onRegisterDestroyed = onRegisterDestroyed
                arguments = Bundle().apply {
                    // A null referralCode is stored as null, so prefillReferralCode leaves the
                    // referral field editable.
                    putString(KEY_REFERRAL_CODE, referralCode)
                }
            }

        private const val KEY_REFERRAL_CODE = "referralCode"
    }

    /**
     * Invoked when VerifyFragment reports completion; see navigateToVerifyFragment.
     */
    var onRegisterDestroyed: (() -> Unit)? = null

    override val viewModelClass: KClass<RegisterViewModel2> = RegisterViewModel2::class

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRegisterBinding =
        FragmentRegisterBinding::inflate

    /**
     * Limits the camera permission request to the first scanner tap on this fragment instance.
     */
    @JvmField var isFirstLaunch = true
    /**
     * One observer instance is reused for the LiveData returned by every register call.
     */
    private val challengeObserver: Observer<Any?> = ResultObserver(this)

    fun navigateToVerifyFragment(challenge: Challenge) {
        // Runs in lifecycleScope, so the transaction is skipped if the fragment's lifecycle is
        // destroyed first.
        lifecycleScope.async {
            val verifyFragment = VerifyFragment().apply {
                onCompleted = { onRegisterDestroyed?.invoke() }
                arguments = Bundle().apply {
                    // putSerializable requires Challenge to be Serializable; VerifyFragment
                    // receives it under the key "challenge".
                    putSerializable("challenge", challenge)
                }
            }
            activity?.supportFragmentManager?.beginTransaction()?.run {
                if (verifyFragment.isAdded) {
                    remove(verifyFragment)
                }
                replace(R.id.frameLayout_main, verifyFragment, verifyFragment.javaClass.name)
                addToBackStack(javaClass.name)
                commit()
            }
        }
    }

    fun prefillReferralCode() {
        val referralCode = arguments?.getString(KEY_REFERRAL_CODE)
        if (referralCode != null) {
            // A referral code from the arguments is shown, its field is disabled and the scanner
            // icon is hidden, so the user cannot replace it.
            binding.etReferralId.setText(referralCode)
            binding.tilReferralId.disableView()
            binding.registerImgScanner.makeInvisible()
        }
    }

    override fun initViews() {
    }

    /**
     * Returns true only if the terms radio button is checked, isEmailValid passes, and the
     * password is non-empty with textLength at least 3; in that case the button is enabled. With
     * terms checked and email "ab", the button is disabled and false is returned. With terms
     * unchecked, false is returned and the button state is left as it was.
     */
    fun validatePassword(): Boolean {
        if (binding.radioButtonTerms.isChecked) {
            if (isEmailValid() && !binding.registerEtPassword.text.isNullOrEmpty() && TextLengths.textLength(binding.registerEtPassword) >= 3) {
                enableSubmit()
                return true
            }
            disableSubmit()
        }
        return false
    }

    fun disableSubmit() {
        binding.btnRegister.isEnabled = false
        binding.btnRegister.isClickable = false
    }

    fun enableSubmit() {
        // Returns early if the button is already enabled. disableSubmit clears only isEnabled and
        // isClickable, so focusable and activated stay set after the first enable.
        if (binding.btnRegister.isEnabled)
            return
        binding.btnRegister.isEnabled = true
        binding.btnRegister.isClickable = true
        binding.btnRegister.isFocusable = true
        binding.btnRegister.isActivated = true
    }

    fun isEmailValid(): Boolean {
        // Empty text fails first; otherwise the length reported by TextLengths must reach 3.
        return !binding.registerEtEmail.text.isNullOrEmpty() && TextLengths.textLength(binding.registerEtEmail) >= 3
    }

    fun setupTermsText() {
        val termsText = getString(R.string.terms_and_services)
        val clickableText = getString(R.string.dericoin_terms_and_use)

        if (termsText.contains(clickableText)) {
            val startIndex = termsText.indexOf(clickableText)
            val endIndex = startIndex + clickableText.length

            val spannableString = SpannableString(termsText).apply {
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val termsFragment = WebViewFragment.newInstance("/terms-and-conditions", isAppVersion = false)
                        this@RegisterFragment.replaceFragmentWithSlide(termsFragment, fragmentManager = parentFragmentManager)
                    }
                }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            binding.tvTerms.setText(spannableString, TextView.BufferType.NORMAL)
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.tvTerms.text = termsText
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefillReferralCode()
        // Only "fa" and "en" are handled. Any other language leaves tvTerms and the field
        // gravities as the layout defines them.
        when (viewModel.settingRepository.getLanguage()) {
            "fa" -> {
                setupTermsText()
                binding.registerEtEmail.gravity = Gravity.RIGHT
                binding.registerEtPassword.gravity = Gravity.RIGHT
                binding.etReferralId.gravity = Gravity.RIGHT
            }
            "en" -> {
                setupTermsText()
                binding.registerEtEmail.gravity = Gravity.LEFT
                binding.registerEtPassword.gravity = Gravity.LEFT
                binding.etReferralId.gravity = Gravity.LEFT
            }
        }
        // When the host is RegisterActivity, the close background and imgEdalat are hidden.
        if (activity is RegisterActivity) {
            binding.registerVCloseBackground.makeInvisible()
            binding.imgEdalat.makeInvisible()
        }
        // Empty text disables the button. Other text goes through validatePassword, which enables
        // or disables it. Password errors are shown on tilMobileNumber (see the register click),
        // so that error is cleared here once the form is valid.
        binding.registerEtPassword.doAfterTextChanged { result ->
            binding.milarexTextPatternValidatorView.validate(result)
            binding.registerEtPassword.clearEditTextError()
            if (result != null) {
                if (result.isEmpty()) {
                    disableSubmit()
                } else if (validatePassword()) {
                    if (binding.tilMobileNumber.error != null) {
                        binding.tilMobileNumber.error = null
                    }
                    enableSubmit()
                }
            }
        }
        // Email errors are shown on tilNationalCode, so any edit clears that error. A valid email
        // defers to validatePassword, which decides the button state using the terms and password
        // too.
        binding.registerEtEmail.doAfterTextChanged { result ->
            binding.registerEtEmail.clearEditTextError()
            if (binding.tilNationalCode.error != null) {
                binding.tilNationalCode.error = null
            }
            when {
                binding.registerEtEmail.text.isNullOrEmpty() -> disableSubmit()
                isEmailValid() -> validatePassword()
                else -> disableSubmit()
            }
        }
    }

    override fun initListeners() {
        binding.run {
            imgHideText.setOnClickListener {
                // The current transformation decides the switch: a hidden password is revealed and
                // the icon becomes ic_hide, and the reverse happens otherwise.
                val isHiddenPassword = registerEtPassword.transformationMethod is PasswordTransformationMethod
                registerEtPassword.transformationMethod = if (isHiddenPassword) {
                    HideReturnsTransformationMethod.getInstance()
                } else {
                    PasswordTransformationMethod.getInstance()
                }
                imgHideText.setImageResource(if (isHiddenPassword) R.drawable.ic_hide else R.drawable.ic_show)
                // Moves the cursor to the end after the transformation changes.
                registerEtPassword.text?.let { registerEtPassword.setSelection(it.length) }
            }
            registerImgScanner.setOnClickListener {
                val permissions = arrayOf(Manifest.permission.CAMERA)
                // Without camera permission, only the first tap asks, with request code 100; later
                // taps do nothing. With permission, the scanner opens and writes the scanned text
                // into the referral field.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // The camera permission is requested only once
                    if (isFirstLaunch) {
                        isFirstLaunch = false
                        ActivityCompat.requestPermissions(requireActivity(), permissions, 100)
                    }
                } else
                    this@RegisterFragment.replaceFragmentWithSlide(
                        ScannerFragment().apply {
                            onCodeScanned = { qr -> this@RegisterFragment.binding.etReferralId.setText(qr) }
                        },
                        fragmentManager = parentFragmentManager
                    )
            }
            registerVCloseBackground.setOnClickListener {
                activity?.onBackPressed()
            }
            btnRegister.setOnClickListener {
                binding.registerEtEmail.clearEditTextError()
                binding.registerEtPassword.clearEditTextError()

                // Fields are checked in order, and only the first failure is flagged: email on
                // tilNationalCode, then password on tilMobileNumber. If both pass but terms are
                // unchecked, validatePassword returns false and nothing is sent.
                if (binding.registerEtEmail.text.isNullOrEmpty() || TextLengths.textLength(binding.registerEtEmail) < 3) {
                    binding.registerEtEmail.requestFocus()
                    binding.tilNationalCode.error = getString(R.string.register_required)
                    disableSubmit()
                } else if (binding.registerEtPassword.text.isNullOrEmpty() || TextLengths.textLength(binding.registerEtPassword) < 3) {
                    binding.registerEtPassword.requestFocus()
                    binding.tilMobileNumber.error = getString(R.string.register_required)
                    disableSubmit()
                } else if (validatePassword()) {
                    // The email length check has already passed by this branch, so isEmailValid
                    // returns true and the email text is used.
                    val email = if (isEmailValid()) {
                        var email = binding.registerEtEmail.text.toString()
                        email
                    } else {
                        null
                    }
                    // The referral field's text is sent as is, which is an empty string when
                    // nothing was entered. Each tap observes a new LiveData, bound to the view
                    // lifecycle.
                    viewModel.register(
                        email,
                        binding.registerEtPassword.text.toString(),
                        binding.etReferralId.text.toString()
                    ).observe(viewLifecycleOwner, challengeObserver)
                }
            }

            tvLogin.setOnClickListener {
                // The login screen gets a callback that pops the back stack through the entry
                // named after RegisterFragment's class, inclusive.
                val registerFragment = LoginFragment.newInstance({
                    activity?.supportFragmentManager?.popBackStack(
                        RegisterFragment::class.java.name,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                })
                this@RegisterFragment.replaceFragmentWithSlide(registerFragment, fragmentManager = parentFragmentManager)
            }
            radioButtonTerms.setOnCheckedChangeListener(CheckedChangeListener(this@RegisterFragment))
            registerEtPassword.onFocusChangeListener = FieldFocusListener(this@RegisterFragment)
        }
    }

}
