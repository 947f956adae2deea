/*
 * Binds each CommentEntity into a dynamic_comment_item row. The LoadMoreAdapter base gets the
 * fragment's RecyclerView and view model, and its listener calls the fragment's loadMore. A tap on
 * a row goes to the hosting DynamicBaseActivity's replyUser with that row's comment.
 */
package com.zenletia.galtabex.dynamic.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galtabex.library.base.kc.loadmore.ui.LoadMoreAdapter
import com.galtabex.library.base.holder.BindingHolder
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.StatusBarUtils
import com.zenletia.galtabex.common.ui.image.ImageLoader
import com.zenletia.galtabex.dynamic.CommentEntity
import com.zenletia.galtabex.dynamic.DynamicBaseActivity

/** One comment row: the writer's avatar and name and the text; a tap replies to the writer. */
class DynamicCommentAdapter(val fragment: DynamicCommentFragment) : LoadMoreAdapter<CommentEntity, Any, String>(
        recyclerView = fragment.recyclerView, itemLayoutId = R.layout.dynamic_comment_item,
        viewModels = fragment.viewModel,
        listener = { fragment.loadMore() }
) {

    override fun onBindItemEvent(itemHolder: BindingHolder, view: View, data: CommentEntity, position: Int) {
        val avatarSize = StatusBarUtils.dpToPx(32)
        // The avatar is loaded at 32dp on both sides, with the default dynamic icon as its
        // placeholder.
        ImageLoader.load(view.findViewById<ImageView>(R.id.dynamic_comment_avatar)!!, data.avatar, avatarSize, avatarSize, R.drawable.icon_dynamic_default)
        view.findViewById<TextView>(R.id.dynamic_comment_name)!!.text = data.nickName ?: ""
        view.findViewById<TextView>(R.id.dynamic_comment_content)!!.text = data.content ?: ""
        // The safe cast means a tap does nothing when the fragment sits in another kind of
        // activity.
        view.setOnClickListener {
            (fragment.activity as? DynamicBaseActivity<*>)?.replyUser(data)
        }
    }
}
