/*
 * Sends Glide's URL image downloads through an OkHttp client that uses 10-second connect, read and
 * write timeouts and resolves hosts with DefaultDns.instance. Glide calls registerComponents while
 * it builds its registry, so the loader takes effect for every image URL it loads.
 */
package com.vallenix.android.yingyu.found.image

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import okhttp3.OkHttpClient
import unnamed.DefaultDns
import com.bumptech.glide.module.AppGlideModule as GlideAppModule
import com.bumptech.glide.load.model.GlideUrl as ImageUrlModel
import java.io.InputStream
import java.util.concurrent.TimeUnit

/**
 * Glide module that passes ImageUrlModel, InputStream and an OkHttp-backed loader factory to
 * registry.replace after the base module's setup.
 */
class CetAppGlideModule : GlideAppModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // The base registrations run first, so the replace below overrides the GlideUrl to
        // InputStream loader that is already registered instead of being overridden itself.
        super.registerComponents(context, glide, registry)

        // replace drops every loader registered for this model and data pair and keeps only this
        // factory.
        registry.replace(
            ImageUrlModel::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(
                OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .dns(DefaultDns.instance)
                    .build()
            )
        )
    }
}
