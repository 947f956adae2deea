/*
 * Binds paged Comment items into CommentViewHolder rows and sets each row's background and divider
 * colours. A top comment gets a tinted background and any other comment a transparent one. Once
 * per adapter instance, the comment whose id equals notifyCommentId gets a highlight drawable and
 * a transparent divider if it is bound at position 0. A delayed task then restores the normal look
 * through clearHighlight.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.moment.bean.UserInfo
import com.vallenix.android.moment.R
import com.vallenix.android.moment.comment.CommentViewHolder
import com.vallenix.android.moment.comment.data.Comment
import com.vallenix.android.paging2.PagingAdapter

class CommentListAdapter(
    private val commentActionDelegate: CommentViewHolder.CommentActionListener,
    private val notifyCommentId: Long,
    private val postUserInfo: UserInfo?
) :
    PagingAdapter<Comment, RecyclerView.ViewHolder>() {

    /**
     * Set after the first highlight, so later binds of position 0, such as after scrolling back,
     * show the normal colours.
     */
    private var hasHighlighted = false

    fun clearTopComment(commentIndex: Int) {
        // Indexes at or past itemCount are ignored. Otherwise the item's top flag is cleared and
        // the row is rebound so its background updates.
        if (itemCount > commentIndex) {
            getItem(commentIndex)!!.isTopComment = false
            notifyItemChanged(commentIndex)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val comment = getItem(position)
        (holder as CommentViewHolder).bindComment(
            postUserInfo,
            null,
            comment,
            commentActionDelegate,
            position
        )
        val colorResId = if (comment!!.isTopComment) R.color.moment_fafafb else R.color.transparent
        // Only position 0, and only when its id equals notifyCommentId, is highlighted; after 3000
        // ms it returns to the colour chosen at this bind, if the holder still shows this position.
        if (position == 0 && !hasHighlighted && notifyCommentId == comment.id) {
            holder.itemView.postDelayed({
                // Restoring is skipped when the holder has been recycled to another position,
                // because that bind already set its colours.
                if (holder.adapterPosition == position) clearHighlight(holder, colorResId)
            }, 3000)
            //高亮
            holder.itemView.setBackgroundResource(R.drawable.moment_comment_hightlight)
            holder.itemView.findViewById<View>(R.id.divider)
                ?.setBackgroundResource(R.color.transparent)
            hasHighlighted = true
        } else {
            holder.itemView.setBackgroundResource(colorResId)
            holder.itemView.findViewById<View>(R.id.divider)
                ?.setBackgroundResource(R.color.moment_comment_divider_dart)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return CommentViewHolder(parent, true)
    }

    companion object {
        private fun clearHighlight(holder: RecyclerView.ViewHolder, colorRes: Int) {
            holder.itemView.setBackgroundResource(colorRes)
            holder.itemView.findViewById<View>(R.id.divider)
                ?.setBackgroundResource(R.color.moment_comment_divider_dart)
        }
    }
}
