/*
 * Fetches mixed content for an id and flattens it into one list. Setting an id on loadAction
 * starts the repository request through switchMap. The mapped result forwards its status to
 * pageLiveData and is then unboxed. In the flat list, section headers are Strings and items keep
 * their own types, in the fixed order courses, tools, articles.
 */
package com.zenletia.galtabex.mall.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.Transformations.switchMap
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.mall.model.MallRepository
import com.zenletia.galtabex.mall.model.MixContentList

class MixContentViewModel : BaseViewModel() {

    private val repository = MallRepository()
    private val loadAction = MutableLiveData<Int>()

    fun loadMixedContent(id: Int) {
        loadAction.setValue(id)
    }

    val mixedContent: LiveData<List<Any>> = map(switchMap(loadAction) { repository.getMixedContent(it) }) {
        pageLiveData.setValue(it.status)
        return@map unBoxContent(it.data)
    }

    /**
     * Returns an empty list for null content, and skips a null or empty group along with its
     * header. Example: two courses and no tools or articles give three entries, the course header
     * followed by both courses.
     */
    private fun unBoxContent(content: MixContentList?): List<Any> {
        return mutableListOf<Any>().apply {
            if (content == null) {
                return@apply
            }

            content.courses?.let {
                if (it.isNotEmpty()) {
                    add("课程")
                    addAll(it)
                }
            }

            content.tools?.let {
                if (it.isNotEmpty()) {
                    add("工具")
                    addAll(it)
                }
            }

            content.articles?.let {
                if (it.isNotEmpty()) {
                    add("文章")
                    addAll(it)
                }
            }
        }
    }
}
