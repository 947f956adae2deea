/*
 * Resizes a container so its height matches a view measured at that view's current width with no
 * height limit. bindTo repeats this for a ViewPager2's current item on every global layout,
 * posting the work to that item's view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.viewpager2.widget.ViewPager2

class ViewPagerHeightAdjuster {
    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener{
        doNothing()
    }

    fun fitHeightToView(view: View, viewGroup: ViewGroup) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Skipping equal heights stops the layout that this change requests from starting another
        // resize without end.
        if (viewGroup.layoutParams.height != view.measuredHeight) {
            val layoutParams = viewGroup.layoutParams
            layoutParams.height = view.measuredHeight
            viewGroup.layoutParams = layoutParams
        }
    }

    fun doNothing(){

    }

    fun bindTo(viewPager: ViewPager2) {
        viewPager.viewTreeObserver.addOnGlobalLayoutListener {
            val view = viewPager.getCurrentItemView()
            fitHeightAsync(view, viewPager)
        }
    }

    fun fitHeightAsync(view: View?, viewGroup: ViewGroup) {
        view?.post { fitHeightToView(view, viewGroup) }
    }
}
