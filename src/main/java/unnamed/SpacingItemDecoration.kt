/*
 * Turns six value providers into RecyclerView item offsets: vertical and horizontal spacing, plus
 * left, top, right and bottom insets. SpacingBuilder holds the providers, each defaulting to zero,
 * and build hands them to a new decoration. Each setter takes either pixels or a dimension
 * resource resolved through the builder's Resources. getItemOffsets reads the providers on every
 * call that reaches a LinearLayoutManager. It first installs, once per RecyclerView, a global
 * layout listener that invalidates decorations when the list's measured size changes;
 * AttachStateListener adds and removes that listener on attach and detach.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.DimenRes
import androidx.annotation.Px
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.R
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Item decoration that applies spacing between items and insets at the list edges,
 * for linear layouts and vertical grid layouts.
 */
open class SpacingItemDecoration(
		private val verticalSpace: ValueProvider3<Int>,
		private val horizontalSpace: ValueProvider3<Int>,
		private val leftInset: ValueProvider3<Int>,
		private val topInset: ValueProvider3<Int>,
		private val rightInset: ValueProvider3<Int>,
		private val bottomInset: ValueProvider3<Int>,
) : RecyclerView.ItemDecoration() {
	/**
	 * A modifiable spacing builder
	 */
	class SpacingBuilder {
		private var verticalSpace: ValueProvider3<Int> = ZeroSupplierHolder.ZERO
		private var horizontalSpace: ValueProvider3<Int> = ZeroSupplierHolder.ZERO
		private var leftInset: ValueProvider3<Int> = ZeroSupplierHolder.ZERO
		private var topInset: ValueProvider3<Int> = ZeroSupplierHolder.ZERO
		private var rightInset: ValueProvider3<Int> = ZeroSupplierHolder.ZERO
		private var bottomInset: ValueProvider3<Int> = ZeroSupplierHolder.ZERO
		private val resources: Resources

		constructor(resources: Resources) {
			this.resources = resources
		}

		/*
		 * Factory methods
		 */
		/**
		 * Builds a new [SpacingItemDecoration] instance with the current configuration.
		 *
		 * @return the new instance
		 */
		fun build(): SpacingItemDecoration {
			// The decoration keeps the providers held now; later setter calls reassign builder
			// fields only, so they do not change a decoration already built.
			return SpacingItemDecoration(
					verticalSpace,
					horizontalSpace,
					leftInset,
					topInset,
					rightInset,
					bottomInset
			)
		}

		/*
		 * Setters
		 */
		fun setBottomInset(@Px value: Int): SpacingBuilder {
			this.bottomInset = ValueProvider3.of(value)
			return this
		}

		fun setBottomInsetRes(@DimenRes res: Int): SpacingBuilder {
			this.bottomInset = DimensionPixelSizeSupplier(res, resources)
			return this
		}

		fun setHorizontalSpace(@Px value: Int): SpacingBuilder {
			this.horizontalSpace = ValueProvider3.of(value)
			return this
		}

		fun setInsetsSymmetric(
				@Px leftRight: Int,
				@Px topBottom: Int
		): SpacingBuilder {
			// For example, setInsetsSymmetric(16, 8) sets left and right to 16 and top and bottom
			// to 8 pixels.
			return setInsets(leftRight, topBottom, leftRight, topBottom)
		}

		fun setInsets(
				@Px left: Int, @Px top: Int, @Px right: Int,
				@Px bottom: Int
		): SpacingBuilder {
			return setLeftInset(left).setTopInset(top).setRightInset(right)
					.setBottomInset(bottom)
		}

		fun setLeftInset(@Px value: Int): SpacingBuilder {
			this.leftInset = ValueProvider3.of(value)
			return this
		}

		fun setLeftInsetRes(@DimenRes res: Int): SpacingBuilder {
			this.leftInset = DimensionPixelSizeSupplier(res, resources)
			return this
		}

		fun setRightInset(@Px value: Int): SpacingBuilder {
			this.rightInset = ValueProvider3.of(value)
			return this
		}

		fun setRightInsetRes(@DimenRes res: Int): SpacingBuilder {
			this.rightInset = DimensionPixelSizeSupplier(res, resources)
			return this
		}

		fun setTopInset(@Px value: Int): SpacingBuilder {
			this.topInset = ValueProvider3.of(value)
			return this
		}

		fun setTopInsetRes(@DimenRes res: Int): SpacingBuilder {
			this.topInset = DimensionPixelSizeSupplier(res, resources)
			return this
		}

		fun setVerticalSpace(@Px value: Int): SpacingBuilder {
			this.verticalSpace = ValueProvider3.of(value)
			return this
		}
	}

	override fun getItemOffsets(
			outRect: Rect,
			view: View,
			parent: RecyclerView,
			state: RecyclerView.State
	) {
		super.getItemOffsets(outRect, view, parent, state)

		// This runs on every offset query, but the tag check inside installs the listener only
		// once per RecyclerView.
		attachInvalidator(parent)

		// Any other layout manager keeps the superclass offsets. GridLayoutManager extends
		// LinearLayoutManager, so grids continue past this line.
		val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return

		val itemCount = state.itemCount
		val childAdapterPosition = parent.getChildAdapterPosition(view)

		val itemHorizontalSpace: Int = horizontalSpace.get()
		val itemVerticalSpace: Int = verticalSpace.get()

		val itemLeftInset: Int = leftInset.get()
		val itemTopInset: Int = topInset.get()
		val itemRightInset: Int = rightInset.get()
		val itemBottomInset: Int = bottomInset.get()

		val isVertical: Boolean = layoutManager.orientation == RecyclerView.VERTICAL

		if (layoutManager !is GridLayoutManager) {
			// linear layout
			if (isVertical) {
				// Spacing goes above each item but the first, and only the last item gets the
				// bottom inset. With three items, item 0 gets the top inset, items 1 and 2 get the
				// vertical space, and item 2 also gets the bottom inset.
				outRect.top = if (childAdapterPosition == 0) itemTopInset else itemVerticalSpace
				outRect.bottom = if (childAdapterPosition == itemCount - 1) itemBottomInset else 0

				outRect.left = itemLeftInset
				outRect.right = itemRightInset
			} else {
				// Same scheme on the horizontal axis: left inset before the first item, horizontal
				// space before each later one, right inset after the last.
				outRect.left =
						if (childAdapterPosition == 0) itemLeftInset else itemHorizontalSpace
				outRect.right = if (childAdapterPosition == itemCount - 1) itemRightInset else 0

				outRect.top = itemTopInset
				outRect.bottom = itemBottomInset
			}
			return
		}

		val columnCount = layoutManager.spanCount

		// horizontal grids get no offsets
		if (isVertical) {
			// The column is position modulo span count, which assumes every item takes one span.
			val columnIndex: Int = childAdapterPosition % columnCount

			val totalSpace: Float = (itemLeftInset + itemRightInset).toFloat()
			// Splits the side insets so each column's left plus right equals total / columnCount,
			// keeping widths equal. With 3 columns and 30px insets, columns get 30/-10, 10/10 and
			// -10/30, so the outer edges get 30 and inner edges cancel to 0.
			val leftSpace = itemLeftInset - totalSpace * columnIndex / columnCount
			val rightSpace = totalSpace / columnCount - leftSpace

			outRect.left = leftSpace.roundToInt()
			outRect.right = rightSpace.roundToInt()

			val rightGap = outRect.right
			// The guard keeps the division by columnCount - 1 from dividing by zero, so a
			// single-column grid gets no inner spacing.
			if (columnCount > 1) {
				val totalLeftRightGap = itemHorizontalSpace * (columnCount - 1) / columnCount.toFloat()
				// Column i gets space * i / n on its left and space * (n - 1 - i) / n on its
				// right. With space 30 and 3 columns, that gives 0/20, 10/10 and 20/0, so each
				// inner gap sums to 30; toInt truncates these values.
				val totalLeftGap = totalLeftRightGap / (columnCount - 1) * columnIndex
				val totalRightGap = totalLeftRightGap - totalLeftGap

				outRect.left += totalLeftGap.toInt()
				outRect.right = rightGap + totalRightGap.toInt()
			}

			// These are the row count and this item's 1-based row. With 7 items in 3 columns there
			// are 3 rows: position 6 is in row 3 and gets the bottom inset, while position 5, in
			// row 2, gets 0.
			val lastVisiblePosition = ceil(itemCount * 1f / columnCount).toInt()
			val currentPosition = ceil((childAdapterPosition + 1) * 1f / columnCount).toInt()
			// top edge
			if (childAdapterPosition < columnCount) {
				// Positions below columnCount form the first row, which takes the top inset.
				outRect.top = itemTopInset
			} else {
				// other children
				outRect.top = itemVerticalSpace
			}
			// bottom edge
			outRect.bottom = if (lastVisiblePosition != currentPosition) {
				0
			} else {
				// last row
				itemBottomInset
			}
		}
	}

	companion object {

		/*
		 * Factory methods
		 */
		/**
		 * Create a [SpacingBuilder] with the [Context].
		 *
		 * @param context any context having resources
		 * @return the [SpacingBuilder] instance
		 */
		@JvmStatic
		fun builderFromContext(context: Context): SpacingBuilder {
			return SpacingBuilder(context.resources)
		}

		/**
		 * Create a [SpacingBuilder] with the [View].
		 *
		 * @param view any view having resources
		 * @return the [SpacingBuilder] instance
		 */
		@JvmStatic
		fun builderFromView(view: View): SpacingBuilder {
			return SpacingBuilder(view.resources)
		}

		/**
		 * Install [View.OnAttachStateChangeListener] once for each [RecyclerView] with
		 * [SpacingItemDecoration] so that the item decorations are invalidated whenever the
		 * measured size of the view changes.
		 *
		 * @param view the current view
		 */
		private fun attachInvalidator(view: RecyclerView) {
			if (view.getTag(R.id.recycler_view_invalid_item_decoration_listener) == null) {
				val invalidateOnLayoutListener = InvalidateOnLayoutListener(view)
				view.addOnAttachStateChangeListener(AttachStateListener(invalidateOnLayoutListener))
				// A view that is already attached gets no onViewAttachedToWindow call for its
				// current attachment, so the listener is added here.
				if (view.isAttachedToWindow) {
					view.viewTreeObserver.addOnGlobalLayoutListener(invalidateOnLayoutListener)
				}
				// The tag marks the view as handled, and its absence is what triggers
				// installation.
				view.setTag(R.id.recycler_view_invalid_item_decoration_listener, invalidateOnLayoutListener)
			}
		}

		private class InvalidateOnLayoutListener(private val view: RecyclerView) :
				ViewTreeObserver.OnGlobalLayoutListener {
			private var lastWidth = 0
			private var lastHeight = 0
			override fun onGlobalLayout() {
				// Sizes start at 0, so the first layout with a nonzero size invalidates. After
				// that, only a change in measured width or height makes the list recompute
				// offsets.
				if (view.measuredWidth != lastWidth || view.measuredHeight != lastHeight) {
					lastWidth = view.measuredWidth
					lastHeight = view.measuredHeight
					view.invalidateItemDecorations()
				}
			}
		}
	}

	class AttachStateListener(private val listener: ViewTreeObserver.OnGlobalLayoutListener) :
			View.OnAttachStateChangeListener {
		/**
		 * This ties the layout listener to window attachment: it is removed on detach and added
		 * again on reattach.
		 */
		override fun onViewAttachedToWindow(v: View) {
			v.viewTreeObserver.addOnGlobalLayoutListener(listener)
		}

		override fun onViewDetachedFromWindow(v: View) {
			v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
		}
	}
}
