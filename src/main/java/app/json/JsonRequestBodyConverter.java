/*
 * Serializes a value to JSON with a Moshi adapter and wraps the bytes as an OkHttp request body
 * labelled application/json in UTF-8.
 */
package app.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import okhttp3.MediaType;

import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

/** Converts objects to JSON representation using Moshi. */
public final class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    public final JsonAdapter<T> adapter;

    public JsonRequestBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // The whole document is written into an in-memory buffer first, so the body is complete
        // and its length known before it is sent.
        Buffer buffer = new Buffer();
        JsonWriter writer = JsonWriter.of(buffer);
        adapter.toJson(writer, value);
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
    }
}
