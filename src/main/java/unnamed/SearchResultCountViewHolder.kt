/*
 * A view holder that renders a search result count as one colored line of text.
 */
package unnamed

import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.ke.databinding.KeSearchResultCountViewBinding

class SearchResultCountViewHolder constructor(parent: ViewGroup) : BindingViewHolder<KeSearchResultCountViewBinding>(parent, KeSearchResultCountViewBinding::class.java) {
    fun setResultCount(count: Int) {
        // Only the number gets the second color; e.g. 12 reads 共12条相关结果.
        binding!!.countText.setText(SpanUtils().append("共").setForegroundColor(-7696235).append(count.toString()).setForegroundColor(-30976).append("条相关结果").setForegroundColor(-7696235).create())
    }
}
