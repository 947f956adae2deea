/*
 * Shows a two-team answer summary dialog for a live question. onCreate sets up the window, the
 * close button and the option list. showQuestion then fills in the answer text, participant count
 * and options, and hands the group stats to updateProgress. updateProgress sets the score board
 * and team titles, then calls updateWinIcon and updateScoreText. Throughout, group 1 is red and
 * group 2 is blue, and showQuestion does nothing until onCreate has initialized the binding.
 */
package unnamed

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.video.live.common.R
import com.vallenix.android.module.video.live.common.components.question.QuestionComponent
import com.vallenix.android.module.video.live.common.databinding.VideoPkQuestionSummaryDialogBinding
import com.vallenix.android.truman.common.data.Question
import com.vallenix.android.viewbinding.ViewBinding

class VideoPkSummaryDialog(
        private val activity: FbActivity,
        dialogListener: BaseDialog.Listener
) : BaseDialog(activity, activity.getDialogManager3(), dialogListener) {

    @ViewBinding
    private lateinit var binding: VideoPkQuestionSummaryDialogBinding
    /**
     * Created in onCreate and null before that, so the safe calls in showQuestion then skip the
     * list update.
     */
    private var optionAdapter: QuestionSummaryDialog.OptionAdapter2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtils5.setupWindow(window)
        setCancelable(true)
        // The empty listener makes the background consume its own clicks.
        binding.summaryBg.setOnClickListener {}
        binding.closeButton.setOnClickListener { dismiss() }
        binding.summaryOptions.layoutManager = LinearLayoutManager(context)
        binding.summaryOptions.addItemDecoration(
                ListDividerDecoration(context, R.drawable.video_question_summary_option_divider, true)
        )
        optionAdapter = QuestionSummaryDialog.OptionAdapter2()
        binding.summaryOptions.adapter = optionAdapter
    }

    fun showQuestion(videoQuestion: Question, userAnswer: IntArray?, selfGroup: Int, groupMax: Int, groupLength: Int) {
        if (!::binding.isInitialized) {
            return
        }
        // Without an answer summary, nothing in the dialog is updated.
        val summary = videoQuestion.answerSummary ?: return
        // This title is replaced at the end of the call, when updateProgress runs updateScoreText.
        binding.summaryTitle.text = if (videoQuestion.isAnswering) {
            "答题中..."
        } else {
            "答题结果"
        }
        binding.summaryAnswer.text = QuestionComponent.buildAnswerText(binding.summaryAnswer, videoQuestion, userAnswer)
        binding.summaryCount.text = String.format("参与人数: %s人", summary.attendStudents)
        optionAdapter?.options = QuestionSummaryDialog.buildOptions(videoQuestion, summary)
        optionAdapter?.notifyDataSetChanged()
        updateProgress(
                groupMax,
                groupLength,
                selfGroup,
                GroupStatList(videoQuestion.answerSummary?.groupStats ?: listOf())
        )
    }


    fun updateProgress(groupMax: Int, groupLength: Int, selfGroup: Int, stats: GroupStatList) {
        val red1RC = stats.findCorrectRate(1)
        val blue2RC = stats.findCorrectRate(2)
        // 设置正确率条首尾值处于15% ~ 85% 之间
        val rate = if (blue2RC == red1RC) {
            0.5f
        } else {
            blue2RC.toFloat() / (red1RC + blue2RC)
        }
        // Clamped to 0.15–0.85, so red 100 and blue 0 give 0, which is raised to 0.15.
        val fixedRate = rate.coerceAtMost(0.85f).coerceAtLeast(0.15f)
        // The blue rate text is passed before the red one, matching the order of fixedRate's blue
        // share.
        binding.scoreBoard.setScoreTexts(fixedRate, "${blue2RC}%", "${red1RC}%")
        binding.scoreBoard.setProgress(groupMax, groupLength)
        // The left title describes blue and the right describes red. selfGroup 1 labels the right
        // (red) side as ours, and any other value labels the left (blue) side as ours.
        val reversed = (selfGroup == 1)
        binding.leftCorrectTitle.text = if (reversed) "蓝队正确率" else "我方正确率"
        binding.rightCorrectTitle.text = if (reversed) "我方正确率" else "红队正确率"
        //更新胜利条
        updateWinIcon(stats)
        updateScoreText(stats)
    }

    fun updateWinIcon(stats: GroupStatList) {
        // Group 1 gives the red win icon and group 2 the blue one. Any other leading value,
        // including a tie, gives the draw icon.
        val winIcon = when (stats.getLeadingGroup()) {
            1 -> R.drawable.video_pk_summary_red_win_icon
            2 -> R.drawable.video_pk_summary_blue_win_icon
            else -> R.drawable.video_pk_summary_draw_icon
        }
        binding.summaryTopImage.setImageResource(winIcon)
    }

    fun updateScoreText(stats: GroupStatList) {
        val builder = SpanUtils().append("本题")
        // The text starts with "本题", then adds the leading team's name in its color. A draw
        // instead adds "平局", both team names in their own colors and "各". The result always ends
        // with the score bonus.
        when (stats.getLeadingGroup()) {
            1 -> {
                builder.append("红队").setForegroundColor(ResourcesCompat.getColor(activity.resources, R.color.video_pk_red, null))
            }
            2 -> {
                builder.append("蓝队").setForegroundColor(ResourcesCompat.getColor(activity.resources, R.color.video_pk_blue, null))
            }
            else -> {
                builder.append("平局")
                // SpanUtils applies setForegroundColor to the segment just appended, so each team
                // name gets its own color.
                builder.append("红队").setForegroundColor(ResourcesCompat.getColor(activity.resources, R.color.video_pk_red, null))
                builder.append("蓝队").setForegroundColor(ResourcesCompat.getColor(activity.resources, R.color.video_pk_blue, null))
                builder.append("各")
            }
        }
        // Appends the leading group's result and overwrites the title set earlier in showQuestion.
        binding.summaryTitle.text = builder.append("得分+${stats.getLeadingGroupResult()}").create()
    }
}
