/*
 * Builds Retrofit converters that turn request and response bodies into and out of JSON through
 * one shared Moshi instance. For each call, Retrofit asks this factory for a converter. The
 * factory picks out the Moshi qualifier annotations and asks Moshi for an adapter for the declared
 * type. It then wraps that adapter according to the three flags fixed at construction and hands it
 * to the request or response converter.
 */
package app.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A converter factory which uses Moshi to convert request and response bodies to and from JSON.
 * <p>
 * Because Moshi is so flexible in the types it supports, this converter assumes that it can handle
 * all types.
 */
public final class JsonConverterFactory extends Converter.Factory {

    /**
     * Create an instance using the supplied {@link Moshi} for conversion.
     */
    public static JsonConverterFactory create(Moshi moshi) {
        Objects.requireNonNull(moshi, "moshi == null");
        // All three adapter options start off, so adapters are used exactly as Moshi returns them.
        return new JsonConverterFactory(moshi, false, false, false);
    }

    public static Set<? extends Annotation> qualifierAnnotations(Annotation[] annotations) {
        Set<Annotation> result = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (result == null) result = new LinkedHashSet<>();
                result.add(annotation);
            }
        }
        return result != null
                ? Collections.unmodifiableSet(result)
                : Collections.<Annotation>emptySet();
    }

    public final Moshi moshi;
    public final boolean lenient;
    public final boolean failOnUnknown;
    public final boolean serializeNulls;

    /**
     * Unlike create, this accepts moshi without a null check, so a null moshi only shows up as a
     * NullPointerException when a converter is first requested.
     */
    public JsonConverterFactory(
            Moshi moshi, boolean lenient, boolean failOnUnknown, boolean serializeNulls) {
        this.moshi = moshi;
        this.lenient = lenient;
        this.failOnUnknown = failOnUnknown;
        this.serializeNulls = serializeNulls;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit) {
        // Qualifiers come from the parameter annotations only; methodAnnotations is not consulted
        // here.
        Set<? extends Annotation> annotations = qualifierAnnotations(parameterAnnotations);
        JsonAdapter<Object> adapter = moshi.adapter(type, annotations, null);

        // Each enabled flag wraps the previous adapter in a new one, so enabling both lenient and
        // serializeNulls gives an adapter with both behaviours.
        if (lenient) {
            adapter = adapter.lenient();
        }
        if (failOnUnknown) {
            adapter = adapter.failOnUnknown();
        }
        if (serializeNulls) {
            adapter = adapter.serializeNulls();
        }

        return new JsonRequestBodyConverter<>(adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        // Same adapter setup as for requests, so both directions share the flag settings chosen at
        // construction.
        Set<? extends Annotation> annotation = qualifierAnnotations(annotations);
        JsonAdapter<Object> adapter = moshi.adapter(type, annotation, null);

        if (lenient) {
            adapter = adapter.lenient();
        }
        if (failOnUnknown) {
            adapter = adapter.failOnUnknown();
        }
        if (serializeNulls) {
            adapter = adapter.serializeNulls();
        }

        return new JsonResponseBodyConverter<>(adapter);
    }
}
