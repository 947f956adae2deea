/*
 * Flattens a QuestionCard into the ReportCardItem rows of the answer card, with an optional filter
 * over each question; a question's index is its position among all questions, counted before
 * filtering.
 */
@file:JvmName("AnswerCardItemKt")

package com.vallenix.android.gwy.question.exercise.report.items

import com.vallenix.android.business.question.data.report.BaseCardItem
import com.vallenix.android.business.question.data.report.ChapterCardItem
import com.vallenix.android.business.question.data.report.QuestionCard
import com.vallenix.android.business.question.data.report.QuestionCardItem
import unnamed.ReportCardItem

fun createCardItemList(
        card: QuestionCard,
        filter: (BaseCardItem) -> Boolean = { true })
        : List<ReportCardItem> {
    // With exactly one child that is a chapter, only questions are listed, each linked to that
    // chapter; otherwise chapters become header rows with index -1, and each question is linked to
    // the chapter seen last before it.
    return if (card.children.size == 1 && card.children.firstOrNull() is ChapterCardItem) {
        val root = card.children.firstOrNull() as? ChapterCardItem
        card.toItemList(setOf(2)).mapIndexed { index, cardItem ->
            if (filter(cardItem))
                ReportCardItem(index, root, cardItem as QuestionCardItem)
            else null
        }.filterNotNull()
    } else {
        var cur: ChapterCardItem? = null
        var index = 0
        card.toItemList(setOf(1, 2)).mapNotNull { cardItem ->
            when (cardItem) {
                is ChapterCardItem -> {
                    cur = cardItem
                    ReportCardItem(-1, cardItem)
                }
                is QuestionCardItem -> {
                    val result = if (filter(cardItem))
                        ReportCardItem(index, cur, cardItem)
                    else null
                    // The index grows even for questions the filter drops: with questions A, B, C
                    // and B filtered out, C keeps index 2.
                    ++index
                    result
                }
                else -> {
                    null
                }
            }
        }
    }
}
