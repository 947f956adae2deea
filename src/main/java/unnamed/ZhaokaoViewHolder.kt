/*
 * A RecyclerView holder that inflates its layout through the binding class and passes an Article
 * to the zhaokaoView inside it.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.moment.databinding.MomentZhaoKaoOuterCornerViewHolderBinding
import com.vallenix.android.moment.home.feed.viewholder.ZhaokaoView

class ZhaokaoViewHolder(parent: ViewGroup) :
    BindingViewHolder<MomentZhaoKaoOuterCornerViewHolderBinding>(
        parent,
        MomentZhaoKaoOuterCornerViewHolderBinding::class.java
    ) {

    fun bind(article: Article?, filterSet: ArticleFilterSet?) {
        // The article and filter set may be null and are passed on as they are, along with the
        // fixed arguments true, 0 and true.
        binding.zhaokaoView.bindData(article, filterSet, true, 0, true)
    }
}
