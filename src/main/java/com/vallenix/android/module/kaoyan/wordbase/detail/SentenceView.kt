/*
 * Shows one example sentence: the English text with its highlighted ranges coloured through UBB
 * markup, plus Chinese and source lines that are hidden when empty. The binding is inflated in
 * initView, so setData must run after it.
 */
package com.vallenix.android.module.kaoyan.wordbase.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.common.ui.container.FbFrameLayout
import com.vallenix.android.module.kaoyan.wordbase.R
import com.vallenix.android.module.kaoyan.wordbase.data.Highlight
import com.vallenix.android.module.kaoyan.wordbase.data.Sentence
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseWordDetailSentenceViewBinding
import unnamed.ColorUtils3
import unnamed.TextCleaner
import unnamed.UiThemeUtils

class SentenceView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) : FbFrameLayout(context, attrs, defStyle) {

    lateinit var binding: KaoyanWordbaseWordDetailSentenceViewBinding

    /**
     * Resolved once when the view is built, and turned into a string so it can go inside a UBB
     * color tag.
     */
    private val highlightColor = ColorUtils3.toColorString(UiThemeUtils.resolveColor(R.color.kaoyan_orange))

    override fun initView(context: Context?, inflater: LayoutInflater, set: AttributeSet?) {
        super.initView(context, inflater, set)
        binding = KaoyanWordbaseWordDetailSentenceViewBinding.inflate(inflater, this, true)
    }

    fun setData(i: Int, item: Sentence) {
        // Highlighted ranges of the English sentence are wrapped in UBB color tags
        binding.english.setUbb(TextCleaner.cleanUbb(buildString {
            append("[p]")
            var lastEndIndex = 0
            item.highlightRanges?.forEach { highlight: Highlight ->
                if (highlight.start > lastEndIndex) {
                    append(item.en.substring(lastEndIndex, highlight.start))
                }
                append("[color=${highlightColor}]${item.en.substring(highlight.start, highlight.end)}[/color]")
                lastEndIndex = highlight.end
            }
            // Appends the text after the last range, or the whole sentence when highlightRanges is
            // null or empty.
            if (item.en.length > lastEndIndex) {
                append(item.en.substring(lastEndIndex))
            }
            append("[/p]")
        }))

        binding.chinese.visibility = UiThemeUtils.visibilityOf(item.cn.isNotEmpty())
        binding.chinese.text = item.cn

        binding.source.visibility = UiThemeUtils.visibilityOf(item.source.isNotEmpty())
        binding.source.text = "来源: ${item.source}"
    }
}
