package app.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonUtf8Writer;

import java.io.IOException;

import media.ContentType;

import okhttp3.RequestBody;
import okhttp3.i_2;

import okio.Buffer;

import retrofit2.Converter;

/** Converts objects to JSON representation using Moshi. */
public final class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    /**
     * Every body is tagged as UTF-8 JSON, which matches what JsonUtf8Writer produces.
     */
    public static final ContentType JSON_MEDIA_TYPE = ContentType.parse("application/json; charset=UTF-8");

    public final JsonAdapter<T> adapter;

    public JsonRequestBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        // The writer fills an in-memory buffer, so the whole body is built in memory before the
        // request is created.
        JsonUtf8Writer writer = new JsonUtf8Writer(buffer);
        adapter.toJson(writer, value);
        return new i_2(buffer.w0(), JSON_MEDIA_TYPE);
    }
}
