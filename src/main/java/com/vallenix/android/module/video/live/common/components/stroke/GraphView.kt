/*
 * Shows a list of Graph shapes held in memory and drawn by GraphDrawer. The GraphListener
 * callbacks replace, upsert, delete or clear entries by id and then call invalidate, so onDraw
 * repaints the whole list. onMeasure sets strokeScale from the measured width compared with the
 * longer side of the screen, so strokes keep the same proportion at any view size.
 */
package com.vallenix.android.module.video.live.common.components.stroke

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.vallenix.android.truman.common.data.Graph
import com.vallenix.android.truman.common.data.GraphDelete
import unnamed.CollectionUtils as CollectionChecks
import unnamed.DensityUtils
import unnamed.ScreenUtils
import unnamed.TextChecks
import kotlin.math.max

class GraphView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr), StrokePresenter.GraphListener {
    private val graphs: ArrayList<Graph> by lazy { ArrayList() }
    private val graphDrawer by lazy { GraphDrawer() }
    private var strokeScale = 0f

    /**
     * 缩放前的描线粗细。
     */
    private val baseStrokeWidth = DensityUtils.dip2px(1f) * 0.8f

    /**
     * 屏幕较长边的长度，作为缩放基准。
     */
    private val designWidth = max(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()).toFloat()

    /**
     * Clears the list before adding, so the incoming list replaces the old one rather than merging
     * with it.
     */
    override fun setGraphs(graphs: List<Graph>?) {
        this.graphs.clear()
        if (!CollectionChecks.isEmpty(graphs)) {
            this.graphs.addAll(graphs!!)
        }
        invalidate()
    }

    /**
     * Replaces the first entry whose id matches (by TextChecks.equal) in the same position, which
     * keeps its drawing order; with no match, the graph is appended and drawn on top.
     */
    override fun syncGraph(graph: Graph) {
        var needInsert = true
        for (i in graphs.indices) {
            if (TextChecks.equal(graphs[i].id, graph.id)) {
                graphs.removeAt(i)
                graphs.add(i, graph)
                needInsert = false
                break
            }
        }
        if (needInsert) {
            graphs.add(graph)
        }
        invalidate()
    }

    override fun clearGraphs() {
        if (CollectionChecks.isEmpty(graphs)) {
            return
        }
        graphs.clear()
        invalidate()
    }

    /**
     * Removes only the first entry whose id matches, and repaints only when an entry was removed.
     */
    override fun deleteGraph(graphDelete: GraphDelete) {
        if (CollectionChecks.isEmpty(graphs)) {
            return
        }
        var isDeleted = false
        val iterator = graphs.iterator()
        while (iterator.hasNext()) {
            if (TextChecks.equal(iterator.next().id, graphDelete.id)) {
                iterator.remove()
                isDeleted = true
                break
            }
        }
        if (isDeleted) {
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: a 1080x2400 screen with dip2px(1)=3 gives a base of 2.4, and a measured width
        // of 1200 gives realScale 0.5 and strokeScale 1.2. strokeScale stays 0 until the first
        // measure.
        val realScale = measuredWidth.toFloat() / designWidth
        strokeScale = baseStrokeWidth * realScale
    }

    override fun onDraw(canvas: Canvas) {
        graphDrawer.drawGraphs(context, canvas, graphs, strokeScale)
    }
}
