/*
 * View holder for an empty column list. setEmptyText shows the given text, or a fixed placeholder
 * when the text is null or blank.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.module.jingpinban.databinding.JpbColumnHomeListEmptyViewBinding

class EmptyColumnViewHolder(parent: ViewGroup) :
    BindingViewHolder<JpbColumnHomeListEmptyViewBinding>(
        parent,
        JpbColumnHomeListEmptyViewBinding::class.java
    ) {

    fun setEmptyText(text: String?) {
        binding.text.text = if (text.isNullOrBlank()) "暂无内容" else text
    }
}
