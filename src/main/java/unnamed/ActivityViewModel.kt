/*
 * Holds the chosen chats as a list in LiveData, replaced with a new list on every add or remove so
 * observers see each change. Matching uses isSameChat rather than equals, and getCheckStat answers
 * NONE while checkable is false.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallenix.android.module.im.common.utils.CheckStat
import unnamed.ChatItemSummary2.Companion.isSameChat

/**
 * The chats chosen on the conversation list screen, shared by its tabs (GroupFriendFragment);
 * nothing is checkable unless the screen chooses forward targets.
 */
class ActivityViewModel : ViewModel(), CheckStatSource<ChatItemSummary2> {

    val conversationsOf = MutableLiveData<List<ChatItemSummary2>>(emptyList())

    var checkable = false

    override fun isCheckable(): Boolean = checkable

    override fun getCheckStat(item: ChatItemSummary2): CheckStat {
        if (!checkable) {
            return CheckStat.NONE
        }
        // An item counts as checked when any chosen chat is the same chat, even if it is a
        // different object.
        return if (conversationsOf.value.orEmpty().any { it.isSameChat(item) }) CheckStat.CHECKED else CheckStat.UNCHECKED
    }

    override fun addItems(vararg items: ChatItemSummary2) {
        val chosen = conversationsOf.value.orEmpty().toMutableList()
        // Chats already chosen are skipped, so adding the same chat twice leaves one entry.
        items.forEach { item -> if (chosen.none { it.isSameChat(item) }) chosen.add(item) }
        conversationsOf.value = chosen
    }

    override fun removeItems(vararg items: ChatItemSummary2) {
        conversationsOf.value = conversationsOf.value.orEmpty().filterNot { chosen -> items.any { chosen.isSameChat(it) } }
    }
}
