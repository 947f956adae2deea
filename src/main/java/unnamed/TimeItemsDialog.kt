package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.business.question.data.report.TimeItem
import com.vallenix.android.gwy.question.databinding.AnswerTimeTypeTabItemViewBinding
import com.vallenix.android.gwy.question.databinding.ReportAnswerTimeTypeDialogBinding

/**
 * The report's answer-time dialog: one pager page per time item (pages come from [pageAdapter]),
 * with a tab for each, opening on the slow page, else the fast one, else the normal one.
 * [eventCallback] runs once the dialog is created.
 */
class TimeItemsDialog(
    context: Context,
    dialogManager: DialogManager,
    private val timeItems: List<TimeItem>,
    private val pageAdapter: RecyclerView.Adapter<*>,
    private val eventCallback: (() -> Unit)?,
) : BaseDialog(context, dialogManager, null) {

    lateinit var binding: ReportAnswerTimeTypeDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReportAnswerTimeTypeDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.close.setOnClickListener { dismiss() }
        binding.root.setOnClickListener { dismiss() }
        binding.questionViewPager.adapter = pageAdapter
        TabLayoutMediator(binding.typeTabLayout, binding.questionViewPager) { tab, position ->
            val tabBinding = AnswerTimeTypeTabItemViewBinding.inflate(LayoutInflater.from(context))
            tabBinding.tabText.text = typeName(timeItems[position].type)
            tab.customView = tabBinding.root
        }.attach()
        selectInitialTab()
        eventCallback?.invoke()
    }

    private fun selectInitialTab() {
        for (type in intArrayOf(TimeItem.SPEED_TYPE_SLOW, TimeItem.SPEED_TYPE_FAST, TimeItem.SPEED_TYPE_STANDARD)) {
            val index = timeItems.indexOfFirst { it.type == type }
            if (index != -1) {
                binding.questionViewPager.setCurrentItem(index, false)
                return
            }
        }
    }

    companion object {
        @JvmStatic
        fun typeName(type: Int): String = when (type) {
            TimeItem.SPEED_TYPE_STANDARD -> "标准"
            TimeItem.SPEED_TYPE_SLOW -> "过慢"
            TimeItem.SPEED_TYPE_FAST -> "过快"
            TimeItem.SPEED_TYPE_NOT_ANSWER -> "未答"
            else -> ""
        }

        /**
         * The time distribution event: each speed's question count (0 when the type is missing),
         * the total, finished and correct counts, and the sheet kind (91 is a keypoint exercise).
         */
        @JvmStatic
        fun reportEvent(items: List<TimeItem>, sheetType: Int, correctCount: Int, noAnswerCount: Int, questionCount: Int) {
            fun countOf(type: Int) = items.firstOrNull { it.type == type }?.count ?: 0
            AnalyticsEventBuilder.obtain()
                .putNumber("question_speedNormal_number", countOf(TimeItem.SPEED_TYPE_STANDARD))
                .putNumber("question_speedFast_number", countOf(TimeItem.SPEED_TYPE_FAST))
                .putNumber("question_speedSlow_number", countOf(TimeItem.SPEED_TYPE_SLOW))
                .putNumber("question_total_number", questionCount)
                .putNumber("finish_question_amount", questionCount - noAnswerCount)
                .putNumber("correct_question_number", correctCount)
                .putString("sheet_type", if (sheetType == 91) "考点练习" else "套卷练习")
                .submitRaw("fb_exercise_report_timedistribution")
        }
    }
}
