/*
 * Shows a region and a course filter entry backed by a ZhaoKaoFilterPresenter and relays tag
 * results to an ArticleTagListener2. setup stores the activity, filter type and listener, then
 * posts presenter creation; the presenter loads filters, and the click handlers are wired only
 * after that. The presenter calls back through ArticleTagCallback. showTags splits the full set
 * into type 1 and type 2 tags and restyles both entries, while updateTags refreshes just the entry
 * that changed; both forward the result to the listener.
 */
package com.vallenix.android.moment.home.zhaokao.notify

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentZhaokaoNotifyFilterBannerBinding
import com.vallenix.android.moment.home.zhaokao.filter.ZhaoKaoFilterPresenter
import com.vallenix.android.tracker.view.ViewStatistics
import unnamed.AnalyticsLogger
import unnamed.ArticleTagCallback
import unnamed.ArticleTagHelper
import unnamed.ArticleTagListener2
import unnamed.ZhaokaoTagHelper

class ZhaokaoNotifyFilterBannerView: FbLinearLayout, ArticleTagCallback {
    private lateinit var activity: FbActivity
    private var filterType = 0
    private var listener: ArticleTagListener2? = null
    lateinit var binding: MomentZhaokaoNotifyFilterBannerBinding
    private lateinit var presenter: ZhaoKaoFilterPresenter

    /**
     * These cached per-type selections are resent to the presenter on each click; null or empty
     * means nothing is selected and gives the unselected styling.
     */
    private var regionTags: List<List<ArticleTag>>? = null
    private var courseTags: List<List<ArticleTag>>? = null
    private var allTags: List<List<ArticleTag>>? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setup(activity: FbActivity, filterType: Int, listener: ArticleTagListener2?) {
        this.activity = activity
        this.filterType = filterType
        this.listener = listener
        // Until this posted task runs, presenter is uninitialized and no click listeners exist, so
        // taps before then do nothing.
        post { initPresenter(activity, filterType) }
    }

    private fun initPresenter(activity: FbActivity, filterType: Int) {
        presenter = ZhaoKaoFilterPresenter(activity, filterType, this)
        presenter.loadFilters()
        bindClickListeners()
    }


    // Bottom edge of this banner in window coordinates
    private val margin: Int
        get() {
            val location = IntArray(2)
            binding.root.getLocationInWindow(location)
            // For example, a banner whose top is at y=300 in the window and whose height is 120
            // gives 420, which each click passes to the presenter.
            return location[1] + binding.root.height
        }

    private fun setCourse(courseTags: List<List<ArticleTag>>?) {
        this.courseTags = courseTags
        // The third argument is whether any course tag is selected; the last flag is false here
        // and true only in onCourseClick.
        ZhaokaoTagHelper.setTagStyle(context, binding.courseText, !courseTags.isNullOrEmpty(), false)
    }

    private fun setRegion(regionTags: List<List<ArticleTag>>?) {
        this.regionTags = regionTags
        // The text is always replaced from joinTagNames, even for a null list, and the color below
        // marks whether a region is selected.
        binding.regionText.text = ZhaokaoTagHelper.joinTagNames(this.regionTags)
        if (regionTags == null || regionTags.isEmpty()) {
            binding.regionText.setTextColor(resources.getColor(R.color.fbui_color_area))
        } else {
            binding.regionText.setTextColor(
                resources.getColor(
                    R.color.fbui_color_area_selected
                )
            )
        }
    }

    private fun bindClickListeners() {
        binding.regionText.setOnClickListener { onRegionClick() }
        binding.courseText.setOnClickListener { onCourseClick() }
    }

    private fun onRegionClick() {
        // Passes type 1, the cached region tags and the banner's bottom edge; region clicks,
        // unlike course clicks, are also reported to two analytics sinks.
        presenter.click(1, regionTags, margin)
        AnalyticsLogger.logEvent(30070005L)
        ViewStatistics.getInstance().reportClick(this, "recruit.district")
    }

    private fun onCourseClick() {
        presenter.click(2, courseTags, margin)
        // Restyles the course entry with the last flag true; onIndexChanged(2) later resets it to
        // false.
        ZhaokaoTagHelper.setTagStyle(
            context,
            binding.courseText,
            !courseTags.isNullOrEmpty(),
            true
        )
    }

    override fun showTags(tags: List<List<ArticleTag>>?) {
        this.allTags = tags
        // The same full list is filtered twice, type 1 feeding the region entry and type 2 the
        // course entry, and allTags keeps the unsplit set.
        setRegion(ArticleTagHelper.filterTagsOfType(tags, 1))
        setCourse(ArticleTagHelper.filterTagsOfType(tags, 2))
        // The listener is notified only after both entries are restyled; in ZhaokaoNotifyActivity
        // this stores the tags and starts a refetch.
        listener?.onTagsLoaded(tags)
    }


    override fun onIndexChanged(index: Int) {
        if (index == 2) {
            ZhaokaoTagHelper.setTagStyle(
                context,
                binding.courseText,
                !courseTags.isNullOrEmpty(),
                false
            )
        }
    }

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        // Passing this as parent with attach true makes the inflated banner layout a child of this
        // view.
        binding = MomentZhaokaoNotifyFilterBannerBinding.inflate(inflater, this, true)
    }


    override fun updateTags(tagChangedType: Int, oldTags: List<List<ArticleTag>>?, newTags: List<List<ArticleTag>>?) {
        // 1: region, 2: course
        when (tagChangedType) {
            1 -> {
                // Each entry is restyled from oldTags, while the listener below receives both the
                // old and the new lists; types other than 1 and 2 only notify the listener.
                setRegion(oldTags)
            }
            2 -> {
                setCourse(oldTags)
            }
        }
        listener?.onTagsChanged(tagChangedType, oldTags, newTags)
    }
}
