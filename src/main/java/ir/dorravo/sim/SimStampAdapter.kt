package ir.dorravo.sim

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import serialization.writeMap
import stamp.StampAdapter

internal abstract class SimStampAdapter : StampAdapter() {
    private val lazyParams = lazy {
        buildSimInfo()
    }

    protected abstract fun buildSimInfo(): Map<String, Any?>

    override fun toJson(moshi: Moshi, writer: JsonWriter) = writeMap(moshi, writer, lazyParams.value)
}
