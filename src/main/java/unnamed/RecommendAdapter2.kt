/*
 * Displays a paged recommendation feed and maps each RecommendInfo item's type to a view type and
 * a view holder. getItemViewType first passes through the base adapter's -19870812 type. It then
 * turns type 1 into a zhaokao or other article, type 3 into a post and type 14 into a lecture.
 * createItemViewHolder and bindItem switch on the same codes and give each holder its matching
 * action set. updateItems keeps the latest page in pageResult so that refreshItem can redraw a
 * single item in place.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.business.moment.bean.Post
import com.vallenix.android.business.moment.bean.RecommendInfo
import com.vallenix.android.common.data.BaseData

class RecommendAdapter2(loadNextPageCallback: LoadMoreAdapter.OnLoadMoreListener?,
                        val postActionsHolder: PostActionSet,
                        val articleActionsHolder: ArticleFilterSet,
                        val lectureActionsHolder: LectureFilters
): LoadMoreAdapter<BaseData, RecyclerView.ViewHolder>(loadNextPageCallback){
    /**
     * Redraws one item of the current page, and does nothing for a null item, an item that indexOf
     * does not find, or when no page has been set yet.
     */
    fun refreshItem(data: BaseData?) {
        if (data == null) {
            return
        }
        val pr = pageResult
        if (pr != null) {
            val position = pr.items.indexOf(data)
            if (position < 0) {
                return
            }
            // Inserting at the index and then removing the entry pushed to index+1 replaces that
            // slot with the given object; for example, found at 4, the new entry goes to slot 4
            // and the old entry, now at 5, is removed.
            pr.items.add(position, data)
            pr.items.removeAt(position + 1)
            notifyItemChanged(position)
        }
    }

    /**
     * The last page passed to updateItems; it stays null until the first update, and until then
     * refreshItem does nothing.
     */
    var pageResult: ItemCallback<BaseData>? = null

    override fun createItemViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1991 -> {
                MomentTabExamPostViewHolder(viewGroup)
            }
            1990 -> {
                ArticleItemViewHolder(viewGroup)
            }
            1989 -> {
                ZhaokaoArticleViewHolder(viewGroup)
            }
            2004 -> {
                ExamLectureViewHolder2(viewGroup)
            }
            else -> {
                // Unknown view types get a holder around a blank View, and bindItem leaves that
                // holder unbound.
                EmptyHolder(View(viewGroup.context))
            }
        }
    }

    /**
     * Each branch casts the holder and the item, so it depends on createItemViewHolder and
     * getItemViewType using the same codes.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1991 -> {
                val postViewHolder = holder as MomentTabExamPostViewHolder
                val recommendInfo = getItem(position) as RecommendInfo
                val post: Post = recommendInfo.post
                postViewHolder.bind(post, this.postActionsHolder)
            }
            1990 -> {
                val articleHolder = holder as ArticleItemViewHolder
                val recommendInfo = getItem(position) as RecommendInfo
                val article = recommendInfo.article
                articleHolder.bind(article, articleActionsHolder)
            }
            1989 -> {
                val articleHolder = holder as ZhaokaoArticleViewHolder
                val recommendInfo = getItem(position) as RecommendInfo
                articleHolder.bindArticle(recommendInfo.article, articleActionsHolder, false, 0)
            }
            2004 -> {
                val lectureHolder = holder as ExamLectureViewHolder2
                val recommendInfo = getItem(position) as RecommendInfo
                val lecture = recommendInfo.lecture
                lectureHolder.bind(lecture, lectureActionsHolder)
            }
            else -> {
                return
            }
        }
    }

    class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Runs the base update first and then keeps the page for refreshItem.
     */
    override fun updateItems(pageResult: ItemCallback<BaseData>) {
        super.updateItems(pageResult)
        this.pageResult = pageResult
    }

    // view types: 1989 zhaokao article, 1990 other article, 1991 post, 2004 lecture
    override fun getItemViewType(position: Int): Int {
        // The base -19870812 type is returned unchanged, so that row is never remapped.
        if (-19870812 == super.getItemViewType(position)) {
            return -19870812
        }

        val item = getItem(position)
        if (item is RecommendInfo) {
            val type = item.type
            if (type == 1) {
                val article = item.article
                // A type-1 item with no article, or with a category that is not zhaokao, becomes
                // 1990.
                return if (article != null && Article.isZhaoKao(article.category)) 1989 else 1990
            } else if (type == 3) {
                return 1991
            } else if (type == 14) {
                return 2004
            }
        }
        // Items that are not RecommendInfo, and other type values, fall back to the base view
        // type.
        return super.getItemViewType(position)
    }

    companion object
}
