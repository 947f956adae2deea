/*
 * List view holder for a header item; it writes a possibly null title into the binding's title
 * text view.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.module.yingyu.listen.databinding.CetListenMaterialLrcHeadItemBinding

class LrcHeadViewHolder(parent: ViewGroup) : BindingViewHolder<CetListenMaterialLrcHeadItemBinding>(parent, CetListenMaterialLrcHeadItemBinding::class.java) {

    fun setHeaderText(title: String?) {
        binding.title.text = title
    }
}
