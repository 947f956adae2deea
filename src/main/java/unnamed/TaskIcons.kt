/*
 * Maps task data to presentation: a drawable for each numeric task type, status checks, and a
 * live-type test. A positive package type is used for the icon instead of the task type.
 */
package unnamed

import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.Task

fun Task.getIconResId(): Int {
    // For example, packageTaskType 102 with taskType 5 gives the jilei set icon; packageTaskType 0
    // or below falls back to taskType 5 and the exercise icon.
    return if (packageTaskType > 0) {
        getIconResIdByType(packageTaskType)
    } else getIconResIdByType(taskType)
}

fun getIconResIdByType(taskType: Int): Int {
    // Types 1 and 101 share the live icon; any unlisted type, such as 0, gets the unknown icon.
    return when (taskType) {
        1 -> R.drawable.jpb_master_live_icon
        101 -> R.drawable.jpb_master_live_icon
        2 -> R.drawable.jpb_studyroom_icon
        3 -> R.drawable.jpb_jam_analysis_icon
        4 -> R.drawable.jpb_task_icon_shuati
        9 -> R.drawable.jpb_task_icon_fudaoke
        500 -> R.drawable.jpb_task_icon_zenletia
        501 -> R.drawable.jpb_task_icon_benefit_lecture
        14 -> R.drawable.jpb_task_icon_interview_jam
        5 -> R.drawable.jpb_task_icon_exercise
        6 -> R.drawable.jpb_task_icon_mini_lecture
        7 -> R.drawable.jpb_task_icon_material
        18 -> R.drawable.jpb_task_icon_article_training
        19 -> R.drawable.jpb_task_icon_keypoint_recite
        20 -> R.drawable.jpb_task_icon_word_recite
        22 -> R.drawable.jpb_task_icon_morning_read
        23 -> R.drawable.jpb_task_icon_analysis_training
        24 -> R.drawable.jpb_task_icon_question_training
        16 -> R.drawable.jpb_task_icon_interview_mnms
        17 -> R.drawable.jpb_task_icon_interview_small_class
        15 -> R.drawable.jpb_task_icon_interview_tutorship
        26 -> R.drawable.jpb_task_icon_shenlun_zhuanxiang
        105 -> R.drawable.jpb_task_icon_question_collect
        8 -> R.drawable.jpb_prime_manual_icon
        11 -> R.drawable.jpb_task_icon_week_report
        25 -> R.drawable.jpb_task_icon_month_report
        12 -> R.drawable.jpb_task_challenge_icon
        13 -> R.drawable.jpb_task_training_icon
        10 -> R.drawable.jpb_pre_test_icon
        199 -> R.drawable.jpb_task_set_icon_custom
        102 -> R.drawable.jpb_task_set_icon_jilei
        103 -> R.drawable.jpb_task_set_icon_yuxi
        21 -> R.drawable.jpb_task_icon_ebook
        104 -> R.drawable.jpb_task_set_icon_interview_practice
        else -> R.drawable.jpb_task_icon_unknown
    }
}

/**
 * Only status 1 counts as running.
 */
fun Task.isRunning(): Boolean {
    return status == 1
}

fun Task.isStatusTen(): Boolean {
    return status == 10
}

/**
 * Status 5 (STATUS_UNFINISHED): a task still waiting to be done.
 */
fun Task.isUnLocking(): Boolean {
    // Compares against the Task.STATUS_UNFINISHED constant rather than a literal.
    return status == Task.STATUS_UNFINISHED
}

fun Task.isEpisode(): Boolean {
    return isEpisodeTask
}

fun Task.getStatusString(): String {
    return statusShowName
}


/**
 * Only types 1, 6 and 9 count as live; 101 is not included even though it shares type 1's icon.
 */
fun isLiveType(taskType: Int): Boolean {
    return taskType == 1
            || taskType == 6
            || taskType == 9
}
