/*
 * Builds a full-span list item showing a question's stem in a QuestionDescPanel. The panel sits in
 * a LinearLayout with the item's margins, and its text size comes from a module dimension. When
 * the view's context is an FbActivity, the panel's ubb view is bound for note selection on this
 * question's stem. No binder is set, so the text is fixed when the view is created.
 */
package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.cet.common.exercise.ubb.NoteParams
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.split.question.common.view.QuestionDescPanel

class StemDescViewHolder(question: Question, stem: String) : MarginItem(
    QuestionViewFactory5.cacheKey(
        StemDescViewHolder::class.java,
        question,
        false
    )
) {
    companion object {
        private fun createStemPanel(
            stem: String,
            holder: StemDescViewHolder,
            question: Question,
            input: ViewGroup
        ): RecyclerView.ViewHolder {
            val container = LinearLayout(input.context)
            val panel = QuestionDescPanel(input.context)
                    .setTextSize(input.context.resources.getDimension(R.dimen.kyyy_exercise_question_text_size).toInt())
            panel.showDescLegacy(null, stem, null, null)
            ViewUtils5.addChild(container, panel)
            ViewUtils5.setMargins(
                panel,
                holder.marginLeft,
                holder.marginTop,
                holder.marginRight,
                holder.marginBottom
            )
            // Any other context skips note binding, and the panel still shows the stem.
            val activity = input.context as? FbActivity
            activity?.let {
                NoteUbbHelper.bindNoteSelectForQuestion(
                    it,
                    panel.ubbView,
                    question.id.toString(),
                    true,
                    NoteParams.stem()
                )
            }
            return ViewHolderFactory2.create(container)
        }
    }
    init {
        // Stem and question are captured by the creator, so each created view shows the values
        // given to the constructor.
        viewCreator = Transformer { parent -> createStemPanel(stem, this@StemDescViewHolder, question, parent) }
        setFullSpan(true)
    }
}
