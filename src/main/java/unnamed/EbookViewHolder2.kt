/*
 * Binds one ebook list row, covering its title, title colour, view count, cover, purchased badge,
 * bought check and category tag. It then stores the ebook as the row's tag and attaches the click
 * listener.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.databinding.VipEbookListEbookItemViewBinding
import com.vallenix.android.module.vip.ebook.data.EBookItemBean

class EbookViewHolder2(parent: ViewGroup) : BindingViewHolder<VipEbookListEbookItemViewBinding?>(
    parent, VipEbookListEbookItemViewBinding::class.java
) {

    /**
     * JvmOverloads gives Java callers an overload that omits isBought, which then defaults to
     * false.
     */
    @JvmOverloads
    fun bindEbookItem(ebook: EBookItemBean?, isBought: Boolean = false, listener: View.OnClickListener?) {
        if (ebook == null) {
            // A null ebook returns before any view is touched, so a recycled row keeps whatever
            // the previous bind showed.
            return
        }
        binding!!.ebookDescription.setText(ebook.title)
        // The read colour is used when the ebook is paid or bought; otherwise the name colour is
        // used.
        binding!!.ebookDescription.setTextColor(
            itemView.context.resources.getColor(if ((ebook.isPaid || isBought)) R.color.fbui_color_read else R.color.fbui_color_name)
        )
        binding!!.viewCount.setText(ebook.viewCount.toString() + "")
        Glide.with(itemView.context).load(EbookRoutes.getImageUrl(ebook.cover))
            .apply(RequestOptions.skipMemoryCacheOf(false))
            .into(binding!!.coverBinding.ebookCoverImg)
        binding!!.coverBinding.purchased.setVisibility(if ((ebook.isPaid)) View.VISIBLE else View.GONE)
        // Every branch sets visibility explicitly, because a recycled holder may still show the
        // check or category image from an earlier item.
        if (isBought) {
            binding!!.coverBinding.check.setVisibility(View.VISIBLE)
        } else {
            binding!!.coverBinding.check.setVisibility(View.GONE)
            // The category image appears only for items that are not bought and whose tag has a
            // non-empty URL.
            if (ebook.tag != null && !TextUtils.isEmpty(ebook.tag.url)) {
                Glide.with(itemView.context).load(ebook.tag.url)
                    .into(binding!!.coverBinding.categoryImg)
                binding!!.coverBinding.categoryImg.setVisibility(View.VISIBLE)
            } else {
                binding!!.coverBinding.categoryImg.setVisibility(View.GONE)
            }
        }
        // The ebook is kept as the row's tag so the shared click listener can tell which item was
        // tapped.
        itemView.setTag(ebook)
        itemView.setOnClickListener(listener)
    }
}
