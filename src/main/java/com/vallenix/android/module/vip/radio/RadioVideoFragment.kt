/*
 * Shows a radio/video lesson list as a paged RecyclerView under a header with two tab buttons, an
 * update count, a membership prompt and a month timeline picker. onViewInitialized runs initView,
 * loadRadioCount, loadMemberState and bindListeners in that order. The later steps use the header
 * binding, adapter and paging helper that initView creates. A date picked in the timeline goes
 * into RadioVideoViewModel, which reloads the list from its first page. Item taps start playback
 * only after the fetched member state says the user is a member; otherwise they open a membership
 * dialog, and a member-status broadcast fetches that state again.
 */
package com.vallenix.android.module.vip.radio

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.article.ArticleHelper
import com.vallenix.android.module.vip.article.ArticleTimeLineAdapter
import com.vallenix.android.module.vip.article.ArticleTimeLineView
import com.vallenix.android.module.vip.article.data.ArticleTimeLine
import com.vallenix.android.module.vip.databinding.VipArticleMorningHeaderBinding
import com.vallenix.android.module.vip.databinding.VipRadioVideoFragmentBinding
import com.vallenix.android.module.vip.radio.bean.RadioCountBean
import com.vallenix.android.module.vip.radio.bean.RadioVideoItemBean
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.BroadcastRegistry
import unnamed.LoadState2
import unnamed.MemberRepository
import unnamed.MorningHeaderAdapter
import unnamed.OnItemClickListener
import unnamed.PagingHelper
import unnamed.RadioApi
import unnamed.RadioVideoAdapter2
import androidx.core.util.Consumer as Consumer3
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import io.reactivex.schedulers.Schedulers as d6f

/**
 * Open so that subclasses can override openArticle; create it through newInstance so that the
 * entry type and member type arguments are present.
 */
open class RadioVideoFragment() : BaseFragment() {
    @ViewBinding
    private lateinit var binding: VipRadioVideoFragmentBinding

    /**
     * Points either at the header included in the fragment layout or at a separately inflated one;
     * initView chooses between them by articleEntryType.
     */
    lateinit var headerBinding: VipArticleMorningHeaderBinding
    lateinit var radioVideoAdapter: RadioVideoAdapter2
    lateinit var pagingLoadView: PagingHelper<RadioVideoItemBean, Int, RecyclerView.ViewHolder>
    /**
     * Must be set through setRadioChangeListener before initView runs, because setupHeader reads
     * it only there; if it is null, the tab buttons get no click listeners.
     */
    private var radioChangeListener: OnItemClickListener? = null
    var timeLineView: ArticleTimeLineView? = null
    lateinit var radioVideoViewModel: RadioVideoViewModel
    /**
     * Starts at 0 here, but initView replaces it from the arguments before any request uses it.
     */
    var memberType: Int = 0
    /**
     * Stays false until the member state request answers, so item taps made before then go to
     * openArticle.
     */
    var isMember: Boolean = false
    var articleEntryType: Int = 1
    /**
     * Last timeline selection; null means no date filter, as set in onTimeLineSelected.
     */
    var month: Int? = 0
    var year: Int? = 0

    /**
     * Wires the two tab buttons to radioChangeListener with indexes 0 and 1. It styles the first
     * with a transparent fill and shadow and the second with a filled button and white text,
     * marking the second as selected.
     */
    fun setupHeader() {
        val j = radioChangeListener
        if (j != null) {
            headerBinding.viewListHead.viewAudio.setOnClickListener(View.OnClickListener { view: View ->
                onFirstTabClick(j, view)
            })
            headerBinding.viewListHead.viewVideo.setOnClickListener(View.OnClickListener { view: View ->
                onSecondTabClick(j, view)
            })
        }
        // Falls back to the literal text when no context is attached.
        var text = context?.getString(R.string.vip_radio_free) ?: "成为会员 备考电台免费听"
        headerBinding.viewListHead.toKnowVip.vipTip.setText(text)
        // All button styling is skipped when the fragment has no context.
        context?.also { context ->
            headerBinding.viewListHead.viewAudio.setButtonColor(context.resources.getColor(R.color.transparent))
            headerBinding.viewListHead.viewAudio.setShadowColor(context.resources.getColor(R.color.transparent))
            headerBinding.viewListHead.viewAudio.setTextColor(Color.parseColor("#FF868EA8"))
            headerBinding.viewListHead.viewVideo.setButtonColor(Color.parseColor("#FF3C7CFC"))
            headerBinding.viewListHead.viewVideo.setShadowColor(Color.parseColor("#3d3C7CFC"))
            headerBinding.viewListHead.viewVideo.setTextColor(Color.parseColor("#FFFFFFFF"))
        }
    }

