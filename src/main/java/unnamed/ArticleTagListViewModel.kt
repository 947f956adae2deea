/*
 * Keeps an ordered list of tag groups in LiveData. Each change edits the current list in place and
 * then assigns it back, so observers are notified.
 */
package unnamed

import androidx.lifecycle.MutableLiveData as LiveValue

import com.vallenix.android.business.moment.bean.ArticleTag
import androidx.lifecycle.ViewModel as BaseViewModel

class ArticleTagListViewModel : BaseViewModel() {

    private val tagGroups = LiveValue<MutableList<List<ArticleTag>>>()

    fun addTagGroup(tags: List<ArticleTag>) {
        val currentGroups = tagGroups.value ?: mutableListOf()
        currentGroups.add(tags)
        tagGroups.value = currentGroups
    }

    fun removeTagGroup(tags: List<ArticleTag>) {
        // With no list yet, removal does nothing. The remove call drops only the first group equal
        // to the argument.
        val currentGroups = tagGroups.value ?: return
        currentGroups.remove(tags)
        tagGroups.value = currentGroups
    }

    fun getTagGroupCount(): Int {
        return tagGroups.value?.size ?: 0
    }

    fun getTagGroupsLiveData(): LiveValue<MutableList<List<ArticleTag>>> {
        return tagGroups
    }
}
