/*
 * Collects a six-digit verification code typed into six single-character boxes, building it up in
 * `code` digit by digit and trimming it on backspace. Each box's text watcher appends its digit
 * and moves focus to the next box. When the sixth box fills, a Firebase messaging token is
 * fetched, and the code is sent with the challenge from the fragment arguments to
 * `loginWithCredentials`. `importantLoginObserver` handles that result. A five-minute countdown
 * runs from view creation until the view is destroyed, and `userState` drives the loading, error
 * and close behaviour.
 */
package com.milarex.exchange.ui.login.verify

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.Challenge
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.model.User
import com.milarex.exchange.databinding.FragmentVerifyBinding
import kotlin.reflect.KClass
import resource.Resource
import app.ui.showKeyboard
import verify.VerifyCountdownTimer
import app.account.TokenSuccessListener
import verify.VerifyViewModel
import verify.VerifyObserver

class VerifyFragment :
    BaseViewBindingViewModelFragment<FragmentVerifyBinding, VerifyViewModel>(),
    View.OnKeyListener, View.OnTouchListener {

    companion object

    var onCompleted: (() -> Unit)? = null

    /**
     * Set in onCreate from the "challenge" argument; if the fragment has no arguments it stays
     * uninitialised and the first read throws.
     */
    lateinit var challenge: Challenge

    /**
     * Digits entered so far, for example "471" after three boxes; it is null before any input and
     * after backspace in the first or second box.
     */
    var code: String? = null

    /**
     * Assigned in onViewCreated; onDestroyView checks isInitialized first so cancel cannot throw
     * if the view was destroyed before the timer started.
     */
    lateinit var countDownTimer: CountDownTimer

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVerifyBinding =
        FragmentVerifyBinding::inflate

    override val viewModelClass: KClass<VerifyViewModel> = VerifyViewModel::class

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing "challenge" entry makes this non-null cast throw rather than leave the
            // field unset.
            challenge = it.getSerializable("challenge") as Challenge
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::countDownTimer.isInitialized) {
            // Stops the countdown so it does not keep ticking after its view is gone.
            countDownTimer.cancel()
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    // On backspace, drop the last digit and move focus to the previous box
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down of DEL is handled; the key-up and all other keys pass through
        // untouched.
        if (event?.action == KeyEvent.ACTION_DOWN && view != null && event.keyCode == KeyEvent.KEYCODE_DEL) {
            when (view) {
                binding.veriftyEtFirst -> {
                    // The first box holds the only remaining digit, so the whole code is reset.
                    code = null
                }
                binding.veriftyEtSecond -> {
                    code = null
                    binding.veriftyEtFirst.text = null
                    binding.veriftyEtFirst.requestFocus()
                }
                binding.veriftyEtThird -> {
                    // Example: with code "471" and the empty fourth box focused, the code becomes
                    // "47" and the third box is cleared. Clearing it fires its watcher with empty
                    // text, which appendDigit ignores.
                    code = code?.dropLast(1)
                    binding.veriftyEtSecond.text = null
                    binding.veriftyEtSecond.requestFocus()
                }
                binding.veriftyEtFourth -> {
                    code = code?.dropLast(1)
                    binding.veriftyEtThird.text = null
                    binding.veriftyEtThird.requestFocus()
                }
                binding.veriftyEtFifth -> {
                    code = code?.dropLast(1)
                    binding.veriftyEtFourth.text = null
                    binding.veriftyEtFourth.requestFocus()
                }
                binding.veriftyEtSixth -> {
                    code = code?.dropLast(1)
                    // Focus moves back only when the sixth box is already empty; when it holds a
                    // digit, the default deletion clears that digit and focus stays put.
                    if (binding.veriftyEtSixth.text.isNullOrEmpty()) {
                        binding.veriftyEtFifth.text = null
                        binding.veriftyEtFifth.requestFocus()
                    }
                }
            }
        }
        // Returning false lets the EditText still run its own deletion for the key.
        return false
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // A touch-down on any box opens the keyboard for it and consumes the event, so the box
        // does not handle the touch itself.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            when (view) {
                binding.veriftyEtFirst -> {
                    showKeyboard(binding.veriftyEtFirst)
                    return true
                }
                binding.veriftyEtSecond -> {
                    showKeyboard(binding.veriftyEtSecond)
                    return true
                }
                binding.veriftyEtThird -> {
                    showKeyboard(binding.veriftyEtThird)
                    return true
                }
                binding.veriftyEtFourth -> {
                    showKeyboard(binding.veriftyEtFourth)
                    return true
                }
                binding.veriftyEtFifth -> {
                    showKeyboard(binding.veriftyEtFifth)
                    return true
                }
                binding.veriftyEtSixth -> {
                    showKeyboard(binding.veriftyEtSixth)
                    return true
                }
            }
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty click listener still marks timerText as clickable, but the click does nothing.
        binding.timerText.setOnClickListener { }
        // 5 * 60 * 1000 = 300000 ms, a five-minute countdown.
        countDownTimer = VerifyCountdownTimer(this, 5 * 60 * 1000L).start()
    }

    override fun initObservers() {
        binding.closeImage.setOnClickListener { requireActivity().onBackPressed() }
        // All six boxes share this fragment as key listener. Touch handling is attached here only
        // to boxes two to six; the first box gets it on its first text change.
        binding.veriftyEtFirst.setOnKeyListener(this)
        binding.veriftyEtSecond.setOnKeyListener(this)
        binding.veriftyEtThird.setOnKeyListener(this)
        binding.veriftyEtFourth.setOnKeyListener(this)
        binding.veriftyEtFifth.setOnKeyListener(this)
        binding.veriftyEtSixth.setOnKeyListener(this)
        binding.veriftyEtSecond.setOnTouchListener(this)
        binding.veriftyEtThird.setOnTouchListener(this)
        binding.veriftyEtFourth.setOnTouchListener(this)
        binding.veriftyEtFifth.setOnTouchListener(this)
        binding.veriftyEtSixth.setOnTouchListener(this)
        // Every watcher passes the next box to appendDigit, so entering one character moves focus
        // forward.
        binding.veriftyEtFirst.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                appendDigit(s, binding.veriftyEtSecond)
                // Attaches the touch listener to the first box after its text changes; repeated
                // calls just replace the same listener.
                binding.veriftyEtFirst.setOnTouchListener(this@VerifyFragment)
            }
        })
        binding.veriftyEtSecond.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                appendDigit(s, binding.veriftyEtThird)
            }
        })
        binding.veriftyEtThird.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                appendDigit(s, binding.veriftyEtFourth)
            }
        })
        binding.veriftyEtFourth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                appendDigit(s, binding.veriftyEtFifth)
            }
        })
        binding.veriftyEtFifth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                appendDigit(s, binding.veriftyEtSixth)
            }
        })
        binding.veriftyEtSixth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // The sixth box completes the code. Example: "12345" plus "6" gives "123456". The
                // loading state is shown before the asynchronous token request.
                if (s != null && s.isNotEmpty()) {
                    code += s
                    showLoading()
                    // Verify the code once the push token is available
                    FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                        viewModel.userRepository.loginWithCredentials(code!!, challenge.challenge)
                            .asLiveData(viewModel.viewModelScope.coroutineContext)
                            .observe(viewLifecycleOwner, importantLoginObserver)
                    }
                }
            }
        })
    }

    override fun initViews() {
        // Observed with the view lifecycle, so updates stop once the view is destroyed.
        viewModel.userState.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    hideLoading()
                    report(it.message)
                }
                Resource.Loading -> showLoading()
                is Resource.Success -> {
                    hideLoading()
                    // A successful user state closes this screen.
                    removeFragment()
                }
            }
        }
    }

    /**
     * Accepts exactly one character. An emptied box, such as one cleared by onKey, leaves `code`
     * unchanged and does not move focus.
     */
    private fun appendDigit(editable: Editable?, editText: TextView) {
        editable?.let {
            if (it.length == 1) {
                // Appending to a null String? would produce "null" followed by the digit, so an
                // empty code is replaced instead. Example: null plus "9" gives "9".
                if (code.isNullOrEmpty())
                    code = it.toString()
                else
                    code += it
                editText.requestFocus()
            }
        }
    }

    /**
     * On success, hands the resource to VerifyObserver along with this fragment.
     */
    val userObserver = Observer<Resource<User?>> {
        when (it) {
            is Resource.Error -> {
                hideLoading()
                report(it.message)
            }

            Resource.Loading -> showLoading()
            is Resource.Success -> {
                hideLoading()
                VerifyObserver(this, 1).onChanged(it)
            }
        }
    }

    /**
     * Receives the result of loginWithCredentials started by the sixth box. A success with null
     * data triggers nothing further, and the loading state shown earlier is not hidden here.
     */
    private val importantLoginObserver = Observer<Resource<ImportantLoginResponse?>> {
        when (it) {
            is Resource.Error -> {
                hideLoading()
                report(it.message)
            }

            Resource.Loading -> showLoading()
            is Resource.Success -> {
                // The session is stored with the push token, then the profile is loaded.
                it.data?.let { response ->
                    FirebaseMessaging.getInstance().token.addOnSuccessListener(TokenSuccessListener(this, response))
                }
            }
        }
    }
}
