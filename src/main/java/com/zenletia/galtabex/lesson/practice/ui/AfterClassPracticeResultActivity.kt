/*
 * Shows the outcome of one after-class practice: the percentage and count of correct answers,
 * grids of normal and additional questions, time spent, and the class-wide average and exceed
 * rates. delayInit registers observers and then asks the view model to load the result. Each new
 * value of the question list rebinds the grids and score and calls reportRate. Its answer arrives
 * through resultRate and fills the header, the time text and the buttons. Tapping a grid cell or
 * the retry button reopens the practice screen under request code DO_AGAIN, and a successful
 * result replaces the question list, which runs the same bind-and-report path again.
 */
package com.zenletia.galtabex.lesson.practice.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.galtabex.library.base.util.getColorCompat
import com.galtabex.library.base.ext.gone
import com.galtabex.library.base.util.onClick
import com.galtabex.library.base.ext.visible
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.text.buildColorSpan
import com.zenletia.galtabex.feature.practice.viewmodel.AfterClassPracticeResultViewModel
import com.zenletia.galtabex.lesson.afterClass.model.SubExe
import com.zenletia.galtabex.lesson.practice.adapter.ResultQuestionAdapter
import com.zenletia.galtabex.lesson.practice.model.PracticeQuestion
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.tracker.config.AppEvent
import com.zenletia.galtabex.tracker.config.EventParams
import com.zenletia.galtabex.tracker.config.PageTrackerHelper

