/*
 * Shows a paged list of search results for a keyword, with post, article and lecture items drawn
 * by one adapter. onCreate builds the view model with a fixed source id, and createContentView
 * inflates the list binding. onViewCreated then builds the adapter from three action helpers and
 * hands it to the paging helper, which binds the views and starts loading. search sends a keyword
 * to the view model only when it differs from the last one or a forced refresh is asked for.
 * Callbacks from the helpers refresh either one item or the whole adapter.
 */
package com.vallenix.android.moment.search.examexperience

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.business.moment.bean.Lecture
import com.vallenix.android.business.moment.bean.Post
import com.vallenix.android.common.data.BaseData
import com.vallenix.android.moment.ArticleActionHolderHelper
import com.vallenix.android.moment.LectureActionHolderHelper
import com.vallenix.android.moment.PostActionHolderHelper
import com.vallenix.android.paging.PagingView
import com.vallenix.android.paging.databinding.LoadListViewBinding
import unnamed.ArticleFilterSet
import unnamed.LectureFilters
import unnamed.PostActionSet
import unnamed.RecommendAdapter

class SearchExamFragment : BaseFragment() {
    companion object {
        /**
         * Source id passed to the view model and to every action helper, so all of them on this
         * screen share the same id.
         */
        private const val FROM_ID_SEARCH_EXPERIENCE = "vallenix.feeds.search.experience"
    }

    /**
     * Last keyword sent to the view model; null means none yet, so the first search always goes
     * through.
     */
    private var keyword: String? = null
    private lateinit var viewModel: SearchExamViewModel
    private lateinit var binding: LoadListViewBinding
    private val pagingHelper = PagingView<BaseData, Int, RecyclerView.ViewHolder>()
    private lateinit var adapter: RecommendAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = SearchExamViewModel(FROM_ID_SEARCH_EXPERIENCE)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoadListViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The helper builders read binding.root, so this must run after createContentView; their
        // callbacks only touch adapter later, once it has been assigned here.
        adapter = RecommendAdapter(
            ::notifyRefresh,
            createPostHelper(),
            createArticleHelper(),
            createLectureHelper()
        )
        pagingHelper.bindViews(binding.root)
        pagingHelper.bindAdapterAndLoad(this, viewModel, adapter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that after the view is recreated, a search for the same keyword is not
        // skipped by the check in search.
        keyword = null
    }

    fun search(keyword: String, isForce: Boolean) {
        // Example: searching "java" twice without force reloads only once; calling again with
        // isForce true reloads with the same keyword.
        if (keyword != this.keyword || isForce) {
            viewModel.setKeyword(keyword)
            // Jumps back to the top so the new results start from their first item.
            binding.listView.scrollToPosition(0)
            this.keyword = keyword
        }
    }

    /**
     * Given to the adapter as its refresh hook; it forwards the force flag to the view model's
     * loading state.
     */
    private fun notifyRefresh(isForce: Boolean) {
        viewModel.setLoading(isForce)
    }

    private fun createPostHelper(): PostActionSet {
        return PostActionHolderHelper(this, FROM_ID_SEARCH_EXPERIENCE).buildPostActions(object :
            PostActionHolderHelper.ActionCallback {
            override fun onUnfollowed(post: Post) {
                adapter.updateItem(post)
            }

            override fun onFollowed() {
                // Redraws the whole list, unlike the unfollow path, which updates only the given
                // post.
                adapter.notifyDataSetChanged()
            }
        }, binding.root, false)
    }

    private fun createArticleHelper(): ArticleFilterSet {
        return ArticleActionHolderHelper(this, FROM_ID_SEARCH_EXPERIENCE).buildActionMenu(object :
            ArticleActionHolderHelper.ActionCallback {
            override fun onFollowToggled() {
                adapter.notifyDataSetChanged()
            }

            override fun onActionCancelled(article: Article) {
                // Only the cancelled article is updated, not the whole list.
                adapter.updateItem(article)
            }
        }, binding.root, false)
    }

    private fun createLectureHelper(): LectureFilters {
        return LectureActionHolderHelper(this, FROM_ID_SEARCH_EXPERIENCE).buildActions(::updateLecture)
    }

    private fun updateLecture(lecture: Lecture) {
        adapter.updateItem(lecture)
    }
}
