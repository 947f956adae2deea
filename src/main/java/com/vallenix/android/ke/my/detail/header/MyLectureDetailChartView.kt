/*
 * Turns episode counts into three fractions and draws each in its own StudyProgressView ring.
 * Teacher progress is started over total, and my progress is my watched over total. The
 * classmates' figure is the average per counted user: total watched by all counted users over
 * total times user count. The fractions are not clamped, so counts above total give a value over
 * 1.
 */
package com.vallenix.android.ke.my.detail.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.vallenix.android.ke.databinding.KeLectureDetailLayoutChartBinding
import com.vallenix.android.ke.my.detail.header.bean.EpisodeStudyProgressData

class MyLectureDetailChartView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {

    private val binding = KeLectureDetailLayoutChartBinding.inflate(
        LayoutInflater.from(
            context
        ), this, true
    )

    fun setStudyProgress(studyProgressData: EpisodeStudyProgressData) {
        val totalEpisodeCount = studyProgressData.totalEpisodeCount
        var teacherProgress = 0f
        var myProgress = 0f
        var studentProgress = 0f
        // Dividing by a zero total would put NaN or Infinity into the percent text, so every ring
        // shows 0 instead.
        if (totalEpisodeCount == 0) { //totalEpisodeCount为0时直接显示0%
            teacherProgress = 0f
            studentProgress = 0f
            myProgress = 0f
        } else {
            // Example: 3 started out of 12 episodes gives 0.25, which the ring shows as 25%.
            teacherProgress =
                studyProgressData.startedEpisodeCount.toFloat() / studyProgressData.totalEpisodeCount
            myProgress =
                studyProgressData.myWatchEpisodeCount.toFloat() / studyProgressData.totalEpisodeCount
            if (studyProgressData.statUserCount == 0) //防在某些情况statUserCount为0
                studentProgress = 0f else {
                // Example: 10 episodes, 4 users and 20 watches in total give 20 / (10 * 4) = 0.5,
                // so each user has watched half on average.
                studentProgress =
                    studyProgressData.statUserTotalWatchEpisodeCount.toFloat() / (studyProgressData.totalEpisodeCount * studyProgressData.statUserCount)
            }
        }
        // StudyProgressView parses these colour strings with Color.parseColor, so each must be a
        // colour string that Android accepts.
        binding.viewTeacherProgress.setProgress("#3366FF", "#6296FF", teacherProgress, "老师进度")
        binding.viewStudentProgress.setProgress("#FF8800", "#FFBC70", studentProgress, "同学进度")
        binding.viewMineProgress.setProgress("#FF3333", "#FF8873", myProgress, "我的进度")
    }
}