    fun initView(): Unit {
        // The ?: defaults apply only when arguments is null; a bundle that lacks the key gives 0
        // from Bundle.getInt.
        articleEntryType = arguments?.getInt("articleEntryType") ?: 1
        memberType = arguments?.getInt("memberType") ?: 7
        // Entry type 1 shows the header that is part of the fragment layout. Any other value hides
        // it and inflates a separate header that scrolls with the list.
        if (articleEntryType == 1) {
            binding.headerBinding.getRoot().setVisibility(View.VISIBLE)
            headerBinding = binding.headerBinding
        } else {
            binding.headerBinding.getRoot().setVisibility(View.GONE)
            val headerView = LayoutInflater.from(context)
                .inflate(R.layout.vip_article_morning_header, null, false)
            headerBinding = VipArticleMorningHeaderBinding.bind(headerView)
        }
        radioVideoAdapter = RadioVideoAdapter2()
        headerBinding.viewListHead.playAllContainer.setVisibility(View.GONE)
        setupHeader()
        // The view model keeps memberType and sends it with every page request.
        radioVideoViewModel = RadioVideoViewModel(memberType)
        pagingLoadView = PagingHelper.Builder<RadioVideoItemBean, Int, RecyclerView.ViewHolder>()
            .setLifecycleOwner(this)
            .setRecyclerView(binding.contentRecyclerView)
            .setPagingViewModel(radioVideoViewModel)
            .setPagingAdapter(radioVideoAdapter)
            .build()
        // Only the separately inflated header is added as a list header, because the in-layout
        // header is already on screen.
        if (articleEntryType != 1) {
            pagingLoadView.addHeaderAdapter(MorningHeaderAdapter(headerBinding.root))
        }
    }

    /**
     * Fetches member state on an IO thread and writes isMember on the main thread; only a
     * delivered result changes isMember.
     */
    fun loadMemberState() {
        MemberRepository.getInstance().fetchMemberState(memberType)
            .subscribeOn(d6f.io())
            .observeOn(cj.mainThread())
            .subscribe(object : BaseObserver<UserMemberState>() {
                override fun onData(userMemberState: UserMemberState) {
                    this@RadioVideoFragment.isMember = userMemberState.isMember()
                }
            })
    }

    /**
     * Writes periodNum into the header count text; only a successful response changes it.
     */
    fun loadRadioCount(): Unit {
        RadioApi.createApi().getProductCount(memberType).subscribe(object : BaseRspObserver<RadioCountBean>() {
            override fun onRspData(t: RadioCountBean) {
                headerBinding.viewListHead.totalArticleCount.setText("已更新${t.periodNum}篇")
            }
        })
    }

    /**
     * Creates the timeline view lazily on first use, then opens or closes its container just below
     * the header.
     */
    fun toggleTimeLine(): Unit {
        if (timeLineView == null) {
            val activity = fbActivity
            val container = binding.articleTimeLineContainer
            timeLineView = ArticleTimeLineView(
                activity,
                container,
                ArticleTimeLineAdapter.OnTimeLineSelectListener { articleTimeLine: ArticleTimeLine ->
                    this.onTimeLineSelected(
                        articleTimeLine
                    )
                })
        }
        // The container's top margin equals the header's bottom edge. For example, a header ending
        // at 480 px places the panel at 480 px, so the panel covers the list but leaves the header
        // visible.
        val bottom = headerBinding.getRoot().getBottom()
        val layoutParams = binding.articleTimeLineContainer
            .getLayoutParams() as RelativeLayout.LayoutParams
        layoutParams.topMargin = bottom
        binding.articleTimeLineContainer.setLayoutParams(layoutParams)
        // Timelines are requested only while isLoaded is still false; later toggles just show and
        // hide the container.
        if (binding.articleTimeLineContainer.getVisibility() != View.VISIBLE) {
            binding.articleTimeLineContainer.setVisibility(View.VISIBLE)
            val autilView = timeLineView
            if (autilView != null && !autilView.isLoaded()) {
                autilView.loadTimeLines(memberType)
            }
        } else {
            binding.articleTimeLineContainer.setVisibility(View.GONE)
        }
    }

    /**
     * Stores the picked date, hands it to the view model, restarts loading and then hides the
     * picker.
     */
    private fun onTimeLineSelected(articleTimeLine: ArticleTimeLine): Unit {
        year = articleTimeLine.year
        month = articleTimeLine.month
        // A zero year or month clears the date filter
        if (year == 0 || month == 0) {
            year = null
            month = null
        }
        // setDate must come before loadInitial so that the first page request already carries the
        // new filter. For example, a selection with month 0 sends null for both values and lists
        // all dates.
        radioVideoViewModel.setDate(year, month)
        radioVideoViewModel.loadInitial()
        binding.articleTimeLineContainer.setVisibility(View.GONE)
    }

