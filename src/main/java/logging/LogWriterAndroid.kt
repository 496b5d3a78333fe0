/*
 * Writes log entries to the Android system log, filtered by a minimum level and limited to
 * WTF-level entries.
 */
package logging

import android.util.Log
import ir.dorravo.utils.log.LogLevel

class AndroidLogWriter(
    logTag: String,
    minLevel: LogLevel?,
    includeDetails: Boolean,
    includeTags: Boolean
) : LogWriter {

    private val tag = logTag

    private val includeDetails = includeDetails

    private val includeTags = includeTags

    val minLevel = minLevel


    override fun write(logEntry: Logger2.LogEntry) {
        val levelTest = minLevel

        // A null minLevel turns the writer off; otherwise the effective level is levelOverride
        // when set, else level.
        if (levelTest != null && levelTest <= logEntry.levelOverride ?: logEntry.level) {

            // With tags included, tag "Net" and tags {a, b} give "Net a , b".
            var tagName = if (!includeTags) tag else "$tag ${logEntry.tags.joinToString(" , ")}"

            // Cut to 23 characters, the length limit on older Android log tags.
            if (tagName.length > 23) {
                tagName = tagName.substring(0, 23)
            }

            var message = logEntry.message

            val error = logEntry.error

            if (includeDetails) message += "  ${logEntry.logData}"

            // Only WTF entries reach the Android log
            if (error == null) when (logEntry.levelOverride ?: logEntry.level) {
                LogLevel.WTF -> Log.wtf(tagName, message ?: "")
                else -> {}
            } else when (logEntry.levelOverride ?: logEntry.level) {

                LogLevel.WTF -> if (message == null) Log.wtf(tagName, error) else Log.wtf(tagName, message, error)
                else -> {}
            }
        }
    }
}
