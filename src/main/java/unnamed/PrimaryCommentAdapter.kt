/*
 * Shows one primary comment as a single-row list: the item count is fixed at one, every view type
 * creates a PrimaryCommentViewHolder, and binding passes it the stored comment, the action
 * listener, the open-source callback and the row position. The cast in onBindViewHolder holds
 * because onCreateViewHolder creates no other holder class.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.moment.comment.CommentViewHolder
import com.vallenix.android.moment.comment.data.Comment
import com.vallenix.android.moment.comment.detail.PrimaryCommentViewHolder
import androidx.core.util.Consumer as Consumer3

class PrimaryCommentAdapter constructor(private val primaryComment: Comment,
                                                 private val commentActionDelegate: CommentViewHolder.CommentActionListener,
                                                 private val openSourceCallback: Consumer3<Comment>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PrimaryCommentViewHolder(parent, true)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PrimaryCommentViewHolder).bind(
            primaryComment,
            commentActionDelegate,
            openSourceCallback,
            position
        )
    }

    override fun getItemCount(): Int = 1
}
