package unnamed

import android.content.res.Resources
import android.util.Pair
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.business.question.data.report.GlobalStat
import com.vallenix.android.business.question.view.report.ReportDetailPanel
import com.vallenix.android.gwy.question.R

/**
 * The view type is the class hash code, so every ReportStatItem shares one view type.
 */
class ReportStatItem constructor(private val stat: GlobalStat, private val sheetType: Int) :
    TypedItem(ReportStatItem::class.java.hashCode()) {

    /**
     * The item starts expanded, and its views are built by createViewHolder.
     */
    init {
        viewCreator = this::createViewHolder
        setExpanded(true)
    }

    /**
     * Highest is always yellow and average blue. A third beat-rate entry, in the correct-answer
     * colour, appears unless the type ends in NO_BEAT_RATE. The when must cover every UIType, so a
     * new type needs its own branch.
     */
    private fun buildStatPairs(resources: Resources): List<Pair<CharSequence, CharSequence>> {
        return when (stat.uiType) {
            // Every correct-rate value, including highest and average, is followed by a percent
            // sign in the same colour.
            GlobalStat.UIType.CORRECT_RATE -> listOf(
                Pair(
                    "最高正确率",
                    SpanUtils().a(stat.highest)
                        .u(resources.getColor(R.color.fb_yellow))
                        .a("%")
                        .r(0.5416667f)
                        .u(resources.getColor(R.color.fb_yellow))
                        .l()
                ),
                Pair(
                    "平均正确率",
                    SpanUtils().a(stat.average)
                        .u(resources.getColor(R.color.fb_blue))
                        .a("%")
                        .r(0.5416667f)
                        .u(resources.getColor(R.color.fb_blue))
                        .l()
                ),
                Pair(
                    "击败人数比例",
                    SpanUtils().a(stat.beatRate)
                        .u(resources.getColor(R.color.option_solution_bg_correct))
                        .a("%")
                        .r(0.5416667f)
                        .u(resources.getColor(R.color.option_solution_bg_correct))
                        .l()
                ),
            )
            // Count and score types show plain numbers for highest and average. Only the beat rate
            // gets a percent sign.
            GlobalStat.UIType.COUNT -> listOf(
                Pair(
                    "最高答对题数",
                    SpanUtils().a(stat.highest)
                        .u(resources.getColor(R.color.fb_yellow))
                        .l()
                ),
                Pair(
                    "平均答对题数",
                    SpanUtils().a(stat.average)
                        .u(resources.getColor(R.color.fb_blue))
                        .l()
                ),
                Pair(
                    "已击败考生",
                    SpanUtils().a(stat.beatRate)
                        .u(resources.getColor(R.color.option_solution_bg_correct))
                        .a("%")
                        .r(0.5416667f)
                        .u(resources.getColor(R.color.option_solution_bg_correct))
                        .l()
                ),
            )
            GlobalStat.UIType.SCORE -> listOf(
                Pair(
                    "最高分",
                    SpanUtils().a(stat.highest)
                        .u(resources.getColor(R.color.fb_yellow))
                        .l()
                ),
                Pair(
                    "平均分",
                    SpanUtils().a(stat.average)
                        .u(resources.getColor(R.color.fb_blue))
                        .l()
                ),
                Pair(
                    "已击败考生",
                    SpanUtils().a(stat.beatRate)
                        .u(resources.getColor(R.color.option_solution_bg_correct))
                        .a("%")
                        .r(0.5416667f)
                        .u(resources.getColor(R.color.option_solution_bg_correct))
                        .l()
                ),
            )
            // The NO_BEAT_RATE types return two pairs instead of three.
            GlobalStat.UIType.SCORE_NO_BEAT_RATE -> listOf(
                Pair(
                    "最高分",
                    SpanUtils().a(stat.highest)
                        .u(resources.getColor(R.color.fb_yellow))
                        .l()
                ),
                Pair(
                    "平均分",
                    SpanUtils().a(stat.average)
                        .u(resources.getColor(R.color.fb_blue))
                        .l()
                )
            )
            GlobalStat.UIType.COUNT_NO_BEAT_RATE -> listOf(
                Pair(
                    "最高答对题数",
                    SpanUtils().a(stat.highest)
                        .u(resources.getColor(R.color.fb_yellow))
                        .l()
                ),
                Pair(
                    "平均答对题数",
                    SpanUtils().a(stat.average)
                        .u(resources.getColor(R.color.fb_blue))
                        .l()
                )
            )
        }
    }

    private fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val item = ReportDetailPanel(parent.context)
        // Values are taken from stat once, when the view is created.
        val summaryStats = buildStatPairs(parent.resources)
        item.setPairs(summaryStats)
        // Existing params are converted to RecyclerView.LayoutParams so the list accepts them.
        // When there are none, none are set.
        if (item.layoutParams != null) {
            item.layoutParams = RecyclerView.LayoutParams(item.layoutParams)
        }
        return ViewHolderFactory2.create(item)
    }
}
