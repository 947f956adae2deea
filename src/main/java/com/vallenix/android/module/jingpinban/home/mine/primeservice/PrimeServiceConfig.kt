/*
 * Maps numeric task type codes to service kinds, each with an icon drawable and its own text and
 * open-history behaviour. fromTaskType finds the constant for a code and falls back to Unknown.
 * The default formatStatusSummary reports the unfinished count. BenefitLecture and EBook override
 * it to report the total count instead. Unknown overrides interceptOpenPrimeServiceHistory to show
 * a toast and report the open as intercepted, while every other constant lets it through.
 */
package com.vallenix.android.module.jingpinban.home.mine.primeservice

import android.content.Context

import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.Overall

/**
 * Each taskType appears once among the constants, so a lookup by code matches at most one
 * constant. MasterLive and SetLive share the same icon.
 */
enum class PrimeServiceConfig(val taskType: Int, val iconRes: Int) {
    StudyRoom(2, R.drawable.jpb_studyroom_icon),
    MasterLive(1, R.drawable.jpb_master_live_icon),
    JamAnalysis(3, R.drawable.jpb_jam_analysis_icon),
    Manual(8, R.drawable.jpb_prime_manual_icon),
    Shuatiban(4, R.drawable.jpb_task_icon_shuati),
    SetLive(101, R.drawable.jpb_master_live_icon),
    Challenge(12, R.drawable.jpb_task_challenge_icon),
    Exercise(5, R.drawable.jpb_task_icon_exercise),
    AnalysisTraining(23, R.drawable.jpb_task_icon_analysis_training),
    MiniLecture(6, R.drawable.jpb_task_icon_mini_lecture),
    PrimeEvaluation(10, R.drawable.jpb_pre_test_icon),
    Material(7, R.drawable.jpb_task_icon_material),
    Fudaoke(9, R.drawable.jpb_task_icon_fudaoke),
    WeekReport(11, R.drawable.jpb_task_icon_week_report),
    Jilei(102, R.drawable.jpb_task_set_icon_jilei),
    Yuxi(103, R.drawable.jpb_task_set_icon_yuxi),
    Custom(199, R.drawable.jpb_task_set_icon_custom),
    Training(13, R.drawable.jpb_task_training_icon),
    InterviewJam(14, R.drawable.jpb_task_icon_interview_jam),
    InterviewTutorship(15, R.drawable.jpb_task_icon_interview_tutorship),
    InterviewMnms(16, R.drawable.jpb_task_icon_interview_mnms),
    InterviewPractice(104, R.drawable.jpb_task_set_icon_interview_practice),
    InterviewSmallClass(17, R.drawable.jpb_task_icon_interview_small_class),
    ArticleTraining(18, R.drawable.jpb_task_icon_article_training),
    QuestionTraining(24, R.drawable.jpb_task_icon_question_training),
    KeypointRecite(19, R.drawable.jpb_task_icon_keypoint_recite),
    WordRecite(20, R.drawable.jpb_task_icon_word_recite),
    Zenletia(500, R.drawable.jpb_task_icon_zenletia),
    /**
     * Reports stat.totalCount instead of the unfinished count. For example, a totalCount of 5
     * gives "共 5 个".
     */
    BenefitLecture(501, R.drawable.jpb_task_icon_benefit_lecture) {
        override fun formatStatusSummary(stat: Overall.UserPrimeServiceStat): CharSequence {
            return "共 ${stat.totalCount} 个"
        }
    },
    /**
     * Same as BenefitLecture but with a different unit word, so a totalCount of 5 gives "共 5 本".
     */
    EBook(21, R.drawable.jpb_task_icon_ebook) {
        override fun formatStatusSummary(stat: Overall.UserPrimeServiceStat): CharSequence {
            return "共 ${stat.totalCount} 本"
        }
    },
    MorningRead(22,  R.drawable.jpb_task_icon_morning_read),
    ShenlunZhuanxiang(26, R.drawable.jpb_task_icon_shenlun_zhuanxiang),
    MonthReport(25, R.drawable.jpb_task_icon_month_report),
    QuestionCollect(105, R.drawable.jpb_task_icon_question_collect),
    /**
     * Code 0 matches this constant directly, and it is also what fromTaskType returns for any code
     * that has no match.
     */
    Unknown(0, R.drawable.jpb_task_icon_unknown) {
        override fun interceptOpenPrimeServiceHistory(context: Context, lectureId: Long, stat: Overall.UserPrimeServiceStat): Boolean {
            // Shows a short toast and returns true, which under the method's contract means the
            // history page should not be opened.
            ToastUtils.showShort("需要升级应用到最新版本，才能进入~")
            return true
        }
    },
    ;

    /**
     * 生成相关精品服务的状态sub title
     */
    open fun formatStatusSummary(stat: Overall.UserPrimeServiceStat): CharSequence {
        // Used by every constant that does not override it. For example, an unFinishCount of 3
        // gives "待完成 3 个".
        return "待完成 ${stat.unFinishCount} 个"
    }

    /**
     * 有些任务不想跳转历史页面，用这个方法进行拦截
     */
    open fun interceptOpenPrimeServiceHistory(context: Context, lectureId: Long, stat: Overall.UserPrimeServiceStat): Boolean = false

    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose taskType equals the
         * given code. For example, 26 gives ShenlunZhuanxiang.
         */
        fun fromTaskType(type: Int): PrimeServiceConfig {
            values().forEach {
                if (it.taskType == type) {
                    return it
                }
            }
            // Any code with no match, such as 27, falls back to Unknown.
            return Unknown
        }
    }
}
