/*
 * Setup contract taking a Context, with or without an int id; DEFAULT is 0.
 */
package app.messaging2

import android.content.Context

interface ContextInitializer {
    fun init(context: Context)

    fun initWithId(context: Context, id: Int)

    companion object {
        const val DEFAULT = 0
    }
}