class AfterClassPracticeResultActivity : AbsGaltaBexActivity<AfterClassPracticeResultViewModel>(),
    PageInfoProvider {

    /**
     * Built on first use; the page name is looked up from this activity's class, and the same
     * object goes with every tracked event and is returned by pageInfo().
     */
    private val pageInfo by lazy {
        PageInfo().apply {
            pageName = PageTrackerHelper.getPageName(this@AfterClassPracticeResultActivity.javaClass)
        }
    }

    companion object {
        /**
         * Request code used when launching the practice screen and checked again in
         * onActivityResult, so both uses must stay equal.
         */
        const val DO_AGAIN = 1

        /**
         * The keys "data", "course_id" and "lesson_id" must match those read by subExe,
         * readCourseId and readLessonId.
         */
        fun start(context: Context, courseId: String, lessonId: String, exe: SubExe?) {
            Intent(context, AfterClassPracticeResultActivity::class.java)
                .apply {
                    putExtra("data", exe)
                    putExtra("course_id", courseId)
                    putExtra("lesson_id", lessonId)
                }.let {
                    context.startActivity(it)
                }
        }
    }

    private val mNormalAdapter: ResultQuestionAdapter by lazy {
        // idx is the position within the normal list. A question with a parent opens at the
        // parent's position in the full list, with subIndex set to the child's position among the
        // parent's sub-questions. A question without a parent keeps subIndex -1, because the null
        // parent makes the chain fall back to -1.
        ResultQuestionAdapter(findViewById(R.id.rv_normal)!!) { idx ->
            viewModel.normalQuestions(viewModel.questions.value)[idx].let { question ->
                val father = question.father
                val index = if (father == null) indexOfQuestion(question) else indexOfQuestion(father)
                val subIndex = father?.subQuestion?.indexOfFirst { it == question } ?: -1
                openQuestion(subExe, index, subIndex, false)
            }
        }
    }

    private val mAdditionAdapter: ResultQuestionAdapter by lazy {
        // The index passed on is the tapped additional question's position in the full list.
        ResultQuestionAdapter(findViewById(R.id.rv_addition)!!) { idx ->
            openQuestion(subExe, indexOfQuestion(viewModel.additionalQuestions(viewModel.questions.value)[idx]), -1, false)
        }
    }

    /**
     * With redo true (the default, used by the retry button), retryAll runs and no question list
     * is passed, so the practice starts over. With redo false, retryQuestion runs and the current
     * list is passed along with index and subIndex, so the practice opens at that question. Both
     * paths log a click event first.
     */
    private fun openQuestion(exe: SubExe?, index: Int = -1, subIndex: Int = -1, redo: Boolean = true) {
        var questions: ArrayList<PracticeQuestion>? = null
        if (redo) {
            EventTracker.trackEvent(
                pageInfo,
                AppEvent.doneOneMoreClick,
                EventParams.build(
                    courseId = readCourseId(),
                    lessonId = readLessonId(),
                    practiceTagTypeName = subExe?.tags,
                    practiceId = subExe?.id.toString()
                )
            )
            viewModel.retryAll()
        } else {
            // The logged status is "0" when isCorrectAt finds the question answered correctly and
            // "1" otherwise; it is computed before retryQuestion is called.
            val correct = isCorrectAt(index)
            EventTracker.trackEvent(
                pageInfo,
                AppEvent.questNumClick,
                EventParams.build(
                    courseId = readCourseId(),
                    lessonId = readLessonId(),
                    status = if(correct) "0" else "1",
                    practiceTagTypeName = subExe?.tags,
                    practiceId = subExe?.id.toString()
                )
            )
            viewModel.retryQuestion()
            // Read after retryQuestion, so whatever that call changed in the list is what the
            // practice screen receives.
            questions = viewModel.questions.value
        }
        // Launched for a result under DO_AGAIN, so the answers returned by the practice screen are
        // handled in onActivityResult.
        AfterClassPracticeActivity.launch(
            this,
            exe,
            "1",
            readLessonId(),
            readCourseId(),
            questions,
            redo,
            DO_AGAIN,
            index,
            subIndex
        )
    }

    /**
     * Receives the list already stripped of additional questions by the questions observer; both
     * grids are refilled from it and the score is computed over it.
     */
    private fun bindResults(questionList: ArrayList<PracticeQuestion>) {
        // 刷新题目数据
        viewModel.normalQuestions(questionList).apply {
            mNormalAdapter.resetBindingDatas(this)
        }
        val additions = viewModel.additionalQuestions(questionList).apply {
            mAdditionAdapter.resetBindingDatas(this)
        }

        val rate =
            viewModel.correctCount(questionList).times(1f) / viewModel.totalCount(questionList).times(1f) * 100

        findViewById<TextView>(R.id.tv_result_num)!!.buildColorSpan {
            // An exact 100 is printed without a decimal as "100"; any other value keeps one
            // decimal, so 7 of 8 shows "87.5" and 2 of 3 shows "66.7".
            if (rate == 100.0f) appendSized(50, String.format("%.0f", rate)) else appendSized(50, String.format("%.1f", rate))
            appendSized(20, "%")
        }
        findViewById<TextView>(R.id.tv_result_text)!!.text =
            "答对 ${viewModel.correctCount(questionList)}/${viewModel.totalCount(questionList)} 题"

        // The additional-question section is visible only when the additional list has entries.
        findViewById<ConstraintLayout>(R.id.part_addition)!!.visible(!additions.isNullOrEmpty())
    }

    /**
     * Finds the first equal entry in the full list; a missing list or no match gives 0, so the
     * practice then opens at the first question.
     */
    private fun indexOfQuestion(question: PracticeQuestion) =
        viewModel.questions.value?.let {
            it.indexOfFirst { q -> question == q }.takeIf { i -> i >= 0 }
        } ?: 0

    /**
     * A missing list counts as wrong. Positions past the end of the full list index into the
     * additional questions, offset by the list size: with 10 questions, position 12 reads the
     * third additional question. Answers are compared using firstUserAnswer when present and
     * userAnswer otherwise.
     */
    private fun isCorrectAt(position: Int): Boolean {
        return viewModel.questions.value?.let {
            // This return leaves isCorrectAt itself, not only the let block, so a negative
            // position counts as wrong.
            if (position < 0) return false
            val question = if (position < it.size) {
                it[position]
            } else {
                viewModel.additionalQuestions(it)[position - it.size]
            }

            // type 11 is judged by all of its sub-questions
            if (question.questionType == 11) {
                // Every sub-question must match; a type 11 question with no sub-question list
                // counts as correct.
                question.subQuestion?.let {
                    it.map { q ->
                        val userAnswer = q.firstUserAnswer ?: q.userAnswer
                        q.answer == userAnswer
                    }.all { tyf -> tyf }
                } ?: true
            } else {
                val userAnswer = question.firstUserAnswer ?: question.userAnswer
                userAnswer == question.answer
            }
        } ?: false
    }

    /**
     * Both use !!, so a launch without these extras throws on the first call.
     */
    private fun readCourseId(): String = intent.getStringExtra("course_id")!!
    private fun readLessonId(): String = intent.getStringExtra("lesson_id")!!

    /**
     * as? yields null when the extra is missing or not a SubExe; callers then send the string
     * "null" as the practice id, since toString on a null receiver gives "null".
     */
    val subExe: SubExe? by lazy {
        intent.getSerializableExtra("data") as? SubExe
    }

    /**
     * Sums spendTime of each question plus that of its non-additional sub-questions; a null list
     * gives 0. The resultRate observer treats the sum as milliseconds.
     */
    private fun totalSpendTime(list: List<PracticeQuestion>?) = list?.let {
        var time = 0L
        for (question in it) {
            time += question.spendTime
            question.subQuestion?.filter { !it.isAdditional }
                ?.forEach {
                    time += it.spendTime
                }
        }
        time
    } ?: 0L

    override fun getViewModelClazz(): Class<AfterClassPracticeResultViewModel> =
        AfterClassPracticeResultViewModel::class.java

    override fun getContentId(): Int = R.layout.after_class_practice_result_layout

    override fun getTitleStr(): String? = "训练结果"

    /**
     * The listener handed in is ignored; clicking the error view instead reruns loadResult with
     * the same arguments delayInit uses.
     */
    override fun createErrorView(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, imgResId: Int): View {
        return super.createErrorView(View.OnClickListener {
            viewModel.loadResult(
                subExe?.id.toString(),
                "1",
                readLessonId(),
                readCourseId(),
                subExe?.status,
                false,
                0
            )
        }, errorMsgs, imgResId)
    }

    /**
     * White with alpha 0, so the title bar starts transparent and the scroll listener below raises
     * its opacity.
     */
    private val colorDrawable: ColorDrawable by lazy {
        ColorDrawable().apply {
            setColor(this@AfterClassPracticeResultActivity.getColorCompat(R.color.white))
            alpha = 0
        }
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        // Hides the title bar shadow, sets the page background on the root with no padding, and
        // gives the title bar the transparent drawable.
        val idx = rootViewGroup.findViewById<View>(R.id.title_bar_shadow_view)!!
        idx.gone()
        rootViewGroup.setBackgroundResource(R.drawable.after_class_practice_spacial_word_guide_bg)
        rootViewGroup.setPadding(0, 0, 0, 0)
        titleBarView.background = colorDrawable

        viewModel.loadingEvent.observe(this, Observer {
        })

        // Each new list, whether from loading or from onActivityResult, is filtered to
        // non-additional questions for binding, while reportRate gets the correct count of the
        // unfiltered list.
        viewModel.questions.observe(this, Observer {
            it?.filter { q -> !q.isAdditional }?.let { questionList ->
                bindResults(ArrayList(questionList))
                showLoadingPage()
                viewModel.reportRate(readLessonId(), subExe?.id.toString(), viewModel.correctCount(viewModel.questions.value).toString())
            }
        })

        viewModel.resultRate.observe(this, Observer {
            it?.let { rate ->
                var timeStr = ""
                val time = totalSpendTime(viewModel.questions.value)
                // Example: 125300 ms gives 125 s and 2 minutes; the leftover 300 ms adds one, so
                // seconds is 5 + 1 = 6 and the text reads "2分6秒". A total of zero leaves timeStr
                // empty, and the no-time-data text is shown.
                val totalSeconds = time / 1000
                val minutes = totalSeconds / 60
                if (minutes > 0) {
                    timeStr += "${minutes}分"
                }
                val seconds = (if (time % 1000 > 0) 1 else 0) + totalSeconds % 60
                if (seconds > 0) {
                    timeStr += "${seconds}秒"
                }

                // Only showRate 1 shows the average-rate line and its header image; a missing or
                // non-positive exceedRate switches to the wording that no classmate has been
                // surpassed yet.
                if (rate.showRate == 1) {
                    findViewById<ImageView>(R.id.header_bg)!!
                        .setImageResource(R.drawable.after_class_practice_result_head_icon_bg)
                    findViewById<TextView>(R.id.tv_result_rate)!!.buildColorSpan {
                        append("人均正确率 ")
                        appendSized(18, "${rate.perCorrectRate}%")
                        if ((rate.exceedRate?.toFloat() ?: 0f) > 0f) {
                            append("，你已经超过了 ")
                            appendSized(18, "${rate.exceedRate}%")
                            append(" 的同学")
                        } else {
                            append("，还没有被你超过的同学")
                        }
                    }
                } else {
                    findViewById<ImageView>(R.id.header_bg)!!
                        .setImageResource(R.drawable.after_class_practice_result_head_icon_no_rate_bg)
                }

                findViewById<TextView>(R.id.tv_time_spend)!!.text =
                    if (timeStr.isEmpty()) "暂无用时数据" else "用时 $timeStr"

                // Retry relies on openQuestion's defaults: redo true, with index and subIndex both
                // -1.
                findViewById<TextView>(R.id.btn_again)!!.onClick {
                    openQuestion(subExe)
                }

                // Without a next practice, the finish button goes back through onBackPressed,
                // which also logs the close event. Otherwise it logs the next-practice click,
                // opens the next practice from scratch with no question list, and finishes this
                // screen.
                if (rate.nextPractice == null) {
                    findViewById<TextView>(R.id.btn_finish)!!.text = "返回训练列表"
                    findViewById<TextView>(R.id.btn_finish)!!.onClick {
                        onBackPressed()
                    }
                } else {
                    findViewById<TextView>(R.id.btn_finish)!!.text = "进入下个练习"
                    findViewById<TextView>(R.id.btn_finish)!!.onClick {
                        EventTracker.trackEvent(
                            pageInfo,
                            AppEvent.nextPracticeClick,
                            EventParams.build(
                                courseId = readCourseId(),
                                lessonId = readLessonId(),
                                practiceTagTypeName = subExe?.tags,
                                practiceId = subExe?.id.toString()
                            )
                        )
                        AfterClassPracticeActivity.launch(
                            this,
                            rate.nextPractice,
                            "1",
                            readLessonId(),
                            readCourseId(),
                            null,
                            true,
                            DO_AGAIN
                        )
                        finish()
                    }
                }
            }
        })
        // The observers above are already registered when this load starts, so its result reaches
        // them.
        viewModel.loadResult(
            subExe?.id.toString(),
            "1",
            readLessonId(),
            readCourseId(),
            subExe?.status,
            false,
            0
        )
        // Both grids show five cells per row.
        findViewById<RecyclerView>(R.id.rv_normal)!!.layoutManager = GridLayoutManager(this, 5)
        findViewById<RecyclerView>(R.id.rv_addition)!!.layoutManager = GridLayoutManager(this, 5)
        findViewById<RecyclerView>(R.id.rv_normal)!!.adapter = mNormalAdapter
        findViewById<RecyclerView>(R.id.rv_addition)!!.adapter = mAdditionAdapter

        // When the content fits within the scroll view, the title bar becomes fully opaque on any
        // scroll event.
        findViewById<NestedScrollView>(R.id.scroll_view)!!.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (findViewById<NestedScrollView>(R.id.scroll_view)!!.measuredHeight >= findViewById<NestedScrollView>(R.id.scroll_view)!!.getChildAt(0).measuredHeight) {
                colorDrawable.alpha = 255
            } else {
                val height =
                    (findViewById<NestedScrollView>(R.id.scroll_view)!!.getChildAt(0).measuredHeight) -
                            findViewById<NestedScrollView>(R.id.scroll_view)!!.measuredHeight
                // When the content can scroll by less than 255 px, alpha is scaled by scrollY /
                // height * 255. For example, with height 200 and scrollY 200, alpha is 255.
                if (height < 255) {
                    colorDrawable.alpha = ((scrollY * 1f / height) * 255).toInt()
                } else {
                    colorDrawable.alpha = if (scrollY > 255) 255 else scrollY
                }
            }
            titleBarView.background = colorDrawable
        }
    }

    /**
     * Only a DO_AGAIN result with RESULT_OK is used. If its "data" extra is a question list, it
     * replaces the view model's list, and the questions observer then rebinds the screen and
     * reports again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DO_AGAIN && resultCode == Activity.RESULT_OK) {
            (data?.getSerializableExtra("data") as? ArrayList<PracticeQuestion>)?.let {
                viewModel.questions.value = it
            }
        }
    }

    /**
     * Logs the close event before the default back handling, so the finish button's return-to-list
     * path is tracked as well.
     */
    override fun onBackPressed() {
        EventTracker.trackEvent(
            pageInfo,
            AppEvent.closeButtonClick,
            EventParams.build(
                courseId = readCourseId(),
                lessonId = readLessonId(),
                practiceTagTypeName = subExe?.tags,
                practiceId = subExe?.id.toString()
            )
        )
        super.onBackPressed()
    }

    override fun pageInfo(): PageInfo? = pageInfo
}
