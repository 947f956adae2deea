/*
 * Shows a paged leaderboard for one training together with a header holding the current user's own
 * rank. The list side is wired once in onCreate: the view model, adapter, RecyclerView and
 * empty-state footer are handed to PagingHelper, which is then bound to the pull-down layout. The
 * header side is separate: loadRank fetches the user's rank by userTrainingId on creation and on
 * every pull-down refresh, and showRank writes it into the views.
 */
package com.vallenix.android.module.jingpinban.training.analysis

import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.AnalysisRank
import com.vallenix.android.module.jingpinban.databinding.JpbTaskAnalysisTrainingRankActivityBinding
import com.vallenix.android.paging2.PagingFooterAdapter
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ImageLoader
import unnamed.PagingAdapter
import unnamed.PagingHelper
import unnamed.PullDownRefreshBinder
import io.reactivex.schedulers.Schedulers
import unnamed.ShareUrls
import unnamed.StatusBarUtils

@Route("/jingpinban/analysis/training/rank")
class AnalysisTrainingRankActivity : BaseActivity() {


    /**
     * Footer view creator that supplies the empty-state icon and text shown when the rank list has
     * no entries; it returns empty text for the no-more-data state.
     */
    class EmptyRankFooterAdapter : PagingFooterAdapter.DefaultViewHolderCreator() {
        override fun getEmptyIconRes(): Int {
            return R.drawable.jpb_analysis_training_rank_empty_bg
        }

        override fun getEmptyText(): String {
            return "暂无排名"
        }

        override fun getNoMoreDataText(): String {
            return ""
        }

    }

    @ViewBinding
    lateinit var binding: JpbTaskAnalysisTrainingRankActivityBinding

    /**
     * Built in onCreate from trainingId, so reading it before onCreate throws.
     */
    lateinit var viewModel: AnalysisTrainingRankViewModel

    /**
     * Identifies the user's own record for the header, unlike trainingId, which selects the list.
     */
    @RequestParam
    private var userTrainingId = 0L

    @RequestParam
    private var trainingId: Long = 0

    @RequestParam
    private var rankTitle: String? = null

    /**
     * Only consulted when the rank is 0, to pick which placeholder label the header shows.
     */
    @RequestParam
    private var hasFinish: Boolean = false

    /**
     * Results are observed on the main thread so showRank can write to views directly.
     */
    private fun loadRank(userTrainingId: Long) {
        ShareUrls.getShareConfig().getAnalysisUserRank(userTrainingId)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object :BaseRspObserver<AnalysisRank>(){
                override fun onRspData(data: AnalysisRank) {
                    showRank(data)
                }
            })
    }

    /**
     * Rank 0 means no rank yet, and hasFinish picks one of two labels; otherwise the score gets
     * one decimal, e.g. rank 3 with score 87.26 shows "3" and "87.3".
     */
    private fun showRank(rank: AnalysisRank) {
        // A null user leaves a null nickname and avatar URL in the header.
        binding.userName.text = rank.user?.nickName
        ImageLoader.display(binding.userAvatar, rank.user?.avatarUrl)
        if (rank.rank == 0 && hasFinish.not()){
            binding.myRank.text = "-"
            binding.rankTitleScore.text = "未完成"
        }else if (rank.rank == 0 && hasFinish){
            binding.myRank.text = "-"
            binding.rankTitleScore.text = "更新中"
        }else{
            binding.myRank.text = rank.rank.toString()
            binding.rankTitleScore.text = String.format("%.1f", rank.score)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = PagingAdapter()
        viewModel = AnalysisTrainingRankViewModel(trainingId)
        // The builder's type arguments must match the view model's item and key types,
        // AnalysisRank and Int.
        val helper = PagingHelper.Builder<AnalysisRank, Int, PagingAdapter.RankViewHolder>()
            .setPagingViewModel(viewModel)
            .setPagingAdapter(adapter)
            .setRecyclerView(binding.rankList)
            .setLifecycleOwner(this)
            .setFooterViewHolderCreator(EmptyRankFooterAdapter())
            .build()

        // This listener refreshes only the header rank; the list refresh goes through the binder
        // below, which is given the paging helper.
        binding.pullDownRefreshLayout.addRefreshListener(object : PullDownRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                loadRank(userTrainingId)
            }
        })
        PullDownRefreshBinder(binding.pullDownRefreshLayout, helper).bind()
        binding.rankTitle.text = rankTitle
        binding.backImg.setOnClickListener { finish() }
        // Initial header load; before it returns the header keeps its layout defaults.
        loadRank(userTrainingId)
    }

    /**
     * Applies the dark status bar style for this screen.
     */
    override fun applyStatusBarStyle() {
        StatusBarUtils.applyDarkStyle(window)
    }
}
