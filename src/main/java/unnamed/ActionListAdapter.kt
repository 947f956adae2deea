/*
 * Feeds paged conversation wrappers into conversation rows, and hands every row the single
 * listener passed in at construction.
 */
package unnamed

import android.view.ViewGroup

import com.vallenix.android.paging2.PagingAdapter

class ActionListAdapter(private val actionCallback: FbIMConversationListener) : PagingAdapter<ConversationWrapper, ImConversationItemViewHolder>() {
    override fun areItemsTheSame(oldItem: ConversationWrapper, newItem: ConversationWrapper): Boolean {
        // Rows match on conversation id alone, so an updated wrapper for the same conversation
        // counts as the same row.
        return oldItem.conversation.id == newItem.conversation.id
    }

    override fun onBindViewHolder(holder: ImConversationItemViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bindConversation(item, actionCallback)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImConversationItemViewHolder {
        return ImConversationItemViewHolder(parent)
    }
}
