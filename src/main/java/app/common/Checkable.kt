/*
 * A Reporter that counts as enabled unless an implementation overrides isEnabled.
 */
package app.common

interface Checkable : Reporter {

    fun isEnabled(): Boolean {
        return true
    }

}
