/*
 * Outgoing content with no body that reports a length of zero bytes.
 */
package app.constants

import io.ktor.http.content.OutgoingContent

object EmptyContent : OutgoingContent.NoContent() {

    override val contentLength: Long
        get() = 0L

    override fun toString(): String = "EmptyContent"

}
