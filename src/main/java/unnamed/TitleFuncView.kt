package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.vallenix.android.app.ui.titlebar.TitleBar

/**
 * The word-list page's title bar and its function icons (show/hide words, more), shared by the
 * pages of the pager: each page takes them over when it comes to the front.
 */
class TitleFuncView(
    private val titleBar: TitleBar,
    private val funcContainer: ViewGroup,
    private val eyeIcon: ImageView,
    private val moreIcon: ImageView,
) {
    fun titleBar(): TitleBar = titleBar

    fun funcContainer(): ViewGroup = funcContainer

    fun eyeIcon(): ImageView = eyeIcon

    fun moreIcon(): ImageView = moreIcon

    /**
     * Drops what the previous page set: the icons are hidden and lose their click listeners, the
     * function row shows again.
     */
    fun resetState() {
        funcContainer.visibility = View.VISIBLE
        listOf(eyeIcon, moreIcon).forEach {
            it.visibility = View.GONE
            it.setOnClickListener(null)
        }
    }
}
