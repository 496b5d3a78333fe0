package app.di

import org.koin.core.scope.Scope

/**
 * Callback that receives a Koin [Scope].
 */
interface ScopeInitializer {
    /**
     * @param scope The [Scope] passed to this initializer.
     */
    fun register(scope: Scope)
}
