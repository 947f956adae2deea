package unnamed

import com.vallenix.android.moment.db.ArticleAreaHistory

/**
 * The areas last picked for an article, one row per article and user.
 */
interface ArticleAreaHistoryDao {

    /** Replaces the row of the same article and user. */
    fun add(history: ArticleAreaHistory)

    /** Null when nothing was picked for this article by this user. */
    fun findHistory(articleId: Long, uid: Int): ArticleAreaHistory?
}
