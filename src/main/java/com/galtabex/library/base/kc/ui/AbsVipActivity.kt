/*
 * An activity base that builds its page from a template: an optional top title bar, then a body
 * stub inflated into a bar area and a content area that holds the subclass layout. When
 * isVipNotNormalPageStyle is true, empty and error views are built once, cached, and appended to
 * the content area after earlier extra views are removed. createContentView must run before the
 * show methods, because it records how many children the content area has normally, and
 * clearOverageView trims back to that count.
 */
package com.galtabex.library.base.kc.ui

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtabex.library.base.util.ViewUtils
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.galtabex.library.base.kc.R
import com.galtabex.library.base.kc.limit.BarTopProvider
import com.galtabex.library.base.kc.limit.BarViewInterface

abstract class AbsVipActivity<V : BaseViewModel> : AbsActivity<V>(), BarTopProvider {
    companion object {

        /**
         * Fills the body stub, then inflates the wrapper's bar into the bar area and passes it to
         * initBarView, or hides that area when there is no positive bar id. A null wrapper gives
         * -1, so its bar area is hidden. The subclass layout goes into the content area, and the
         * inflated body is returned.
         */
        fun createBodyView(rootView: ViewGroup,
                           appBarWrapper: BarViewInterface?,
                           bodyLayoutId: Int): View {
            // The layout has to be set before inflate below; an inflated stub leaves the
            // hierarchy, so a second call on the same root fails at the !!.
            rootView.findViewById<ViewStub>(R.id.template_body_vs)!!
                    .apply {
                        layoutResource = R.layout.template_body_layout
                    }
            val bodyView = rootView.findViewById<ViewStub>(R.id.template_body_vs)!!.inflate()
            val context = rootView.context
            val barLayoutId = appBarWrapper?.barLayoutId ?: -1
            if (barLayoutId > 0) {
                val titleBarView = ViewUtils.inflate(context, barLayoutId,
                        bodyView.findViewById<ConstraintLayout>(R.id.template_body_bar_fl), true)
                appBarWrapper?.initBarView(titleBarView)
            } else {
                ViewUtils.setVisible(bodyView.findViewById<ConstraintLayout>(R.id.template_body_bar_fl), false)
            }
            ViewUtils.inflate(context, bodyLayoutId,
                    bodyView.findViewById<ConstraintLayout>(R.id.template_body_content_fl), true)
            return bodyView
        }

    }

    override fun getTop(): Int {
        return super.getTop()
    }

    /**
     * Works on the top title bar view that createContentView assigns when the top bar layout id is
     * positive.
     */
    fun hideBarTxt() {
        ViewUtils.hide(titleBarView.findViewById<TextView>(R.id.bar_text), false)
    }

    fun showBarTxt() {
        ViewUtils.show(titleBarView.findViewById<TextView>(R.id.bar_text))
    }

    /**
     * Built on first access, which happens in createContentView, so createAppBarWrapper is called
     * at most once.
     */
    private val appBarWrapper: BarViewInterface? by lazy { createAppBarWrapper() }

    abstract fun createAppBarWrapper(): BarViewInterface?

    private var uniqueEmptyView: View? = null

    private var uniqueErrorView: View? = null

    /**
     * Subclasses return false to hand empty and error pages back to the parent class.
     */
    open fun isVipNotNormalPageStyle() = true

    /**
     * Only the first call builds the view, so later messages and image ids are ignored; an empty
     * message list falls back to createEmptyMsgs.
     */
    override fun createEmptyView(emptyMsgs: ArrayList<String>, emptyImageResId: Int): View {
        return if (isVipNotNormalPageStyle()) {
            if (uniqueEmptyView == null) {
                val msgs = if (emptyMsgs.isEmpty()) {
                    createEmptyMsgs()
                } else {
                    emptyMsgs
                }
                uniqueEmptyView = inflateEmptyView(templateBodyContentView, msgs, emptyImageResId)
            }
            uniqueEmptyView!!
        } else {
            super.createEmptyView(emptyMsgs, emptyImageResId)
        }
    }

