/*
 * Keeps a ViewPager as tall as its current page: a global layout listener posts, on each layout
 * pass, a remeasure of that page at its own width with unlimited height, then copies the result
 * into the pager's layout params.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.viewpager.widget.ViewPager

class ViewPagerHeightSync {
  val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
  }

  fun observeLayout(viewPager: ViewPager) {
    viewPager.viewTreeObserver.addOnGlobalLayoutListener {
      dispatchLayout(viewPager)
    }
  }

  private fun dispatchLayout(viewPager: ViewPager) {
    val currentView = ViewPagerUtils.getCurrentView(viewPager)
    postMeasure(currentView, viewPager)
  }

  fun postMeasure(view: View?, viewGroup: ViewGroup) {
    view?.post {
      syncHeight(view, viewGroup)
    }
  }

  companion object {
    // Resizes the container to the measured height of the given child.
    private fun syncHeight(view: View, viewGroup: ViewGroup) {
      val widthSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
      val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
      view.measure(widthSpec, heightSpec)
      // Reassigning layout params requests a new layout that fires the listener again, so writing
      // only on change stops an endless loop.
      if (viewGroup.layoutParams.height != view.measuredHeight) {
        viewGroup.layoutParams = viewGroup.layoutParams.also {
          it.height = view.measuredHeight
        }
      }
    }
  }
}
