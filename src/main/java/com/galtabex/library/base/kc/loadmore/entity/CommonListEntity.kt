/*
 * Gson-mapped page of list results with paging data, plus emptiness and page-number helpers.
 */
package com.galtabex.library.base.kc.loadmore.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class CommonListEntity<D>(

        @SerializedName("list")
        val list: ArrayList<D>,

        @SerializedName("page")
        var page: Page,

        @SerializedName("stime")
        val stime: Long

) : Serializable {

    fun isListNotEmpty(): Boolean {
        // isNullOrEmpty also covers a null list that Gson can set despite the non-null type.
        return !(list.isNullOrEmpty())
    }

    fun setCurrentPageNumber(pageNumber: Int): CommonListEntity<D> {
        // Safe call skips a null page; returning this allows chaining.
        page?.apply {
            pageNum = pageNumber
        }
        return this
    }
}
