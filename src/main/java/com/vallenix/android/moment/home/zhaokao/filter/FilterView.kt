/*
 * A filter panel that builds its content from nested tag lists by type, shows the live selected
 * count on its confirm button, and forwards reset, confirm and outside taps to a ConfirmListener.
 * setup stores type and tags and renders; reset flips the same tag objects in place and rebuilds.
 * getSelectedTags reads those objects, so choices made inside the child groups show up there.
 * Every path touches binding, so initView must run before setup.
 */
package com.vallenix.android.moment.home.zhaokao.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentZhaokaoFilterViewBinding
import unnamed.AnalyticsTracker
import unnamed.DensityUtils

class FilterView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: MomentZhaokaoFilterViewBinding
    private var confirmListener: ConfirmListener? = null

    /**
     * 原始标签信息
     */
    var tags: List<List<ArticleTag>>? = null

    /**
     * 标签类型
     */
    private var type = 0

     /**
      * Wraps each selected, non-exclusive tag in its own one-item list, in list order; exclusive
      * tags are never returned, and null tags gives an empty result.
      */
     fun getSelectedTags(): List<List<ArticleTag>> {
        val ret = mutableListOf<List<ArticleTag>>()
        tags?.forEach {
            it.forEach {
                if (it.isSelected && !it.isExclusive) {
                    val subGroup = mutableListOf<ArticleTag>()
                    subGroup.add(it)
                    ret.add(subGroup)
                }

            }
        }
        return ret
    }

    fun setScrollPaddingBottom(paddingBottom: Int) {
        binding.maskContainer.setPadding(0, 0, 0, paddingBottom)
    }

    override fun initView(context: Context, inflater: LayoutInflater, set: AttributeSet?) {
        super.initView(context, inflater, set)

        binding = MomentZhaokaoFilterViewBinding.inflate(inflater, this, true)

    }

    fun genFilterView(activity: FbActivity) {
        binding.filterContainer.removeAllViews()
        // With 0 selected the button shows only the confirm word in 16sp bold; with 3 it adds a
        // 2dp gap and the count in smaller 13sp text.
        val onSelectNumListener: (Int) -> Unit = {
            val builder = SpanUtils()
            builder.append("确定").setFontSize(16, true).setBold()
            if (it > 0) {
                builder.appendSpace(DensityUtils.dp2px(2.0f)).append("(已选${it}项)").setVerticalAlign(2).setFontSize(13, true)
            }
            binding.confirm.text = builder.create()
        }
        // Null tags adds nothing, and the return on an empty list leaves genFilterView with the
        // container already cleared. Type 2 uses only the first inner list, type 3 passes every
        // list, and any other type leaves the panel empty.
        tags?.let {
            if (it.isEmpty()) {
                return
            }
            when (type) {
                2 -> {
                    val courseStatusContent = CourseStatusContent(context)
                    courseStatusContent.showTags(it[0]) {
                        onSelectNumListener(it)
                    }
                    binding.filterContainer.addView(courseStatusContent)
                }
                3 -> {
                    val statusStableContent = StatusStableContent(context)
                    statusStableContent.bind(activity, it) {
                        onSelectNumListener(it)
                    }
                    binding.filterContainer.addView(statusStableContent)
                }
            }
        }
    }

    fun setup(
        fbActivity: FbActivity,
        type: Int,
        tags: List<List<ArticleTag>>,
    ) {
        this.type = type
        this.tags = tags
        genFilterView(fbActivity)
        binding.reset.setOnClickListener {
            tags.forEach { tagList ->
                tagList.forEach  {
                    // Exclusive tags end up selected and all others cleared, and the rebuild below
                    // makes the groups show that state.
                    it.isSelected = it.isExclusive
                }
            }
            genFilterView(fbActivity)
            confirmListener?.reset()
            AnalyticsTracker.trackById(30070009)
        }
        binding.confirm.setOnClickListener {
            confirmListener?.onConfirm()
            AnalyticsTracker.trackById(30070008)
        }
        binding.rootContainer.setOnClickListener {
            confirmListener?.cancel()
        }
    }

    fun setOnConfirmListener(listener: ConfirmListener?) {
        confirmListener = listener
    }

    interface ConfirmListener {
        fun reset()
        fun onConfirm()
        fun cancel()
    }
}
