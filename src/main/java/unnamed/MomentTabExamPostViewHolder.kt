/*
 * Binds one exam post row: the user info with its third argument false, the content, the exam tags
 * from the post's experience tags, and the actions, all sharing one action set.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.business.moment.bean.Post
import com.vallenix.android.moment.databinding.MomentTabExamPostItemViewBinding

class MomentTabExamPostViewHolder(itemView: ViewGroup) : BindingViewHolder<MomentTabExamPostItemViewBinding>(itemView, MomentTabExamPostItemViewBinding::class.java){

    fun bind(post: Post, postActionsHolder: PostActionSet) {

        binding.postUserInfoView.bindPost(post, postActionsHolder, false)

        binding.postContentView.bind(post, postActionsHolder)

        binding.examTagView.updateTags(post.experienceTagList)

        binding.postActionsView.bindPost(post, postActionsHolder)

    }

}
