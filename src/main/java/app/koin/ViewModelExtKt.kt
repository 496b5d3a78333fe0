package app.koin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

/**
 * Returns a Lazy, so the view model is resolved from Koin on first access rather than at
 * declaration, under the given thread-safety mode.
 */
fun <T : ViewModel> ViewModelStoreOwner.viewModel(
    qualifier: Qualifier? = null,
    clazz: KClass<T>,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    parameters: ParametersDefinition? = null
): Lazy<T> = lazy(mode) {
    getViewModel(null, clazz, null)
}
