/*
 * Builds an overlay in code and adds it to the container passed in. It has a dimmed full-size mask
 * with a white, bottom-anchored scroll list, and each question of the suite is one UBB text block
 * listing its options. The translation flag is read once, when show is called. The mask is the
 * only thing added, so removing it undoes the panel.
 */
package unnamed

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.lifecycle.LiveData
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.split.question.common.view.QuestionViews

/**
 * The "all options" panel of a cet English suite (CetNormalQuestionSuiteView's options button):
 * each question of the suite with its options, and their translations while translate is true.
 * Tapping a question closes the panel and hands its position in the suite to onSelect; tapping
 * outside only closes it. Without a container nothing is shown.
 */
object OptionsDialogHelper {

    fun show(container: ViewGroup?, suite: QuestionSuite, translate: LiveData<Boolean>, onSelect: (Int) -> Unit) {
        // With a null container nothing is built or changed, and onSelect is never called.
        container ?: return
        val context = container.context
        val mask = FrameLayout(context)
        // The literal is above Int.MAX_VALUE, so in Kotlin it is a Long, and toInt() keeps the
        // same 32-bit ARGB bits.
        mask.setBackgroundColor(0x99000000.toInt())
        val scrollView = ScrollView(context)
        scrollView.setBackgroundColor(Color.WHITE)
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        val padding = DensityUtils.dp(15f)
        list.setPadding(padding, padding, padding, padding)
        scrollView.addView(list)
        // WRAP_CONTENT with bottom gravity makes a short list sit at the bottom of the mask. A
        // long list fills the mask and scrolls.
        mask.addView(scrollView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        // A tap on the mask removes the whole overlay without calling onSelect.
        mask.setOnClickListener { container.removeView(mask) }

        // A null or false value counts as no translation. Changing the LiveData later does not
        // update a panel that is already open.
        val showTrans = translate.value == true
        suite.questions.forEachIndexed { position, question ->
            val block = QuestionViews.createUbbView(context)
            block.setTextColor(0xFF3C464F.toInt())
            block.setTextSize(DimenUtils.spToPx(context, 15f))
            block.setPadding(0, padding / 2, 0, padding / 2)
            val options = QuestionUtils.getOptions(question)
            val translations = if (showTrans) ChoiceTranslationUtils.getOptionTranslations(question) else null
            // Each block starts with the question's paper index in its own paragraph, and each
            // option then follows as its own paragraph.
            val text = StringBuilder().append("[p]").append(question.paperQuestionIndex).append("\u9898[/p]")
            for (i in options.indices) {
                text.append("[p]").append(ChoiceUtils.getOptionLabel(i)).append(". ").append(options[i])
                // getOrNull allows a translation list shorter than the options. For example, with
                // options [x, y] and translations [tx], only the first option shows "  tx". Blank
                // translations are skipped too.
                val translation = translations?.getOrNull(i)
                if (!translation.isNullOrBlank()) {
                    text.append("  ").append(translation)
                }
                text.append("[/p]")
            }
            block.setUbb(text.toString())
            // The mask is removed before onSelect runs. The position passed is the 0-based index
            // in suite.questions, not the paper index.
            block.setOnClickListener {
                container.removeView(mask)
                onSelect(position)
            }
            list.addView(block, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        // Added last, so the mask is drawn above the container's other children and catches their
        // touches.
        container.addView(mask, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The container is made visible here, so the caller may keep it hidden until the panel is
        // shown.
        container.visibility = View.VISIBLE
    }
}
