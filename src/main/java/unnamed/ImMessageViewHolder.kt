/*
 * A base view holder for IM messages. bindMessage takes any FbIMMessage and hands it to the
 * subclass's bindMessageContent, which is typed to M.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.module.im.common.message.FbIMMessage

abstract class ImMessageViewHolder<M : FbIMMessage, B : RootViewProvider>(
        parent: ViewGroup,
        bindingClass: Class<B>
        ) : BindingViewHolder<B>(parent, bindingClass) {

    abstract fun bindMessageContent(message: M, itemStatus: MessageItemStatus, actionListener: MessageActionListener)

    @Suppress("UNCHECKED_CAST")
    fun bindMessage(message: FbIMMessage, itemStatus: MessageItemStatus, actionListener: MessageActionListener) {
        // The cast is unchecked, so the caller must pass a message of the subtype M that this
        // holder was built for.
        bindMessageContent(message as M, itemStatus, actionListener)
    }
}
