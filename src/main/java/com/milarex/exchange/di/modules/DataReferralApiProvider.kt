/*
 * Creates the data.referral ReferralApi client; it is a different type from referral.ReferralApi,
 * so both singletons can be registered in the same module without a qualifier.
 */
package com.milarex.exchange.di.modules

import data.referral.ReferralApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val DataReferralApiProvider: (scope: Scope, parametersHolder: ParametersHolder) -> ReferralApi = {
    it, _ ->
    it.get<Retrofit.Builder>().baseUrl(
        it.get<String>(
            qualifier = StringQualifier("https://milarex.com/"),
        ),
    ).build().create(ReferralApi::class.java)
}
