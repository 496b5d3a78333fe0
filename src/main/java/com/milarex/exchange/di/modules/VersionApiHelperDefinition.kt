/*
 * Builds VersionApiHelper for Koin, with both constructor arguments resolved from the container by
 * type.
 */
package com.milarex.exchange.di.modules

import org.koin.core.definition.Definition
import version.VersionApiHelper

val VersionApiHelperDefinition: Definition<VersionApiHelper> = {
    VersionApiHelper(
        get(), get()
    )
}
