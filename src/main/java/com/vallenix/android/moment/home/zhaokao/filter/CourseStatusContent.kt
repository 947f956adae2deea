/*
 * Hosts one filter group, chosen by the first tag's type, inside an inflated layout and reports
 * the selected-tag count to a caller's listener. showTags writes into binding, so initView must
 * have run first.
 */
package com.vallenix.android.moment.home.zhaokao.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.business.moment.zhaokao.filter.SimpleFilterGroup
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentZhaokaoCourseStatusContentBinding
import unnamed.ValueConsumer as Consumer

class CourseStatusContent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: MomentZhaokaoCourseStatusContentBinding

    override fun initView(context: Context, inflater: LayoutInflater, set: AttributeSet?) {
        super.initView(context, inflater, set)
        binding = MomentZhaokaoCourseStatusContentBinding.inflate(inflater, this, true)
    }

    /**
     * An empty list returns at once, keeping any earlier group and reporting nothing; otherwise a
     * fresh group replaces the previous one.
     */
    fun showTags(tags: List<ArticleTag>, listener: Consumer<Int>?) {
        if (tags.isEmpty()) {
            return
        }
        val type = tags[0].type
        // type 2 is the course group, everything else uses the status group
        val group: SimpleFilterGroup<ArticleTag> = when (type) {
            2 -> CourseFilterGroup(context)
            else -> StatusFilterGroup(context)
        }
        group.bindTags(tags) { tag, list -> reportSelectedCount(listener, tag, list) }
        // Reports the starting count before any tap: with three tags of which one is selected, the
        // listener receives 1.
        listener?.accept(tags.filter { it.isSelected }.size)
        group.tag = type
        binding.filterGroup.removeAllViews()
        binding.filterGroup.addView(group)
    }

    companion object {
        /**
         * The count is the size of the list the group passes in; the tag argument is unused, and a
         * null list reports 0.
         */
        private fun reportSelectedCount(listener: Consumer<Int>?, tag: ArticleTag?, list: List<*>?) {
            listener?.accept(list?.size ?: 0)
        }
    }
}
