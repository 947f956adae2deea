/*
 * Creates and binds list rows for a report card screen from a view type. The same type code must
 * reach both methods, because binding casts the holder to the class that creation chose for that
 * code.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.gwy.question.exercise.report.AnswerCardRender.ChapterHolder as ChapterTitleViewHolder

interface ChapterCardBinder {
    // View type 2 is the chapter title row, everything else is an answer card.
    fun createItem(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> ChapterTitleViewHolder(parent)
            else -> AnswerCardViewHolder(parent)
        }
    }

    /**
     * If viewDataType differs from the viewType the holder was created with, the cast below throws
     * ClassCastException.
     */
    fun bindItem(
        holder: RecyclerView.ViewHolder,
        position: Int,
        viewDataType: Int,
        cardItem: ReportCardItem
    ) {
        when (viewDataType) {
            // A title row whose item has a null chapter is left unbound and keeps whatever text it
            // showed before.
            2 -> cardItem.chapter?.let {
                (holder as ChapterTitleViewHolder).bindTitle(it.name)
            }
            else -> {
                (holder as AnswerCardViewHolder).bind(cardItem)
            }
        }
    }
}
