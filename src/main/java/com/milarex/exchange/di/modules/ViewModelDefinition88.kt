/*
 * Declared as a two-argument Lambda, this object builds an OauthStepsFragmentViewModel, resolving
 * its one dependency from the Scope by type with null qualifier and parameters.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.base.oauth.OauthStepsFragmentViewModel
import ho.p_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qs.a_2

object ViewModelDefinition88 : Lambda<OauthStepsFragmentViewModel>(2), p_2<Scope, a_2, OauthStepsFragmentViewModel>  {
    override fun invoke(
        single: Scope,
        parametersHolder: a_2
    ): OauthStepsFragmentViewModel=OauthStepsFragmentViewModel(
        single.get(null,null))
}
