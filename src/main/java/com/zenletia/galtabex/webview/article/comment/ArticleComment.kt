package com.zenletia.galtabex.webview.article.comment

import com.google.gson.annotations.SerializedName

/** One comment under an article: who wrote it, its text, its picture (if any) and when. */
class ArticleComment {
    @SerializedName("id") var id: String? = null
    @SerializedName("nickName") var nickName: String? = null
    @SerializedName("content") var content: String? = null
    @SerializedName("image") var image: String? = null
    @SerializedName("ctime") var ctime: Long = 0
}

/** A page of an article's comments. */
class ArticleCommentList {
    @SerializedName("list") var list: ArrayList<ArticleComment>? = null
}
