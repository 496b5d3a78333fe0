/*
 * Keeps a request together with the CompletableDeferred that receives its response and a coroutine
 * context, so whoever handles the task can complete the waiting side.
 */
package net.jalvovia.cio

import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred

internal data class RequestTask(
    val request: HttpRequestData,
    val response: CompletableDeferred<HttpResponseData>,
    val context: CoroutineContext
)
