/*
 * A filter-panel section with two tag groups. Each group's selection is tracked on its own, and
 * the two counts are added up for a change callback. After initView inflates the binding, bind
 * sends each tag list to a group chosen by its first tag's type. It starts that group's stored
 * selection from the tags already marked selected, and rewires the group so later changes replace
 * the stored list. Tapping the stable title opens a dialog with bold-labelled explanatory text.
 */
package com.vallenix.android.moment.home.zhaokao.filter

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentStableTipDialogBinding
import com.vallenix.android.moment.databinding.MomentZhaokaoStatusStableContentBinding
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ValueConsumer as Consumer4
import unnamed.DensityUtils

class StatusStableContent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FbLinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: MomentZhaokaoStatusStableContentBinding

    /**
     * The type-5 group's selection; it is null until bind sees that group, and totals count null
     * as zero.
     */
    private var firstTags: List<ArticleTag>? = null
    private var secondTags: List<ArticleTag>? = null

    class StableTipDialog(context: Context, dialogManager: DialogManager?)
        :BaseDialog(context, dialogManager, null) {
        @ViewBinding
        lateinit var binding: MomentStableTipDialogBinding

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Tapping anywhere on the dialog dismisses it, not only the close button.
            binding.root.setOnClickListener {
                dismiss()
            }
            binding.close.setOnClickListener {
                dismiss()
            }
            // Each label is bold, and every segment is set to 15dp in pixels. The paired
            // appendLine calls put a blank line between the three entries.
            val spanUtils = SpanUtils()
            val builder: SpannableStringBuilder = spanUtils.append("有编制：")
                .setBold()
                .setFontSize(DensityUtils.dp(15f))
                    .append("行政编制（公务员和参公）和事业编制，银行等行业性编制不算在内。")
                    .setFontSize(DensityUtils.dp(15f))
                .appendLine()
                    .appendLine()
                    .append("聘用合同制：")
                    .setBold()
                    .setFontSize(DensityUtils.dp(15f))
                    .append("公告中明确说明将签订聘用合同。这类职位可能有编制，建议向招考方确认。")
                    .setFontSize(DensityUtils.dp(15f))
                .appendLine()
                .appendLine()
                .append("备案制：")
                .setBold()
                .setFontSize(DensityUtils.dp(15f))
                    .append("公益二类事业单位一种创新的管理方式，可以理解为浮动编制，定岗定编不定人。")
                    .setFontSize(DensityUtils.dp(15f))
                    .create()
            binding.content.text = builder
        }
    }

    fun bind(fbActivity: FbActivity, tags: List<List<ArticleTag>>, changeCb: Consumer4<Int>?) {
        for (e in tags) {
            // An empty list has no first tag to read the type from, so it is skipped.
            if (e.isEmpty()) {
                continue
            }
            // Only the first tag's type decides the group. Lists of any other type bind nothing
            // but still reach the count callback below.
            when (e[0].type) {
                5 -> {
                    firstTags = e.filter { it.isSelected }.toList()
                    binding.stableGroup.bindTags(e) { _, selected ->
                        firstTags = selected
                        changeCb?.accept((firstTags?.size ?: 0) + (secondTags?.size ?: 0))
                    }
                    binding.stableGroup.tag = e[0].type
                }
                6 -> {
                    secondTags = e.filter { it.isSelected }.toList()
                    binding.statusGroup.bindTags(e) { _, selected ->
                        secondTags = selected
                        changeCb?.accept((firstTags?.size ?: 0) + (secondTags?.size ?: 0))
                    }
                    binding.statusGroup.tag = e[0].type
                }
            }
            // This fires once per non-empty list. Binding a type-5 list with 2 selected and then a
            // type-6 list with 1 reports 2, then 3.
            changeCb?.accept((firstTags?.size ?: 0) + (secondTags?.size ?: 0))
        }
        binding.stableTitle.setOnClickListener { showStableTip(fbActivity, it) }
    }

    override fun initView(
        context: Context,
        inflater: LayoutInflater,
        attrs: AttributeSet?
    ) {
        super.initView(context, inflater, attrs)
        // Inflating with attach set to true fills the lateinit binding that bind reads, so bind
        // must not run before this.
        binding = MomentZhaokaoStatusStableContentBinding.inflate(inflater, this, true)
    }

    companion object {

        private fun showStableTip(activity: FbActivity, view: View) {
            StableTipDialog(activity, DialogManager(activity.lifecycle)).show()
        }
    }
}
