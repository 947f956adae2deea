/*
 * Feeds a mixed recommendation list of banners, articles, posts and lectures into a
 * LoadMoreAdapter. Each item's class and type is mapped to a view-type code, which picks the view
 * holder to create and bind. The last page result passed to updateItems is kept, so the removal
 * and update helpers can edit its items list in place and notify the exact positions. The final
 * position always keeps the base class's view type.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.business.moment.bean.Post
import com.vallenix.android.business.moment.bean.RecommendInfo
import com.vallenix.android.common.data.BaseData
import com.vallenix.android.moment.home.feed.data.Attribute
import com.vallenix.android.moment.home.feed.data.RecommendWrapper

class RecommendAdapter(
    loadNextPageCallback: LoadMoreAdapter.OnLoadMoreListener?,
    private val postActionsHolder: PostActionSet,
    private val articleActionsHolder: ArticleFilterSet,
    private val lectureActionsHolder: LectureFilters
) : LoadMoreAdapter<BaseData, RecyclerView.ViewHolder>(loadNextPageCallback) {
    /**
     * Stays null until updateItems runs, and every edit helper returns early while it is null.
     */
    private var pageResult: ItemCallback<BaseData>? = null
    public override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        // These codes must match createItemViewHolder and getItemViewType; codes not listed here,
        // including the base type and EmptyHolder, are not bound.
        when (itemViewType) {
            2004 -> (holder as ExamLectureViewHolder2).bind(
                (getItem(position) as RecommendInfo).lecture,
                lectureActionsHolder
            )
            1985 -> (holder as RecommendBannerViewHolder).bind(getItem(position) as RecommendWrapper)
            1986 -> (holder as RollingBannerViewHolder).bind((getItem(position) as RecommendWrapper).rollingBanner, 100)
            1989 -> (holder as ZhaokaoArticleViewHolder).bindArticle((getItem(position) as RecommendInfo).article, articleActionsHolder, false, 2)
            1990 -> (holder as ArticleItemViewHolder).bind((getItem(position) as RecommendInfo).article, articleActionsHolder)
            1991 -> (holder as MomentTabExamPostViewHolder).bind((getItem(position) as RecommendInfo).post, postActionsHolder)
        }
    }

    public override fun createItemViewHolder(viewGroup: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        return when (itemType) {
            1985 -> {
                RecommendBannerViewHolder(viewGroup)
            }
            1986 -> {
                RollingBannerViewHolder(viewGroup)
            }
            1989 -> {
                ZhaokaoArticleViewHolder(viewGroup)
            }
            1990 -> {
                ArticleItemViewHolder(viewGroup)
            }
            1991 -> {
                MomentTabExamPostViewHolder(viewGroup)
            }
            2004 -> {
                ExamLectureViewHolder2(viewGroup)
            }
            else -> {
                // Unknown types get a bare empty View, so an unrecognised item renders as nothing.
                EmptyHolder(View(viewGroup.context))
            }
        }
    }

    public override fun updateItems(pageResult: ItemCallback<BaseData>) {
        super.updateItems(pageResult)
        this.pageResult = pageResult
    }

    /**
     * Removes only the first RecommendInfo the matcher accepts and returns straight away. indexOf
     * compares with equals, so when there are equal duplicates the earliest one is removed.
     */
    public fun removeFirstMatch(matcher: Function2<RecommendInfo, Boolean>) {
        val dataPageResult = this.pageResult ?: return
        for (data in dataPageResult.items) {
            if (data is RecommendInfo && matcher.apply(data)) {
                val removeIndex: Int = dataPageResult.items.indexOf(data)
                if (removeIndex < 0) {
                    return
                }
                dataPageResult.items.removeAt(removeIndex)
                notifyItemRemoved(removeIndex)
                return
            }
        }
    }

    /**
     * Matches are collected first and removed afterwards, because removing while the for loop
     * iterates the same list would break the iteration. notifyDataSetChanged then redraws
     * everything, since many positions may shift.
     */
    public fun removeAllMatches(matcher: Function2<RecommendInfo, Boolean>?) {
        if (this.pageResult == null) {
            return
        }
        val pageResult = this.pageResult as ItemCallback<BaseData>
        if (CollectionUtils.isEmpty(pageResult.items) || matcher == null) {
            return
        }
        val removed: MutableList<BaseData> = ArrayList()
        for (data in pageResult.items) {
            if (data is RecommendInfo && matcher.apply(data) && pageResult.items.indexOf(data) >= 0) {
                removed.add(data)
            }
        }
        for (baseData in removed) {
            pageResult.items.remove(baseData)
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces the entry equal to data with data itself. Inserting at index pushes the old entry
     * to index + 1, where it is removed: [a, b] with b' equal to b becomes [a, b', b] and then [a,
     * b'].
     */
    public fun updateItem(data: BaseData?) {
        if (data == null || this.pageResult == null) {
            return
        }
        val pageResult = this.pageResult as ItemCallback<BaseData>
        val index: Int = pageResult.items.indexOf(data)
        if (index >= 0) {
            pageResult.items.add(index, data)
            pageResult.items.removeAt(index + 1)
            notifyItemChanged(index)
        }
    }

    public fun updateArticleItem(attribute: Attribute?) {
        if (attribute == null || this.pageResult == null) {
            return
        }
        val pageResult = this.pageResult as ItemCallback<BaseData>
        // The helper edits pageResult.items itself, and only a non-negative position it returns is
        // redrawn.
        val updatedPosition: Int = RecommendListUpdater().updateItem(pageResult.items, attribute)
        if (updatedPosition >= 0) {
            notifyItemChanged(updatedPosition)
        }
    }

    public fun removeArticle(article: Article) {
        // Type 1 marks article entries and type 3 marks post entries, which matches the mapping in
        // getItemViewType.
        removeFirstMatch { recommendInfo -> recommendInfo.type == 1 && recommendInfo.article.id == article.id }
    }

    public fun removePost(post: Post) {
        removeFirstMatch { recommendInfo -> recommendInfo.type == 3 && recommendInfo.post.getId() == post.getId() }
    }

    public fun removeUserPosts(userId: Long) {
        // Removes every post by that user, unlike the single-item removals above.
        removeAllMatches { recommendInfo -> recommendInfo.type == 3 && recommendInfo.post.getUserInfo().getUserId() == userId }
    }

    override public fun getItemViewType(position: Int): Int {
        // The final position is never mapped here and always takes the base class's type.
        if (position >= this.itemCount - 1) {
            return super.getItemViewType(position)
        }
        val data: BaseData = getItem(position)
        if (data is RecommendWrapper) {
            // Banner type 2 gets the 1985 holder; every other banner type gets the rolling banner.
            return if (data.getBannerType() == 2) {
                1985
            } else{
                1986
            }
        }else  if (data is RecommendInfo) {
            val recommendInfo = data as RecommendInfo
            return when (recommendInfo.type) {
                // Articles whose category passes Article.isZhaoKao use 1989; all other articles,
                // including null ones, use 1990.
                1 -> if (recommendInfo.article != null && Article.isZhaoKao(recommendInfo.article.category)) {
                    1989
                } else {
                    1990
                }
                3 -> 1991
                // RecommendInfo types other than 1, 3 and 14 fall back to the base view type.
                14 -> 2004
                else -> super.getItemViewType(position)
            }
        }
        return super.getItemViewType(position)
    }

    /**
     * Holder with no binding, used for unrecognised view types.
     */
    class EmptyHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object
}
