/*
 * Inflates a banner strip into a given container, requests banners for the course prefix on an IO
 * thread and, once a non-empty list arrives on the main thread, sets up a BannerView. Each slide
 * loads its image with Glide, and a tap opens that banner's route through BrowserRouter.
 * inflateView writes the binding that showBanners later reads, so inflateView must run first;
 * while the binding is null nothing is shown.
 */
package com.vallenix.android.yingyu.scan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.uni.databinding.YingyuScanBannerBinding
import com.vallenix.android.yingyu.tab.home.data.HomeBanner
import com.vallenix.android.yingyu.ui.BannerView
import com.zenletia.galtabex.R
import unnamed.BrowserRouter
import unnamed.CollectionUtils
import unnamed.ImageRequestOptions
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.TikuApiFactory3
import io.reactivex.schedulers.Schedulers as d6f

class BannerComponent {

    /**
     * Null until inflateView runs, and showBanners does nothing while it is null.
     */
    private var binding: YingyuScanBannerBinding? = null

    fun inflateView(lifecycleOwner: LifecycleProvider, container: ViewGroup, tiCourse: String) {
        // With attachToRoot set to true, the banner layout is added to the container at once, so
        // the caller does not add it.
        binding = YingyuScanBannerBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            true
        )
        loadBanners(lifecycleOwner, tiCourse)
    }

    private fun loadBanners(lifecycleOwner: LifecycleProvider, tiCourse: String) {
        // Results are observed on the Android main thread because showBanners changes views;
        // BaseRspObserver receives the lifecycle owner.
        TikuApiFactory3.createApi(tiCourse).getBanners(5)
            .subscribeOn(d6f.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<List<HomeBanner>>(lifecycleOwner) {
                override fun onRspData(data: List<HomeBanner>) {
                    // An empty or missing list leaves the view as inflated, so the GONE branch in
                    // showBanners is not reached from this call.
                    if (CollectionUtils.isNotEmpty(data)) {
                        showBanners(data)
                    }
                }
            })
    }

    private fun showBanners(list: List<HomeBanner>) {
        binding?.apply {
            bannerView.apply {
                if (CollectionUtils.isEmpty(list)) {
                    visibility = View.GONE
                    return@apply
                }
                visibility = View.VISIBLE
                setRatio(670, 150)
                setSwitchInterval(5000)
                // Both callbacks get an index from 0 until list.size and read it from the same
                // list captured here.
                setData(list.size, { iv, i ->
                    bindBannerImage(list, iv, i)
                }, {
                    // Inside the inner apply, this is the BannerView, and its context is used to
                    // open the browser.
                    onBannerClick(list, this, it)
                })
            }
        }
    }

    companion object {
        @JvmStatic
        private fun bindBannerImage(
            banners: List<HomeBanner>,
            iv: ImageView,
            i: Int
        ) {
            // The same gray logo is shown while loading and if the load fails.
            Glide.with(iv).load(banners[i].imgUrl)
                .apply((ImageRequestOptions().placeholder(R.drawable.logo_gray)).error(R.drawable.logo_gray))
                .into(iv)
        }

        @JvmStatic
        private fun onBannerClick(
            banners: List<HomeBanner>,
            bannerView: BannerView,
            i: Int
        ) {
            val banner = banners[i]
            BrowserRouter.openBrowser(
                bannerView.context,
                banner.urlRoute,
                banner.redirectType,
                true
            )
        }
    }
}
