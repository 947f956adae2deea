/*
 * Shows a dialog listing relation groups, where tapping a row toggles whether that group is
 * selected. The selection starts as the groups whose inGroup is true. The dialog acts as the
 * adapter's CheckStatSource, so rows read and change the selection through getCheckStat, addItems
 * and removeItems. Confirm hands the current selection and a changed flag to the callback, then
 * closes. Cancel closes without calling it.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.im.conversation.group.data.RelationGroup
import com.vallenix.android.im.databinding.ImEditFriendGroupDialogBinding
import com.vallenix.android.im.databinding.ImEditUserGroupDialogItemBinding
import com.vallenix.android.module.im.common.utils.CheckStat
import com.vallenix.android.viewbinding.ViewBinding

class FriendGroupEditDialog(fbActivity: FbActivity,  val groups: List<RelationGroup>, checkedGroupCallback: (List<RelationGroup>, Boolean) -> Unit) :
    BaseDialog(fbActivity, fbActivity.getDialogManager3(), null), CheckStatSource<RelationGroup> {

    /**
     * Keeps the order of groups at first, and addItems appends at the end: with A and C in a
     * group, the list is [A, C], and tapping B makes it [A, C, B].
     */
    val checkedGroups: MutableList<RelationGroup> = groups.filter { it.inGroup }.toMutableList();
    val checkedGroupCallback: (List<RelationGroup>, Boolean) -> Unit;
    @ViewBinding
    private lateinit var binding: ImEditFriendGroupDialogBinding;

    init {
        this.checkedGroupCallback = checkedGroupCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.groupList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding.groupList.adapter = GroupListAdapter(groups,this)


        binding.cancelButton.setOnClickListener(::onCancelClick)
        binding.confirmButton.setOnClickListener(::onConfirmClick)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // The selection is never written back to inGroup here, so this rebuilds the starting set
        // that the edited one is compared against.
        val originCheckedGroups = groups.filter { it.inGroup }
        // The flag compares the selections as sets, so unchecking and rechecking a group (which
        // moves it to the end) does not count as a change when the same set ends up chosen.
        checkedGroupCallback.invoke(checkedGroups, checkedGroups.toSet() != originCheckedGroups.toSet())
        dismiss()
    }


    override fun getCheckStat(item: RelationGroup): CheckStat {
        // The list's contains relies on RelationGroup equality, so an equal but distinct object
        // counts as checked.
        return if (checkedGroups.contains(item)) CheckStat.CHECKED else CheckStat.UNCHECKED
    }

    override fun addItems(vararg items: RelationGroup) {
        items.forEach { item ->
            if (!checkedGroups.contains(item)) {
                checkedGroups.add(item)
            }
        }
    }

    override fun removeItems(vararg items: RelationGroup) {
        // removeAll drops every element equal to a given item, and items not in the list are
        // ignored.
        checkedGroups.removeAll(items.toList())
    }

    override fun isCheckable(): Boolean {
        // multiSelect is always true, so every row reports as checkable.
        return multiSelect
    }

    val multiSelect: Boolean = true
    class GroupListAdapter(val groups: List<RelationGroup>, val groupCheckStatSupplier: CheckStatSource<RelationGroup>):
        RecyclerView.Adapter<BindingViewHolder<ImEditUserGroupDialogItemBinding>>() {
        override fun onBindViewHolder(
            holder: BindingViewHolder<ImEditUserGroupDialogItemBinding>,
            position: Int
        ) {
            val group = groups[position]
            holder.binding.groupName.text = group.groupName
            val checkBox = holder.binding.check
            // The selected state marks the check, and it is re-read on every bind so a recycled
            // row never keeps another group's state.
            checkBox.isSelected = groupCheckStatSupplier.getCheckStat(group) == CheckStat.CHECKED
            // Each bind replaces the row's listener, so a click always acts on the group now shown
            // in that row.
            holder.itemView.setOnClickListener(View.OnClickListener {
                onGroupClick(group, holder, it)
            })
        }


        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ):  BindingViewHolder<ImEditUserGroupDialogItemBinding> {
            return BindingViewHolder<ImEditUserGroupDialogItemBinding>(parent, ImEditUserGroupDialogItemBinding::class.java)
        }

        override fun getItemCount(): Int {
            return groups.size
        }


        private fun onGroupClick(
            group: RelationGroup,
            holder: BindingViewHolder<ImEditUserGroupDialogItemBinding>,
            view: View?
        ) {
            val checkStat = groupCheckStatSupplier.getCheckStat(group)
            if (checkStat == CheckStat.CHECKED) {
                groupCheckStatSupplier.removeItems(group)
            } else {
                groupCheckStatSupplier.addItems(group)
            }
            val checkBox = holder.binding.check
            // The check is set from the source after the toggle, not simply flipped, so it shows
            // whatever the source actually holds.
            checkBox.isSelected =
                groupCheckStatSupplier.getCheckStat(group) == CheckStat.CHECKED
        }

    }


}
