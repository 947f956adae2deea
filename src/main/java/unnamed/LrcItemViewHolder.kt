package unnamed

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory
import com.vallenix.android.module.yingyu.listen.databinding.CetListenMaterialLrcItemBinding
import com.vallenix.android.module.yingyu.listen.lrc.HostData

/**
 * One line of the listening text: the English line (orange while it is the line being played,
 * dark when it is the highlighted line, grey otherwise; masked when English is hidden) and under
 * it its Chinese line, shown in the Chinese mode or once the line's mark is tapped open.
 */
class LrcItemViewHolder(parent: ViewGroup, private val hostData: HostData) :
    BindingViewHolder<CetListenMaterialLrcItemBinding>(parent, CetListenMaterialLrcItemBinding::class.java) {

    fun bind(
        meta: LrcAccessory.LrcMeta,
        lastItem: Boolean,
        focused: Boolean,
        showEnglish: Boolean,
        showChinese: Boolean,
        toggled: Boolean,
        highlightIndex: Int,
        onToggle: () -> Unit
    ) {
        val indicated = bindingAdapterPosition == highlightIndex
        binding.enText.setUbb(getDisplayLrcLine(meta, focused, indicated))
        binding.enText.setMaskEnable(!showEnglish)

        val chinese = meta.chineseLrcLine
        val hasChinese = CollectionUtils.isNotEmpty(chinese)
        binding.cnText.text = chinese
        binding.cnText.visibility = if (hasChinese && (showChinese || toggled)) View.VISIBLE else View.GONE
        // In the Chinese mode every line shows its translation, so there is nothing to toggle.
        binding.cnMark.visibility = if (hasChinese && !showChinese) View.VISIBLE else View.GONE
        binding.cnMark.setOnClickListener { onToggle() }
    }
}
