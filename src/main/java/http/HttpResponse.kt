package http

import text.TextBuilder

/**
 * @property statusCode this is the int value of status,
 * for instance 200 values is for successful responses, etc.
 */
class HttpResponse(
    val version: CharSequence,
    val statusCode: Int,
    val statusText: CharSequence,
    headers: HttpHeaders,
    builder: TextBuilder,
) : HttpMessage(headers, builder)
