package com.vallenix.android.moment.home.zhaokao.gonggao.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.business.moment.bean.RecommendInfo
import com.vallenix.android.moment.article.ArticleHelper
import com.vallenix.android.moment.databinding.MomentHomeGongGaoListFragmentBinding
import com.vallenix.android.moment.home.feed.viewholder.ArticleViewHolder
import com.vallenix.android.moment.home.zhaokao.ZhaoKaoViewModel
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ArticleFilterSet
import unnamed.ArticleTagViewModel
import unnamed.LoadState2

/**
 * One page of the zhaokao home's announcement tab: the announcements matching its tab's tags, paged
 * by ZhaoKaoViewModel (20 a page, the next page when the list nears its end), each row the feed's
 * ArticleViewHolder, a tap opening the article. Each vertical scroll step goes to the tab change
 * listener (the home uses it to hide or show its bottom bar). The activity's ArticleTagViewModel
 * index asks for a reload and hears (loading false) when it is done; an empty result shows the
 * empty view, whose button runs EmptyTipAllInfoAction.
 *
 * Written because the tree holds no source for it: from its callers ZhaokaoGongGaoFragment and
 * HomeGongGaoFragment (newInstance(feedsTag, tags), setTabChangeListener), the EmptyTip*Action
 * classes (zhaoKaoViewModel, getFbActivity), its binding MomentHomeGongGaoListFragmentBinding and
 * ZhaoKaoViewModel.
 */
class HomeGongGaoListFragment : BaseFragment() {

    @ViewBinding
    lateinit var binding: MomentHomeGongGaoListFragmentBinding

    lateinit var zhaoKaoViewModel: ZhaoKaoViewModel

    private var tabChangeListener: ((Int) -> Unit)? = null
    private val adapter = GongGaoAdapter()
    private lateinit var filterSet: ArticleFilterSet

    companion object {
        private const val ARG_FEEDS_TAG = "feeds_tag"
        private const val ARG_TAGS = "tags"
        private const val PAGE_SIZE = 20

        fun newInstance(feedsTag: String, tags: List<List<ArticleTag>>?): HomeGongGaoListFragment {
            val fragment = HomeGongGaoListFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_FEEDS_TAG, feedsTag)
                putSerializable(ARG_TAGS, tags?.map { ArrayList(it) }?.let { ArrayList(it) })
            }
            return fragment
        }
    }

    fun setTabChangeListener(listener: ((Int) -> Unit)?) {
        tabChangeListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        zhaoKaoViewModel = ZhaoKaoViewModel(
            arguments?.getString(ARG_FEEDS_TAG) ?: "",
            arguments?.getSerializable(ARG_TAGS) as? List<List<ArticleTag>>
        )
        zhaoKaoViewModel.setPageSizes(PAGE_SIZE, PAGE_SIZE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filterSet = ArticleFilterSet.Builder()
            .setCommentFilter { article -> ArticleHelper.showArticle(fbActivity, article); true }
            .forFragment(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                tabChangeListener?.invoke(dy)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                if (dy > 0 && manager.findLastVisibleItemPosition() >= adapter.itemCount - 3) {
                    val state = zhaoKaoViewModel.loadState.value
                    if (state is LoadState2.Loaded && state.hasMoreDataToLoad) {
                        zhaoKaoViewModel.loadNext()
                    }
                }
            }
        })

        val actionViewModel = ViewModelProvider(fbActivity)[ArticleTagViewModel::class.java]
        zhaoKaoViewModel.data.observe(viewLifecycleOwner) { list ->
            adapter.items = list ?: emptyList()
            adapter.notifyDataSetChanged()
            showEmpty(adapter.items.isEmpty())
        }
        zhaoKaoViewModel.loadState.observe(viewLifecycleOwner) { state ->
            if (state !is LoadState2.Loading) {
                actionViewModel.loading.postValue(false)
            }
        }
        // A value the index already holds is answered by the first load below; later ones reload.
        var skipHeldIndex = actionViewModel.index.value != null
        actionViewModel.index.observe(viewLifecycleOwner) {
            if (skipHeldIndex) skipHeldIndex = false else zhaoKaoViewModel.refresh()
        }
        binding.emptyNoProperView.bindEmptyState(1, EmptyTipAllInfoAction(this))
        zhaoKaoViewModel.loadInitial()
    }

    private fun showEmpty(empty: Boolean) {
        binding.emptyNoProperView.visibility = if (empty) View.VISIBLE else View.GONE
        binding.emptyResumeLackView.visibility = View.GONE
        binding.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
    }

    private inner class GongGaoAdapter : RecyclerView.Adapter<ArticleViewHolder>() {
        var items: List<RecommendInfo> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
            return ArticleViewHolder(parent)
        }

        override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
            holder.bind(items[position].article, filterSet)
        }

        override fun onViewRecycled(holder: ArticleViewHolder) {
            holder.recycle()
        }

        override fun getItemCount(): Int = items.size
    }
}
