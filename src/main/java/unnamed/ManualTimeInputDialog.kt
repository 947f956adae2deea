/*
 * Shows a dialog where the user types minutes spent on each chapter of a sheet, then writes those
 * times into the stored answers. onCreate adds one input row per chapter and keeps the
 * chapter-to-field pairs in an insertion-ordered map. Submitting runs submitChapterTimes, then
 * distributeTimes. The first step rejects sums above the sheet's total. The second rejects time
 * for chapters with no answered question, then splits each chapter's seconds over its answered
 * questions. Only when both pass is the dialog dismissed and submitter.onHide called.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Chapter
import com.vallenix.android.business.question.data.Sheet
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.databinding.ExerciseManualInputAnswerTimeDialogBinding
import com.vallenix.android.gwy.question.databinding.ExerciseManualInputAnswerTimeItemBinding
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.concurrent.TimeUnit

class ManualTimeInputDialog(
    var sheet: Sheet,
    val userAnswerState: UserAnswerState,
    val submitter: ExerciseStateListener,
    val timer: ElapsedTimer,
    val baseActivity: BaseActivity,
    dialogManager: DialogManager,
) : PopupDialog(baseActivity, dialogManager) {
    @ViewBinding
    private lateinit var binding: ExerciseManualInputAnswerTimeDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.close.setOnClickListener { v: View ->
            onCancelClick(v)
        }
        // Chapter times are summed in seconds and shown in whole minutes, with the remainder
        // dropped; for example 5430 s shows as 90. Null chapters give 0.
        binding.totalTime.text = SpanUtils()
            .append("考试时间总计")
            .appendSpace(DensityUtils.dp(10f).toInt())
            .append(
                TimeUnit.SECONDS.toMinutes(
                    ((sheet.chapters?.sumOf { it.time } ?: 0)
                        .toLong())
                ).toString() + "分钟"
            )
            .setForegroundColor(ResourcesCompat.getColor(baseActivity.resources, R.color.fb_yellow, null))
            .create()

        val chapters = sheet.chapters
        val chapterTimeInputs = LinkedHashMap<Chapter, EditText>()
        // Each row is inflated with attachToRoot true, so it is appended to chapterTimes in
        // chapter order.
        chapters.forEachIndexed { index, chapter ->
            val itemBinding = ExerciseManualInputAnswerTimeItemBinding.inflate(
                baseActivity.layoutInflater,
                binding.chapterTimes,
                true
            )
            itemBinding.apply {
                // A chapter with no name is labeled with its 1-based position, so the third
                // chapter becomes module 3.
                if (chapter.name.isNullOrEmpty()) {
                    name.setText("模块${index + 1}")
                } else {
                    name.setText(chapter.name)
                }
                chapterTimeInputs[chapter] = timeInput
            }
        }
        binding.submit.setOnClickListener { v: View ->
            onSubmitClick(chapters, chapterTimeInputs, v)
        }
        // From API 30 the bottom padding follows the IME and navigation-bar insets through
        // onApplyInsets; older versions fall back to resizing the window for the soft keyboard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            (binding.root.parent as View).setOnApplyWindowInsetsListener { v: View, insets: WindowInsets ->
                onApplyInsets(v, insets)
            }
        } else {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    @SensorsDataInstrumented
    fun onCancelClick(view: View) {
        // The keyboard is hidden before dismiss, while binding.root is still attached.
        KeyboardUtils.hideSoftInput(binding.root)
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onSubmitClick(chapters: Array<Chapter>, chapterTimeInputs: Map<Chapter, EditText>, view: View) {
        KeyboardUtils.hideSoftInput(view)
        submitChapterTimes(chapters, chapterTimeInputs)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Inputs are minutes and totals are seconds. An empty field counts as 0, and non-numeric text
     * makes toLong throw. The limit is checked only when the sheet total is positive. For example,
     * a total of 3600 s with inputs of 30 and 31 gives 3660 s, so the alert is shown and nothing
     * is changed.
     */
    fun submitChapterTimes(
        chapters: Array<Chapter>,
        chapterTimeInputs: Map<Chapter, EditText>
    ) {
        val inputTimeSum = chapters.sumOf {
            if (chapterTimeInputs[it]?.text?.isNotEmpty() == true)
                chapterTimeInputs[it]!!.text.toString().toLong()
            else 0L
        }
        val totalTime = chapters.sumOf { it.time }
        // 各模块作答时间总和不可超过考试总用时，请确认后重新填写
        if (totalTime > 0) {
            if (TimeUnit.MINUTES.toSeconds(inputTimeSum) > totalTime) {
                AlertDialog2.AlertDialogBuilder(baseActivity)
                    .setManager(dialogManager)
                    .setMessage("各模块作答时间总和不可超过考试总用时，请确认后重新填写")
                    .setCancelable2(false)
                    .setNegativeText(null)
                    .setPositiveText("重新填写")
                    .setListener(DefaultDialogListener())
                    .build().show()
                return
            }
        }
        // Dismissal, the onHide callback and the analytics event all happen only when
        // distributeTimes accepted and wrote the times.
        if (distributeTimes(chapters, chapterTimeInputs)) {
            dismiss()
            submitter.onHide()
            AnalyticsEventBuilder.obtain().submitRaw("fb_jptest_manualtime_click")
        }
    }

    /**
     * With the keyboard closed, the root is padded by the navigation-bar inset. With it open, the
     * padding is the IME height minus the submit bar height, floored at 0; for example 800 − 120 =
     * 680. The insets are returned unconsumed.
     */
    fun onApplyInsets(v: View, insets: WindowInsets): WindowInsets {
        val keyboardHeight = WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(WindowInsetsCompat.Type.ime()).bottom
        if (keyboardHeight <= 0) {
            binding.root.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            )
        } else {
            binding.root.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                (WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(WindowInsetsCompat.Type.ime()).bottom - binding.submitBg.height).coerceAtLeast(0)
            )
        }
        return insets
    }

    /**
     * Returns false and shows an alert when a chapter with positive time has no answered question;
     * otherwise it rewrites every chapter's answer times and returns true. sheet.questionIds is
     * read as consecutive chapter blocks, and an index past its end throws.
     */
    fun distributeTimes(chapters: Array<Chapter>, chapterTimeInputs: Map<Chapter, TextView>): Boolean {
        val questionIndices = LinkedHashMap<Chapter, Int>()
        // Gives each chapter its starting offset in questionIds. For example, question counts 5, 3
        // and 4 give offsets 0, 5 and 8.
        chapters.fold(0) { globalQuestionIndex, chapter ->
            questionIndices[chapter] = globalQuestionIndex
            globalQuestionIndex + chapter.questionCount
        }
        // Empty or zero time always passes, and so does a chapter with no offset. A positive time
        // passes only if at least one question in the chapter's range is answered.
        val check = fun(chapter: Chapter): Boolean {
            val minutesText =
                if (chapterTimeInputs[chapter]?.text?.isNotEmpty() == true)
                    chapterTimeInputs[chapter]!!.text.toString()
                else
                    null
            val timeTotalSeconds = if (minutesText.isNullOrEmpty()) 0L else TimeUnit.MINUTES.toSeconds(
                minutesText.toLong()
            )
            if (timeTotalSeconds > 0L) {
                val startQuestionIndex = questionIndices[chapter] ?: return true
                for (questionIndex in startQuestionIndex until startQuestionIndex + chapter.questionCount) {
                    val questionId = sheet.questionIds[questionIndex]
                    val userAnswer = userAnswerState.getUserAnswer(questionId)
                    if (userAnswer?.answer?.isAnswered() == true) {
                        return true
                    }
                }
                return false
            }
            return true
        }
        // Only the first failing chapter, in chapter order, is reported. Its listener moves focus
        // to that chapter's field.
        val unansweredChapter = chapters.firstOrNull {
            !check(it)
        }
        if (unansweredChapter != null) {
            // 模块未作答，无法提交作答时间
            AlertDialog2.AlertDialogBuilder(baseActivity)
                .setManager(dialogManager)
                .setMessage(
                    if (unansweredChapter.name.isNullOrEmpty())
                        "模块${chapters.indexOf(unansweredChapter) + 1}未作答，无法提交作答时间"
                    else
                        "${unansweredChapter.name}模块未作答，无法提交作答时间"
                )
                .setPositiveText("重新填写")
                .setNegativeText(null)
                .setListener(ChapterFocusListener(chapterTimeInputs, unansweredChapter))
                .build().show()
            return false
        }
        // takeDeltaTime runs only after validation has passed, and before any answer is rewritten.
        timer.takeDeltaTime()
        chapters.forEach {
            val startQuestionIndex = questionIndices[it] ?: return@forEach
            val minutesText =
                if (chapterTimeInputs[it]?.text?.isNotEmpty() == true)
                    chapterTimeInputs[it]!!.text.toString()
                else
                    null
            val timeTotalSeconds = if (minutesText.isNullOrEmpty())
                0L
            else
                TimeUnit.MINUTES.toSeconds(minutesText.toLong())

            val chapterUserAnswers = ArrayList<UserAnswer>()
            for (questionIndex in startQuestionIndex until startQuestionIndex + it.questionCount) {
                val questionId = sheet.questionIds[questionIndex]
                // Question ids with no stored answer are skipped and keep no time.
                val userAnswer = userAnswerState.getUserAnswer(questionId) ?: continue
                chapterUserAnswers.add(userAnswer)
            }

            // 只给已作答的题设置作答时间，未作答的题时间为 0
            val answeredUserAnswers = chapterUserAnswers.mapNotNull { userAnswer ->
                if (userAnswer.answer?.isAnswered() != true) {
                    userAnswer.time = 0
                    userAnswerState.updateAnswer(
                        userAnswer.questionId,
                        userAnswer,
                        false
                    )
                    null
                } else {
                    userAnswer
                }
            }
            if (answeredUserAnswers.isEmpty()) return@forEach

            // 题目平均时间
            val averageTime = (timeTotalSeconds / answeredUserAnswers.size).toInt()
            answeredUserAnswers.forEach { userAnswer ->
                userAnswer.time = averageTime
                userAnswerState.updateAnswer(
                    userAnswer.questionId,
                    userAnswer,
                    false
                )
            }
            // 除不尽的秒数补到一道已作答的题上
            if (answeredUserAnswers.size * averageTime < timeTotalSeconds) {
                // The list is non-empty here because of the earlier check. In the 125 s example,
                // the first answered question gets 41 + 2 = 43.
                val userAnswer = answeredUserAnswers.firstOrNull() ?: return@forEach
                userAnswer.time = averageTime + (timeTotalSeconds - answeredUserAnswers.size * averageTime).toInt()
                userAnswerState.updateAnswer(userAnswer.questionId, userAnswer, false)
            }
        }
        return true
    }


    /**
     * Adds no behavior of its own to AlertListener; it is used for the over-limit alert.
     */
    class DefaultDialogListener : AlertDialog2.AlertListener

    class ChapterFocusListener(
        private val timeInputs: Map<Chapter, TextView>,
        private val chapter: Chapter,
    ) : AlertDialog2.AlertListener {
        /**
         * Puts focus on the rejected chapter's field and opens the keyboard. A chapter missing
         * from the map is ignored.
         */
        override fun onPositive() {
            timeInputs[chapter]?.let {
                it.requestFocus()
                KeyboardUtils.showSoftInput(it)
            }
        }
    }

}
