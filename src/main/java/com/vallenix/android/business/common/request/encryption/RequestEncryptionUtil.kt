/*
 * Signs outgoing OkHttp requests that opt in with a "ZJSignFlag" header whose first value is
 * exactly "true". The JSON body is flattened into a key-sorted map of strings, and a timestamp and
 * the session user id are added. The values are joined in key order and passed to SignUtils.sign.
 * The result goes out as "timestamp" and "zjSign" headers on a rebuilt request.
 */
package com.vallenix.android.business.common.request.encryption

import okhttp3.Request
import okio.buffer
import okio.sink
import unnamed.CollectionUtils2
import unnamed.JsonUtil2
import unnamed.SignUtils
import unnamed.UserSession
import java.io.ByteArrayOutputStream
import java.util.TreeMap

class RequestEncryptionUtil {
    companion object {
        @JvmStatic
        fun encryptRequest(request: Request): Request {
            return try {
                val signFlagList = request.headers("ZJSignFlag")
                if (CollectionUtils2.isEmpty(signFlagList) || "true" != signFlagList[0]) {
                    request
                } else {
                    // Keys are ordered by String.compareTo, so the signing string does not depend
                    // on body field order. For example, a body of {"b":"2","a":"1"} with timestamp
                    // T and user id U gives the keys a, b, timestamp, userid and the string
                    // "12TU".
                    val resultMap = TreeMap<String, String> { o1, o2 -> o1.compareTo(o2) }
                    val body = request.body
                    if (body != null) {
                        val outputStream = ByteArrayOutputStream()
                        val bufferedSink = outputStream.sink().buffer()
                        body.writeTo(bufferedSink)
                        bufferedSink.flush()
                        val json = outputStream.toString()
                        val paramsMap =
                            JsonUtil2.fromJsonGeneric(
                                json,
                                HashMap::class.java,
                                String::class.java,
                                String::class.java
                            ) as HashMap<String, String>?
                        paramsMap?.let { sourceParams ->
                            for ((k, v) in sourceParams.entries) {
                                resultMap[k] = v
                            }
                        }
                    }

                    val timestamp = System.currentTimeMillis().toString()
                    // These two entries are written after the body entries, so they override any
                    // body fields with the same names.
                    resultMap["timestamp"] = timestamp
                    resultMap["userid"] = "${UserSession.getInstance().userId}"

                    val stb = StringBuilder()
                    for ((_, key) in resultMap.entries) {
                        stb.append(key)
                    }

                    val signStr = SignUtils.sign(stb.toString())
                    request.newBuilder()
                        .addHeader("timestamp", timestamp)
                        .addHeader("zjSign", signStr)
                        .build()
                }
            } catch (e: Exception) {
                request
            }

        }
    }
}
