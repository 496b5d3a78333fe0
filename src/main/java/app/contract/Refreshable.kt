/*
 * Contract for a Reporter that can also be asked to refresh itself.
 */
package app.contract

import app.common.Reporter

interface Refreshable : Reporter {
    fun refresh()
}