    override fun createErrorView(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, errorImageResId: Int): View {
        return if (isVipNotNormalPageStyle()) {
            // As with the empty view, the listener passed first stays attached to the cached error
            // view.
            if (uniqueErrorView == null) {
                uniqueErrorView = inflateErrorView(templateBodyContentView, listener, errorMsgs, errorImageResId)
            }
            uniqueErrorView!!
        } else {
            super.createErrorView(listener, errorMsgs, errorImageResId)
        }
    }

    final override fun getRootLayoutId(): Int = R.layout.template_activity

    override fun createContentView(): View {
        // This top bar sits in the root layout, separate from the appBarWrapper bar that
        // createBodyView places inside the body.
        if (titleBarWrapper.barLayoutId > 0) {
            titleBarView = ViewUtils.inflate(this, titleBarWrapper.barLayoutId,
                    rootViewGroup.findViewById<RelativeLayout>(R.id.template_title_bar_vs), true)
            titleBarWrapper.initBarView(titleBarView)
        } else {
            ViewUtils.setVisible(rootViewGroup.findViewById<RelativeLayout>(R.id.template_title_bar_vs), false)
        }
        // Children present in the body container before any empty or error view is added
        normalChildCount = createBodyView(rootViewGroup, appBarWrapper, getContentId())
                .findViewById<ConstraintLayout>(R.id.template_body_content_fl)!!.childCount
        return rootViewGroup
    }

    protected val mongoliaViewStub: ViewStub
        get() = rootViewGroup.findViewById<ViewStub>(R.id.template_mongolia_vs)!!

    override fun showEmptyPage(emptyMsgs: ArrayList<String>, emptyImageResId: Int) {
        if (isVipNotNormalPageStyle()) {
            showContentPage()
            clearOverageView()
            // Index childCount appends the view after the normal children, so clearOverageView can
            // find and remove it by position.
            templateBodyContentView.addView(createEmptyView(emptyMsgs, getImageResId(emptyImageResId)),
                    templateBodyContentView.childCount)
        } else {
            super.showEmptyPage(emptyMsgs, emptyImageResId)
        }
    }

    override fun showErrorPage(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, errorImageResId: Int) {
        if (isVipNotNormalPageStyle()) {
            showContentPage()
            clearOverageView()
            templateBodyContentView.addView(createErrorView(listener, errorMsgs, getImageResId(errorImageResId)),
                    templateBodyContentView.childCount)
        } else {
            super.showErrorPage(listener, errorMsgs, errorImageResId)
        }
    }

    override fun showContentPage() {
        if (isVipNotNormalPageStyle()) {
            clearOverageView()
        }
        super.showContentPage()
    }

    private var normalChildCount = 0

    // Removes every view added to the body container beyond its original children
    private fun clearOverageView() {
        AbsActivity.stopLoadingAnimation(rootViewGroup)
        if (isVipNotNormalPageStyle()) {
            // For example, with normalChildCount 1 and childCount 3, removeViews(1, 2) leaves only
            // the first child.
            templateBodyContentView.removeViews(normalChildCount,
                    templateBodyContentView.childCount - normalChildCount)
        }
    }

    override fun showTitle() {
        // Title changes apply only when a body bar wrapper exists; a null title is shown as an
        // empty string.
        if (appBarWrapper != null) {
            setNewTitle(getTitleStr() ?: "")
        }
    }

    override fun hideTitle() {
        if (appBarWrapper != null) {
            setNewTitle()
        }
    }

    /**
     * Looked up on each access instead of cached, so it reflects the inflated body only after
     * createContentView.
     */
    protected val templateBodyContentView: ViewGroup
        get() = rootViewGroup.findViewById<ConstraintLayout>(R.id.template_body_content_fl) as ViewGroup
}
