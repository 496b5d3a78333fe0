/*
 * Runs a verification screen with up to three code fields, one per step, for a given section and
 * login type. Steps come from getSteps(). When that returns null they are fetched through the view
 * model, and the result goes to OauthStepsObserver tagged GET_STEPS_ID. Tapping a field's action
 * button runs proceedToStep, then requestStep, then viewModel.importantLogin, and the responses
 * are tagged STEP_ID; startCountdown then opens a field for input. submitFields packs each field's
 * text, plus challenge values taken from actionButtonClickedList, into verifyOauthFieldList and
 * sends it for verification, with the result tagged LOGIN_ID. Either onViewCreated or setSteps
 * must assign steps before setupStepHints, proceedToStep or submitFields read it.
 */
package com.milarex.exchange.base.oauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.clicks.ClickDispatcher
import app.clicks.OauthStepsObserver
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.model.LoginType
import com.milarex.exchange.data.model.MilarexMetaData
import com.milarex.exchange.data.model.SectionType
import com.milarex.exchange.data.model.Step
import com.milarex.exchange.data.model.StepType
import com.milarex.exchange.data.model.VerifyOauthField
import com.milarex.exchange.databinding.FragmentOathStepsBinding
import com.milarex.exchange.ui.widget.milarexActionableEditText.MilarexActionableEditText
import timer.ActionCountdown
import app.ui.disableView
import app.ui.enableView
import app.ui.makeInvisible
import app.ui.makeVisible
import app.ui.showKeyboard

