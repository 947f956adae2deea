/*
 * Shows one question-detail item in a RecyclerView. The item is bound to the QuestionDetail and
 * its action predicates, and comment visibility follows the selected position.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.moment.question.data.QuestionDetail
import com.vallenix.android.moment.question.detail.QuestionDetailViewHolder

class QuestionDetailAdapter(
    private val questionDetail: QuestionDetail,
    private val actionsHolder: MomentActionPredicates
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Zero hides comments and any positive position shows them; for example, 2 leads to
     * updateCommentVisibility(true).
     */
    private var selectedPosition: Int = 0

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return QuestionDetailViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QuestionDetailViewHolder).apply {
            bind(this@QuestionDetailAdapter.questionDetail, actionsHolder)
            updateCommentVisibility(selectedPosition > 0)
        }
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        // The whole adapter is rebound so the single holder picks up the new comment visibility.
        notifyDataSetChanged()
    }
}
