/*
 * Holds one node of a tree-shaped AI catalog, read from JSON through a Moshi-generated adapter.
 * Children sit in items.
 */
package com.vallenix.android.module.video.common.components.aicatalog

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class AiCatalogNode(
	val seq: String,
	val title: String,
	val body: String,
	val items: List<AiCatalogNode>?,
	val level: Int,
	val pptPages: List<Int>?,
	val timestampInMill: Long,
	val bodyType: Int,
	val question: QuestionInfo?
) {
	/**
	 * Example: seq "1.2" and title "Intro" give "1.2 Intro"; an empty seq returns the title alone.
	 */
	fun fullTitle(): String {
		return if (seq.isNotEmpty()) {
			"$seq $title"
		} else {
			title
		}
	}
}
