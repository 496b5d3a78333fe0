/*
 * Declares a Moshi JSON qualifier annotation for routing annotated values to a matching adapter.
 */
package device

import com.squareup.moshi.JsonQualifier

@JsonQualifier
annotation class JsonTag
