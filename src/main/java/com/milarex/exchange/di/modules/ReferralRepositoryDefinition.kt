/*
 * Builds a ReferralRepository for Koin, resolving its two constructor arguments from the container
 * by type.
 */
package com.milarex.exchange.di.modules

import org.koin.core.definition.Definition
import referral.ReferralRepository

val ReferralRepositoryDefinition: Definition<ReferralRepository> = {
    ReferralRepository(
        get(), get()
    )
}
