/*
 * Lays out and decorates a tree-shaped catalog list. It reserves a gap below each item based on
 * that item's depth and the next item's depth. It paints a rounded background behind each run that
 * starts at a depth-1 item, and draws divider lines at the edges of those gaps. All three steps
 * read rows through treeStateManager (nodeCount, getNode) and depths through getLevel, where 0 is
 * the top level. One Paint field is shared, so each drawing step sets its own colour and style
 * before it draws.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.video.common.components.aicatalog.AiCatalogNode

class TreeLinkDecoration (private val treeStateManager: TreeList<AiCatalogNode>, private val getLevel: (AiCatalogNode) -> Int) :
    RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position (-1), or a position past the tree's node count, gets no
        // offset.
        if (position < 0 || position >= treeStateManager.nodeCount) return

        // The last node has no next node to compare with, so it gets a fixed 20dp bottom gap.
        if (position >= treeStateManager.nodeCount - 1) {
            outRect.bottom = DensityUtils.dpToPx(20f)
            return
        }

        val nextNode = treeStateManager.getNode(position + 1)
        val currentNode = treeStateManager.getNode(position)

        // spacing below an item depends on its level and the level of the next item
        if (getLevel(currentNode.data) == 0) {
            if (getLevel(nextNode.data) == 0) {
                outRect.bottom = DensityUtils.dpToPx(4f)
            } else {
                outRect.bottom = DensityUtils.dpToPx(0f)
            }
        } else if (getLevel(currentNode.data) == 1) {
            when (getLevel(nextNode.data)) {
                0 -> {
                    outRect.bottom = DensityUtils.dpToPx(16f)
                }
                1 -> {
                    outRect.bottom = DensityUtils.dpToPx(12f)
                }
                else -> outRect.bottom = 0
            }
        } else {
            // Any depth other than 0 or 1, including 2 and deeper or a negative value, uses the
            // same gaps as depth 1.
            when (getLevel(nextNode.data)) {
                0 -> {
                    outRect.bottom = DensityUtils.dpToPx(16f)
                }
                1 -> {
                    outRect.bottom = DensityUtils.dpToPx(12f)
                }
                else -> outRect.bottom = 0
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // Backgrounds go first so the divider lines end up on top of the fills; both are drawn
        // beneath the item views because this is onDraw.
        drawGroupBackgrounds(parent, c)
        drawDividers(parent, c)
    }

    fun drawDividers(parent: RecyclerView, c: Canvas) {
        // The paint is reset on every pass because drawRoundedBackground has just switched the
        // shared paint to stroke style.
        paint.color = 0xFF3D3D3D.toInt()
        paint.strokeWidth = 1f
        paint.style = Paint.Style.FILL_AND_STROKE

        // Only attached children are visited, so lines are drawn just for items currently laid
        // out.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)

            if (position < 0 || position >= treeStateManager.nodeCount) continue

            val currentNode = treeStateManager.getNode(position)
            val nextNodes = if (position < treeStateManager.nodeCount - 1) {
                treeStateManager.getNode(position + 1)
            } else {
                null
            }
            // The last node never gets a divider because there is no next depth to compare.
            if (nextNodes == null) continue

            // draw a horizontal line at the bottom of the current item
            if (getLevel(currentNode.data) == 0) {
                // The line lies on the item's bottom edge, at the top of the 4dp gap, from 15dp in
                // to 10 pixels short of the right edge.
                if (getLevel(nextNodes.data) == 0) {
                    val startX = DensityUtils.dpToPx(15f).toFloat()
                    val startY : Float = child.bottom.toFloat()
                    val endX = parent.width.toFloat() - 10
                    val endY : Float = child.bottom.toFloat()
                    c.drawLine(startX, startY, endX, endY, paint)
                }
            } else if (getLevel(currentNode.data) == 1) {
                // The line is drawn 16dp below the item, at the far edge of the 16dp gap reserved
                // for this pair, so it sits between the group background and the next top-level
                // item.
                if (getLevel(nextNodes.data) == 0) {
                    // level-1 item followed by a top-level item, draw a horizontal line below it
                    val startX = DensityUtils.dpToPx(15f).toFloat()
                    val startY : Float = child.bottom.toFloat() + DensityUtils.dpToPx(16f)
                    val endX = parent.width.toFloat() - 10
                    val endY : Float = child.bottom.toFloat() + DensityUtils.dpToPx(16f)
                    c.drawLine(startX, startY, endX, endY, paint)
                }
            } else if (getLevel(currentNode.data) > 1) {
                // A deeper item followed by a depth-1 item gets no line. Followed by any depth
                // above 1, it gets a line on its bottom edge, inset 27dp on the left and 20dp on
                // the right, where the reserved gap is zero.
                if (getLevel(nextNodes.data) == 0) {
                    // a new top-level group follows
                    val startX = DensityUtils.dpToPx(15f).toFloat()
                    val startY : Float = child.bottom.toFloat() + DensityUtils.dpToPx(16f)
                    val endX = parent.width.toFloat() - 10
                    val endY : Float = child.bottom.toFloat() + DensityUtils.dpToPx(16f)
                    c.drawLine(startX, startY, endX, endY, paint)
                } else if (getLevel(nextNodes.data) > 1) {
                    // another deeper-level item follows
                    val startX = DensityUtils.dpToPx(27f).toFloat()
                    val startY : Float = child.bottom.toFloat()
                    val endX = parent.width.toFloat() - DensityUtils.dpToPx(20f)
                    val endY : Float = child.bottom.toFloat()
                    c.drawLine(startX, startY, endX, endY, paint)
                }
            }
        }
    }

    fun drawGroupBackgrounds(parent: RecyclerView, c: Canvas) {
        // These two views bound the pending run: the depth-1 item that opened it, and the last
        // visible item seen since then.
        var groupStartView: View? = null
        var groupEndView: View? = null

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)

            if (position < 0 || position >= treeStateManager.nodeCount) continue

            val node = treeStateManager.getNode(position)
            // A depth-0 or depth-1 node closes any pending run, but only a depth-1 node opens a
            // new one. Deeper items after a depth-0 node with no depth-1 head get no background.
            val isGroup = getLevel(node.data) <= 1
            val isSubGroup = getLevel(node.data) == 1

            // For depths 0,1,2,2,1,2,0 the backgrounds cover positions 1–3 and 4–5. The depth-1
            // item at 4 first closes 1–3 here, then opens its own run below.
            if (isGroup && groupStartView != null && groupEndView != null) {
                drawRoundedBackground(c, groupStartView, groupEndView, paint)
                groupStartView = null
                groupEndView = null
            }
            if (isSubGroup && groupStartView == null) {
                groupEndView = null
                groupStartView = child
            }

            // Every item after the opener, of any depth, extends the run until a depth-0 or
            // depth-1 item closes it.
            if (groupStartView != null) {
                groupEndView = child
            }
        }

        // handle end of list
        if (groupStartView != null && groupEndView != null) {
            // A run still open after the last visible child is drawn up to that child, so a group
            // cut off by the list edge gets a background over its visible part.
            drawRoundedBackground(c, groupStartView, groupEndView, paint)
        }
    }

    /**
     * Fills and then outlines one rounded rectangle with 6dp corners, from startView's top-left to
     * endView's bottom-right, so the gaps between items in the run are covered too. It leaves the
     * passed paint, which is the shared field, in stroke style.
     */
    fun drawRoundedBackground(canvas: Canvas, startView: View, endView: View, paint: Paint) {
        // draw rectangle background
        paint.color = 0xFF2E2E2E.toInt()
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 1f
        canvas.drawRoundRect(startView.left.toFloat(),
            startView.top.toFloat(),
            endView.right.toFloat(),
            endView.bottom.toFloat(),
            DensityUtils.dpToPx(6f).toFloat(),
            DensityUtils.dpToPx(6f).toFloat(),
            paint)
        // draw border
        paint.color = 0xFF3D3D3D.toInt()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f
        canvas.drawRoundRect(startView.left.toFloat(),
            startView.top.toFloat(),
            endView.right.toFloat(),
            endView.bottom.toFloat(),
            DensityUtils.dpToPx(6f).toFloat(),
            DensityUtils.dpToPx(6f).toFloat(),
            paint)
    }
}
