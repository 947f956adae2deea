package com.vallenix.android.moment.home.zhaokao.position.homelist

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.moment.databinding.MomentHomePositionListFragmentBinding
import com.vallenix.android.business.moment.bean.PositionInfo
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ArticleTagViewModel
import unnamed.LoadState2

/**
 * One page of the zhaokao home's position tab: the positions matching its tab's tags, paged by
 * HomePositionListViewModel (20 a page, the next page when the list nears its end), one
 * HomePositionItemView a row. Each vertical scroll step goes to positionCallback (the home uses it
 * to hide or show its bottom bar). The activity's ArticleTagViewModel index asks for a reload and
 * hears (loading false) when it is done; an empty result shows the empty view, whose button turns
 * on "all info" and reloads.
 *
 * Written because the tree holds no source for it: from its callers ZhaokaoPositionFragment and
 * HomePositionFragment (newInstance(tags), positionCallback), its binding
 * MomentHomePositionListFragmentBinding, HomePositionListViewModel and HomePositionItemView.
 */
class HomePositionListFragment : BaseFragment() {

    @ViewBinding
    lateinit var binding: MomentHomePositionListFragmentBinding

    var positionCallback: ((Int) -> Unit)? = null

    private val viewModel = HomePositionListViewModel()
    private val adapter = PositionAdapter()

    companion object {
        private const val ARG_TAGS = "tags"
        private const val PAGE_SIZE = 20

        fun newInstance(tags: List<List<ArticleTag>>?): HomePositionListFragment {
            val fragment = HomePositionListFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(ARG_TAGS, tags?.map { ArrayList(it) }?.let { ArrayList(it) })
            }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        viewModel.setTags(arguments?.getSerializable(ARG_TAGS) as? List<List<ArticleTag>>)
        viewModel.setPageSizes(PAGE_SIZE, PAGE_SIZE)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                positionCallback?.invoke(dy)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                if (dy > 0 && manager.findLastVisibleItemPosition() >= adapter.itemCount - 3) {
                    val state = viewModel.loadState.value
                    if (state is LoadState2.Loaded && state.hasMoreDataToLoad) {
                        viewModel.loadNext()
                    }
                }
            }
        })

        val actionViewModel = ViewModelProvider(fbActivity)[ArticleTagViewModel::class.java]
        viewModel.data.observe(viewLifecycleOwner) { list ->
            adapter.items = list ?: emptyList()
            adapter.notifyDataSetChanged()
            showEmpty(adapter.items.isEmpty())
        }
        viewModel.loadState.observe(viewLifecycleOwner) { state ->
            if (state !is LoadState2.Loading) {
                actionViewModel.loading.postValue(false)
            }
        }
        // A value the index already holds is answered by the first load below; later ones reload.
        var skipHeldIndex = actionViewModel.index.value != null
        actionViewModel.index.observe(viewLifecycleOwner) {
            if (skipHeldIndex) skipHeldIndex = false else viewModel.loadInitial(true)
        }
        binding.emptyNoProperView.bindEmptyState(3) {
            viewModel.setInfoShowType(2)
            viewModel.setViewAllInfo(true)
            viewModel.loadInitial(true)
        }
        viewModel.loadInitial()
    }

    private fun showEmpty(empty: Boolean) {
        binding.emptyNoProperView.visibility = if (empty) View.VISIBLE else View.GONE
        binding.emptyResumeLackView.visibility = View.GONE
        binding.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
    }

    private inner class PositionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<PositionInfo> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = HomePositionItemView(parent.context)
            itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return object : RecyclerView.ViewHolder(itemView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as HomePositionItemView).bind(fbActivity, items[position], { info ->
                // A row given feedback on leaves the list.
                viewModel.removeItem(info, viewModel.getCurrentKey())
            }, null)
        }

        override fun getItemCount(): Int = items.size
    }
}
