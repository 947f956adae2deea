package com.galtabex.live.model.livedomain.ver2.msg

/**
 * A message from the live room: its head (a BasePb for version 1, a BaseHeadData for version 2)
 * and its decoded data.
 */
open class DownMsg<H, D>(private val head: H, private val data: D) {
    fun getHead(): H = head

    fun getData(): D = data
}
