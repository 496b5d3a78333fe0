/*
 * Constructs a DownloadGAViewModel with no arguments each time it is invoked. Both invoke inputs,
 * Scope and parametersHolder, go unused.
 */
package com.milarex.exchange.di.modules

import downloadga.DownloadGAViewModel
import ho.p_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qs.a_2

object ViewModelDefinition82 : Lambda<DownloadGAViewModel>(2), p_2<Scope, a_2, DownloadGAViewModel>  {
    override fun invoke(
        single: Scope,
        parametersHolder: a_2
    ): DownloadGAViewModel=DownloadGAViewModel()
}
