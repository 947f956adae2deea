/*
 * Scroll listener that drives the header of a list screen. At construction it sets a stretchable
 * background made from a bitmap and pads the title bar below the status bar using window insets.
 * On each scroll it moves the background up with the content and fades the title bar and its
 * tinted children. Past 15dp of scroll it switches the status bar through StatusBarUtils.
 */
package unnamed

import android.graphics.BitmapFactory
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import unnamed.ViewTintUtils.applyTintTree
import unnamed.ViewTintUtils.interpolateColor
import com.vallenix.android.gwy.mkds.R

class ListTopBarController(
        val window: Window,
        val listBg: ImageView,
        val titleBar: ViewGroup,
        @DrawableRes topBgId: Int = R.drawable.mkds_enroll_list_top_bg
) : RecyclerView.OnScrollListener() {

    init {
        val topBg = BitmapFactory.decodeResource(listBg.resources, topBgId)
        val topBgDrawable = NinePatchBuilder(topBg.width, topBg.height)
                .addXPercentStretch(0.42666668f, 1)
                .addYStretch(topBg.height - 1, 1)
                .createDrawable(listBg.resources, topBg)
        listBg.setImageDrawable(topBgDrawable)

        // Top padding is replaced by the system window top inset, and the insets are returned
        // unchanged.
        titleBar.setOnApplyWindowInsetsListener { v, insets ->
            titleBar.setPadding(v.paddingLeft, insets.systemWindowInsetTop, v.paddingRight,
                    v.paddingBottom)
            insets
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val y = recyclerView.computeVerticalScrollOffset()
        // Offsets are clamped at 0, so the background never moves below its resting position.
        listBg.translationY = -Math.max(0, y).toFloat()

        // The title bar fades from transparent to white while scrolling between these offsets
        val start = dp(9)
        val end = dp(20)
        titleBar.setBackgroundColor(
                interpolateColor(y, 0, -1, start, end))
        applyTintTree(titleBar) { v ->
            if (v.id == R.id.title_bar_right_text) {
                // Children fade from white (-1) to their resource colour: the right-hand text goes
                // to manatee and every other view to black.
                interpolateColor(y, -1, v.resources.getColor(R.color.fb_manatee), start, end)
            } else {
                interpolateColor(y, -1, v.resources.getColor(R.color.fb_black), start, end)
            }
        }

        // The 15dp threshold falls between the 9dp start and the 20dp end, so the status bar
        // switches partway through the fade.
        if (y > dp(15)) {
            StatusBarUtils.setLightAppearance(window)
        } else {
            StatusBarUtils.clearLightAppearance(window)
        }
    }
}
