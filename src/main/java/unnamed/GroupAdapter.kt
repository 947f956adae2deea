/*
 * Feeds a RecyclerView from a flat list of ConversationGroupItem. Each item's type picks one of
 * two bound layouts or a plain text row, and onBindViewHolder fills the row by the item's class
 * and wires its taps to callback. setItems replaces the list whole and rebinds every row.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.im.databinding.ImConversationGroupItemTitleBinding
import com.vallenix.android.im.databinding.ImRelationConversationItemBinding
import com.vallenix.android.module.im.common.utils.CheckStat

/**
 * The rows of the friend-group list: group titles (1997), their friends (1998, 1999 with a
 * conversation) and a loading row (2000) while a group's friends are fetched. Taps go to callback.
 */
class GroupAdapter(private val callback: GroupCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<ConversationGroupItem> = emptyList()

    fun setItems(newItems: List<ConversationGroupItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * onBindViewHolder casts the holder by the item's class, so a GroupItemTitle must report 1997
     * and a RelationGroupItem 1998 or 1999, or the cast throws.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1997 -> BindingViewHolder(parent, ImConversationGroupItemTitleBinding::class.java)
            1998, 1999 -> BindingViewHolder(parent, ImRelationConversationItemBinding::class.java)
            else -> object : RecyclerView.ViewHolder(TextView(parent.context).apply { text = "加载中…" }) {}
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is GroupItemTitle -> {
                val binding = (holder as BindingViewHolder<ImConversationGroupItemTitleBinding>).binding
                // The title shows the name followed by the count in brackets: a group named
                // Classmates with 12 friends shows Classmates(12). The arrow turns 90 degrees when
                // expanded.
                binding.groupName.text = "${item.group.groupName}(${item.group.friendsCount})"
                binding.expandArrow.rotation = if (item.expand) 90f else 0f
                bindCheck(binding.check, item.checkStat)
                binding.check.setOnClickListener { callback.onGroupChecked(item.group, item.checkStat) }
                // A tap on the row passes the current expand flag to onMuteChanged. A long press
                // calls editGroup and returns true, so the click does not also fire.
                holder.itemView.setOnClickListener { callback.onMuteChanged(item.group, item.expand) }
                holder.itemView.setOnLongClickListener {
                    callback.editGroup(item.group)
                    true
                }
            }
            is RelationGroupItem -> {
                val binding = (holder as BindingViewHolder<ImRelationConversationItemBinding>).binding
                val checkStat = if (item is GroupItemFriend) item.checkStat else (item as GroupItemConversation).checkStat
                binding.name.text = item.friend.showName
                bindCheck(binding.check, checkStat)
                binding.check.setOnClickListener { callback.onFriendAdded(item.group, item.friend) }
                binding.editGroup.setOnClickListener { callback.onFriendRemoved(item.group, item.friend) }
                holder.itemView.setOnClickListener {
                    // The row tap follows the check state read at bind time. With no check shown
                    // it calls onFriendUpdated; otherwise it does the same as tapping the check.
                    if (checkStat == CheckStat.NONE) {
                        callback.onFriendUpdated(item.group, item.friend)
                    } else {
                        callback.onFriendAdded(item.group, item.friend)
                    }
                }
            }
        }
    }

    private fun bindCheck(check: View, checkStat: CheckStat) {
        // NONE hides the check box; CHECKED shows it selected, and any other state shows it
        // unselected.
        check.visibility = if (checkStat == CheckStat.NONE) View.GONE else View.VISIBLE
        check.isSelected = checkStat == CheckStat.CHECKED
    }
}
