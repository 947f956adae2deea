/*
 * Wraps a down message and sorts it by the runtime type of its head: a BasePb head means version
 * 1, and any other head is treated as version 2 with a BaseHeadData head. The payload, protocol
 * id, version and both head getters all repeat this same check, so they agree on which kind a
 * message is.
 */
package com.galtabex.live.model.bean

import com.galtabex.live.model.livedomain.ver2.BaseHeadData
import com.galtabex.live.model.livedomain.ver2.msg.DownMsg

class LiveAction<DATA>(val downMsg: DownMsg<*, *>) {
    companion object{
       private const val TAG = "LiveAction"
    }

    // Version 1 messages carry their payload in data, version 2 messages are the payload themselves
    val PB: DATA? =  if (downMsg.getHead() is BasePb<*>) { downMsg.getData() as DATA } else downMsg as DATA
    fun getBaseHead(): BaseHeadData?{
        if (downMsg.getHead() is BaseHeadData) {
            return downMsg.getHead() as BaseHeadData
        }
        return  null
    }
    fun getBasePb():BasePb<*>? {
        if (downMsg.getHead() is BasePb<*>) {
            return downMsg.getHead() as BasePb<*>
        }
        return null
    }
    fun getProtocolId(): Int{
       // Assumes the head is one of those two kinds; any other head makes the cast throw.
       return if (downMsg.getHead() is BasePb<*>) (downMsg.getHead() as BasePb<*>).protocolId else (downMsg.getHead() as BaseHeadData).getProtocolId()
    }

    fun getVer():DownMsgType {
        return  if (downMsg.getHead() is BasePb<*>) {
            DownMsgType.VER1
        }else  DownMsgType.VER2
    }
    override fun toString(): String {
        // Version 2 messages print timeline 0, and protocol ids 30010 and 30030 print fixed text
        // instead of the payload.
        return "LiveAction{" +
                "timeline=${if (downMsg.getHead() is BasePb<*>) (downMsg.getHead() as BasePb<*>).timeLine else 0L}\n"+
                "basePb=$downMsg" +
                ",protocolId:${getProtocolId()}"+
                " PB='${ if (getProtocolId() == 30010 || getProtocolId() == 30030){
                     "audo or video"
                }else PB!!.toString()}'" +
                '}'
    }
}
