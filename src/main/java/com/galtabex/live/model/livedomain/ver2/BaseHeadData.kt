package com.galtabex.live.model.livedomain.ver2

/**
 * The head of a version 2 live message: the protocol its body belongs to.
 */
open class BaseHeadData(private val protocolId: Int) {
    fun getProtocolId(): Int = protocolId
}
