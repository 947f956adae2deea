/*
 * Holds a phrase's id, its question material id, and its rectangles within the original question.
 */
package com.vallenix.android.business.cet.common.word.search.data

import android.graphics.Rect
import com.vallenix.android.common.data.BaseData

data class PhraseData(
    // 词组id
    var phraseId: String,
    // 题目信息
    var materialId: Int,
    // 在原题目中的坐标
    var rects: List<Rect>
) : BaseData()
