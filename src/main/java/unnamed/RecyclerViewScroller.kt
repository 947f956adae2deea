package unnamed

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewScroller {

    fun smoothScrollTo(recyclerView: RecyclerView, index: Int) {
        val context = recyclerView.context
        val smoothScroller = CenteredSmoothScroller(recyclerView, context)
        smoothScroller.setTargetPosition(index)
        (recyclerView.layoutManager as? LinearLayoutManager)?.startSmoothScroll(smoothScroller)
    }

    class CenteredSmoothScroller(
        private val recyclerView: RecyclerView,
        context: Context
    ) : LinearSmoothScroller(context) {

        /**
         * With SNAP_TO_START the base dx lines the view's start up with the list start. Adding
         * half the leftover width centres it: a 1000px list and a 200px view add 400.
         */
        override fun calculateDxToMakeVisible(view: View?, snapPreference: Int): Int {
            // A null view counts as zero width.
            val viewWidth = view?.width ?: 0
            val offsetToLeft = (recyclerView.width - viewWidth) / 2
            return super.calculateDxToMakeVisible(view, snapPreference) + offsetToLeft
        }

        override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
    }
}
