/*
 * Shows a paged article list that reloads whenever its filter banner reports tags. onCreate builds
 * a ZhaokaoNotifyViewModel, wraps it in an ArticleAdapter whose load-more listener is
 * viewModel::setLoading, and hands the root views, view model and adapter to PagingView. When the
 * banner loads or changes tags, the tags go into the view model and retry starts a refetch. The
 * view model's refreshInfo text is mirrored into an animated pull-refresh tip.
 */
package com.vallenix.android.moment.home.zhaokao.notify

import android.os.Bundle
import android.view.ViewGroup
import com.vallenix.android.app.ui.titlebar.TitleBar
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.moment.databinding.MomentZhaokaoNotifyActivityBinding
import com.vallenix.android.paging.PagingView
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AnalyticsEventBuilder
import unnamed.ArticleTagHelper
import unnamed.ArticleTagListener2
import unnamed.ListDividerDecoration
import unnamed.LoadMoreAdapter
import unnamed.Router
import unnamed.TextSlideAnimator
import unnamed.ZhaokaoNotifyViewHolder

@Route("/moment/zhaokao/notify")
class ZhaokaoNotifyActivity : BaseActivity() {
    /**
     * onCreate reads this lateinit binding right after super.onCreate, so it must already be
     * populated by then or the first access throws.
     */
    @ViewBinding
    lateinit var binding: MomentZhaokaoNotifyActivityBinding
    private lateinit var viewModel: ZhaokaoNotifyViewModel
    private val pagingHelper = PagingView<Article, Int, ZhaokaoNotifyViewHolder>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ZhaokaoNotifyViewModel()
        // The adapter's load-more signal is routed straight to viewModel.setLoading, so the
        // adapter keeps no paging state of its own.
        val adapter = ArticleAdapter(viewModel::setLoading)

        pagingHelper.bindViews(binding.root)
        pagingHelper.bindAdapter(this, viewModel, adapter, false)

        binding.listContent.listView.addItemDecoration(
            ListDividerDecoration(self)
        )

        binding.titleBar.setListener(object: TitleBar.EmptyTitleBarListener() {
            override fun onRightClick() {
                Router.getInstance().open(self, "/moment/zhaoKao/favorite")
            }
        })

        // Both helpers touch viewModel, so they must run after it is assigned above; banner
        // callbacks call updateTags and retry on it.
        initFilterBanner()
        renderPullRefreshTip()
    }

    /**
     * Sends the province and notice-type tag names as one raw analytics event; either collection
     * may be null and is passed to putStringList as is.
     */
    private fun saveNoticeFilter(provinces: Collection<String>?, noticepTypes: Collection<String>?) {
        AnalyticsEventBuilder.obtain()
            .putStringList("notice_province", provinces)
            .putStringList("notice_type", noticepTypes)
            .putCourseList()
            .submitRaw("fb_inform_notice")
    }

    /**
     * Each row gets a new ZhaokaoNotifyViewHolder bound to the Article at its position;
     * LoadMoreAdapter decides when the load-more listener fires.
     */
    inner class ArticleAdapter(loadNextPageCallback: LoadMoreAdapter.OnLoadMoreListener) :
        LoadMoreAdapter<Article, ZhaokaoNotifyViewHolder>(loadNextPageCallback) {

        override fun bindItem(viewHolder: ZhaokaoNotifyViewHolder, i: Int) {
            viewHolder.bind(getItem(i))
        }

        override fun createItemViewHolder(viewGroup: ViewGroup, viewType: Int): ZhaokaoNotifyViewHolder {
            return ZhaokaoNotifyViewHolder(viewGroup)
        }
    }

    private fun initFilterBanner() {
        // Filter type 2 is forwarded by the banner to its presenter, and this listener receives
        // every tag load and change.
        binding.bannerView.setup(this, 2, object: ArticleTagListener2 {
            override fun onTagsLoaded(tags: List<List<ArticleTag>>?) {
                viewModel.updateTags(tags)
                // retry comes after updateTags so the refetch runs with the tags just stored.
                viewModel.retry()

                saveNoticeFilter(
                    ArticleTagHelper.getTagNamesType1(tags),
                    ArticleTagHelper.getTagNamesType2(tags)
                )
            }

            override fun onTagsChanged(type: Int, oldTags: List<List<ArticleTag>>?, newTags: List<List<ArticleTag>>?) {
                viewModel.updateTags(newTags)
                viewModel.retry()
                // Jumps back to the first row so the refetched list is not shown at the old scroll
                // offset.
                binding.listContent.listView.scrollToPosition(0)
            }
        })
    }

    private fun renderPullRefreshTip() {
        val pullRefreshUtils = TextSlideAnimator(binding.homePullRefreshTip)
        // The observer is bound to this activity's lifecycle, and each new refreshInfo value is
        // animated into the tip view.
        viewModel.refreshInfo.observe(this) { pullRefreshUtils.setText(it) }
    }

}
