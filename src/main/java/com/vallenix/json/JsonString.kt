/*
 * Runtime-retained Moshi qualifier marking strings that hold raw JSON text.
 */
package com.vallenix.json

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonString
