/*
 * Supplies item offsets for 2- and 3-column keypoint grids and a wrapper for a confirm dialog.
 * Outer columns get 15dp on the screen edge and 7.5dp inside, and middle columns get 7.5dp on both
 * sides, so neighbouring items sit 15dp apart. Rows after the first get a 15dp top gap. The first
 * row is found through LayoutUtils4's span count, while the column comes from a fixed modulus of 2
 * or 3.
 */
package com.vallenix.android.yingyu.exercise.ability

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.yingyu.dialog.showAlertDialog
import unnamed.DimenUtils
import unnamed.LayoutUtils4

internal fun setTwoColumnOffsets(rect: Rect, child: View, parent: RecyclerView, state: RecyclerView.State) {
    val position = parent.getChildAdapterPosition(child)
    val isFirstRow = position < LayoutUtils4.getSpanCount(parent)

    // Even positions form the left column. For example, position 4 gets left 15dp and right 7.5dp,
    // and position 5 gets 7.5dp and 15dp.
    if (position % 2 == 0) {
        rect.left = DimenUtils.dp2px(15.0f)
        rect.right = DimenUtils.dp2px(7.5f)
    } else {
        rect.left = DimenUtils.dp2px(7.5f)
        rect.right = DimenUtils.dp2px(15.0f)
    }
    // Every row below the first one gets a top gap
    if (!isFirstRow) {
        rect.top = DimenUtils.dp2px(15.0f)
    }
}

internal fun setThreeColumnOffsets(rect: Rect, child: View, parent: RecyclerView, state: RecyclerView.State) {
    val position = parent.getChildAdapterPosition(child)
    val isFirstRow = position < LayoutUtils4.getSpanCount(parent)
    // For example, position 5 gives column 2, the right edge, and position 4 gives column 1, the
    // middle.
    val column = position % 3

    if (column == 0) {
        rect.left = DimenUtils.dp2px(15.0f)
        rect.right = DimenUtils.dp2px(7.5f)
    } else if (column == 1) {
        rect.left = DimenUtils.dp2px(7.5f)
        rect.right = DimenUtils.dp2px(7.5f)
    } else {
        rect.left = DimenUtils.dp2px(7.5f)
        rect.right = DimenUtils.dp2px(15.0f)
    }
    // Every row below the first one gets a top gap
    if (!isFirstRow) {
        rect.top = DimenUtils.dp2px(15.0f)
    }
}

/**
 * submitCallback is called only from the positive button's listener. It defaults to a no-op.
 */
fun showCompleteDialogInternal(context: Context, dialogManager: DialogManager, submitCallback: () -> Unit = {}) {
    showAlertDialog(
        context,
        dialogManager,
        "该题型已全部刷完，确定重新\n刷题吗？",
        "重新刷题不会清空当前刷题进度",
        "确定",
        "取消",
        positiveListener = { submitCallback.invoke() }
    )
}
