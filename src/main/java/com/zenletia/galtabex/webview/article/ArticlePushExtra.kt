package com.zenletia.galtabex.webview.article

import java.io.Serializable

/**
 * What opens an article (from a push or a column): the article's id and page address, its title
 * (the comment page's title) and the column it belongs to.
 */
class ArticlePushExtra(
        var articleId: String = "",
        var url: String = "",
        var title: String? = null,
        var channelId: String? = null
) : Serializable
