/*
 * Declares an item that exposes an integer type and its RelationGroup.
 */
package unnamed

import com.vallenix.android.im.conversation.group.data.RelationGroup

interface ConversationGroupItem {

    val type: Int

    val group: RelationGroup
}
