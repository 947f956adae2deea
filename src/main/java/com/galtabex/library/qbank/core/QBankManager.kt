/*
 * Process-wide session state for the question bank: the query params added to every request, a
 * state listener, and the host controller used for tracking.
 */
package com.galtabex.library.qbank.core

import com.galtabex.library.qbank.subject.BankSubjectActivity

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
     * 宿主应用的接入（由 BankSubjectActivity.start 设置），也是题库页面的埋点出口。
     */
    @JvmField
    var controller: BankSubjectActivity.SubjectController? = null

    /**
     * Returns the same object as controller, which is null until it is set.
     */
    fun getEventTracker(): BankSubjectActivity.SubjectController? = controller

    /**
     * 打开解析页时的来源：收藏。
     */
    fun collectSource(): String = "collect"

    /**
     * 打开解析页时的来源：错题本。
     */
    fun fromPage(): String = "wrongBook"

    /**
     * 重置会话：清除公共参数，下次进入题库时重新设置。
     */
    fun reset() {
        // Only the params are cleared. The listener and controller stay set.
        commonParams.clear()
    }

    interface StateListener {
        /**
         * The meaning of each state number is defined by whoever calls this, for example 4 as
         * described on stateListener.
         */
        fun changeState(state: Int)
    }
}
