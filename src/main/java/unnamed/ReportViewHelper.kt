/*
 * Java-callable static helpers that fill a CET ability report screen. They choose a card wrapper
 * layout, render three stat blocks as styled text, hide the forecast view, and swap the back icon
 * in night mode. Each stat block is built in the same order: a bold 24dp coloured number, a 2dp
 * space span, a 13dp unit in the same colour, then a newline and a 12dp label whose colour depends
 * on the theme.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.vallenix.android.app.ui.titlebar.TitleBar
import com.vallenix.android.cet.exercise.ability.view.ForecastScoreView
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.module.yingyu.english.exercise.api.CetAbilityReport
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseReportAbilityScoreViewBinding

object ReportViewHelper {

    @JvmStatic
    fun createCardWrapper(container: ViewGroup, cardIndex: Int): ViewGroup {
        val context = container.context
        // Index 0 gets its own first-card wrapper, and any other index, even a negative one, gets
        // the common wrapper. attachToRoot is false, so the caller must add the returned view to
        // the container itself.
        return if (cardIndex == 0) {
            LayoutInflater.from(context)
                .inflate(R.layout.split_report_card_wrapper_first, container, false) as ViewGroup
        } else {
            LayoutInflater.from(context)
                .inflate(R.layout.split_report_card_wrapper, container, false) as ViewGroup
        }
    }

    @JvmStatic
    fun bindAbilityScores(
        tiCourse: String,
        binding: CetEnglishExerciseReportAbilityScoreViewBinding,
        report: CetAbilityReport,
    ) {
        // Only a return value of exactly 1 counts as night mode here.
        val dark = ThemeUtils3.isNightMode(binding.root.context) == 1
        // The split lines are recoloured only in dark mode; in light mode they keep the colour set
        // in the layout.
        if (dark) {
            binding.firstSplitLine.setFillColor(Color.parseColor("#4CCBCFD6"))
            binding.secondSplitLine.setFillColor(Color.parseColor("#4CCBCFD6"))
        }
        binding.scoreDescView.setTextColor(Color.parseColor(if (dark) "#464C52" else "#A8A8A8"))

        run {
            val sb = SpannableStringBuilder()
            // rightRatio is scaled by 100 and truncated by toInt rather than rounded, so 0.876
            // shows as 87 and 0.999 as 99.
            SpannableTextUtil.appendWithSpans(
                sb, (report.rightRatio * 100).toInt().toString(),
                ForegroundColorSpan(Color.parseColor("#FF9738")),
                AbsoluteSizeSpan(DimenUtils.dp2px(24f)), StyleSpan(Typeface.BOLD)
            )
            SpannableTextUtil.appendWithSpans(sb, " ", SpaceSpan(DimenUtils.dp2px(2f)))
            SpannableTextUtil.appendWithSpans(
                sb, "%",
                ForegroundColorSpan(Color.parseColor("#FF9738")), AbsoluteSizeSpan(DimenUtils.dp2px(13f))
            )
            val labelColor = Color.parseColor(if (dark) "#6A6E73" else "#444444")
            SpannableTextUtil.appendWithSpans(
                sb, "\n正确率",
                ForegroundColorSpan(labelColor), AbsoluteSizeSpan(DimenUtils.dp2px(12f))
            )
            binding.statCorrectRatio.text = sb
        }

        run {
            val sb = SpannableStringBuilder()
            // elapsedTime is printed as it is, followed by the seconds unit, with no conversion or
            // formatting.
            SpannableTextUtil.appendWithSpans(
                sb, report.elapsedTime.toString(),
                ForegroundColorSpan(Color.parseColor("#2BC8A0")),
                AbsoluteSizeSpan(DimenUtils.dp2px(24f)), StyleSpan(Typeface.BOLD)
            )
            SpannableTextUtil.appendWithSpans(sb, " ", SpaceSpan(DimenUtils.dp2px(2f)))
            SpannableTextUtil.appendWithSpans(
                sb, "秒",
                ForegroundColorSpan(Color.parseColor("#2BC8A0")), AbsoluteSizeSpan(DimenUtils.dp2px(13f))
            )
            val labelColor = Color.parseColor(if (dark) "#6A6E73" else "#444444")
            SpannableTextUtil.appendWithSpans(
                sb, "\n用时",
                ForegroundColorSpan(labelColor), AbsoluteSizeSpan(DimenUtils.dp2px(12f))
            )
            binding.statTime.text = sb
        }

        run {
            val sb = SpannableStringBuilder()
            // When exerciseReportVO or its questionCount is null, the value passed here is null,
            // and how it appears depends on appendWithSpans.
            SpannableTextUtil.appendWithSpans(
                sb,
                report.exerciseReportVO?.questionCount?.toString(),
                ForegroundColorSpan(Color.parseColor("#FF5A5A")),
                AbsoluteSizeSpan(DimenUtils.dp2px(24f)), StyleSpan(Typeface.BOLD)
            )
            SpannableTextUtil.appendWithSpans(sb, " ", SpaceSpan(DimenUtils.dp2px(2f)))
            SpannableTextUtil.appendWithSpans(
                sb, "题",
                ForegroundColorSpan(Color.parseColor("#FF5A5A")), AbsoluteSizeSpan(DimenUtils.dp2px(13f))
            )
            val labelColor = Color.parseColor(if (dark) "#6A6E73" else "#444444")
            SpannableTextUtil.appendWithSpans(
                sb, "\n做题数",
                ForegroundColorSpan(labelColor), AbsoluteSizeSpan(DimenUtils.dp2px(12f))
            )
            binding.statQuestionNum.text = sb
        }
    }

    @JvmStatic
    fun hideForecast(forecastScoreView: ForecastScoreView) {
        forecastScoreView.visibility = View.GONE
        forecastScoreView.setProgressMode(true)
    }

    @JvmStatic
    fun prepareTopBg(reportTopBg: ImageView) {
        // Nothing to prepare for this report.
    }

    @JvmStatic
    fun applyBackIcon(titleBar: TitleBar) {
        val backImage = titleBar.backImageView
        // The white back icon is set only in night mode; in other modes the title bar keeps its
        // default image.
        if (ThemeUtils3.isNightMode(titleBar.context) == 1) {
            backImage.setImageResource(R.drawable.cet_question_report_back_white)
        }
    }
}
