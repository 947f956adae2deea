/*
 * Maps each offline task type code to an icon resource, a completion-stat label and a list-page
 * route. Lookups scan the constants for a matching code. The twelve codes are all distinct, so
 * each code resolves to at most one constant. Live and LiveSet share one icon.
 */
package com.vallenix.android.module.jidiban.home.user

import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.Overall
import com.vallenix.android.module.jingpinban.common.Task
import unnamed.ApiRequest

/**
 * 线下任务类型对应的图标、完成统计文案与列表页路由。
 */
enum class OfflineTaskConfig(val taskType: Int, val iconRes: Int) {
    Live(1, R.drawable.jpb_offline_task_icon_live),

    LiveSet(101, R.drawable.jpb_offline_task_icon_live),

    AppendLecture(
        501, R.drawable.jpb_offline_task_icon_append_lecture
    ) {
        // Shows the total count instead of the unfinished count that every other constant uses.
        override fun buildFinishStatText(stat: Overall.UserPrimeServiceStat): CharSequence =
            "共 ${stat.totalCount} 个"
    },

    MiniLecture(6, R.drawable.jpb_offline_task_icon_mini_lecture),

    Exercise(5, R.drawable.jpb_offline_task_icon_exercise),

    ManualReview(8, R.drawable.jpb_offline_task_icon_manual_review),

    JamAnalysis(3, R.drawable.jpb_offline_task_icon_jam_analysis),

    Material(7, R.drawable.jpb_offline_task_icon_material),

    KeypointRecite(19, R.drawable.jpb_offline_task_icon_keypoint_recite),

    WeekReport(11, R.drawable.jpb_offline_task_icon_week_report),

    MonthReport(25, R.drawable.jpb_offline_task_icon_month_report),

    QuestionCollect(105, R.drawable.jpb_offline_task_icon_question_collect);


    /**
     * For example, a stat with unFinishCount 3 yields "待完成 3次".
     */
    open fun buildFinishStatText(stat: Overall.UserPrimeServiceStat): CharSequence =
        "待完成 ${stat.unFinishCount}次"


    /**
     * For lectureId 42 and MiniLecture, this builds the URL /offline/jingpinban/42/tasks/6.
     */
    open fun buildListPageRouter(lectureId: Long): ApiRequest.Builder {
        return ApiRequest.Builder()
            .setUrl("/offline/jingpinban/$lectureId/tasks/$taskType")
    }

    companion object {
        fun Task.getIconResForTask(): Int {
            return getIconResForType(taskType)
        }

        fun getIconResForType(taskType: Int): Int {
            // Unknown codes map to 0 rather than null; for example, code 2 matches no constant and
            // yields 0.
            return (values().find { it.taskType == taskType })?.iconRes ?: 0
        }

        fun findByTaskType(taskType: Int): OfflineTaskConfig? {
            return values().find { it.taskType == taskType }
        }
    }
}
