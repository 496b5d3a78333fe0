/*
 * Assembles the shared OkHttpClient with a header interceptor, logging, Stetho inspection,
 * one-minute read and write timeouts and a disk cache.
 */
package com.milarex.exchange.di.modules

import android.os.Environment
import com.facebook.stetho.okhttp3.StethoInterceptor
import app.network.HeaderInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.definition.Definition
import org.koin.core.qualifier.StringQualifier
import java.util.concurrent.TimeUnit

val OkHttpClientDefinition: Definition<OkHttpClient> = {
    val builder = OkHttpClient.Builder()
    builder.addInterceptor(
        get<HeaderInterceptor>(
            StringQualifier("caveInterceptor")
        )
    )
    builder.addInterceptor(
        get<HttpLoggingInterceptor>(
            StringQualifier("loggingInterceptor")
        )
    )
    builder.addNetworkInterceptor(StethoInterceptor())
    builder.readTimeout(1, TimeUnit.MINUTES)
    builder.writeTimeout(1, TimeUnit.MINUTES)
    val cacheDir = Environment.getDownloadCacheDirectory()
    builder.cache(Cache(cacheDir, 10L * 1024 * 1024))
    builder.build()
}
