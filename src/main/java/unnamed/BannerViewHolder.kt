/*
 * Binds a HomeBannerList into a list row. The carousel gets the banner count, an image loader and
 * a click handler, and the page indicator is sized and tied to the carousel. The companion
 * functions load one banner with rounded corners and log an exposure event, or open its route and
 * log a click event. Both do nothing for a position outside the list.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundCornerTransform
import com.bumptech.glide.request.RequestOptions
import com.vallenix.android.yingyu.databinding.YingyuHomeFragmentItemCommonBannerBinding
import com.vallenix.android.yingyu.tab.home.data.HomeBanner

class BannerViewHolder(parent: ViewGroup) :
    BindingViewHolder<YingyuHomeFragmentItemCommonBannerBinding>(
        parent,
        YingyuHomeFragmentItemCommonBannerBinding::class.java
    ) {

    fun bind(data: HomeBannerList) {
        val bannerView = binding.bannerView
        val indicator = binding.indicator
        val rootView = binding.root
        val bannerList = data.data

        bannerView.setSwitchInterval(5000)
        bannerView.setRatio(1005, 225)
        // Both lambdas capture this call's bannerList, so a later bind with a new list replaces
        // them rather than changing what they read.
        bannerView.setData(
            bannerList.size,
            { view, pos ->
                loadBannerImage(bannerList, view, pos)
            },
            { pos ->
                onBannerClick(bannerList, rootView, pos)
            }
        )
        // With a single banner the indicator is hidden, but it is still sized and bound to the
        // carousel below.
        ViewUtils5.setVisible(indicator, bannerList.size > 1)

        indicator.setFocusWid(DimenUtils.dpToPx(6))
        indicator.setNormalWid(DimenUtils.dpToPx(6))
        indicator.setHei(DimenUtils.dpToPx(6))
        indicator.bind(bannerView)
    }

    companion object{
        fun loadBannerImage(bannerList: List<HomeBanner>, view: ImageView, pos: Int) {
            // Guards against positions the carousel passes that fall outside the list, for example
            // any position when the list is empty.
            if (pos < 0 || pos >= bannerList.size) {
                return
            }
            // Adds 15dp of padding on the left and right of every image, set again on each load.
            ViewUtils5.setPadding(view, DensityUtils.dpToPx(15.0f), 0, DensityUtils.dpToPx(15.0f), 0)
            Glide.with(view).load(bannerList[pos].imgUrl)
                .apply(RequestOptions.bitmapTransform(RoundCornerTransform(20)))
                .into(view)
            // The exposure event is sent each time this loader runs for a position, not once per
            // banner.
            AnalyticsEventBuilder.obtain().putString("banner_belong_area", "APP首页banner")
                .putString("banner_name", bannerList[pos].name)
                .submitRaw("yingyu_banner_exposure")
        }

        fun onBannerClick(bannerList: List<HomeBanner>, rootView: ConstraintLayout, pos: Int){
            if (pos < 0 || pos >= bannerList.size) {
                return
            }
            // The route is opened with the row's context, and the click event is logged after
            // navigation starts.
            BrowserRouter.openUrl(rootView.context, bannerList[pos].urlRoute)
            AnalyticsEventBuilder.obtain().putString("banner_belong_area", "APP首页banner")
                .putString("banner_name", bannerList[pos].name)
                .submitRaw("yingyu_banner_click")
        }

    }
}
