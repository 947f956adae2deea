/*
 * Lists major-exam announcements filtered by tags. On creation it first fetches the saved tag
 * selection, and only when that arrives does it hand the tags to ImportantExamViewModel and wire
 * paging with a page size of 10, so the list stays empty if that request fails. Each filter change
 * from the filter view replaces the view model's tags, restarts paging from the first page and
 * scrolls back to the top. Each bound item gets an action menu whose like toggle also sends an
 * analytics event.
 */
package com.vallenix.android.moment.home.zhaokao.importantexam

import android.os.Bundle
import android.view.ViewGroup
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.moment.ArticleActionHolderHelper
import com.vallenix.android.moment.databinding.MomentZhaokaoImportantExamActivityBinding
import com.vallenix.android.paging2.PagingAdapter
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ApiClient
import unnamed.AnalyticsEventBuilder
import unnamed.DensityUtils
import unnamed.ImportantExamViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.PaddingInsets
import unnamed.PagingHelper
import io.reactivex.schedulers.Schedulers as RxSchedulers

@Route("/moment/gonggao/important/exam")
class ImportantExamListActivity : BaseActivity()  {

    @ViewBinding
    private lateinit var binding: MomentZhaokaoImportantExamActivityBinding

    lateinit var viewModel: ImportantExamViewModel

    /**
     * These hold the last exam type and region names reported by the filter view's callbacks.
     */
    var examTypeName: String? = null
    var regionName: String? = null

    /**
     * Sends the article's id and title as one analytics event. The adapter calls it on every like
     * toggle.
     */
    fun trackExamClick(article: Article) {
        AnalyticsEventBuilder.obtain().putNumber("recruit_id", article.id)
            .putString("exam_name", article.title)
            .submitRaw("fb_zhaokao_bigexams_click")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ImportantExamViewModel()
        val adapter = ExamAdapter()
        ApiClient.instance()
            .getSelectTags(4)
            .subscribeOn(RxSchedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<List<List<ArticleTag>>>(this@ImportantExamListActivity) {
                override fun onRspData(data: List<List<ArticleTag>>) {
                    viewModel.applyTags(data)
                    // Paging is built here rather than directly in onCreate, so the first page
                    // request already carries the fetched tags and a cursor reset to 0.
                    PagingHelper.Builder<Article, Int, ImportantExamViewHolder>()
                        .setLifecycleOwner(this@ImportantExamListActivity)
                        .setRecyclerView(binding.recyclerView)
                        .setPagingViewModel(viewModel)
                        .setPagingAdapter(adapter)
                        .setPageSize(10)
                        .build()
                }
            })
        // Both item padding dimensions start at 10 dp, and setVertical is then called with 8 dp.
        binding.recyclerView.addItemDecoration(
            PaddingInsets.Builder()
                .setHorizontalVertical(
                    DensityUtils.dp(10F), DensityUtils.dp(10F))
                .setVertical(
                    DensityUtils.dp(8F))
                .build()
        )
        binding.filterView.setup(this, object :
            ImportantExamFilterView.SelectionListener {
            override fun onExamTypeChanged(tags: List<List<ArticleTag>>?, examTypeName: String) {
                // applyTags runs before loadInitial because it resets the view model's issue-time
                // cursor to 0. The reload then starts from the beginning instead of continuing
                // after the last item loaded under the old filter.
                viewModel.applyTags(tags)
                viewModel.loadInitial(true)
                binding.recyclerView.scrollToPosition(0)
                // The qualified receiver is needed because the parameter of the same name shadows
                // the activity property.
                this@ImportantExamListActivity.examTypeName = examTypeName

            }

            override fun onYearChanged(tags: List<List<ArticleTag>>?, yearName: String) {
                viewModel.applyTags(tags)
                viewModel.loadInitial(true)
                binding.recyclerView.scrollToPosition(0)
                examTypeName = examTypeName
            }

            override fun onRegionChanged(tags: List<List<ArticleTag>>?, regionName: String) {
                viewModel.applyTags(tags)
                viewModel.loadInitial(true)
                // Here the scroll is posted to the RecyclerView's queue and runs later, whereas
                // the other two handlers scroll immediately.
                binding.recyclerView.post { binding.recyclerView.scrollToPosition(0) }
                this@ImportantExamListActivity.regionName = regionName

            }
        })
        AnalyticsEventBuilder.obtain().submitRaw("fb_zhaokao_bigexams")
    }

    /**
     * This is an inner class so that bindings can use the activity as the helper's context and can
     * call trackExamClick.
     */
    inner class ExamAdapter : PagingAdapter<Article, ImportantExamViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ImportantExamViewHolder {
            return ImportantExamViewHolder(parent)
        }

        override fun onBindViewHolder(holder: ImportantExamViewHolder, position: Int) {
            val t = getItem(position)
            // A new ArticleActionHolderHelper and action menu are built on every bind, tagged with
            // a fixed source string.
            holder.bind(t, ArticleActionHolderHelper(this@ImportantExamListActivity,
                "vallenix.feeds.zhaokao.major.exam")
                .buildActionMenu(
                    object : ArticleActionHolderHelper.ActionCallback {
                        override fun onLikeToggled(item: Article) {
                            super.onLikeToggled(item)
                            trackExamClick(item)
                        }
                    }, null, false)
            )
        }
    }
}
