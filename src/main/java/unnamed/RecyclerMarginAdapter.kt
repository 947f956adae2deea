/*
 * Base RecyclerView adapter that sets the width and margins of each item on every bind. It uses
 * values that subclasses supply per Resources: span count, spacing, edge padding, gap width and
 * container width (screen width by default). Subclasses overriding onBindViewHolder must call
 * super, or these layout params are never applied.
 */
package unnamed

import android.content.res.Resources
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * 实现头尾和间距的配置
 */
abstract class RecyclerMarginAdapter<T : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<T>() {

    //列数
    abstract fun getSpanCount(resources: Resources): Int

    //间距
    abstract fun getItemSpacing(resources: Resources): Int

    //Item的外边距（左上右下）
    abstract fun getItemPadding(resources: Resources): EdgeInsets

    //超过一行时额外预留的宽度
    abstract fun getGapWidth(resources: Resources): Int

    //容器自身占据的宽度
    open fun getContainerWidth(resources: Resources): Int {
        return resources.displayMetrics.widthPixels
    }

    @CallSuper
    override fun onBindViewHolder(holder: T, position: Int) {
        val resources = holder.itemView.resources
        // Reuses the item's RecyclerView.LayoutParams or creates new ones if the view lacks them;
        // either way they are assigned back at the end.
        val layoutParams = if (holder.itemView.layoutParams !is RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        } else {
            (holder.itemView.layoutParams as RecyclerView.LayoutParams)
        }
        val containerWidth = getContainerWidth(resources)
        val spanCount = getSpanCount(resources)
        val spacing = getItemSpacing(resources)
        val (leftPadding, topPadding, rightPadding, bottomPadding) = getItemPadding(
            resources
        ).let { listOf(it.left, it.top, it.right, it.bottom) }
        layoutParams.topMargin = topPadding
        layoutParams.bottomMargin = bottomPadding
        // Only the first item gets the left padding and only the last the right padding; every
        // other item is separated from its neighbour by spacing on its left.
        layoutParams.leftMargin = if (position == 0) leftPadding else spacing
        layoutParams.rightMargin = if (position == itemCount - 1) rightPadding else 0

        // With more items than spanCount, each width fits spanCount items: container 1080,
        // spanCount 3, spacing 20, left 30, gap 90 gives (1080 - 180) / 3 = 300. Otherwise the
        // items share the width: two items, left and right 30, spacing 20 give (1080 - 80) / 2 =
        // 500.
        if (itemCount > spanCount) {
            //正好占据一行
            layoutParams.width = ((containerWidth
                    - (spacing * spanCount + leftPadding + getGapWidth(resources))).toFloat() / spanCount).roundToInt()
        } else {
            //不足一行，均分剩余空间
            layoutParams.width = ((containerWidth
                    - (leftPadding + rightPadding + spacing * (itemCount - 1))).toFloat() / itemCount).roundToInt()
        }
        holder.itemView.layoutParams = layoutParams
    }


}
