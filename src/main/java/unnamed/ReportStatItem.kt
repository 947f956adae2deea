/*
 * Provides a RecyclerView item that shows a report's global statistics as label/value pairs in a
 * ReportDetailPanel. The init block registers createViewHolder as the item's view creator. That
 * method asks buildStatPairs for the pairs and hands them to the panel. buildStatPairs picks
 * labels, colors and percent styling from stat.uiType. The pairs come from the GlobalStat captured
 * at construction and are set once, when the holder is created.
 */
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
 * The view type ID is this class's hash code, so every ReportStatItem shares a single view type
 * regardless of its stat or sheetType.
 */
class ReportStatItem constructor(private val stat: GlobalStat, private val sheetType: Int) :
    TypedItem(ReportStatItem::class.java.hashCode()) {

    init {
        // A bound method reference, so the creator keeps this instance and reads its stat when a
        // holder is made.
        viewCreator = Transformer(this::createViewHolder)
        setExpanded(true)
    }

    /**
     * Returns two or three (label, value) pairs. Highest values are colored fb_yellow, averages
     * fb_blue and beat rates option_solution_bg_correct. Each number's text comes straight from
     * the matching GlobalStat field.
     */
    private fun buildStatPairs(resources: Resources): List<Pair<CharSequence, CharSequence>> {
        // Used as an expression with no else branch, so every UIType must have a branch here or
        // the class stops compiling.
        return when (stat.uiType) {
            // All three values are rates. Each gets a trailing % in the same color, scaled down
            // with setFontProportion, so a highest of 86 reads as 86 followed by a smaller %.
            GlobalStat.UIType.CORRECT_RATE -> listOf(
                Pair(
                    "最高正确率",
                    SpanUtils().append(stat.highest)
                        .setForegroundColor(resources.getColor(R.color.fb_yellow))
                        .append("%")
                        .setFontProportion(0.5416667f)
                        .setForegroundColor(resources.getColor(R.color.fb_yellow))
                        .create()
                ),
                Pair(
                    "平均正确率",
                    SpanUtils().append(stat.average)
                        .setForegroundColor(resources.getColor(R.color.fb_blue))
                        .append("%")
                        .setFontProportion(0.5416667f)
                        .setForegroundColor(resources.getColor(R.color.fb_blue))
                        .create()
                ),
                Pair(
                    "击败人数比例",
                    SpanUtils().append(stat.beatRate)
                        .setForegroundColor(resources.getColor(R.color.option_solution_bg_correct))
                        .append("%")
                        .setFontProportion(0.5416667f)
                        .setForegroundColor(resources.getColor(R.color.option_solution_bg_correct))
                        .create()
                ),
            )
            // Counts of correct answers show as bare numbers, and only the beat-rate row keeps the
            // shrunken %.
            GlobalStat.UIType.COUNT -> listOf(
                Pair(
                    "最高答对题数",
                    SpanUtils().append(stat.highest)
                        .setForegroundColor(resources.getColor(R.color.fb_yellow))
                        .create()
                ),
                Pair(
                    "平均答对题数",
                    SpanUtils().append(stat.average)
                        .setForegroundColor(resources.getColor(R.color.fb_blue))
                        .create()
                ),
                Pair(
                    "已击败考生",
                    SpanUtils().append(stat.beatRate)
                        .setForegroundColor(resources.getColor(R.color.option_solution_bg_correct))
                        .append("%")
                        .setFontProportion(0.5416667f)
                        .setForegroundColor(resources.getColor(R.color.option_solution_bg_correct))
                        .create()
                ),
            )
            // Same shape as COUNT with score labels: highest and average are plain numbers, and
            // the beat rate keeps its %.
            GlobalStat.UIType.SCORE -> listOf(
                Pair(
                    "最高分",
                    SpanUtils().append(stat.highest)
                        .setForegroundColor(resources.getColor(R.color.fb_yellow))
                        .create()
                ),
                Pair(
                    "平均分",
                    SpanUtils().append(stat.average)
                        .setForegroundColor(resources.getColor(R.color.fb_blue))
                        .create()
                ),
                Pair(
                    "已击败考生",
                    SpanUtils().append(stat.beatRate)
                        .setForegroundColor(resources.getColor(R.color.option_solution_bg_correct))
                        .append("%")
                        .setFontProportion(0.5416667f)
                        .setForegroundColor(resources.getColor(R.color.option_solution_bg_correct))
                        .create()
                ),
            )
            // Only two pairs, with no beat-rate row, so the panel lists one entry fewer than in
            // SCORE.
            GlobalStat.UIType.SCORE_NO_BEAT_RATE -> listOf(
                Pair(
                    "最高分",
                    SpanUtils().append(stat.highest)
                        .setForegroundColor(resources.getColor(R.color.fb_yellow))
                        .create()
                ),
                Pair(
                    "平均分",
                    SpanUtils().append(stat.average)
                        .setForegroundColor(resources.getColor(R.color.fb_blue))
                        .create()
                )
            )
            // The COUNT labels without the beat-rate row, giving two pairs.
            GlobalStat.UIType.COUNT_NO_BEAT_RATE -> listOf(
                Pair(
                    "最高答对题数",
                    SpanUtils().append(stat.highest)
                        .setForegroundColor(resources.getColor(R.color.fb_yellow))
                        .create()
                ),
                Pair(
                    "平均答对题数",
                    SpanUtils().append(stat.average)
                        .setForegroundColor(resources.getColor(R.color.fb_blue))
                        .create()
                )
            )
        }
    }

    /**
     * Runs when the list needs a new holder. The panel is filled at once with pairs whose colors
     * are resolved through the parent's resources.
     */
    private fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val item = ReportDetailPanel(parent.context)
        val summaryStats = buildStatPairs(parent.resources)
        item.setPairs(summaryStats)
        // Converts only existing params. Wrapping them in RecyclerView.LayoutParams keeps their
        // width and height while giving the type RecyclerView expects for its children; a panel
        // without params is left unchanged.
        if (item.layoutParams != null) {
            item.layoutParams = RecyclerView.LayoutParams(item.layoutParams)
        }
        return ViewHolderFactory2.create(item)
    }
}
