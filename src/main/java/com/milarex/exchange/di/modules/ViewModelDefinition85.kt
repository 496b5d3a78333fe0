/*
 * Hands Koin a fresh OnboardingViewModel on each invocation. It needs no dependencies, so the
 * Scope and parameters holder stay untouched.
 */
package com.milarex.exchange.di.modules

import ho.p_2
import kotlin.jvm.internal.Lambda
import app.onboarding.OnboardingViewModel
import org.koin.core.scope.Scope
import qs.a_2

object ViewModelDefinition85 : Lambda<OnboardingViewModel>(2), p_2<Scope, a_2, OnboardingViewModel>  {
    override fun invoke(
        single: Scope,
        parametersHolder: a_2
    ): OnboardingViewModel=OnboardingViewModel()
}
