/*
 * Catalog response read by Moshi: title, brief, slide page count, comment status and an optional
 * list of nodes.
 */
package com.vallenix.android.module.video.common.components.aicatalog

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AiCatalogData(
    val title: String,
    val brief: String,
    val pptPageCount: Int,
    var commentStatus: CommentStatus,
    val items: List<AiCatalogNode>?
)
