/*
 * Keeps the tag state for one favorite: the favorite's own tag list, an observed list of tags and
 * a set of selected tags, all matched by id. Changes to the observed list always build a new copy
 * and publish it, while the selection set is changed in place and is not observed.
 * setFavoriteSummary has to be called before favoriteTags or updateTag can see any tags; until
 * then both treat the list as empty.
 */
package com.vallenix.android.im.favorite.tag

import androidx.lifecycle.LiveData
import com.vallenix.android.im.favorite.list.ImFavorite
import androidx.lifecycle.ViewModel as BaseViewModel
import androidx.lifecycle.MutableLiveData as MutableLiveValue

class FavoriteTagStatusViewModel : BaseViewModel() {
    private var favoriteSummary: ImFavorite? = null
    val favoriteTags: List<FavoriteTag>
        get() = favoriteSummary?.tagList ?: emptyList()
    private val tagsData = MutableLiveValue<List<FavoriteTag>>()
    val tagsLiveData: LiveData<List<FavoriteTag>>
        get() = tagsData
    /**
     * Membership checks go by id, but addSelectedTags inserts the given objects as they are, with
     * no id check.
     */
    val selectedTags: MutableSet<FavoriteTag> = LinkedHashSet()

    fun addTag(tag: FavoriteTag) {
        // The current list is copied so that observers receive a new list instance, not the one
        // they already hold.
        val tags = ArrayList<FavoriteTag>(tagsData.value ?: emptyList())
        // A tag whose id is already listed is ignored. New tags go to the front, so adding C to
        // [A, B] gives [C, A, B].
        if (tags.any { t -> t.id == tag.id }) return
        tags.add(0, tag)
        tagsData.value = tags
    }

    fun deleteTag(tag: FavoriteTag) {
        selectedTags.removeAll { t -> t.id == tag.id }
        val tags = ArrayList<FavoriteTag>(tagsData.value ?: emptyList())
        // The list is only published again when some entry was removed, so an unknown id notifies
        // no one.
        if (tags.removeAll { t -> t.id == tag.id }) {
            tagsData.value = tags
        }
    }

    fun isTagSelected(tag: FavoriteTag): Boolean {
        return selectedTags.any { t -> t.id == tag.id }
    }

    fun setTags(tags: List<FavoriteTag>) {
        // Replacing the list keeps the selection, so tags selected before it show as selected.
        tagsData.value = tags
    }

    fun addSelectedTags(vararg tag: FavoriteTag) {
        selectedTags.addAll(tag)
    }

    fun removeSelectedTags(vararg tag: FavoriteTag) {
        selectedTags.removeAll { t -> tag.any { tt -> tt.id == t.id } }
    }

    fun updateTag(tag: FavoriteTag) {
        // The new version replaces a selected entry only if one was there, so editing a tag never
        // selects it. The set keeps insertion order, so the replaced tag moves to the end.
        if (selectedTags.removeAll { t -> t.id == tag.id }) {
            selectedTags.add(tag)
        }
        val tags = ArrayList<FavoriteTag>(favoriteSummary?.tagList ?: emptyList())
        val index = tags.indexOfFirst { t -> t.id == tag.id }
        if (index >= 0) {
            tags[index] = tag
            // If no summary is set, the copy stays null and only the observed list below is
            // updated.
            favoriteSummary = favoriteSummary?.copy(tagList = tags)
        }
        val newTags = ArrayList<FavoriteTag>(tagsData.value ?: emptyList())
        val newIndex = newTags.indexOfFirst { t -> t.id == tag.id }
        if (newIndex >= 0) {
            newTags[newIndex] = tag
            this.tagsData.value = newTags
        }
    }

    fun setFavoriteSummary(favoriteSummary: ImFavorite) {
        this.favoriteSummary = favoriteSummary
    }
}
