package com.galtabex.live.model.livedomain.ver2.protocol

/**
 * A packet that hands out its raw body bytes (BasePb's rawBody).
 */
interface BodyBytesProvider {
    fun getBodyBytes(): ByteArray
}
