/*
 * Computes item offsets for two- and three-column grids and wraps the confirmation alert shown by
 * KeyPointsPagerAdapter. The JvmName places these top-level functions in the
 * KeyPointsPagerAdapterKt class.
 */
@file:JvmName("KeyPointsPagerAdapterKt")

package com.vallenix.android.galtabex.exercise.question.ability

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.galtabex.view.dialog.DialogUtil
import unnamed.DimenUtils
import unnamed.LayoutUtils4

internal fun decorateTwoColumns(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val pos = parent.getChildAdapterPosition(view)
    val itemCount = LayoutUtils4.getSpanCount(parent)
    // Positions below the count from LayoutUtils4.getSpanCount form the top row and get no top
    // offset; later rows get 15dp.
    val hasTopItem = pos < itemCount
    // Outer edges get 15dp and the inner edge 7.5dp, so neighbouring cells sit 15dp apart,
    // matching the outer margin; e.g. position 3 is in the right column.
    if (pos % 2 == 0) {
        outRect.left = DimenUtils.dpToPx(15f)
        outRect.right = DimenUtils.dpToPx(7.5f)
    } else {
        outRect.left = DimenUtils.dpToPx(7.5f)
        outRect.right = DimenUtils.dpToPx(15f)
    }

    if (!hasTopItem) {
        outRect.top = DimenUtils.dpToPx(15f)
    }
}

internal fun decorateThreeColumns(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val pos = parent.getChildAdapterPosition(view)
    val itemCount = LayoutUtils4.getSpanCount(parent)
    val hasTopItem = pos < itemCount
    // Left column gets 15/7.5, middle 7.5/7.5, right 7.5/15, keeping every gap at 15dp; e.g.
    // position 4 gives xPos 1, the middle column.
    val xPos = pos % 3
    if (xPos == 0) {
        outRect.left = DimenUtils.dpToPx(15f)
        outRect.right = DimenUtils.dpToPx(7.5f)
    } else if (xPos == 1) {
        outRect.left = DimenUtils.dpToPx(7.5f)
        outRect.right = DimenUtils.dpToPx(7.5f)
    } else {
        outRect.left = DimenUtils.dpToPx(7.5f)
        outRect.right = DimenUtils.dpToPx(15f)
    }

    if (!hasTopItem) {
        outRect.top = DimenUtils.dpToPx(15f)
    }
}

fun showCompleteDialog(context: Context, dialogManager: DialogManager, submitCallback: () -> Unit) {
    // submitCallback runs only from the positive button; no handler is set for the other button.
    DialogUtil.showAlertDialog(
            context,
            dialogManager,
            "该题型已全部刷完，确定重新\n刷题吗？",
            "重新刷题不会清空当前刷题进度",
            "确定",
            "取消",
            positiveListener = { submitCallback() }
    )
}
