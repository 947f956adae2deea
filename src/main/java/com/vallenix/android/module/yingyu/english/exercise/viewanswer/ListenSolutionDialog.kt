/*
 * Shows a bottom-anchored dialog for an exam paper with two views: a grid of answer-sheet option
 * letters and a list of solutions, switched by a toggle button. Callers set the public flags and
 * `answerStore` before the dialog is created, because `onCreate` reads `optionsEnabled` and
 * `showDetails` only once to set visibility. The questions given to `updateQuestions` are held by
 * `solutionAdapter`. `renderOptions` later reads them back to build the option grid on an io
 * thread, then installs it on the main thread. Analytics events are sent when the toggle is
 * clicked, when a solution is clicked and when the questions arrive.
 */
package com.vallenix.android.module.yingyu.english.exercise.viewanswer

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.business.cet.common.exercise.data.CetQuestion
import com.vallenix.android.business.split.question.data.accessory.OptionAccessory
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetListenSolutionRouterDialogBinding
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.ui.recyclerview.HeightLimitRecyclerView
import com.vallenix.android.yingyu.dialog.CetDialogLogic
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.AccessoryUtils
import unnamed.AnalyticsEventBuilder
import unnamed.AnswerTrackerBase
import io.reactivex.schedulers.Schedulers as BackgroundSchedulers
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.LayoutUtils4
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.Observable as Observable3
import unnamed.OptionItem
import unnamed.OptionSpacingDecoration
import unnamed.QuestionHelper
import unnamed.QuestionUtils
import unnamed.TextViewDrawableUtils
import unnamed.TouchAreaUtils
import unnamed.ViewUtils3

class ListenSolutionDialog : BaseDialog {

    private val dialogLogic: CetDialogLogic = CetDialogLogic()
    private val solutionAdapter = SolutionAdapter()
    private val optionAdapter = OptionAdapter()
    /**
     * Holds the answers `renderOptions` uses to mark options as selected, so replace it before the
     * option grid is built.
     */
    var answerStore: AnswerTrackerBase = AnswerTrackerBase()

    /**
     * Shows the empty view and the report and resubmit buttons; it is read only in `onCreate`.
     */
    var showDetails: Boolean = false
    /**
     * Gates option grid building, the toggle button and subtitle visibility, and the page name
     * sent by `trackPageShow`.
     */
    var optionsEnabled: Boolean = false
    /**
     * Chooses which list is visible: solutions when true, options plus the submit button when
     * false.
     */
    var solutionOpen: Boolean = false
    var onSubmitClickListener: () -> Unit = {}

