package unnamed

import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.ke.databinding.KeSearchResultCountViewBinding

class SearchResultCountViewHolder constructor(parent: ViewGroup) : BindingViewHolder<KeSearchResultCountViewBinding>(parent, KeSearchResultCountViewBinding::class.java) {
    fun setResultCount(count: Int) {
        // The text is three segments: the count between two fixed phrases. Both phrases get the
        // same int argument, and the count gets a different one.
        binding!!.countText.setText(SpanUtils().a("共").u(-7696235).a(count.toString()).u(-30976).a("条相关结果").u(-7696235).l())
    }
}
