/*
 * Creates a ReferralViewModel whose one constructor dependency is looked up in the given Scope by
 * type. parametersHolder plays no part.
 */
package com.milarex.exchange.di.modules

import ho.p_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qs.a_2
import referral.ReferralViewModel

object ViewModelDefinition79 : Lambda<ReferralViewModel>(2), p_2<Scope, a_2, ReferralViewModel>  {
    override fun invoke(
        single: Scope,
        parametersHolder: a_2
    ): ReferralViewModel=ReferralViewModel(
        single.get(null,null))
}
