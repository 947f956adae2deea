/*
 * View holder for a recommend header row. Its text is set once, at construction, and a null
 * headInfo leaves the text empty.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.gwy.mkds.databinding.MkdsEnrollListRecommendItemBinding

class RecommendHeadViewHolder(viewGroup: ViewGroup, headInfo: String?) :
    BindingViewHolder<MkdsEnrollListRecommendItemBinding>(
        viewGroup,
        MkdsEnrollListRecommendItemBinding::class.java
    ) {

    init {
        binding.recommendText.text = headInfo
    }

}
