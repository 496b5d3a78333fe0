/*
 * Supplies an EditReferralViewModel to Koin, fetching its single dependency from the Scope by
 * type. The parameters holder is never read.
 */
package com.milarex.exchange.di.modules

import ho.p_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qs.a_2
import referral3.EditReferralViewModel

object ViewModelDefinition80 : Lambda<EditReferralViewModel>(2), p_2<Scope, a_2, EditReferralViewModel>  {
    override fun invoke(
        single: Scope,
        parametersHolder: a_2
    ): EditReferralViewModel=EditReferralViewModel(
        single.get(null,null))
}
