/*
 * Paged list adapter that renders group member rows. Each bind hides the divider on the first row
 * and hides the position label and description. It then shows the identifier and picks a display
 * name: the name card unless it is null or blank, otherwise the identifier. The avatar slot shows
 * a text avatar built from that name when the avatar string is empty, or otherwise an image loaded
 * from it.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.im.data.group.ImUserBrief
import com.vallenix.android.im.databinding.ImGroupUserItemBinding
import com.vallenix.android.paging2.PagingAdapter

class GroupUserAdapter : PagingAdapter<ImUserBrief, GroupUserAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item returns early and leaves the holder's previous content untouched.
        val item = getItem(position) ?: return
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    class ViewHolder(parent: ViewGroup) :
        BindingViewHolder<ImGroupUserItemBinding>(parent, ImGroupUserItemBinding::class.java) {

        fun bind(user: ImUserBrief, position: Int) {
            binding.divider.visibility = if (position == 0) View.GONE else View.VISIBLE
            binding.positionLabel.visibility = View.GONE
            binding.description.visibility = View.GONE

            binding.idText.text = "(ID：${user.identifier})"
            val usedName = if (user.nameCard.isNullOrBlank()) {
                user.identifier
            } else {
                user.nameCard
            }
            binding.nameText.text = usedName

            // Both avatar views get their visibility set in each branch, because a recycled holder
            // keeps whatever state the previous row left.
            if (StringUtils4.isEmpty(user.avatar)) {
                binding.textAvatar.visibility = View.VISIBLE
                binding.imageAvatar.visibility = View.GONE

                binding.textAvatar.updateAvatar(usedName)
            } else {
                binding.textAvatar.visibility = View.GONE
                binding.imageAvatar.visibility = View.VISIBLE

                ImageLoader.load(binding.imageAvatar, user.avatar)
            }
        }
    }
}
