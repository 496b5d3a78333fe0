/*
 * Creates the referral.ReferralApi client, which is distinct from the data.referral type of the
 * same simple name; each injecting site must import the intended package.
 */
package com.milarex.exchange.di.modules

import referral.ReferralApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val ReferralApiProvider: (scope: Scope, parametersHolder: ParametersHolder) -> ReferralApi =
    { it, _ ->
        it.get<Retrofit.Builder>().baseUrl(
            it.get<String>(
                qualifier = StringQualifier("https://milarex.com/"),
            ),
        ).build().create(ReferralApi::class.java)
    }
