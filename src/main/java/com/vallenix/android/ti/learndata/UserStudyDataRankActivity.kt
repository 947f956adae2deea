/*
 * Shows the rank board for one day, made of a paged rank list and a header for the current user.
 * UserStudyDataRankViewModel drives the list through PagingHelper. loadRank fetches the header's
 * name, avatar, rank and study time separately. Route request parameters supply the day and
 * course. The pull-down layout both reloads the header and is bound to the paging helper.
 */
package com.vallenix.android.ti.learndata

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.paging2.PagingFooterAdapter
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.ti.R
import com.vallenix.android.ti.databinding.TiUserLearnDataRankActivityBinding
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.DateUtils2
import unnamed.ImageLoader
import unnamed.PagingHelper
import unnamed.PullDownRefreshBinder
import unnamed.StatusBarUtils
import unnamed.StudyTimeFormatter
import unnamed.UserStudyApi
import unnamed.UserStudyRankAdapter
import io.reactivex.schedulers.Schedulers as d6f
import java.text.SimpleDateFormat
import java.util.Locale

@Route("/ti/learnData/rank")
class UserStudyDataRankActivity: BaseActivity() {

    @RequestParam
    private var dayTime: Long = 0

    @RequestParam
    private var tiCourse: String? = null

    @RequestParam
    private var trainingId: Long = 0

    @RequestParam
    private var hasFinish: Boolean = false

    @ViewBinding
    lateinit var binding: TiUserLearnDataRankActivityBinding

    lateinit var viewModel: UserStudyDataRankViewModel

    override fun applyStatusBarStyle() = StatusBarUtils.applyDarkStyle(window)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = UserStudyRankAdapter()
        // The view model must exist before the builder, which receives it; it captures dayTime and
        // tiCourse as they stand at this point.
        viewModel = UserStudyDataRankViewModel(dayTime, tiCourse)
        val pagingHelper = PagingHelper.Builder<UserStudyRank, Int, RecyclerView.ViewHolder>()
            .setPagingViewModel(viewModel)
            .setPagingAdapter(adapter)
            .setRecyclerView(binding.rankList)
            .setLifecycleOwner(this)
            .setFooterViewHolderCreator(EmptyRankFooter())
            .build()
        // Each pull-down refresh reloads the header rank for the same day; the list side is tied
        // to the layout by the binder below.
        binding.pullDownRefreshLayout.addRefreshListener(object : PullDownRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                loadRank(dayTime)
            }
        })
        PullDownRefreshBinder(binding.pullDownRefreshLayout, pagingHelper).bind()
        binding.rankDate.text = formatDate(dayTime)
        binding.back.setOnClickListener {
            finish()
        }
        loadRank(dayTime)
    }

    /**
     * Fetches only the header entry, subscribing on the IO scheduler; data delivered to onRspData
     * is passed to showRank.
     */
    fun loadRank(dayTime: Long) {
        UserStudyApi.createApi().fetchUserRank(dayTime, tiCourse)
            .subscribeOn(d6f.io())
            .subscribe(object : BaseRspObserver<UserStudyRank>() {
                override fun onRspData(data: UserStudyRank) {
                    showRank(data)
                }
            })
    }

    fun showRank(rank: UserStudyRank) {
        // rank.user may be null, in which case a null name and a null avatar URL are passed on.
        binding.userName.text = rank.user?.nickName
        ImageLoader.load(binding.userAvatar, rank.user?.avatarUrl)
        binding.myRank.text = rank.rank
        binding.score.text = StudyTimeFormatter.studyTimeSimpleText(rank.studyTime)
    }

    /**
     * The pattern gives a four-digit year and a two-digit month and day joined by dots, formatted
     * with the Chinese locale.
     */
    fun formatDate(dayTime: Long): String? {
        return DateUtils2.format(dayTime, SimpleDateFormat("yyyy.MM.dd", Locale.CHINESE))
    }

    /**
     * Supplies the icon and text that the paging footer shows when the list has no items.
     */
    class EmptyRankFooter : PagingFooterAdapter.DefaultViewHolderCreator() {
        override fun getEmptyIconRes(): Int {
            return R.drawable.ti_learn_data_empty_rank_bg
        }

        override fun getEmptyText(): String {
            return "大家还没开始学习，是个上榜的好机会"
        }

        override fun getNoMoreDataText(): String {
            return ""
        }
    }
}
