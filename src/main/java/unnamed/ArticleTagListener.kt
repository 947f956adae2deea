/*
 * Receives tag groups as lists of lists; onTagsLoaded defaults to doing nothing, while
 * onTagsUpdated must be implemented.
 */
package unnamed

import com.vallenix.android.business.moment.bean.ArticleTag

interface ArticleTagListener {
	fun onTagsLoaded(tags: List<List<ArticleTag>>?) {
	}
	fun onTagsUpdated(
		requestedTagIndex: Int,
		addedTags: List<List<ArticleTag>>?,
		removedTags: List<List<ArticleTag>>?
	)
}
