/*
 * Holds a page's state as observable LiveData fields. It also caches tag group lists per integer
 * banner type inside one LiveData that holds a map.
 */
package unnamed

import com.vallenix.android.business.moment.bean.ArticleTag
import androidx.lifecycle.MutableLiveData as jwa
import androidx.lifecycle.ViewModel as BaseViewModel

class ArticleTagViewModel : BaseViewModel() {
    val index = jwa<Int>()
    val loading = jwa<Boolean>()
    val title = jwa<String>()
    val subtitle = jwa<String>()
    val tagGroups = jwa<MutableMap<Int, List<List<ArticleTag>>?>>()
    val visible = jwa<Boolean>()
    val empty = jwa<Boolean>()
    val refreshing = jwa<Boolean>()
    val error = jwa<Boolean>()
    /** Set by the zhaokao pages: true hides the discovery page's resume float. */
    val hideResumeFloat = jwa<Boolean>()

    fun getTagGroup(bannerType: Int) = tagGroups.getValue()?.get(bannerType)
    /**
     * Adds to the current map in place, or to a new map when none is set yet, then sets the map
     * again so observers hear about each put.
     */
    fun putTagGroup(i: Int, list: List<List<ArticleTag>>?) {
        tagGroups.setValue((tagGroups.getValue() ?: mutableMapOf()).apply {
            this[i] = list
        })
    }

    /**
     * getTagGroup returns null for a missing key and for a stored null list alike, but this tells
     * the two apart.
     */
    fun hasTagGroup(bannerType: Int) = tagGroups.getValue()?.containsKey(bannerType) ?: false
}
