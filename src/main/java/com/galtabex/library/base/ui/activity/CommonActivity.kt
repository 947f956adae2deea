/*
 * Switches an activity's root area between content, loading, empty and error views according to
 * the page state published by its view model. The root layout is inflated from a ViewStub on first
 * access. initView must run before any show method, because it creates the delegate those methods
 * call. Subclasses supply the layouts, views and dialog handling, and the observer maps each
 * page-state value to a show call, finish or dialog toggle.
 */
package com.galtabex.library.base.ui.activity

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.lifecycle.Observer
import com.galtabex.library.base.R
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.galtabex.library.base.ui.PageStateDelegate

abstract class CommonActivity<V : BaseViewModel> : BaseActivity<V>() {
    private lateinit var mViewDelegate: PageStateDelegate
    /**
     * The first access sets the stub's layout to getRootLayoutId() and inflates it; later accesses
     * return the same inflated group. The cast fails if the layout's root is not a ViewGroup.
     */
    val rootViewGroup: ViewGroup by lazy {
        findViewById<ViewStub>(R.id.library_root_vs)!!.layoutResource = getRootLayoutId()
        findViewById<ViewStub>(R.id.library_root_vs)!!.inflate() as ViewGroup
    }

    abstract fun getRootLayoutId(): Int
    abstract fun createContentView(): View
    abstract fun createLoadingView(): View
    abstract fun createEmptyView(emptyMsgs: ArrayList<String>, imgResId: Int): View
    abstract fun createErrorView(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, imgResId: Int): View
    abstract fun getDefaultLogoResId(): Int

    /**
     * 显示空布局时需要显示的文字，传入的集合为空时使用
     * 默认返回的是空集合
     */
    open fun createEmptyMsgs(): ArrayList<String> {
        return arrayListOf()
    }

    protected fun getImageResId(imgResId: Int): Int {
        // Any zero or negative id, such as the default -1, falls back to the default logo.
        return if (imgResId <= 0) {
            getDefaultLogoResId()
        } else imgResId
    }

    final override fun initView() {
        mViewDelegate = PageStateDelegate(rootViewGroup)
        createContentView()
        if (isAutoObservePageLiveData()) {
            // Loading is shown until the first page state arrives.
            showLoadingPage()
            getViewModel().pageLiveData.observe(this, Observer {
                when (it) {
                    PageLiveData.NORMAL -> {
                        showContentPage()
                    }
                    PageLiveData.LOADING -> showLoadingPage()
                    PageLiveData.EMPTY -> showEmptyPage()
                    // NETLESS reuses the empty page with default messages and logo.
                    PageLiveData.NETLESS -> showEmptyPage()
                    PageLiveData.ERROR -> showErrorPage()
                    PageLiveData.CLOSE_PAGE -> finish()
                    PageLiveData.OPEN_DIALOG -> showSelfDialog()
                    PageLiveData.CLOSE_DIALOG -> closeSelfDialog()
                    //其他情况仅仅只关闭Activity，如果这个页面的dialog有特殊需求，请自行处理
                    else -> finish()
                }
            })
        }
    }

    open fun isAutoObservePageLiveData() = true

    abstract fun showSelfDialog()

    abstract fun closeSelfDialog()

    open fun showContentPage() {
        mViewDelegate.showContent()
    }

    open fun showEmptyPage(emptyMsgs: ArrayList<String> = arrayListOf(), imgResId: Int = -1) {
        // An empty list falls back to createEmptyMsgs(), which is also empty unless overridden.
        val datas = if (emptyMsgs.isEmpty()) createEmptyMsgs() else emptyMsgs
        mViewDelegate.showEmpty(createEmptyView(datas, getImageResId(imgResId)))
    }

    /**
     * 显示错误信息
     * @param errorImgRes 不传默认logo
     */
    open fun showErrorPage(listener: View.OnClickListener? = null, errorMsgs: ArrayList<String> = arrayListOf(), errorImgRes: Int = -1) {
        mViewDelegate.showError(createErrorView(listener, errorMsgs, getImageResId(errorImgRes)))
    }

    protected fun showLoadingPage() {
        mViewDelegate.showLoading(createLoadingView())
    }

}
