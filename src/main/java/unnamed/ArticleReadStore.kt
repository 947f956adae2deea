/*
 * Keeps a history of article reads and filters given article ids by user and type.
 */
package unnamed

import com.vallenix.android.moment.db.ArticleReadHistory

interface ArticleReadStore {

    fun saveReadHistory(readHistory: ArticleReadHistory)

    fun filterReadArticleIds(keys: List<Long>, userId: Int, type: Int): List<Long>
}
