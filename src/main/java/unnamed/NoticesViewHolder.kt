/*
 * Shows the home notices as a marquee of text lines. Each bind logs a show event, and a click logs
 * a click event when the clicked notice opens its redirect URL.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vallenix.android.yingyu.databinding.YingyuHomeFragmentItemNoticesBinding
import com.vallenix.android.yingyu.tab.home.data.HomePageData

/**
 * 告知 ViewHolder
 *
 */
class NoticesViewHolder(parent: ViewGroup) :
    BindingViewHolder<YingyuHomeFragmentItemNoticesBinding>(
        parent,
        YingyuHomeFragmentItemNoticesBinding::class.java
    ) {

    /**
     * 绑定公告数据
     *
     * @param data 公告列表业务数据
     */
    fun bind(data: HomeNoticeListData) {
        val notices = data.notices as List<HomePageData.NoticeItem>
        // Filling is posted to the marquee view rather than done inline, so the lines are split
        // against that view on a later pass.
        ViewUtils3.postRunnable(binding.marqueeView) { fillNoticeTexts(notices) }
        binding.containerLayout.visibility = View.VISIBLE
        binding.marqueeView.setOnItemClickListener { position, view ->
            onNoticeItemClick(notices, position, view)
        }
        AnalyticsEventBuilder.obtain().submitRaw("yingyu_home_notice_show")
    }

    /**
     * 按文字大小拆分并显示公告
     *
     * @param notices 公告列表
     */
    private fun fillNoticeTexts(notices: List<HomePageData.NoticeItem>) {
        val textSize = DensityUtils.spToPx(15f)
        val contents = mutableListOf<String>()
        for (item in notices) {
            // A notice may become several lines at 15sp; only lines that pass
            // CollectionUtils.isNotEmpty are queued, in notice order.
            val lines = TextLineSplitter.split(binding.marqueeView, textSize, item.content)
            for (line in lines) {
                if (CollectionUtils.isNotEmpty(line)) {
                    contents.add(line)
                }
            }
        }
        binding.marqueeView.startWithTexts(contents)
    }

    companion object {
        /**
         * 点击公告事件
         *
         * @param notices 公告列表
         */
        private fun onNoticeItemClick(
            notices: List<HomePageData.NoticeItem>,
            position: Int,
            view: TextView
        ) {
            // Positions outside notices are ignored, and notices without a redirectVO neither open
            // a browser nor log a click.
            if (position >= 0 && position < notices.size) {
                if (notices[position].redirectVO != null) {
                    BrowserRouter.openBrowser(
                        view.context, notices[position].redirectVO?.redirectUrl
                    )
                    AnalyticsEventBuilder.obtain().submitRaw("yingyu_home_notice_click")
                }
            }
        }
    }
}
