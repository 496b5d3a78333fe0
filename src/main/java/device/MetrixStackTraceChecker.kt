package device

import ir.dorravo.a_2

internal object MetrixStackTraceChecker {

    /**
     * Returns true if this throwable or any of its causes has a frame whose class name contains
     * "ir.dorravo".
     */
    fun containsMetrixFrame(e: Throwable): Boolean {
        val hasMetrixFrame = e.stackTrace.any { traceElement ->
            traceElement.className.contains("ir.dorravo")
        }
        return if (hasMetrixFrame) {
            true
        } else {
            // Also matches frames from the package that contains a_2.
            a_2::class.java.canonicalName?.substringBeforeLast('.')?.let { metrixPackage ->
                e.stackTrace.any { traceElement -> traceElement.className.contains(metrixPackage) }
            } ?: false
        } || e.cause?.let { containsMetrixFrame(it) } ?: false
    }
}
