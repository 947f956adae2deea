/*
 * Recomputes the grid's span count from an integer resource whenever the RecyclerView's measured
 * size changes, for example after a rotation, so each configuration can use its own column count.
 * The span resource id comes from one of two places: it is passed to a constructor, or it is read
 * from the layout XML's spanCount attribute. Attaching to a window registers a global layout
 * listener, and detaching removes it. Each layout pass compares the view's width and height with
 * the cached values, and only a change triggers a new lookup of the resource.
 */
package com.vallenix.android.ui.responsive.recyclerview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.annotation.IntegerRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.ui.R

/**
 * 实现了 OnGlobalLayoutListener, 在item size发生变化时, 如横竖屏切换时自动重新设置列数
 */
class RespGridLayoutManager : GridLayoutManager, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Set on attach so the layout callback can read the current size and resources; it stays null
     * until the first attach.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Start at 0, so the first non-empty layout always counts as a size change and re-reads the
     * span resource.
     */
    private var cachedWidth = 0
    private var cachedHeight = 0
    /**
     * A value of 0 means no resource is known, and the span count is then never refreshed.
     */
    private var spanResId = 0

    constructor(context: Context, @IntegerRes spanResource: Int) : this(context, spanResource, RecyclerView.VERTICAL, false)
    constructor(context: Context, @IntegerRes spanResource: Int, orientation: Int, reverseLayout: Boolean) : super(
        context,
        context.resources.getInteger(spanResource),
        orientation,
        reverseLayout
    ) {
        spanResId = spanResource
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // If spanCount in XML is a plain integer rather than a resource reference, getResourceId
        // returns the default 0 and the count stays fixed.
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.RecyclerView, defStyleAttr, defStyleRes)
        spanResId = a.getResourceId(R.styleable.RecyclerView_spanCount, 0)
        a.recycle()
    }

    override fun onAttachedToWindow(recyclerView: RecyclerView?) {
        super.onAttachedToWindow(recyclerView)
        this.recyclerView = recyclerView
        recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val parent = recyclerView ?: return
        if (cachedWidth != parent.width || cachedHeight != parent.height) {
            cachedWidth = parent.width
            cachedHeight = parent.height
            if (spanResId != 0) {
                // Resolved again from the current resources, so qualifier-specific integer values
                // take effect.
                spanCount = parent.resources.getInteger(spanResId)
            }
        }
    }
}
