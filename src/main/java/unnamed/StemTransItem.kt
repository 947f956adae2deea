/*
 * List item showing a question's stem translation as UBB text at full span width. Its cache key
 * comes from the class and the question. The view creator builds a LinearLayout holding one
 * UbbView at 15sp in the gray colour, with the item's margins, and wraps it in a view holder.
 */
package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.split.question.common.view.QuestionViews
import com.vallenix.android.ubb.UbbView

class StemTransItem(question: Question, stemTrans: String?) :
    MarginItem(QuestionViewFactory5.cacheKey(StemTransItem::class.java, question, false)) {
    companion object {
        /**
         * Margins are read from the item each time a holder is created, so margins set after
         * construction still apply.
         */
        private fun createStemTransHolder(
            s: String?, item: StemTransItem, input: ViewGroup
        ): RecyclerView.ViewHolder {
            val layout = LinearLayout(input.context)
            val view: UbbView = QuestionViews.createUbbView(input.context)
            view.setTextSize(DimenUtils.spToPx(input.context, 15f))
            view.setTextColor(input.resources.getColor(R.color.fb_gray))
            view.setUbb(s)
            ViewUtils5.addChild(layout, view)
            ViewUtils5.setMargins(
                view, item.marginLeft, item.marginTop, item.marginRight,
                item.marginBottom)
            return ViewHolderFactory2.create(layout)
        }
    }

    init {
        // The lambda captures stemTrans from the constructor; a null value is passed straight to
        // setUbb.
        this.viewCreator = Transformer { input: ViewGroup ->
            createStemTransHolder(
                stemTrans,
                this@StemTransItem,
                input)
        }
        this.setFullSpan(true)
    }
}
