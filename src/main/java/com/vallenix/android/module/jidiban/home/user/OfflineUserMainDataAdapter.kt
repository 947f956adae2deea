/*
 * Shows a short, fixed set of summary figures from one Overall as RecyclerView rows, each with a
 * title and a formatted value, and passes the tapped row's category to clickAction. Which
 * categories appear is decided once at construction from overall.showType. Each
 * OfflineDataCategory entry bundles a label, an icon, a value formatter and a chart builder, but
 * the adapter itself only uses the label and the formatter. The companion helpers turn raw numbers
 * into text or spans in which units and decimals are drawn smaller.
 */
package com.vallenix.android.module.jidiban.home.user

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.Overall
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineHomeUserMainDataItemBinding
import com.vallenix.android.module.jingpinban.home.mine.categorychat.OverallChartUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.text.DecimalFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import unnamed.BindingViewHolder

class OfflineUserMainDataAdapter(
    private val overall: Overall,
    private val clickAction: (OfflineDataCategory) -> Unit,
) : RecyclerView.Adapter<BindingViewHolder<JpbOfflineHomeUserMainDataItemBinding>>() {

    /**
     * This is computed only once, and both getItemCount and onBindViewHolder index this same list,
     * so later changes to the fields of overall do not add or remove rows.
     */
    private val categories = OfflineDataCategory.categoriesFor(overall)

    /**
     * Inside apply, `this` is the enum entry, so clickAction receives the category rather than the
     * position. Each rebind replaces the row's listener. The tracking call runs after clickAction.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<JpbOfflineHomeUserMainDataItemBinding>, position: Int) {
        categories[position].apply {
            holder.binding.itemTitle.text = dataName
            holder.binding.itemData.text = dataValueFormatter(overall)
            holder.itemView.setOnClickListener {
                clickAction(this)
                SensorsDataAutoTrackHelper.trackViewOnClick(holder.itemView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<JpbOfflineHomeUserMainDataItemBinding> {
        return BindingViewHolder(parent, JpbOfflineHomeUserMainDataItemBinding::class.java)
    }

    override fun getItemCount(): Int = categories.size

    /**
     * chartDataBuilder returns Any?, so callers must know each entry's concrete result.
     * AbilityScore returns its stat as is, without building a chart from it.
     */
    enum class OfflineDataCategory(
        val dataName: String,
        val categoryIconRes: Int,
        val dataValueFormatter: (Overall) -> CharSequence,
        val chartDataBuilder: (Overall) -> Any?
    ) {

        ForecastScore(
            "预测分",
            R.drawable.jpb_offline_overall_forecast_icon,
            { overall -> formatScore(overall.forecastScore) },
            { overall ->
                OverallChartUtils.buildForecastChart(
                    OverallChartUtils.OverallChartData("预测分"),
                    overall.forecastScoreStat
                )
            },

        ),
        QuestionCount(
                "做题量",
                R.drawable.jpb_offline_overall_question_icon,
                { overall -> formatCount(overall.answerQuestionCount) },
                { overall ->
                    OverallChartUtils.buildExerciseChart(
                            OverallChartUtils.OverallChartData("做题量"),
                            overall.answerQuestionStat
                    )
                }
        ),
        EpisodeTime(
            "听课时长",
            R.drawable.jpb_offline_overall_episode_duration_icon,
            { overall -> formatDuration(overall.finishEpisodeTime) },
            { overall ->
                OverallChartUtils.buildEpisodeTimeChart(
                    OverallChartUtils.OverallChartData("听课时长"),
                    overall.masterLiveStat
                )
            }),
        JamScore(
                "模考分数",
                R.drawable.jpb_offline_overall_forecast_icon,
                { overall -> formatScore(overall.latestJamScore) },
                { overall ->
                    OverallChartUtils.buildMkScoreChart(
                        OverallChartUtils.OverallChartData("模考分数"),
                        overall.userJamScoreStat
                    )
                }
        ),
        AbilityScore(
                "能力平均分",
                R.drawable.jpb_offline_overall_question_icon,
                { overall -> formatScore(overall.interviewFactorAbilityScore) },
                { overall -> overall.userInterviewAbilityStat }
        );

        companion object {
            fun categoriesFor(overall: Overall): List<OfflineDataCategory> {
                // When showType is 2, the rows are JamScore, AbilityScore and EpisodeTime. Any
                // other value gives ForecastScore, QuestionCount and EpisodeTime. EpisodeTime is
                // third in both lists.
                return if (overall.showType == 2) listOf(JamScore, AbilityScore, EpisodeTime) else listOf(ForecastScore, QuestionCount, EpisodeTime)
            }
        }
    }

    companion object {
        private fun formatCount(count: Int): CharSequence {
            // The pattern groups thousands, so 12345 becomes "12,345" where the default locale
            // uses a comma separator.
            return DecimalFormat("#,###").format(count.toLong())
        }

        private fun formatDuration(mills: Long): CharSequence {
            // Integer division drops the remainders. For example, 5,430,000 ms gives 1 hour, and
            // the leftover 1,830,000 ms gives 30 minutes, which renders as "1h30m" with the unit
            // letters at 55% size. Seconds are lost, and hours are not split into days.
            val hours = mills / TimeUnit.HOURS.toMillis(1)
            val minutes = (mills % TimeUnit.HOURS.toMillis(1)) / TimeUnit.MINUTES.toMillis(1)
            return SpanUtils()
                .append("$hours").append("h").setFontProportion(0.55f)
                .append("$minutes").append("m").setFontProportion(0.55f)
                .create()
        }

        private fun formatScore(score: Float): CharSequence {
            // Locale.CHINESE makes the separator a dot, so indexOf(".") finds it. Rounding to one
            // place turns 87.46 into "87.5", which splits into "87" and ".5".
            val result = "%.1f".format(Locale.CHINESE, score)
            val integer = result.substring(0, result.indexOf("."))
            val decimal = result.substring(result.indexOf("."))
            return SpanUtils().append(integer).apply {
                // the decimal part keeps its leading dot
                if (!TextUtils.equals(decimal, ".0")) {
                    append("$decimal").setFontProportion(0.55f)
                }
            }
                    .create()
        }
    }

}
