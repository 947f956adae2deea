/*
 * Picks colors for the exercise screens. The get methods return a color int for the caller to
 * apply, and the apply methods set the color on the passed view or drawable themselves. The
 * night-only apply methods for the solution buttons, the bar and the background change nothing
 * outside night mode, so those views keep whatever fill they already had. Each method checks night
 * mode on every call and caches nothing, so a theme change takes effect the next time it is
 * called.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.content.ContextCompat
import com.vallenix.android.module.yingyu.english.exercise.report.render.CetAnswerCardRender
import com.vallenix.android.ui.shadow.ShadowButton
import com.vallenix.android.ui.shadow.ShadowFrameLayout

/**
 * 刷题系统统一色彩工具类。
 *
 * `ThemeUtils3.isNightMode(...) == 1` 时使用硬编码色，否则使用 `R.color.*` 资源。
 */
object ExerciseColors {

    @JvmStatic
    fun applyManateeTextColor(textView: TextView) {
        val context = textView.context
        // The resource color is always set first and then replaced in night mode, so the view ends
        // up with exactly one of the two colors.
        textView.setTextColor(ContextCompat.getColor(context, com.vallenix.android.module.yingyu.english.exercise.R.color.fb_manatee))
        // 夜间模式硬编码色覆盖
        if (ThemeUtils3.isNightMode(context) == 1) {
            textView.setTextColor(Color.parseColor("#464C52"))
        }
    }

    @JvmStatic
    fun getCorrectColor(context: Context): Int {
        if (ThemeUtils3.isNightMode(context) == 1) return Color.parseColor("#4EC573")
        return ContextCompat.getColor(context, com.vallenix.android.module.yingyu.english.exercise.R.color.option_solution_bg_correct)
    }

    @JvmStatic
    fun getAccentColor(context: Context): Int {
        if (ThemeUtils3.isNightMode(context) == 1) return Color.parseColor("#A8A8A8")
        return ContextCompat.getColor(context, com.vallenix.android.module.yingyu.english.exercise.R.color.fb_blue)
    }

    @JvmStatic
    fun getIncorrectColor(context: Context): Int {
        if (ThemeUtils3.isNightMode(context) == 1) return Color.parseColor("#F8563D")
        return ContextCompat.getColor(context, com.vallenix.android.module.yingyu.english.exercise.R.color.option_solution_bg_incorrect)
    }

    @JvmStatic
    fun getManateeColor(context: Context): Int {
        if (ThemeUtils3.isNightMode(context) == 1) return Color.parseColor("#6A6E73")
        return ContextCompat.getColor(context, com.vallenix.android.module.yingyu.english.exercise.R.color.fb_manatee)
    }

    @JvmStatic
    fun applyDarkSolutionButtons(solutionAll: ShadowButton, solutionWrong: ShadowButton) {
        // Returns early outside night mode, so both buttons keep their day-mode fills; only
        // solutionWrong also gets a new text color.
        if (ThemeUtils3.isNightMode(solutionAll.context) != 1) return
        solutionAll.setFillColor(Color.parseColor("#FFDD00"))
        solutionWrong.setFillColor(Color.parseColor("#5C6168"))
        // This color string has eight hex digits, so it carries an alpha component as well as RGB.
        solutionWrong.setTextColor(Color.parseColor("#A6FFFFFF"))
    }

    @JvmStatic
    fun applyDarkBar(bar: ShadowFrameLayout) {
        // Same night-only rule as applyDarkSolutionButtons, checked against the bar's own context.
        if (ThemeUtils3.isNightMode(bar.context) != 1) return
        bar.setFillColor(Color.parseColor("#2C3138"))
    }

    @JvmStatic
    fun applyDarkBackground(view: ShadowFrameLayout) {
        if (ThemeUtils3.isNightMode(view.context) == 1) view.setFillColor(Color.parseColor("#404750"))
    }

    /**
     * Both branches pass the card, the Flow and the chosen color to
     * CetAnswerCardRender.setBackground, so only the color source differs between the modes.
     */
    @JvmStatic
    fun applyAnswerCardBackground(answerCardView: ViewGroup, flow: Flow) {
        val context = answerCardView.context
        if (ThemeUtils3.isNightMode(context) == 1) {
            CetAnswerCardRender.setBackground(answerCardView, flow, Color.parseColor("#2C3138"))
        } else {
            CetAnswerCardRender.setBackground(answerCardView, flow, ContextCompat.getColor(context, com.vallenix.android.module.yingyu.english.exercise.R.color.fb_catskill_white))
        }
    }

    /**
     * Changes the passed drawable in place, so every view that shares this drawable picks up the
     * new color.
     */
    @JvmStatic
    fun applyDividerColor(context: Context, drawable: GradientDrawable) {
        if (ThemeUtils3.isNightMode(context) == 1) {
            drawable.setColor(Color.parseColor("#4CCBCFD6"))
        } else {
            drawable.setColor(ContextCompat.getColor(context, com.vallenix.android.module.yingyu.english.exercise.R.color.question_report_summary_divider))
        }
    }
}
