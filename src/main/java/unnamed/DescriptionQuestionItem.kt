/*
 * Builds a recycler item that shows a question's description above a thin grey divider. The
 * constructor derives the item key from the class and the question, and installs a view creator.
 * Given a parent, that creator builds a vertical LinearLayout holding a UbbView with the item's
 * margins and a divider 10dp below it, then wraps the container in a ViewHolder.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.split.question.common.view.QuestionViews
import com.vallenix.android.ubb.UbbView

class DescriptionQuestionItem(question: Question, desc: String) : MarginItem(
    QuestionViewFactory5.cacheKey(
        DescriptionQuestionItem::class.java, question, false
    )
) {

    init {
        // The lambda captures desc and this, so the margins read in createViewHolder are the ones
        // the item holds when the view is created, not at construction.
        viewCreator = Transformer { p -> createViewHolder(desc, this, p) }
        setFullSpan(true)
    }

    companion object {
        private fun createViewHolder(
            desc: String,
            item: DescriptionQuestionItem,
            parent: ViewGroup
        ): RecyclerView.ViewHolder {
            val container = LinearLayout(parent.context)
            container.orientation = LinearLayout.VERTICAL
            val descView: UbbView = QuestionViews.createUbbView(parent.context)
            descView.setUbb(desc)
            descView.setTextColor(0xFFA4A8B4.toInt())
            descView.setTextSize(DimenUtils.dpToPx(parent.context, 15f))
            descView.setLineSpacing(DensityUtils.dp(6f))
            ViewUtils5.addView(container, descView)
            ViewUtils5.setMargins(
                descView,
                item.marginLeft,
                item.marginTop,
                item.marginRight,
                item.marginBottom
            )

            val divider = View(container.context)
            divider.setBackgroundColor(0xFFD5D9E0.toInt())
            ViewUtils5.addView(container, divider)
            // The height is passed as a raw 1, with no dp conversion, unlike the 10dp top margin
            // below.
            ViewUtils5.setHeight(divider, 1)
            ViewUtils5.setMargins(divider, 0, DensityUtils.dp(10f), 0, 0)
            return ViewHolderFactory2.create(container)
        }
    }
}
