/*
 * Header bar for the comment list: a close button and a title showing the comment count. The
 * binding is inflated in initView, so setOnCloseClickListener and the commentNum setter must run
 * after that. Assigning commentNum rewrites the title immediately; the initial 0 does not touch
 * the title until it is first set.
 */
package com.vallenix.android.moment.comment.list.videocomment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentCommentVideoHeaderViewBinding

class HeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: MomentCommentVideoHeaderViewBinding

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = MomentCommentVideoHeaderViewBinding.inflate(inflater, this, true)
    }

    fun setOnCloseClickListener(onCloseClickListener: Runnable) {
        binding.close.setOnClickListener {
            onCloseClickListener.run()
        }
    }

    var commentNum: Int = 0
        set(value) {
            field = value
            // For example, setting 5 shows "5条评论".
            binding.title.text = "${value}条评论"
        }

}
