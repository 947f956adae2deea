/*
 * Dialog that pages through question lists grouped by answer-time type, with one ShadowButton tab
 * per TimeItem. onCreate puts the caller's adapter into the pager and lets TabLayoutMediator build
 * the labelled tabs. It then tightens tab spacing, restyles tabs as the selection changes, jumps
 * to the preferred type and sizes the pager from the largest count. The companion sends the same
 * time distribution, plus correct and unanswered totals, as an analytics event. answerTimeItems is
 * read by pager position, so its order must match the adapter's pages.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.business.question.data.report.AnswerReport
import com.vallenix.android.business.question.data.report.TimeItem
import com.vallenix.android.gwy.question.databinding.ReportAnswerTimeTypeDialogBinding
import com.vallenix.android.ui.shadow.ShadowButton
import com.vallenix.android.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.min

/**
 * 各答题用时类型题目列表 dialog
 *
 */
class AnswerTimeTypeDialog2(
    context: Context,
    dialogManager: DialogManager,
    private val answerTimeItems: List<TimeItem>,
    private val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
    private val eventLogCallback: (() -> Unit)?
): BaseDialog(context, dialogManager, null) {

    @ViewBinding
    lateinit var binding: ReportAnswerTimeTypeDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = adapter
        binding.close.setOnClickListener { v: View -> this.onCloseClick(v) }
        binding.root.setOnClickListener { v: View -> this.onRootClick(v) }
        binding.questionViewPager.setAdapter(adapter)
        TabLayoutMediator(
            binding.typeTabLayout,
            binding.questionViewPager
        ) { customTab: TabLayout.Tab, position: Int ->

            customTab.view.setPadding(0, 0, 0, 0)
            // Labels follow TimeItem.type: 1 standard, 2 too slow, 3 too fast, 4 unanswered; any
            // other type gets an empty label.
            val customTabView = ShadowButton(context).apply {
                text = when(answerTimeItems[position].type) {
                    1 -> "标准"
                    2 -> "过慢"
                    3 -> "过快"
                    4 -> "未答"
                    else -> ""
                }
                setCornerRadius(DimenUtils.dpToPx(18))
                gravity = Gravity.CENTER
                textSize = 14f
                layoutParams = ViewGroup.LayoutParams(DimenUtils.dpToPx(56), DimenUtils.dpToPx(28))
                // Only position 0 starts styled as selected, matching the tab TabLayout selects
                // first; later changes go through the listener below.
                styleTabButton(this, position == 0)
            }
            customTab.setCustomView(customTabView)
        }.attach()
        // Runs after attach(), so the tabs already exist.
        binding.typeTabLayout.run {
            //修改间距
            for (i in 0 until this.tabCount) {
                val tab = this.getTabAt(i)
                if (tab != null) {
                    val view = tab.view
                    view?.let {
                        // A negative 5dp margin on each side pulls neighbouring tabs 10dp closer;
                        // the cast requires the tab view's params to support margins.
                        val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.leftMargin = -DimenUtils.dpToPx(5)
                        layoutParams.rightMargin = -DimenUtils.dpToPx(5)
                        it.requestLayout()
                    }
                }
            }
            // Tab styles change only here, so this listener must be registered before
            // selectInitialTab moves the pager.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    (tab?.customView as? ShadowButton)?.let { styleTabButton(it, true) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    (tab?.customView as? ShadowButton)?.let { styleTabButton(it, false) }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }

        // Moving to a non-zero page fires onTabUnselected for tab 0 and onTabSelected for the new
        // tab, which swaps their styles; with no slow, fast or standard item the pager stays on
        // page 0.
        selectInitialTab()
        eventLogCallback?.invoke()
        updateTabHeight()
    }

    /**
     * Selected tabs get white bold text, an opaque fill and a tinted shadow; unselected tabs get
     * translucent dark text, with fill and shadow at zero alpha. The typeface is set on the paint
     * directly, so postInvalidate forces the redraw.
     */
    private fun styleTabButton(tabView: ShadowButton, selected: Boolean) {
        tabView.setTextColor(Color.parseColor(if (selected) "#FFFFFF" else "#B31B2126"))
        tabView.setFillColor(if (selected) 0xFF3C7CFC.toInt() else 0x00FFFFFF)
        tabView.setShadowColor(if (selected) 0x1B3C7CFC else 0x00FFFFFF)
        tabView.paint.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        tabView.postInvalidate()
    }

    /**
     * Picks the first page by priority: slow, then fast, then standard; unanswered items are never
     * chosen, and false jumps without animation.
     */
    private fun selectInitialTab() {
        val slowIndex = answerTimeItems.indexOfFirst { it.type == 2 }
        if (slowIndex != -1) {
            binding.questionViewPager.setCurrentItem(slowIndex, false)
            return
        }

        val quickIndex = answerTimeItems.indexOfFirst { it.type == 3 }
        if (quickIndex != -1) {
            binding.questionViewPager.setCurrentItem(quickIndex, false)
            return
        }

        val standardIndex = answerTimeItems.indexOfFirst { it.type == 1 }
        if (standardIndex != -1) {
            binding.questionViewPager.setCurrentItem(standardIndex, false)
        }
    }

    private fun updateTabHeight() {
        // Requires a non-empty list; with no items the !! throws.
        val maxCount = answerTimeItems.maxOfOrNull { it.count }!!
        val maxHeight = DimenUtils.dpToPx(400)
        // Height grows by 20dp for every full 5 questions on top of 180dp, capped at 400dp: a
        // maxCount of 23 gives 23/5=4, so 4*20+180=260dp, and 55 or more reaches the cap.
        val cardMaxHeight = min(maxCount / 5 * DimenUtils.dpToPx(20) + DimenUtils.dpToPx(180), maxHeight)
        binding.questionViewPager.let {
            it.layoutParams.height = cardMaxHeight
            it.requestLayout()
        }
    }

    fun onCloseClick(v: View?) {
        dismiss()
    }

    fun onRootClick(v: View?) {
        dismiss()
    }

    companion object {

        /**
         * Counts correct and unanswered reports independently, so one report can add to both
         * totals; answerReports.size is sent as the question total.
         */
        fun reportAnswers(
            timeItems: List<TimeItem>,
            answerReports: List<AnswerReport>,
            sheetType: Int
        ) {
            var correctNum = 0
            var noAnswerNum = 0
            for (answerReport in answerReports) {
                if (answerReport.isCorrect) {
                    correctNum++
                }
                if (answerReport.isNoAnswer) {
                    noAnswerNum++
                }
            }
            reportTimeDistribution(
                timeItems,
                sheetType,
                correctNum,
                noAnswerNum,
                answerReports.size
            )

        }

        /**
         * Sends the count of the first item of type 1, 3 and 2, using 0 when a type is absent;
         * type 4 counts are not sent. Finished questions are the total minus unanswered, so 20
         * total with 3 unanswered logs 17. A sheetType of 91 selects the first sheet label, and
         * any other value selects the second.
         */
        fun reportTimeDistribution(
            timeItems: List<TimeItem>,
            sheetType: Int,
            correctNum: Int,
            noAnswerNum: Int,
            totalNum: Int
        ) {

            val slowIndex = timeItems.indexOfFirst { it.type == 2 }
            val quickIndex = timeItems.indexOfFirst { it.type == 3 }
            val standardIndex = timeItems.indexOfFirst { it.type == 1 }

            AnalyticsEventBuilder.obtain()
                .putNumber(
                    "question_speedNormal_number",
                    if (standardIndex == -1) 0 else timeItems[standardIndex].count)
                .putNumber(
                    "question_speedFast_number",
                    if (quickIndex == -1) 0 else timeItems[quickIndex].count
                )
                .putNumber(
                    "question_speedSlow_number",
                    if (slowIndex == -1) 0 else timeItems[slowIndex].count
                )
                .putNumber("question_total_number", totalNum)
                .putNumber("finish_question_amount", totalNum - noAnswerNum)
                .putNumber("correct_question_number", correctNum)
                .putString("sheet_type", if (sheetType == 91) "考点练习" else "套卷练习")
                .submitRaw("fb_exercise_report_timedistribution")
        }
    }
}
