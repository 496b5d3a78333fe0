/*
 * Holds one AppLockBase in a mutable property so it can be replaced.
 */
package app.lock

import com.milarex.exchange.app.lock.AppLockBase

internal class AppLockHolder(appLock: AppLockBase) {
    var appLock = appLock
}
