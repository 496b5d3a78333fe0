/*
 * Adds a viewModel extension to any ViewModelStoreOwner that returns a Lazy, which resolves a
 * ViewModel of the given class through Koin's global root scope and this owner's ViewModelStore.
 */
package app.koin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

@OptIn(KoinInternalApi::class)
fun <T : ViewModel> ViewModelStoreOwner.viewModel(
    qualifier: Qualifier? = null,
    clazz: KClass<T>,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    parameters: ParametersDefinition? = null
): Lazy<T> = lazy(mode) {
    // This runs only on the first read of the Lazy, so Koin must be started by then for
    // GlobalContext.get() to succeed; no key and empty CreationExtras are passed.
    resolveViewModel(clazz, viewModelStore, null, CreationExtras.Empty, qualifier, GlobalContext.get().scopeRegistry.rootScope, parameters)
}
