/*
 * Builds fragment screens on a shared template layout: after the base initView, the title bar is
 * inflated into its slot or hidden, and the body content is attached together with the optional
 * app bar. The template's own body child count is then recorded. Empty and error pages are
 * appended after those children, and showContentPage strips everything past that count, so at most
 * one extra page is shown at a time.
 */
package com.galtabex.library.base.kc.ui

import androidx.constraintlayout.widget.ConstraintLayout
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.galtabex.library.base.ext.inflate
import com.galtabex.library.base.ext.setVisible
import com.galtabex.library.base.kc.R
import com.galtabex.library.base.kc.limit.BarViewInterface
import com.galtabex.library.base.viewmodel.BaseViewModel
import java.util.ArrayList

/**
 * 使用模板布局的 Fragment 基类：加载标题栏、主体内容，并在主体区域显示空页面与错误页面
 */
abstract class AbsVipFragment<V : BaseViewModel>: AbsFragment<V>(), ViewConstraintFunctionInterface {
    private val titleBarWrapper: BarViewInterface by lazy {
        createTitleBarWrapper(requireActivity())
    }
    
    private val appBarWrapper: BarViewInterface? by lazy {
        createAppBarWrapper()
    }
    protected  lateinit var titleBarView: View

    /**
     * Set in initTitleBar; any body child at or above this index is treated as an extra empty or
     * error page.
     */
    private var normalChildCount: Int = 0

    override final fun getContentId(): Int {
        return R.layout.template_activity
    }

    abstract fun getBodyContentId(): Int

    override final fun initView(view: View?) {
        super.initView(view)
        initTitleBar()
    }

    private fun initTitleBar(): View {
        // A layout id of 0 or less means no title bar, so the slot is hidden and titleBarView is
        // left unassigned.
        if (titleBarWrapper.getBarLayoutId() > 0) {
            val activity = activity
            titleBarView = activity!!.inflate(titleBarWrapper.getBarLayoutId(), rootViewGroup.findViewById<RelativeLayout>(R.id.template_title_bar_vs)!!, true)
            titleBarWrapper.initBarView(titleBarView)
        } else {
            val titleBar = rootViewGroup.findViewById<RelativeLayout>(R.id.template_title_bar_vs)
            titleBar!!.setVisible(false)
        }
        val bodyWrapper = AbsVipActivity.createBodyView(rootViewGroup, appBarWrapper, getBodyContentId())
        // 记录模板自带的子控件数量，之后多出来的都是空页面/错误页面
        normalChildCount = bodyWrapper.findViewById<ConstraintLayout>(R.id.template_body_content_fl)!!.childCount
        return rootViewGroup
    }

    private val templateBodyContentView: ViewGroup
        get() = rootViewGroup.findViewById<ViewGroup>(R.id.template_body_content_fl)!!

    override fun showContentPage() {
        removeExtraViews()
        super.showContentPage()
    }

    /**
     * Clears any previous extra page first, then adds the new one as the last child, after the
     * template children.
     */
    override final fun showEmptyPage(emptyMsgs: ArrayList<String>, imgResId: Int) {
        showContentPage()
        val customView = createEmptyView(emptyMsgs, getImageResId(imgResId))
        templateBodyContentView.addView(customView, templateBodyContentView.childCount)
    }



    override fun showErrorPage(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, errorImgRes: Int) {
        showContentPage()
        val customView = createErrorView(listener, errorMsgs, getImageResId(errorImgRes))
        templateBodyContentView.addView(customView, templateBodyContentView.childCount)
    }


    private fun removeExtraViews() {
        AbsActivity.stopLoadingAnimation(rootViewGroup)
        // Example: with 2 template children and one empty page added, childCount is 3, so
        // removeViews(2, 1) drops just the added page; with none added the count is 0.
        templateBodyContentView.removeViews(normalChildCount, templateBodyContentView.childCount - normalChildCount)
    }
}