    /**
     * Must run after initView, because it attaches to headerBinding, radioVideoAdapter and
     * pagingLoadView, which initView creates.
     */
    fun bindListeners(): Unit {
        // The play list icon toggles the timeline picker, whatever its handler's name says.
        headerBinding.viewListHead.playListIcon.setOnClickListener(View.OnClickListener {
            view: View? -> onRefreshClick(
            view
        )
        })
        // A tap on the timeline container hides it.
        binding.articleTimeLineContainer
            .setOnClickListener(View.OnClickListener { view: View? -> onMaskClick(view) })
        headerBinding.viewListHead.toKnowVip.getRoot()
            .setOnClickListener(View.OnClickListener { view: View? -> onHeaderClick(view) })
        radioVideoAdapter.clickConsumer = Consumer3 { consumer: RadioVideoItemBean? ->
            this.onRadioItemClick(
                consumer
            )
        }
        // Pull to refresh restarts at page 1 and keeps the current date filter.
        binding.videoListRefreshLayout.addRefreshListener(object : PullDownRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                radioVideoViewModel.loadInitial()
            }
        })
        // Only INIT loads, whether they succeed or fail, stop the refresh spinner; loads of
        // further pages leave it alone.
        pagingLoadView.addLoadStateListener(object : PagingHelper.LoadStateListener {
            override fun onError(loadState: LoadState2.Error) {
                if (loadState.loadType == LoadType.INIT) {
                    binding.videoListRefreshLayout.stopRefreshing()
                }
            }

            override fun onSuccess(loadState: LoadState2.Loaded) {
                if (loadState.loadType == LoadType.INIT) {
                    binding.videoListRefreshLayout.stopRefreshing()
                }
            }
        })
    }

    /**
     * The order matters: initView must run first so that the later calls find their bindings,
     * adapter and paging helper.
     */
    override fun onViewInitialized() {
        super.onViewInitialized()
        initView()
        loadRadioCount()
        loadMemberState()
        bindListeners()
    }

    /**
     * Adds the member status action to the base registry so that onBroadcast receives it.
     */
    override fun getBroadcastRegistry(): BroadcastRegistry {
        return super.getBroadcastRegistry().register("sync.member.status", this)
    }

    /**
     * Fetches member state again so that isMember follows membership changes announced by
     * broadcast.
     */
    override fun onBroadcast(intent: Intent) {
        if (intent.action == "sync.member.status") {
            loadMemberState()
        }
    }

    @SensorsDataInstrumented
    private fun onRefreshClick(view: View?): Unit {
        toggleTimeLine()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun setRadioChangeListener(radioChangeListener: OnItemClickListener) {
        this.radioChangeListener = radioChangeListener
    }

    /**
     * Called for non-members with articleId 0; subclasses can override it to show a different
     * prompt.
     */
    open fun openArticle(fbActivity: FbActivity, memberType: Int, articleId: Long) {
        ArticleHelper.showMemberDialog(fbActivity, memberType, articleId)
    }

    @SensorsDataInstrumented
    private fun onMaskClick(view: View?) {
        binding.articleTimeLineContainer.setVisibility(View.GONE)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onHeaderClick(view: View?) {
        // The last argument is a tag built from memberType; for example, memberType 7 gives
        // radioreading_index_7.
        ArticleHelper.showMemberTypesDialog(context, memberType, "radioreading_index_${memberType}")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Non-members get the membership prompt instead of playback; for members, the tapped item must
     * not be null.
     */
    fun onRadioItemClick(consumer: RadioVideoItemBean?) {
        if (!isMember) {
            val activity = fbActivity
            openArticle(activity, memberType, 0)
            return
        }
        val activity = fbActivity
        RadioUtil.toPlay(consumer!!, activity, this)
    }

    companion object {
        /**
         * Puts both values into the arguments bundle that initView reads.
         */
        @JvmStatic
        fun newInstance(articleEntryType: Int, memberType: Int): RadioVideoFragment {
            val fragment = RadioVideoFragment()
            val bundle = Bundle()
            bundle.putInt("articleEntryType", articleEntryType)
            bundle.putInt("memberType", memberType)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Reports index 0 for the first tab button and index 1 for the second, matching the wiring
         * in setupHeader.
         */
        @SensorsDataInstrumented
        private fun onFirstTabClick(radioChangeListener: OnItemClickListener, view: View) {
            radioChangeListener.onItemClick(view, 0)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SensorsDataInstrumented
        private fun onSecondTabClick(radioChangeListener: OnItemClickListener, view: View) {
            radioChangeListener.onItemClick(view, 1)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
