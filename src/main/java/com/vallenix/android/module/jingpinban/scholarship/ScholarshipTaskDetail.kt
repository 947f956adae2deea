/*
 * Holds a scholarship task overview: the current and total amounts, the finish count, the summary,
 * and one entry per task with its receive and finish codes. The received and finished properties
 * turn those integer codes into booleans, using the constants in the companion object.
 */
package com.vallenix.android.module.jingpinban.scholarship

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
class ScholarshipTaskDetail(
    val currentAmount: Float,
    val taskTotalAmount: Float,
    val finishCount: Int,
    val items: List<ScholarshipRewardTaskWithStatus>,
    val scholarshipTask: ScholarshipTaskSummary
) {
    /**
     * 任务总览
     */
    @p58(generateAdapter = true)
    class ScholarshipTaskSummary(
        val title: String,
        val brief: String,
        val totalCount: Int
    )

    /**
     * 单个任务，含完成状况
     */
    @p58(generateAdapter = true)
    class ScholarshipRewardTaskWithStatus(
        /** 任务id */
        val id: Long,
        /** 任务奖项 */
        val item: ScholarshipRewardTask,
        /** 领取状态，0-未领取，1-已领取 */
        var receiveStatus: Int,
        /** 任务完成状况, 5-未完成，10-已完成*/
        val status: Int
    ) {
        /**
         * Reads true only when receiveStatus is 1, so any other code reads false. Setting it
         * stores 1 or 0; for example, received = true leaves receiveStatus at 1.
         */
        var received: Boolean
            get() = receiveStatus == RECEIVE_STATUS_RECEIVED
            set(value) {
                receiveStatus = if (value) RECEIVE_STATUS_RECEIVED else RECEIVE_STATUS_UNRECEIVED
            }

        /**
         * Reads true only for status 10; 5 or any other code reads false.
         */
        val finished: Boolean
            get() = status == TASK_STATUS_FINISHED
    }

    /**
     * 奖学金任务信息
     */
    @p58(generateAdapter = true)
    class ScholarshipRewardTask(
        /** 任务id */
        val id: Long,
        /** 任务奖励总金额 */
        val amount: Float,
        /** 任务标题*/
        val title: String,
        /** 任务顺序 */
        val ordinal: Int
    )

    /**
     * The flag properties compare against these values, so they must keep the codes listed in the
     * field comments.
     */
    companion object {
        /** 任务完成状况, 5-未完成 */
        const val TASK_STATUS_UNFINISHED = 5
        /** 任务完成状况, 10-已完成 */
        const val TASK_STATUS_FINISHED = 10

        /** 任务领取状态，0-未领取 */
        const val RECEIVE_STATUS_UNRECEIVED = 0
        /** 任务领取状态，1-已领取 */
        const val RECEIVE_STATUS_RECEIVED = 1
    }
}
