/*
 * Merges the user and login flow Resources into one Resource holding a pair: whether the status is
 * valid, and the first unmet value. Validity is checked by testing the status bits against each
 * validator's params in order.
 */
package com.milarex.exchange.ui.withdrawal

import com.milarex.exchange.data.model.LoginFlow
import com.milarex.exchange.data.model.User
import resource.Resource
import app.withdrawal.WithdrawalViewModel

/**
 * Returns null, not a Resource, when both inputs succeeded but the user has no status.
 */
internal suspend fun WithdrawalViewModel.checkUserLevel(
    userLiveData: Resource<User?>,
    loginFlowData: Resource<LoginFlow?>
): Resource<Pair<Boolean, Int?>>? {
    // Both must be Success before validating. Otherwise Loading on either side wins, then the
    // user's error is reported ahead of the login flow's error.
    return if (userLiveData is Resource.Success && loginFlowData is Resource.Success) {
        val user = userLiveData.data
        val loginFlow = loginFlowData.data
        // This is also null when the login flow itself is null.
        val validators = loginFlow?.requestValidators
        // A missing user or missing validators counts as not valid, with no missing value.
        if (user == null || validators == null)
            Resource.Success(Pair(false, null))
        else {
            val status = user.status
            if (status == null) null
            else {
                // A value is met when all of its bits are set in the user's status
                var isValid = true
                var missingValidatorValue: Int? = null
                // The loop stops at the first unmet param in list order, so only that one is
                // reported.
                outer@ for (validator in validators) {
                    for (param in validator.params) {
                        // Example: status 0b0110 meets param 0b0010 but not 0b1000, which becomes
                        // missingValidatorValue.
                        if ((status and param) == param) {
                            // Since isValid starts true, an empty validator list or empty params
                            // gives (true, null).
                            isValid = true
                        } else {
                            missingValidatorValue = param
                            isValid = false
                            break@outer
                        }
                    }
                }
                Resource.Success(Pair(isValid, missingValidatorValue))
            }
        }
    } else if (userLiveData is Resource.Loading || loginFlowData is Resource.Loading) {
        // Loading on either side is reported before any error.
        Resource.Loading
    } else if (userLiveData is Resource.Error) {
        Resource.Error(userLiveData.exception, userLiveData.message)
    } else if (loginFlowData is Resource.Error) {
        Resource.Error(loginFlowData.exception, loginFlowData.message)
    } else {
        // Reached only when neither side is Loading or Error and the two are not both Success.
        Resource.Loading
    }
}
