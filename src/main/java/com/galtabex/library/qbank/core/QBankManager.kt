package com.galtabex.library.qbank.core

/**
 * 题库会话：每个请求附带的公共参数，以及题库状态的监听者。
 */
object QBankManager {

    /**
     * 每个题库请求都附带的查询参数。
     */
    @JvmField
    val commonParams: HashMap<String, String> = HashMap()

    /**
     * 题库状态变化的监听者（4：参数或 token 有误，会话已重置）。
     */
    @JvmField
    var stateListener: StateListener? = null

    /**
     * 重置会话：清除公共参数，下次进入题库时重新设置。
     */
    fun reset() {
        commonParams.clear()
    }

    interface StateListener {
        fun changeState(state: Int)
    }
}
