/*
 * Writes an HTTP request line and header lines into one buffer and ends each line with CRLF.
 */
package http

import bytes.BufferFactory
import bytes.writeChars
import web.HttpMethod

class RequestWriter {

    val buffer = BufferFactory.create()

    /**
     * Writes "METHOD URI VERSION" and then CRLF, for example "GET /a HTTP/1.1\r\n".
     */
    fun writeRequestLine(method: HttpMethod, requestUri: CharSequence, httpVersion: CharSequence) {
        buffer.writeChars(method.value)
        buffer.writeByte(32) // space
        buffer.writeChars(requestUri)
        buffer.writeByte(32) // space
        buffer.writeChars(httpVersion)
        buffer.writeByte(13) // CR
        buffer.writeByte(10) // LF
    }

    /**
     * Writes "name: value" and then CRLF, which gives one header line.
     */
    fun writeHeader(name: CharSequence?, value: CharSequence) {
        buffer.append(name).append(": ").append(value)
        buffer.writeByte(13) // CR
        buffer.writeByte(10) // LF
    }

}
