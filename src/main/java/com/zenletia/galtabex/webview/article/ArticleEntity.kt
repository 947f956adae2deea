package com.zenletia.galtabex.webview.article

import com.google.gson.annotations.SerializedName

/**
 * An article's counts and state as the server gives them: comments, collections (and whether the
 * user has collected it), its column, its tag and whether its page lists a recommended comment.
 */
class ArticleEntity {
    @SerializedName("commentNum") var commentNum: Int = 0
    @SerializedName("collection") var collection: Boolean = false
    @SerializedName("collectionNum") var collectionNum: Int = 0
    @SerializedName("channelId") var channelId: String? = null
    @SerializedName("tag") var tag: String? = null
    @SerializedName("hasRecommendComment") var hasRecommendComment: Boolean = false
}
