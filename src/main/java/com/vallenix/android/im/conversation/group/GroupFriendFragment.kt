/*
 * Shows groups of friends in a list and lets the user select friends, either one by one or a whole
 * group at a time. GroupFriendViewModel publishes the rows; each emission is pushed into
 * GroupAdapter and into the header count. Selection state lives in the activity-scoped
 * ActivityViewModel, which is shared with the group view model, so both read the same selection.
 * The adapter reports user actions through the GroupCallback overrides, which pass them on to one
 * of the two view models. Groups load when the view is created and again on each refresh().
 */
package com.vallenix.android.im.conversation.group

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.im.conversation.group.data.RelationGroup
import com.vallenix.android.im.conversation.group.data.RelationGroupFriend
import com.vallenix.android.im.databinding.ImConversationListFragmentBinding
import unnamed.ChatItemSummary2 as FbChatItemSummary
import com.vallenix.android.module.im.common.utils.CheckStat
import unnamed.CheckStatSource as CheckStatSupplier
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AddGroupDialog
import unnamed.ConversationListView
import unnamed.DensityUtils
import unnamed.ExerciseCallback
import unnamed.GroupAdapter
import unnamed.GroupCallback
import unnamed.ImModuleManager
import unnamed.TextViewModel
import unnamed.ActivityViewModel

class GroupFriendFragment : BaseFragment(), GroupCallback, ConversationListView {

    val activityViewModel by activityViewModels<ActivityViewModel>()
    val editViewModel by activityViewModels<TextViewModel>()

    /**
     * One adapter per fragment instance, with the fragment as its callback; it is attached to the
     * list again in each onViewCreated.
     */
    private val groupAdapter = GroupAdapter(this)
    /**
     * The factory hands the activity-scoped ActivityViewModel to the group view model as its
     * check-state source. At runtime only the raw CheckStatSupplier type is checked; its generic
     * argument is not.
     */
    private val groupFriendViewModel by viewModels<GroupFriendViewModel> {
        viewModelFactory {
            initializer {
                @Suppress("UNCHECKED_CAST")
                GroupFriendViewModel(
                    activityViewModel as CheckStatSupplier<FbChatItemSummary>
                )
            }
        }
    }

    @ViewBinding
    private lateinit var binding: ImConversationListFragmentBinding
    /**
     * A null initial name opens the dialog empty for creating a group; the entered name goes
     * straight to createGroup.
     */
    private fun editAddGroup() {
        AddGroupDialog(fbActivity, null) { name ->
            groupFriendViewModel.createGroup(name)
        }.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission replaces all adapter items and recounts the group rows for the header
        // text.
        groupFriendViewModel.getItemsLiveData().observe(viewLifecycleOwner) { items ->
            groupAdapter.setItems(items)

            // 1997 is the view type of a group row
            val count = items.count { it.type == 1997 }
            binding.listNumText.text = "全部分组(${count}个)"
        }
        // The emitted value is ignored; any change to the shared conversations recomputes check
        // states, so checkboxes follow selections made elsewhere.
        activityViewModel.conversationsOf.observe(viewLifecycleOwner) {
            groupFriendViewModel.refreshCheckStats()
        }
        editViewModel.text.observe(viewLifecycleOwner) {
            groupFriendViewModel.setFilterKey(it)
        }

        binding.conversationList.layoutManager = LinearLayoutManager(requireContext())
        binding.conversationList.adapter = groupAdapter
        // A zero change duration lets changed rows, such as check toggles, redraw without the
        // change animation.
        binding.conversationList.itemAnimator?.changeDuration = 0
        binding.conversationList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Finds the view type of the child being laid out. A missing adapter or an
                // out-of-range position, such as the -1 of a view that is being removed, yields
                // -1, so the row gets no indent.
                val baseAdapter = parent.adapter
                val itemViewType = if (baseAdapter != null) {
                    val position = parent.getChildAdapterPosition(view)
                    if (position in 0 until baseAdapter.itemCount) {
                        when (baseAdapter) {
                            is GroupAdapter -> {
                                baseAdapter.getItemViewType(position)
                            }
                            is ConcatAdapter -> {
                                // For a ConcatAdapter, the first GroupAdapter answers for the
                                // position.
                                val adapter = baseAdapter.adapters
                                    .firstOrNull { it is GroupAdapter }
                                adapter?.getItemViewType(position) ?: -1
                            }
                            else -> {
                                -1
                            }
                        }
                    } else {
                        -1
                    }
                } else {
                    -1
                }

                // rows of view type 1998 and 1999 are indented
                outRect.left = if (itemViewType == 1998 ||
                    itemViewType == 1999
                ) {
                    // The 15dp indent is converted to pixels for the current density.
                    DensityUtils.dpToPx(15f)
                } else {
                    0
                }
            }
        })
        // Pull-down is turned off because this list is refreshed only through loadGroups.
        binding.pullRefreshContainer.setPullDownEnabled(false)
        groupFriendViewModel.loadGroups()
        binding.addButton.visibility = View.VISIBLE
        binding.addButton.setOnClickListener {
            editAddGroup()
        }
        // The fragment is passed in both argument positions; refresh() below is its
        // ConversationListView hook.
        ImModuleManager.getConversationManager()
            .addListener(this, this)
    }

    override fun refresh() {
        // The qualified super runs the interface's refresh before the groups reload.
        super<ConversationListView>.refresh()
        groupFriendViewModel.loadGroups()
    }

    /**
     * Acts as a toggle: a friend that is already checked in the shared selection is removed, and
     * any other friend is added.
     */
    override fun onFriendAdded(group: RelationGroup, friend: RelationGroupFriend) {
        if (activityViewModel.getCheckStat(friend) == CheckStat.CHECKED) {
            activityViewModel.removeItems(friend)
        } else {
            activityViewModel.addItems(friend)
        }
    }

    override fun onFriendRemoved(group: RelationGroup, friend: RelationGroupFriend) {
        groupFriendViewModel.removeFriendFromGroup(group, friend.userId)
    }

    /**
     * A checked group is cleared and an unchecked one is fully selected; any other CheckStat value
     * does nothing.
     */
    override fun onGroupChecked(group: RelationGroup, currCheckStat: CheckStat) {
        if (currCheckStat == CheckStat.CHECKED) {
            groupFriendViewModel.cancelGroupFriends(group)
        } else if (currCheckStat == CheckStat.UNCHECKED) {
            groupFriendViewModel.checkGroupFriends(group)
        }
    }

    override fun onMuteChanged(group: RelationGroup, collapsed: Boolean) {
        if (collapsed) {
            groupFriendViewModel.collapseGroup(group)
        } else {
            groupFriendViewModel.expandGroup(group)
        }
    }

    /**
     * The dialog opens with the current name, and rename runs only if the name was changed.
     */
    override fun editGroup(group: RelationGroup) {
        AddGroupDialog(fbActivity, group.groupName) { name ->
            if (name != group.groupName) {
                groupFriendViewModel.renameGroup(group, name)
            }
        }.show()
    }

    /**
     * Passes the friend on only when the host activity is an ExerciseCallback; otherwise nothing
     * happens.
     */
    override fun onFriendUpdated(group: RelationGroup, friend: RelationGroupFriend) {
        (activity as? ExerciseCallback)?.onSelect(friend)
    }

    override fun onGroupUpdated(group: RelationGroup) {
        groupFriendViewModel.deleteGroup(group)
    }
}
