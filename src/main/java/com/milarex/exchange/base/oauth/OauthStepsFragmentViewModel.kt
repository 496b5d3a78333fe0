/*
 * View model that drives OAuth login steps through UserRepository. importantLogin runs one step
 * via loginWithSection and tags a success with the caller's step index, exposed as LiveData tied
 * to viewModelScope. verifyFields walks a list of VerifyOauthField from the start, skipping
 * completed items and calling loginWithToken for token-based step types, passing any returned
 * challenge on to the next item. Its outcomes go to the single shared loginResult event, which
 * verifyFrom also returns, so observers should watch loginResult rather than rely on the return
 * value.
 */
package com.milarex.exchange.base.oauth

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.model.LoginType
import com.milarex.exchange.data.model.MilarexMetaData
import com.milarex.exchange.data.model.SectionType
import com.milarex.exchange.data.model.StepType
import com.milarex.exchange.data.model.VerifyOauthField
import app.common.ScopedViewModel
import app.common.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.auth.UserRepository
import resource.Resource

open class OauthStepsFragmentViewModel(
        val userRepository: UserRepository
) : ScopedViewModel() {

    val loginResult = SingleLiveEvent<Resource<ImportantLoginResponse?>>()

    fun getOauthSteps(sectionType: SectionType, loginType: LoginType) =
        userRepository.fetchLoginFlow(sectionType, loginType.toString())

    fun importantLogin(
        sectionType: SectionType,
            step: String,
            challenge: Pair<String, String>? = null,
            index: Int,
            subChallenge: String? = null,
            googleRecaptchaMeta: MilarexMetaData? = null
    ): LiveData<Resource<Pair<Int, ImportantLoginResponse?>>> = userRepository.loginWithSection(
        sectionType,
        0,
        step,
        challenge,
        subChallenge,
        googleRecaptchaMeta
    ).map {
        when (it) {
            is Resource.Success -> {
                // The index lets the caller tell which step this success belongs to, since several
                // calls can share one observer.
                Resource.Success(Pair(index, it.data))
            }
            is Resource.Error -> Resource.Error(it.message, it.code)
            is Resource.Loading -> Resource.Loading
        }
    }.asLiveData(viewModelScope.coroutineContext)

    fun verifyFields(items: ArrayList<VerifyOauthField>) {
        viewModelScope.launch {
            // An empty list starts nothing, so loginResult gets no new value.
            if (items.isNotEmpty()) {
                verifyFrom(items, 0)
            }
        }
    }

    suspend fun verifyFrom(items: ArrayList<VerifyOauthField>, index: Int): SingleLiveEvent<Resource<ImportantLoginResponse?>> {
            // Callers keep index in range; the recursion below only steps forward while items.size
            // > index + 1.
            val item = items[index]
            // When the last item is already completed, the chain ends here without posting
            // anything to loginResult.
            if (item.isCompleted) {
                if (items.size > index + 1) {
                    verifyFrom(items, index + 1)
                }
            } else {
                val resultFlow = flow {
                    // Types are matched as strings against StepType names; any other type emits
                    // nothing, so resultFlow completes and loginResult is left unchanged.
                    when (val stepType = item.type) {
                        StepType.EMAIL_VERIFY.toString(),
                        StepType.GOOGLE_OTP.toString(),
                        StepType.EMAIL_OTP.toString(),
                        StepType.MOBILE_OTP.toString() -> userRepository.loginWithToken(
                            token = item.challenge!!,
                            signature = item.code!!,
                            loginType = stepType
                        ).flowOn(Dispatchers.Default)
                            .collect {
                                when (it) {
                                    is Resource.Loading -> emit(Resource.Loading)
                                    is Resource.Error -> emit(Resource.Error(it.message, it.code))
                                    is Resource.Success -> {
                                        emit(Resource.Success(it.data))
                                    }
                                }
                            }

                        else -> {}
                    }
                }

                // flowOn moves only the repository flow to Dispatchers.Default; this collection
                // stays in viewModelScope, so loginResult.value is set on its main dispatcher.
                resultFlow.collect {
                    when (it) {
                        is Resource.Loading -> {
                            loginResult.value = Resource.Loading
                        }
                        is Resource.Error -> {
                            loginResult.value = Resource.Error(it.message, it.code)
                        }
                        is Resource.Success -> {
                            // Marking the item lets a later verifyFields call skip it and resume
                            // at the first unfinished item.
                            item.isCompleted = true
                            // A returned challenge is handed to the next step
                            val newChallenge = it.data?.challenge
                            // With three items, a success on item 0 returning challenge "c" sets
                            // items[1].challenge to "c" and verifies item 1; an empty challenge,
                            // or success on the last item, posts the success and stops, leaving
                            // later items unverified.
                            if (!newChallenge.isNullOrEmpty() && items.size > index + 1) {
                                items[index + 1].challenge = newChallenge
                                verifyFrom(items, index + 1)
                            } else {
                                loginResult.value = Resource.Success(it.data)
                            }
                        }

                    }
                }

            }
            return loginResult
        }

}
