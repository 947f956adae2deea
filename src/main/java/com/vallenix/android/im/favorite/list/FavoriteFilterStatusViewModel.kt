/*
 * Holds the filter state for the favorites list as LiveData: the selected tags, the search keyword
 * and the full list of the user's tags. Every setter uses postValue, so updates arrive later on
 * the main thread, and reading a value right after setting it can still return the old one.
 * loadTags fetches the tags on a background thread and publishes them. It then re-maps the current
 * selection onto the fresh tag objects by id and drops tags that no longer exist.
 */
package com.vallenix.android.im.favorite.list

import androidx.lifecycle.LiveData
import com.vallenix.android.im.favorite.tag.FavoriteTag
import com.vallenix.android.retrofit.observer.BaseRspObserver
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.FavoriteApi
import io.reactivex.schedulers.Schedulers as d6f
import androidx.lifecycle.MutableLiveData as jwa

class FavoriteFilterStatusViewModel : BaseViewModel() {

    private val _selectedTags = jwa<List<FavoriteTag>?>()
    val selectedTags: LiveData<List<FavoriteTag>?>
        get() = _selectedTags
    private val _keyword = jwa<String>()
    val keyword: LiveData<String>
        get() = _keyword
    private val _allTags = jwa<List<FavoriteTag>>()
    val allTags: LiveData<List<FavoriteTag>>
        get() = _allTags

    /**
     * Compares using FavoriteTag equality, and returns false while the selection is null.
     */
    fun isSelected(tag: FavoriteTag) = _selectedTags.value?.contains(tag) == true

    fun setSelectedTags(tags: List<FavoriteTag>) {
        // An empty selection is stored as null, so "no tag filter" is read the same way by
        // isSelected and loadTags.
        _selectedTags.postValue(if (tags.isEmpty()) null else tags)
    }

    fun setKeyword(keyword: String) {
        _keyword.postValue(keyword)
    }

    fun removeTags(tags: List<FavoriteTag>) {
        // Copies the current selection so the list already published is not mutated, and a null
        // selection starts from an empty list. Unlike setSelectedTags, a result with nothing left
        // is posted as an empty list, not null.
        val old = selectedTags.value?.toMutableList() ?: mutableListOf()
        old.removeAll(tags)
        _selectedTags.postValue(old)
    }

    fun loadTags() {
        // Both subscribeOn and observeOn use io, so the callbacks run off the main thread, which
        // is why they post instead of setting values.
        FavoriteApi.api.getUserTags()
            .subscribeOn(d6f.io())
            .observeOn(d6f.io())
            .subscribe(object : BaseRspObserver<List<FavoriteTag>>() {
                override fun onHttpError(code: Int, e: Throwable?) {
                    super.onHttpError(code, e)
                    // After an HTTP error, observers receive an empty tag list rather than
                    // nothing.
                    _allTags.postValue(emptyList())
                }

                override fun onRspData(data: List<FavoriteTag>) {
                    _allTags.postValue(data)
                    // Matches by id and keeps the old selection order. For example, selected ids
                    // [3, 7] with server tags [7, 9] give [tag 7 from the new data].
                    val selected = _selectedTags.value
                    if (selected != null) {
                        val updated = mutableListOf<FavoriteTag>().let {
                            for (i in selected.indices) {
                                // 只有之前选中的标签现在还存在才保留
                                val newTag = data.find { tag -> tag.id  == selected[i].id }
                                if (newTag != null) {
                                    it.add(newTag)
                                }
                            }
                            it
                        }
                        // Posts only when list equality shows a change, which avoids a redundant
                        // emission.
                        if (updated != selected) {
                            _selectedTags.postValue(updated)
                        }
                    }
                }
            })
    }
}