abstract class BaseOauthStepsFragment :
    BaseViewBindingViewModelFragment<FragmentOathStepsBinding, OauthStepsFragmentViewModel>() {

    /**
     * Read by setupStepHints, proceedToStep and submitFields, and reading it before it is assigned
     * throws UninitializedPropertyAccessException. Each position maps to a field: 0 is the first
     * field, 1 the second and 2 the third.
     */
    private lateinit var steps: List<Step>
    /**
     * Assigned in onViewCreated from getSectionType(), and requestStep sends this stored value
     * with each step request.
     */
    private lateinit var sectionType: SectionType
    /**
     * In this class only showLoading2 reads it: when it is false, the submit button is not made
     * visible again.
     */
    var submitEnabled = true

    /**
     * Holds action values in the order they were added, and the value from getInitialActionValue()
     * is added first. proceedToStep passes entry index-1 as the sub-challenge for step index, and
     * submitFields uses the last entry as step 0's challenge.
     */
    val actionButtonClickedList: ArrayList<String> by lazy {
        ArrayList()
    }

    /**
     * Kept across submits. Each case only adds while the size is not its step count, so a
     * resubmit refreshes the existing entries and skips those already completed.
     */
    private val verifyOauthFieldList: ArrayList<VerifyOauthField> by lazy {
        ArrayList()
    }

    abstract fun getLoginType(): LoginType
    abstract fun getSectionType(): SectionType
    abstract fun getInitialActionValue(): String?
    abstract fun getSteps(): List<Step>?
    abstract fun getTitle(): String?

    open fun onInitViews() {}

    /**
     * Inflates without attaching and then adds the view itself when attach is true; a null
     * container with attach true throws on the !!.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOathStepsBinding =
        { inflater, container, attach ->
            val v: View = inflater.inflate(R.layout.fragment_oath_steps, container, false)
            if (attach) container!!.addView(v)
            FragmentOathStepsBinding.bind(v)
        }

    override val viewModelClass = OauthStepsFragmentViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before every other step here, so anything it sets is already in place when
        // getTitle, getSteps and getInitialActionValue are called below.
        onInitViews()

        // A null title hides the title view with GONE, so it takes no layout space.
        getTitle()?.let {
            binding.tvTitle.text = it
        } ?: run {
            binding.tvTitle.visibility = View.GONE
        }

        // When getSteps() returns null, steps stays unassigned and the fetch below supplies the
        // steps instead.
        if (getSteps() != null) {
            steps = getSteps()!!
        }

        if (shouldShowToolbar()) binding.toolbar.makeVisible() else binding.toolbar.visibility =
            View.GONE

        // Adding the initial value first makes it entry 0, which proceedToStep passes as step 0's
        // sub-challenge.
        getInitialActionValue()?.let { actionButtonClickedList.add(it) }
        // Must be assigned before the fetch and before any step request, because requestStep reads
        // this field.
        sectionType = getSectionType()

        // isInitialized tells whether getSteps() supplied steps. Otherwise the flow is collected
        // as LiveData for the view's lifecycle, and its result goes to OauthStepsObserver tagged
        // GET_STEPS_ID.
        if (::steps.isInitialized) setupStepHints() else {
            viewModel.getOauthSteps(sectionType, getLoginType())
                .asLiveData(viewModel.viewModelScope.coroutineContext)
                .observe(viewLifecycleOwner, OauthStepsObserver(this, GET_STEPS_ID))
        }
    }

    override fun initListeners() {
        binding.btnRetry.setOnClickListener { }
        // Each field's action button requests the step at that field's position, and submit clicks
        // go through ClickDispatcher.
        binding.milarexActionableEditTextFirst.setOnActionButtonClickListener { proceedToStep(0) }
        binding.milarexActionableEditTextSecond.setOnActionButtonClickListener { proceedToStep(1) }
        binding.milarexActionableEditTextThird.setOnActionButtonClickListener { proceedToStep(2) }
        binding.btnSubmit.setOnClickListener(ClickDispatcher(this))
    }

    /**
     * Both branches hide the action button first, so the flag decides what shows afterwards. With
     * true, btnAction is made visible so the user can request a code. With false, the code entry
     * is shown straight away.
     */
    fun setupEditText(
        editText: MilarexActionableEditText,
        hint: String?,
        isActionButtonVisible: Boolean
    ) {
        editText.makeVisible()
        // A null hint keeps whatever hint the field already has.
        hint?.let { editText.setHint(hint) }
        if (isActionButtonVisible) {
            editText.hideActionButton()
            editText.binding.btnAction.makeVisible()
        } else {
            editText.hideActionButton()
            editText.showEmailCode()
        }
    }

    /**
     * Sends the request for step index with selectedNetworkId as the sub-challenge and routes the
     * response to mResponseObserver, tagged STEP_ID. Only index 0 also sends getMetaData(), and an
     * index outside 0 to 2 sends nothing.
     */
    open fun requestStep(type: String, index: Int, selectedNetworkId: String?) {
        when (index) {
            0 -> {
                // The field's code entry is hidden before the request goes out; startCountdown
                // calls showEmailCode on the field again.
                binding.milarexActionableEditTextFirst.hideEmailCode()
                viewModel.importantLogin(
                    sectionType,
                    type,
                    index = index,
                    subChallenge = selectedNetworkId,
                    googleRecaptchaMeta = getMetaData()
                ).observe(viewLifecycleOwner, mResponseObserver)
            }
            1 -> {
                binding.milarexActionableEditTextSecond.hideEmailCode()
                viewModel.importantLogin(
                    sectionType,
                    type,
                    index = index,
                    subChallenge = selectedNetworkId
                ).observe(viewLifecycleOwner, mResponseObserver)
            }
            2 -> {
                binding.milarexActionableEditTextThird.hideEmailCode()
                viewModel.importantLogin(
                    sectionType,
                    type,
                    index = index,
                    subChallenge = selectedNetworkId
                ).observe(viewLifecycleOwner, mResponseObserver)
            }
        }
    }

    /**
     * Indices past 2 match no branch, so a fourth or later step gets no field.
     */
    private fun setupActionField(index: Int, hint: String?, isActionButtonVisible: Boolean) {
        when (index) {
            0 -> setupEditText(binding.milarexActionableEditTextFirst, hint, isActionButtonVisible)
            1 -> setupEditText(binding.milarexActionableEditTextSecond, hint, isActionButtonVisible)
            2 -> setupEditText(binding.milarexActionableEditTextThird, hint, isActionButtonVisible)
        }
    }

    /**
     * Google OTP gets a field that shows the code entry at once and has no request button. Email
     * OTP, email verify and mobile OTP get a request button. The match compares step.type with the
     * enum's toString(), so a type that equals none of the four leaves its field unconfigured.
     */
    open fun setupStepHints() {
        steps.forEachIndexed { index, step ->
            when (step.type) {
                StepType.GOOGLE_OTP.toString() -> {
                    setupActionField(index, getString(R.string.google_verification), false)
                }
                StepType.EMAIL_OTP.toString() -> {
                    setupActionField(index, getString(R.string.email_code), true)
                }
                StepType.EMAIL_VERIFY.toString() -> {
                    setupActionField(index, getString(R.string.email_code), true)
                }
                StepType.MOBILE_OTP.toString() -> {
                    setupActionField(index, getString(R.string.sms_verification), true)
                }
            }
        }
    }

    /**
     * Builds one VerifyOauthField per step from the field texts, then refreshes the codes and step
     * 0's challenge, then sends the list. Nothing is sent when steps is empty or has more than
     * three entries, when a needed field's text is null, or when there are two or three steps and
     * no action value is recorded.
     */
    fun submitFields() {
        if (steps.size > 0) {
            when (steps.size) {
                1 -> {
                    if (binding.milarexActionableEditTextFirst.text != null) {
                        if (verifyOauthFieldList.size != 1) {
                            // For a single step the challenge starts as entry 0 or null, but the
                            // refresh loop below replaces it with the last entry. For example,
                            // with ["a", "b"] it is first "a" and then "b".
                            val challenge = if (actionButtonClickedList.size < 1) null
                            else actionButtonClickedList[0]
                            verifyOauthFieldList.add(
                                VerifyOauthField(
                                    steps[0].type,
                                    challenge,
                                    binding.milarexActionableEditTextFirst.text
                                )
                            )
                        }
                    } else {
                        return
                    }
                }
                2 -> {
                    if (binding.milarexActionableEditTextFirst.text != null && binding.milarexActionableEditTextSecond.text != null) {
                        // The two-step case reads the last recorded action value and refuses the
                        // submit if none was recorded.
                        if (actionButtonClickedList.isEmpty()) return
                        if (verifyOauthFieldList.size != 2) {
                            verifyOauthFieldList.add(
                                VerifyOauthField(
                                    steps[0].type,
                                    actionButtonClickedList[actionButtonClickedList.size - 1],
                                    binding.milarexActionableEditTextFirst.text
                                )
                            )
                            // Only step 0 carries a challenge, and the second entry's challenge is
                            // null.
                            verifyOauthFieldList.add(
                                VerifyOauthField(
                                    steps[1].type,
                                    null,
                                    binding.milarexActionableEditTextSecond.text
                                )
                            )
                        }
                    } else {
                        return
                    }
                }
                3 -> {
                    if (binding.milarexActionableEditTextFirst.text != null && binding.milarexActionableEditTextSecond.text != null && binding.milarexActionableEditTextThird.text != null) {
                        // As in the two-step case, a submit with no recorded action value is
                        // refused.
                        if (actionButtonClickedList.isEmpty()) return
                        if (verifyOauthFieldList.size != 3) {
                            verifyOauthFieldList.add(
                                VerifyOauthField(
                                    steps[0].type,
                                    actionButtonClickedList[actionButtonClickedList.size - 1],
                                    binding.milarexActionableEditTextFirst.text
                                )
                            )
                            verifyOauthFieldList.add(
                                VerifyOauthField(
                                    steps[1].type,
                                    null,
                                    binding.milarexActionableEditTextSecond.text
                                )
                            )
                            // The third step's challenge is entry 1 if there is one, else null.
                            // For example, ["a"] gives step 0 "a" and step 2 null.
                            verifyOauthFieldList.add(
                                VerifyOauthField(
                                    steps[2].type,
                                    actionButtonClickedList.getOrNull(1),
                                    binding.milarexActionableEditTextThird.text
                                )
                            )
                        }
                    } else {
                        return
                    }
                }
                else -> return
            }
            if (verifyOauthFieldList.isEmpty()) return
            // Rewrites every entry from the current texts, so a resubmit sends edited codes, and
            // index 0 also takes the latest action value as its challenge. For indices 1 and 2 the
            // add branch runs only when the list is shorter than the step count.
            steps.forEachIndexed { index, step ->
                when (index) {
                    0 -> {
                        verifyOauthFieldList[index].code = binding.milarexActionableEditTextFirst.text
                        if (actionButtonClickedList.isNotEmpty()) {
                            if (actionButtonClickedList.size > 0) {
                                verifyOauthFieldList[index].challenge =
                                    actionButtonClickedList[actionButtonClickedList.size - 1]
                            }
                        }
                    }
                    1 -> {
                        if (verifyOauthFieldList.size > index) {
                            verifyOauthFieldList[index].code = binding.milarexActionableEditTextSecond.text
                        } else {
                            verifyOauthFieldList.add(
                                VerifyOauthField(
                                    step.type,
                                    null,
                                    binding.milarexActionableEditTextSecond.text
                                )
                            )
                        }
                    }
                    2 -> {
                        if (verifyOauthFieldList.size > index) {
                            verifyOauthFieldList[index].code = binding.milarexActionableEditTextThird.text
                        } else {
                            verifyOauthFieldList.add(
                                VerifyOauthField(
                                    step.type,
                                    null,
                                    binding.milarexActionableEditTextThird.text
                                )
                            )
                        }
                    }
                }
            }
            viewModel.verifyFields(verifyOauthFieldList)
            // The verification result is read from loginResult and routed to OauthStepsObserver
            // tagged LOGIN_ID.
            viewModel.loginResult.observe(viewLifecycleOwner, OauthStepsObserver(this, LOGIN_ID))
        }
    }

    /**
     * Opens a field for code entry: it enables the field, shows the code entry, focuses it and
     * raises the keyboard. With a response, btnAction is disabled and an ActionCountdown runs for
     * remainingTime times 1000 ms, so 60 gives 60000. A null response skips the countdown and
     * leaves btnAction untouched.
     */
    fun startCountdown(
        editText: MilarexActionableEditText,
        response: ImportantLoginResponse?
    ) {
        editText.enableView()
        editText.showEmailCode()
        editText.requestFocus()
        showKeyboard(editText)
        editText.listenForLayout()
        response?.let {
            val remainingTimeMills = it.remainingTime * 1000L
            editText.binding.btnAction.disableView()
            ActionCountdown(remainingTimeMills, editText).start()
        }
    }

    /**
     * Hides the progress bar with INVISIBLE, which keeps its layout space. The submit button comes
     * back only when submitEnabled is true.
     */
    fun showLoading2() {
        if (submitEnabled) binding.btnSubmit.makeVisible()
        binding.pbLoading.makeInvisible()
    }

    /**
     * Step 0 is requested with the starting challenge, if any. A later step needs an earlier action value and
     * does nothing without one. An index at or past steps.size throws.
     */
    private fun proceedToStep(index: Int) {
        if (steps.size > 0) {
            val step: Step = steps[index]
            if (index == 0) {
                requestStep(step.type, index, actionButtonClickedList.getOrNull(0))
            } else {
                // A size of at least index means entry index-1 exists. For index 2 with two
                // recorded values, entry 1 is used.
                if (actionButtonClickedList.size >= index) {
                    val networkId: String = actionButtonClickedList[index - 1]
                    requestStep(step.type, index, networkId)
                }
            }
        }
    }

    /**
     * Every requestStep call, including overrides in subclasses, observes with this one instance,
     * so all step responses arrive tagged STEP_ID.
     */
    protected val mResponseObserver = OauthStepsObserver(this, STEP_ID)

    /**
     * Assigns steps from outside onViewCreated; it does not call setupStepHints itself.
     */
    fun setSteps(steps: List<Step>) {
        this.steps = steps
    }

    /**
     * Returning false hides the toolbar with GONE in onViewCreated.
     */
    open fun shouldShowToolbar(): Boolean = true

    /**
     * Only requestStep's index-0 branch sends this value, and it is null unless a subclass
     * overrides it.
     */
    open fun getMetaData(): MilarexMetaData? = null

    /**
     * Receives the final response once every step has been verified.
     */
    open fun onLoginResponse(response: ImportantLoginResponse) {}

    /**
     * Tags passed to OauthStepsObserver so it can tell results apart: STEP_ID for step requests,
     * GET_STEPS_ID for the step fetch and LOGIN_ID for verification.
     */
    companion object {
        const val STEP_ID = 0
        const val LOGIN_ID = 2
        const val GET_STEPS_ID = 1
    }

}
