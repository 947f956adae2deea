package com.galtabex.library.base.kc.loadmore.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The paging part of a list answer (CommonListEntity's "page"): the page this answer holds, how many
 * pages there are, and how many items in all. LoadMoreViewModel sets pageNum to the page it asked for.
 */
data class Page(

        @SerializedName("pageNum")
        var pageNum: Int,

        @SerializedName("pageCount")
        var pageCount: Int,

        @SerializedName("totalCount")
        var totalCount: Int

) : Serializable