    constructor(context: Context, dialogManager: DialogManager) : super(context, dialogManager, null) {
        dialogLogic.attachTo(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = CetListenSolutionRouterDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        dialogLogic.let {
            it.layoutAtBottom(this, binding.root)
            // Closes the dialog on a configuration change instead of laying it out again.
            it.setConfigurationChangeListener { _ -> dismiss() }
        }

        // Widens the close button's touch area by 20dp.
        TouchAreaUtils.expand(binding.closeBtn, DensityUtils.dp2px(20f))
        binding.closeBtn.setOnClickListener { closeDialog(it) }

        LayoutUtils4.applyDefaults(binding.optionsView)
        LayoutUtils4.applyDefaults(binding.solutionsView)

        binding.solutionsView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.solutionsView.adapter = solutionAdapter

        binding.optionsView.addItemDecoration(OptionSpacingDecoration())

        // Applies the starting `solutionOpen` state before any click, so visibility and the arrow
        // drawable agree from the first frame.
        updateSolutionToggle(binding)

        binding.showSolutionBtn.setOnClickListener { viewV ->
            solutionOpen = !solutionOpen
            updateSolutionToggle(binding)
            //神策埋点
            val actionName = if (solutionOpen) "点击打开展示答案" else "点击来关闭展示答案";
            AnalyticsEventBuilder.obtain().putString("action_name", actionName)
                .submitRaw("yingyu_paper_module_answerlayer_click")
            SensorsDataAutoTrackHelper.trackViewOnClick(viewV)
        }

        // Posting defers the build until the view has been laid out, because `renderOptions` needs
        // a real `view.width` to count columns.
        ViewUtils3.postIfValid(dialogLogic.lifecycleOwner, binding.optionsView) {
            renderOptions(binding.optionsView)
        }

        binding.submitAnswer.setOnClickListener { onSubmitClick(it) }

        // These visibilities are set once here, so changing the flags after creation has no effect
        // on them.
        ViewUtils3.setVisibleOrGone(binding.showSolutionBtn, optionsEnabled)
        ViewUtils3.setVisibleOrGone(binding.subtitle, optionsEnabled)
        ViewUtils3.setVisibleOrGone(binding.emptyView, showDetails)
        ViewUtils3.setVisibleOrGone(binding.reportBtn, showDetails)
        ViewUtils3.setVisibleOrGone(binding.resubmitBtn, showDetails)
        ViewUtils3.setVisibleOrGone(binding.resubmitSpace, showDetails)
    }

    /**
     * 更新切换按钮
     */
    fun updateSolutionToggle(binding: CetListenSolutionRouterDialogBinding) {
        ViewUtils3.setVisibleOrGone(binding.optionsView, !solutionOpen)
        ViewUtils3.setVisibleOrGone(binding.submitAnswer, !solutionOpen)
        ViewUtils3.setVisibleOrGone(binding.solutionsView, solutionOpen)
        val drawable =
            if (solutionOpen) R.drawable.cet_listen_solution_router_dialog_solution_open
            else R.drawable.cet_listen_solution_router_dialog_solution_close
        TextViewDrawableUtils.setRightDrawable(binding.showSolutionBtn, drawable)
    }

    /**
     * 更新对应的习题视图
     */
    fun updateQuestions(questions: List<CetQuestion>) {
        solutionAdapter.setQuestions(questions)
        trackPageShow(questions)
    }

    /**
     * 更新选项视图
     */
    @SuppressLint("CheckResult")
    fun renderOptions(view: HeightLimitRecyclerView) {
        if (!optionsEnabled) return
        // Worked example at density 3 with a 1080px width: padding is 132 and a cell is 120 + 36 =
        // 156, so column = 948 / 156 = 6 (integer division) and spanCount = 7.
        val padding = DensityUtils.dp2px(44f)
        val column = (view.width - padding) / (DensityUtils.dp2px(40f) + DensityUtils.dp2px(12f))
        val spanCount = column + 1
        // Reads the questions passed in by `updateQuestions`; if none have arrived yet, the grid
        // stays empty.
        val questions = solutionAdapter.getContentQuestions()

        // 在子线程中构建选项数据
        Observable3.create<ZipData> {
            val zipData = ZipData()
            val options = mutableListOf<OptionItem>()

            // The first pass finds the largest option count among questions with an option
            // accessory (key 101), later capped at spanCount - 1 as `columnMaxCount`.
            var maxOptionCount = 0
            for (cetQuestion in questions) {
                if (cetQuestion == null) continue
                val accessory =
                    AccessoryUtils.getAccessory<Any>(cetQuestion.accessories, 101)
                if (accessory == null || accessory !is OptionAccessory) continue
                val labels = accessory.options ?: continue
                maxOptionCount = maxOptionCount.coerceAtLeast(labels.size)
            }
            zipData.spanCount = spanCount

            for (cetQuestion in questions) {
                if (cetQuestion == null) continue
                val accessory =
                    AccessoryUtils.getAccessory<Any>(cetQuestion.accessories, 101)
                if (accessory == null || accessory !is OptionAccessory) continue
                val optionLabels: Array<String?> = accessory.options ?: continue
                // The second pass emits a number item for each question, then its option letters,
                // wrapping rows, and finally a spacer.
                val optionNumber = cetQuestion.paperQuestionIndex

                // 题号
                options.add(OptionItem(label = "$optionNumber", viewType = 1))
                var row = 0
                var column = 0
                val optionSize = optionLabels.size
                for (i in optionLabels.indices) {
                    // Letters come from the index: 0 gives "A" and 3 gives "D".
                    val c = Char('A'.code + i)
                    val optionItem = OptionItem(label = c.toString(), viewType = 0)
                    optionItem.qId = cetQuestion.id
                    optionItem.rowInSegment = row
                    optionItem.index = i
                    optionItem.column = column
                    // With spanCount 7, a question with 9 options gets `columnCount` 6 and, if
                    // that is the largest, `columnMaxCount` 6.
                    optionItem.columnMaxCount = maxOptionCount.coerceAtMost(spanCount - 1)
                    optionItem.columnCount = optionSize.coerceAtMost(spanCount - 1)
                    optionItem.spanCount = spanCount

                    val answer = answerStore.getAnswer(cetQuestion.id)
                    val choiceAnswer = answer as? ChoiceAnswer
                    // An option is selected only when the stored answer is a `ChoiceAnswer` that
                    // includes this index; otherwise it is false.
                    optionItem.selected = choiceAnswer?.isSelected(optionItem.index) ?: false

                    column++
                    options.add(optionItem)
                    // 每满 spanCount - 1 个选项换行，行尾后补一个占位项
                    if (i + 1 > 1 && (i + 1) % (spanCount - 1) == 0) {
                        optionItem.lastColumn = true

                        row++
                        column = 0
                        options.add(OptionItem(viewType = 2))
                    }
                }
                // 题目之间的间距
                options.add(
                    OptionItem(
                        viewType = 3
                    )
                )
            }
            zipData.optionList = options
            // Emits a single value and never calls onComplete; delivery is tied to the dialog's
            // lifecycle owner through `BaseApiObserver`.
            it.onNext(zipData)
        }.subscribeOn(BackgroundSchedulers.io()).observeOn(MainSchedulers.mainThread()).subscribe(
            object : BaseApiObserver<ZipData>(dialogLogic.lifecycleOwner) {
                override fun onApiData(data: ZipData) {
                    // The layout manager is rebuilt on every render so the grid uses the freshly
                    // computed span count.
                    view.layoutManager =
                        androidx.recyclerview.widget.GridLayoutManager(context, data.spanCount)
                    optionAdapter.setItems(data.optionList)
                    view.adapter = optionAdapter
                }

                // Failures are ignored, so the option view keeps whatever it showed before.
                override fun onHttpError(errorType: Int, throwable: Throwable?) {
                    // do nothing
                }
            })
    }

    /**
     * 关闭弹框
     */
    @SensorsDataInstrumented
    private fun closeDialog(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 提交答案
     */
    @SensorsDataInstrumented
    private fun onSubmitClick(view: View) {
        onSubmitClickListener()
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 添加选项点击监听
     */
    fun setOnOptionClickListener(onItemClickListener: (OptionItem, Int) -> Unit = { _, _ -> }) {
        // The adapter updates its own selection for the question first, then passes the click to
        // the caller with the same status.
        optionAdapter.setOnItemClickListener { optionItem, optionStatus ->
            optionAdapter.updateSelection(optionItem.qId, optionStatus)
            onItemClickListener(optionItem, optionStatus)
        }
    }

    /**
     * 添加答案解析点击监听
     */
    fun setOnSolutionItemClickListener(onItemClickListener: (CetQuestion, Int, String) -> Unit = { _, _, _ -> }) {
        // Passes the caller the adapter's current `questionIds` string along with the clicked
        // question and page type, then sends the solution-page event.
        solutionAdapter.onItemClickListener = { questionState, pageType ->
            val questionIds = solutionAdapter.questionIds
            onItemClickListener(questionState, pageType, questionIds)
            // 启动页面埋点
            AnalyticsEventBuilder.obtain().submitRaw("yingyu_paper_listen_answerpage_solution")
        }
    }

    /**
     * 添加收藏点击监听
     */
    fun setOnCollectClickListener(onCollectClickListener: (CetQuestion, Int) -> Unit = { _, _ -> }) {
        // Replaces any earlier collect listener; the default does nothing.
        solutionAdapter.onCollectClickListener = onCollectClickListener
    }

    fun refreshSolutions() {
        // Rebinds every solution row, for example after collect state changes outside the adapter.
        solutionAdapter.notifyDataSetChanged()
    }

    /**
     * 页面曝光埋点
     */
    fun trackPageShow(questions: List<CetQuestion?>) {
        // An empty list sends no event.
        if (CollectionUtils.isEmptyList(questions)) return
        // 题型：1 听力，2-4 阅读，5 翻译，6 写作
        val questionTypes = setOf(2, 3, 4)
        val first = questions[0]
        // Only the first question decides the category; mixed lists report as that first
        // question's type.
        val questionType = QuestionHelper.getQuestionCategory(first)
        // 启动页面埋点
        var prevPageName = when {
            questionType == 1 -> "在听力刷题页面弹出"
            questionTypes.contains(questionType) -> "在阅读刷题页面弹出"
            questionType == 6 -> "在写作刷题页面弹出"
            questionType == 5 -> "在翻译刷题页面弹出"
            else -> ""
        }
        // Categories other than 1 to 6 produce an empty name, and no event is sent.
        if (CollectionUtils.isEmptyText(prevPageName)) return

        // 听力材料页处理
        prevPageName = if (optionsEnabled) prevPageName
        else {
            when (questionType) {
                1 -> "在听力材料页面弹出"
                else -> prevPageName
            }
        }
        // 启动页面埋点
        AnalyticsEventBuilder.obtain()
            .putString("prev_page", prevPageName)
            .submitRaw("yingyu_paper_module_answerlayer")
    }
}
