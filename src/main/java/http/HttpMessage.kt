/*
 * Base for HTTP messages that own headers and a text builder, releasing both on close.
 */
package http

import text.TextBuilder
import java.io.Closeable

abstract class HttpMessage(
    val headers: HttpHeaders,
    val builder: TextBuilder,
) : Closeable {

    override fun close() {
        builder.release()
        headers.release()
    }

}
