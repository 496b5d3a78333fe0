/*
 * Contract for anything that exposes a Koin scope for lookups.
 */
package di

import org.koin.core.scope.Scope

interface ScopeProvider {
  val scope: Scope
}
