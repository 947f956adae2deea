/*
 * Shows a dialog of answer-time categories, with one pager page and one tab for each TimeItem;
 * each page renders an answer card of the questions in that category. onCreate connects the pager
 * to the tab strip and restyles tabs through a selection listener. It then jumps to the preferred
 * category, submits an analytics event and sizes the pager. Pages reach into answerList through
 * each item's questionIndexes, so both lists must describe the same exercise. Tapping the close
 * view or anywhere on the root dismisses the dialog.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.business.split.question.data.report.AnswerReport
import com.vallenix.android.business.split.question.data.report.ExerciseReport.AnswerTimeAnalysis.TimeItem
import com.vallenix.android.split.gwy.question.databinding.SplitReportAnswerTimeTypeDialogBinding
import com.vallenix.android.split.gwy.question.databinding.SplitReportAnswerTimeTypePagerViewBinding
import com.vallenix.android.split.gwy.question.exercise.report.AnswerTimeTypeRender
import com.vallenix.android.ui.shadow.ShadowButton
import com.vallenix.android.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.min

class AnswerTimeTypeDialog(
    context: Context,
    dialogManager: DialogManager,
    private val answerTimeItems: List<TimeItem>,
    private val answerList: List<AnswerReport>,
    private val tiCourse: String,
    private val exerciseId: Long,
    private val exerciseType: Int
) : BaseDialog(
    context,
    dialogManager,
    null,
) {

    @ViewBinding
    lateinit var binding: SplitReportAnswerTimeTypeDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = TimeTabAdapter(answerTimeItems)
        binding.closeView.setOnClickListener { dismiss() }
        binding.root.setOnClickListener { dismiss() }
        binding.questionViewPager.adapter = adapter
        // 绑定tab
        TabLayoutMediator(binding.typeTabLayout, binding.questionViewPager) { tab, position ->
            setupTab(tab, position)
        }.attach()

        // attach() has already created one tab per page, so tabCount equals answerTimeItems.size
        // here. Each tab view gets 5dp negative side margins, which pulls neighbouring tabs closer
        // together.
        for (i in 0 until binding.typeTabLayout.tabCount) {
            val tab = binding.typeTabLayout.getTabAt(i)
            tab?.view?.let {
                val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = -DimenUtils.dp(5)
                layoutParams.rightMargin = -DimenUtils.dp(5)
                it.requestLayout()
            }
        }

        // Add this listener before selectInitialTab runs. Moving the pager selects another tab
        // through the mediator, and this listener then moves the selected style from tab 0 to that
        // tab.
        binding.typeTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val view = tab?.customView as? ShadowButton
                view?.let { updateTabStyle(it, true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.customView as? ShadowButton
                view?.let { updateTabStyle(it, false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        selectInitialTab()
        reportTimeDistribution() //数据埋点-时长分布
        adjustPagerHeight()
    }

    /**
     * The mediator calls this once per page. Types 1 to 4 map to fixed labels and any other type
     * gets an empty label. Only position 0 starts in the selected style, which matches the pager's
     * default page until selectInitialTab moves it.
     */
    private fun setupTab(tab: TabLayout.Tab, position: Int) {
        // 移除默认padding
        tab.view.setPadding(0, 0, 0, 0)
        val shadowButton = ShadowButton(context).apply {
            text = when (answerTimeItems[position].type) {
                1 -> "标准"
                2 -> "过慢"
                3 -> "过快"
                4 -> "未答"
                else -> ""
            }
            setCornerRadius(DimenUtils.dp(18))
            gravity = Gravity.CENTER
            textSize = 14f
            layoutParams = ViewGroup.LayoutParams(DimenUtils.dp(56), DimenUtils.dp(28))
            updateTabStyle(this, position == 0)
        }
        tab.customView = shadowButton
    }

    /**
     * Switches text colour, fill, shadow and bold weight between the two states. postInvalidate
     * asks the button to redraw after its paint typeface is changed directly.
     */
    private fun updateTabStyle(
        shadowButton: ShadowButton,
        isSelected: Boolean,
    ) {
        shadowButton.setTextColor(
            Color.parseColor(
                if (isSelected) {
                    "#FFFFFF"
                } else {
                    "#B31B2126"
                }
            )
        )
        shadowButton.setButtonColor(
            if (isSelected) {
                -12813060
            } else {
                0xFFFFFF
            }.toInt()
        )
        shadowButton.setShadowColor(
            if (isSelected) {
                456948988
            } else {
                0xFFFFFF
            }.toInt()
        )
        shadowButton.paint.typeface =
            if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        shadowButton.postInvalidate()
    }

    /**
     * The height starts at 180dp and grows by colHeightDp for every full 5 of the largest category
     * count, capped at maxDialogHeight. Example: a largest count of 23 gives 23 / 5 = 4, so 180 +
     * 4 × 20 = 260dp; a count of 60 gives 420dp, which is cut to 400dp. An empty answerTimeItems
     * makes maxOfOrNull return null, and the !! then throws.
     */
    private fun adjustPagerHeight() {
        val largerCount = answerTimeItems.maxOfOrNull { it.count }!!
        val leftCount = largerCount / 5
        val height = min(DimenUtils.dp(180) + DimenUtils.dp(colHeightDp) * leftCount, maxDialogHeight)
        binding.questionViewPager.apply {
            layoutParams.height = height
            requestLayout()
        }
    }

    /**
     * Picks the first category of type 2 (过慢), else type 3 (过快), else type 1. If none of these
     * exist, the pager stays on page 0. Example: types [1, 3, 4] select index 1. smoothScroll is
     * false, so the page jumps without animation.
     */
    private fun selectInitialTab() {
        val slowIndex = answerTimeItems.indexOfFirst { it.type == 2 }
        if (slowIndex != -1) {
            binding.questionViewPager.setCurrentItem(slowIndex, false)
            return
        }
        //如果有过快, 则选择过快
        val quickIndex = answerTimeItems.indexOfFirst { it.type == 3 }
        if (quickIndex != -1) {
            binding.questionViewPager.setCurrentItem(quickIndex, false)
            return
        }
        val normalIndex = answerTimeItems.indexOfFirst { it.type == 1 }
        if (normalIndex != -1) {
            binding.questionViewPager.setCurrentItem(normalIndex, false)
        }
    }

    /**
     * Submits a fb_exercise_report_timedistribution event on each onCreate. A category missing
     * from answerTimeItems reports 0. The finished count is total minus unanswered, so 10 answers
     * with 2 unanswered report 8. exerciseType 91 selects the first sheet_type label and every
     * other value selects the second.
     */
    private fun reportTimeDistribution() {
        // 过慢
        val slowIndex = answerTimeItems.indexOfFirst { it.type == 2 }
        // 过快
        val fastIndex = answerTimeItems.indexOfFirst { it.type == 3 }
        // 普通
        val normalIndex = answerTimeItems.indexOfFirst { it.type == 1 }

        var correctNum = 0
        var noAnswerNum = 0
        answerList.forEach {
            if (it.isCorrect) {
                correctNum += 1
            }
            if (it.isNoAnswer) {
                noAnswerNum += 1
            }
        }

        AnalyticsEventBuilder.obtain()
            .putNumber(
                "question_speedNormal_number",
                if (normalIndex == -1)
                    0
                else
                    answerTimeItems[normalIndex].count
            )
            .putNumber(
                "question_speedFast_number",
                if (fastIndex == -1)
                    0
                else
                    answerTimeItems[fastIndex].count
            )
            .putNumber(
                "question_speedSlow_number",
                if (slowIndex == -1)
                    0
                else
                    answerTimeItems[slowIndex].count
            )
            .putNumber("question_total_number", answerList.size)
            .putNumber("finish_question_amount", answerList.size - noAnswerNum)      //完成数量
            .putNumber("correct_question_number", correctNum)    //正确数量
            .putString(
                "sheet_type",
                if (exerciseType == 91)
                    "考点练习"
                else
                    "套卷练习"
            )
            .submitRaw("fb_exercise_report_timedistribution")
    }

    inner class PagerViewHolder(parent: ViewGroup) :
        BindingViewHolder<SplitReportAnswerTimeTypePagerViewBinding>(
            parent, SplitReportAnswerTimeTypePagerViewBinding::class.java
        ) {

        /**
         * Collects the AnswerReport objects in this page's category. Before sorting, it writes
         * each one's position in answerList into indexInTotal, so the card lists questions in
         * exercise order. These objects are shared with answerList, so the write is visible to
         * every page. indexes keeps the questionIndexes order, which can differ from the sorted
         * order of answerItems. An index outside answerList throws.
         */
        fun bindPage(position: Int) {
            val answerItems = mutableListOf<AnswerReport>().apply {
                answerTimeItems[position].questionIndexes.forEach { index ->
                    answerList[index].indexInTotal = index
                    add(answerList[index])
                }
                sortBy { it.indexInTotal }
            }

            val indexes = mutableListOf<Long>().apply {
                answerTimeItems[position].questionIndexes.forEach { index ->
                    add(answerList[index].questionId)
                }
            }

            AnswerTimeTypeRender.showAnswerCard(
                AnswerTimeTypeRender.Data(
                    tiCourse,
                    answerItems,
                    AnswerTimeTypeRender.Data.buildClickListener(
                        context,
                        tiCourse,
                        exerciseId,
                        false,
                        false,
                        indexes,
                        answerList,
                        answerItems
                    )
                ),
                binding.answersRecyclerView,
                context
            )
        }
    }

    /**
     * Gives one page per TimeItem. Its list is the same one the dialog passes in, and it shadows
     * the outer property inside this class.
     */
    inner class TimeTabAdapter(
        private val answerTimeItems: List<TimeItem>
    ) : RecyclerView.Adapter<PagerViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
            return PagerViewHolder(parent)
        }

        override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
            holder.bindPage(position)
        }

        override fun getItemCount(): Int = answerTimeItems.size
    }

    /**
     * maxDialogHeight is converted to pixels once, when the companion is first initialized.
     */
    companion object {
        private const val colHeightDp = 20 // 每行高度
        private val maxDialogHeight = DimenUtils.dp(400) // 对话框最大高度
    }
}
