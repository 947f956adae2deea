/*
 * View holder for the search results' hot-words view. It always sets a fixed empty-results hint,
 * and when there are hot words it lists them in a flow layout wired to the given search delegate.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.ke.databinding.KeSearchResultHotWordsViewBinding
import com.vallenix.android.ui.FlowLayout

internal class HotWordsViewHolder(
    @JvmField val hotWords: Array<String>?,
    parent: ViewGroup,
    searchListener: FlowLayout.Delegate<String>
) : BindingViewHolder<KeSearchResultHotWordsViewBinding>(
    parent,
    KeSearchResultHotWordsViewBinding::class.java
) {

    init {

        binding.emptyHint.emptyTextRoot.setText("暂时没有搜到您想要查找的课程\n试试热门搜索吧")

        // When CollectionUtils reports the array empty, both the title and the flow layout are
        // hidden and the delegate is never set.
        if (CollectionUtils.isEmpty(hotWords)) {
            binding.hotWordsTitle.visibility = View.GONE
            binding.hotWordsFlowLayout.visibility = View.GONE
        } else {
            binding.hotWordsFlowLayout.setItems(hotWords)
            binding.hotWordsFlowLayout.setDelegate(searchListener)
        }
    }
}
