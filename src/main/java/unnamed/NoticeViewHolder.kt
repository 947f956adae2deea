package unnamed

import android.view.ViewGroup
import com.vallenix.android.yingyu.databinding.YingyuHomeFragmentItemNoticesBinding

/**
 * The home notice card: the notices' texts run in the marquee; a tap opens the first notice's
 * redirect.
 */
class NoticeViewHolder(parent: ViewGroup) :
    BindingViewHolder<YingyuHomeFragmentItemNoticesBinding>(
        parent,
        YingyuHomeFragmentItemNoticesBinding::class.java
    ) {

    fun bind(data: HomeNoticeListData) {
        val notices = data.data
        binding.marqueeView.setData(notices.map { it.content ?: "" })
        binding.root.setOnClickListener { view ->
            val redirect = notices.firstOrNull()?.redirectVO ?: return@setOnClickListener
            BrowserRouter.openBrowser(view.context, redirect.redirectUrl, redirect.redirectType, true)
        }
    }
}
