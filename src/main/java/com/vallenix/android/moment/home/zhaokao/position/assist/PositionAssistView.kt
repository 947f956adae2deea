/*
 * Shows an assist area for one exam query: a bound assist item, a banner carousel with a page
 * indicator, a floating entry banner and a report entry. bindData binds the assist item right away
 * and hides the carousel, the indicator and the floating entry. It then requests the assistant
 * config for the exam type, and renderConfig fills those sections from the response.
 * bindGeneration makes sure that only the response for the latest bindData call is rendered.
 * Clicks open the banner's jump URL or route to the report page, and banner clicks also submit two
 * analytics events.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentAssistBannerItemBinding
import com.vallenix.android.moment.databinding.MomentPositionAssistViewBinding
import com.vallenix.android.moment.home.feed.data.RecommendBanner
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistConfig
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistExamType
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ApiClient
import unnamed.ApiRequest
import unnamed.AnalyticsEventBuilder
import unnamed.BindingViewHolder
import unnamed.ImageRequestOptions
import unnamed.RouteHelper
import unnamed.Router
import unnamed.RoundedCornersTransformation
import unnamed.ViewPagerHeightAdjuster

class PositionAssistView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FbLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in initView; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MomentPositionAssistViewBinding

    /**
     * Counts bindData calls, and each request keeps the value from its own call. For example, bind
     * A sets this to 1 and bind B sets it to 2; when A's response arrives, 1 != 2, so A's response
     * is dropped.
     */
    private var bindGeneration = 0

    fun bindData(activity: FbActivity, config: PositionAssistExamType.ExamQueryConfig) {
        binding.assistItem.bind(activity, config)
        // Hidden before the request so that sections from an earlier bind are not shown while the
        // new config is still loading.
        binding.banners.visibility = GONE
        binding.bannerIndicator.visibility = GONE
        binding.teacherAssist.visibility = GONE
        // Pre-increment, so the captured value equals the counter value that belongs to this call.
        val generation = ++bindGeneration
        ApiClient.getApi().getAssistantConfig(config.examType)
            .subscribe(object : BaseRspObserver<PositionAssistConfig>(activity) {
                override fun onRspData(data: PositionAssistConfig) {
                    // Runs only when response data is delivered. On a failed request the hidden
                    // sections stay hidden. A response for an earlier bind is ignored.
                    if (generation != bindGeneration) return
                    renderConfig(data, config)
                }
            })
    }

    private fun renderConfig(config: PositionAssistConfig, queryConfig: PositionAssistExamType.ExamQueryConfig) {
        // isNullOrEmpty treats a null list and an empty list the same, and both hide the carousel
        // and its indicator.
        if (config.slideBanners.isNullOrEmpty()) {
            binding.banners.visibility = GONE
            binding.bannerIndicator.visibility = GONE
        } else {
            // The non-null assertion depends on the check above. A new adapter is built on each
            // render, and it captures the exam name that goes into the click analytics.
            binding.banners.adapter = BannerAdapter2(queryConfig.name, config.slideBanners!!)
            ViewPagerHeightAdjuster().bindTo(binding.banners)
            binding.banners.visibility = VISIBLE
            // #80FFFFFF is white with an alpha of 0x80, which is about half opacity.
            binding.bannerIndicator.setStyle(Color.parseColor("#80FFFFFF"), Color.WHITE)
            binding.bannerIndicator.attachToPager(binding.banners)
            binding.bannerIndicator.visibility = VISIBLE
        }
        val banner = config.entryBanner
        // With no entry banner in the response, the floating entry stays hidden.
        if (banner == null) {
            binding.teacherAssist.visibility = GONE
        } else {
            // The listener captures this render's banner and query config, and a later render
            // replaces it.
            binding.teacherAssist.setOnClickListener {
                RouteHelper.openUrl(context, banner.jumpUrl)
                // Each click submits two events: an assistant event with the exam name and a
                // counsellor flag, then a generic banner-click event with the banner id and jump
                // URL.
                AnalyticsEventBuilder.obtain()
                    .putString("job_type", queryConfig.name)
                    .putString("job_counsellor", "true")
                    .putCourseList()
                    .submitRaw("fb_job_assistant")
                AnalyticsEventBuilder.obtain()
                    .putString("current_page", "招考")
                    .putString("banner_belong_area", "职位助手banner")
                    .putString("banner_source", "人工配置")
                    .putString("banner_name", "职位助手悬浮窗")
                    .putNumber("banner_id", banner.id)
                    .putString("jump_url", banner.jumpUrl)
                    .putCourseList()
                    .submitRaw("fb_banner_click")
            }
            binding.teacherAssist.visibility = VISIBLE
        }
        // Unlike the other sections, this comes from the query config rather than the response,
        // and the report entry's visibility is set only here.
        if (queryConfig.showReport) {
            binding.jobReport.visibility = VISIBLE
            binding.jobReport.setOnClickListener {
                // The route path embeds the exam type, and the exam type name is passed as the
                // examTypeName parameter.
                val request = ApiRequest.Builder()
                    .setUrl("/moment/position/selectTarget/${queryConfig.examType}")
                    .putParam("examTypeName", queryConfig.name)
                    .build()
                Router.getInstance().open(context, request)
            }
        } else {
            binding.jobReport.visibility = GONE
        }
    }

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = MomentPositionAssistViewBinding.inflate(inflater, this, true)
    }

    /**
     * One carousel page per banner. The list is fixed when the adapter is built, and each render
     * replaces it with a new adapter.
     */
    inner class BannerAdapter2(private val examName: String, private val banners: List<RecommendBanner>) :
        RecyclerView.Adapter<BannerViewHolder>() {
        override fun getItemCount(): Int {
            return banners.size
        }

        override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
            holder.bindBanner(banners[position], examName)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            return BannerViewHolder(parent)
        }
    }

    /**
     * Each bindBanner call loads the banner image with a corner-rounding transformation of 20 and
     * replaces the click listener with one for the new banner.
     */
    class BannerViewHolder(parent: ViewGroup) : BindingViewHolder<MomentAssistBannerItemBinding>(parent, MomentAssistBannerItemBinding::class.java) {
        fun bindBanner(banner: RecommendBanner, examName: String) {
            Glide.with(binding.image)
                .load(banner.picUrl)
                .apply(ImageRequestOptions.defaultOptions())
                .apply(ImageRequestOptions.transformOf(RoundedCornersTransformation(20)))
                .into(binding.image)
            binding.image.setOnClickListener {
                RouteHelper.openUrl(itemView.context, banner.jumpUrl)
                AnalyticsEventBuilder.obtain()
                    .putString("job_type", examName)
                    .putNumber("click_banner", banner.id)
                    .putCourseList()
                    .submitRaw("fb_job_assistant")
                AnalyticsEventBuilder.obtain()
                    .putString("current_page", "招考")
                    .putString("banner_belong_area", "职位助手banner")
                    .putString("banner_source", "人工配置")
                    .putString("banner_name", "职位助手轮播图")
                    .putNumber("banner_id", banner.id)
                    .putString("jump_url", banner.jumpUrl)
                    .putCourseList()
                    .submitRaw("fb_banner_click")
            }
        }
    }
}
