/*
 * Builds log entries, filters them against a per-logger minimum level, and passes them to
 * registered writers and then to an optional parent. Callers use the one-shot logX helpers, or
 * build an entry with newWarnLog or newErrorLog plus the chained withX setters and then call log.
 * log sends entries that carry an aggregation key to the scheduler inside a DispatchTask and the
 * rest straight to dispatch.
 */
package logging

import io.reactivex.rxjava3.subjects.PublishSubject
import ir.dorravo.internal.log.DispatchTask
import ir.dorravo.utils.log.LogLevel
import ir.dorravo.utils.log.LogLevel.*
import java.util.Calendar
import java.util.Date
import mm.n_2
import device.TimeInterval

public open class Logger2(
    public val parent: Logger2? = null,
    public var levelFilter: LogLevel = INFO,
) {
    private val subjects = mutableMapOf<String, PublishSubject<Boolean>>()

    private val tagLogs = mutableMapOf<String, MutableList<LogEntry>>()

    private var scheduler: n_2 = cn.a_2.b

    /**
     * Each entry that passes the filter in dispatch is handed to every writer here, in list order.
     */
    public val writers: MutableList<LogWriter> = mutableListOf()


    /**
     * Entry bound to this logger instance; the internal constructor means outside code gets one
     * through the factory methods, and each withX setter returns the same entry for chaining.
     */
    public open inner class LogEntry internal constructor(
        public var message: String? = "",
        public val tags: MutableSet<String> = mutableSetOf(),
        public val level: LogLevel,
        public var error: Throwable? = null,
        public var levelOverride: LogLevel? = null,
        public var logData: Map<String, Any?> = mapOf(),
    ) {
        // Aggregation key; a non-null value makes log send the entry to the scheduler instead of
        // dispatching it.
        internal var tag: String? = null
        internal var timestamp: Long? = null
        internal var aggregator: ((AggregateLogEntry) -> Unit)? = null
        // Captured once when the entry is built, not when it is written.
        internal val epoch: Date = Calendar.getInstance().time

        public open fun withAggregation(
            key: String,
            time: TimeInterval,
            aggregator: (AggregateLogEntry) -> Unit,
        ) = apply {
            this.tag = key
            this.timestamp = time.getEpochMillis()
            this.aggregator = aggregator
        }

        public open fun withMessage(value: String): LogEntry = apply {
            message = value
        }

        // Tags form a set, so a tag added twice is kept once.
        public fun withTags(vararg values: String): LogEntry = apply { tags.addAll(values) }

        public fun withError(error: Throwable?): LogEntry = apply { this.error = error }

        // Copies a read-only map into a mutable one before inserting, so the default mapOf() is
        // replaced rather than written to; a repeated key overwrites the earlier value.
        public open fun withData(key: String, value: Any?): LogEntry = apply {

            if (logData !is MutableMap) logData = logData.toMutableMap()

            (logData as MutableMap<String, Any?>)[key] = value
        }
    }

    /**
     * logData is not passed to the superclass, so an aggregate starts with an empty map.
     */
    public inner class AggregateLogEntry(
        public val logs: List<LogEntry>,
        message: String?,
        tags: MutableSet<String>,
        level: LogLevel,
        error: Throwable?,
        levelOverride: LogLevel?,
    ) : LogEntry(message, tags, level, error, levelOverride) {

        /**
         * Leaves the key unset, so log never routes an aggregate back to the scheduler and sends
         * it to dispatch if it passes the filter.
         */
        override fun withAggregation(
            key: String,
            time: TimeInterval,
            aggregator: (AggregateLogEntry) -> Unit,
        ): LogEntry {
            return this
        }
    }


    public fun logInfo(tag: String, message: String, vararg data: Pair<String, Any?>): Unit =
        log(
            LogEntry(message = message,
                     level = INFO,
                     logData = data.toMap(),
                     tags = mutableSetOf(tag))
        )


    public fun logWarnWithData(tag: String, message: String, vararg data: Pair<String, Any?>): Unit =
        log(
            LogEntry(message = message,
                     level = WARN,
                     logData = data.toMap(),
                     tags = mutableSetOf(tag))
        )


    public fun logWarn(tag: String, message: String, cause: Throwable, vararg data: Pair<String, Any?>): Unit =
        log(
            LogEntry(message = message,
                     level = WARN,
                     logData = data.toMap(),
                     tags = mutableSetOf(tag),
                     error = cause)
        )

    public fun newWarnLog(): LogEntry = LogEntry(level = WARN)


    public fun newErrorLog(): LogEntry = LogEntry(level = ERROR)


    public fun logError(tag: String, message: String, cause: Throwable?, vararg data: Pair<String, Any?>): Unit =
        log(
            LogEntry(message = message,
                     level = ERROR,
                     logData = data.toMap(),
                     tags = mutableSetOf(tag),
                     error = cause)
        )


    public fun logDebug(tag: String, message: String, vararg data: Pair<String, Any?>): Unit =
        log(
            LogEntry(message = message,
                     level = DEBUG,
                     logData = data.toMap(),
                     tags = mutableSetOf(tag))
        )


    public fun logTrace(tag: String, message: String, vararg data: Pair<String, Any?>): Unit =
        log(
            LogEntry(message = message,
                     level = TRACE,
                     logData = data.toMap(),
                     tags = mutableSetOf(tag))
        )


    public fun logErrorWithData(tag: String, message: String, vararg data: Pair<String, Any?>): Unit =
        log(
            LogEntry(message = message,
                     level = ERROR,
                     logData = data.toMap(),
                     tags = mutableSetOf(tag))
        )


    /**
     * No message is passed, so the entry keeps the default empty string rather than null.
     */
    public fun logErrorWithCause(tag: String, error: Throwable?, vararg data: Pair<String, Any?>): Unit =
        log(
            LogEntry(level = ERROR,
                     logData = data.toMap(),
                     tags = mutableSetOf(tag),
                     error = error)
        )


    public fun logWtf(tag: String, error: Throwable?, vararg data: Pair<String, Any?>): Unit =
        log(
            LogEntry(level = WTF,
                     logData = data.toMap(),
                     tags = mutableSetOf(tag),
                     error = error)
        )

    /**
     * Filters on level only, so a levelOverride cannot bring an entry below levelFilter back in.
     */
    @Synchronized
    public fun log(entry: LogEntry) {
        if (entry.level < levelFilter) return

        // Entries with an aggregation key are handed to the scheduler
        if (entry.tag != null) {
            scheduler.b(DispatchTask(this, entry))
        } else {
            dispatch(entry)
        }
    }

    public fun dispatch(entry: LogEntry) {
        // Checked again so that a scheduled entry is dropped if levelFilter was raised meanwhile,
        // and so that direct callers are filtered too.
        if (entry.level < levelFilter) return

        writers.forEach { writer ->

            writer.write(entry)
        }

        // The parent applies its own filter, and an entry that still has an aggregation key is
        // scheduled again there.
        parent?.log(entry)
    }
}
