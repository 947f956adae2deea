/*
 * Base fragment that turns page states posted by the view model's pageLiveData into calls that
 * switch the visible page between loading, content, error, empty and dialog states. initView
 * registers the observer and shows the loading page at once, so the first state the observer
 * receives replaces it. Subclasses that return false from isAutoObservePageLiveData skip the
 * observer and start on the content page. Page views come from the abstract create methods and are
 * handed to mViewDelegate. Image resource ids pass through getImageResId, so a missing id falls
 * back to the subclass's default logo.
 */
package com.galtabex.library.base.ui.fragment

import androidx.lifecycle.Observer
import androidx.annotation.DrawableRes
import android.view.View
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.viewmodel.BaseViewModel
import java.util.ArrayList

/**
 * 普通Fragment，需要封装加载逻辑或其它逻辑
 */
abstract class CommonFragment<T : BaseViewModel> : BaseFragment<T>() {

    override fun initView(view: View?) {
        if (isAutoObservePageLiveData()) {
            // The observer is tied to the fragment's own lifecycle, so LiveData delivers states
            // only while the fragment is at least started and removes the observer when the
            // fragment is destroyed.
            getViewModel().pageLiveData.observe(this@CommonFragment,
                                                   object : Observer<PageLiveData> {
                                                       override fun onChanged(o: PageLiveData) {
                                                           handlePageState(o)
                                                       }

                                                       fun handlePageState(data: PageLiveData?) {
                                                           if (data != null) {
                                                               // Unrecognised states and a null value both finish
                                                               // the host activity, so any new PageLiveData value
                                                               // needs its own branch here or it will close the
                                                               // page.
                                                               when (data) {
                                                                   PageLiveData.NORMAL -> showContentPage()
                                                                   PageLiveData.LOADING -> showLoadingPage()
                                                                   // Called with its defaults: no retry listener, no
                                                                   // messages and the default logo.
                                                                   PageLiveData.ERROR -> showErrorPage()
                                                                   PageLiveData.EMPTY -> showEmptyView() //有网络，但是无数据
                                                                   // NETLESS goes to showEmptyPage with its defaults,
                                                                   // so the empty view gets an empty message list and
                                                                   // the default logo.
                                                                   PageLiveData.NETLESS -> showEmptyPage()
                                                                   PageLiveData.OPEN_DIALOG -> showSelfDialog()
                                                                   PageLiveData.CLOSE_DIALOG -> closeSelfDialog() //关闭dialog
                                                                   PageLiveData.CLOSE_PAGE -> activity?.finish() //关闭自己
                                                                   else -> activity?.finish() //关闭自己
                                                               }
                                                           } else {
                                                               activity?.finish()
                                                           }
                                                       }
                                                   })
            // 默认显示加载界面
            showLoadingPage()
        } else {
            // 默认显示正常界面
            showContentPage()
        }
    }

    /**
     * 子类继承期望实现的方法：显示自己实现的dialog
     */
    abstract fun showSelfDialog()


    /**
     * 子类继承期望实现的方法：关闭自己实现的dialog
     */
    abstract fun closeSelfDialog()

    /**
     * 空数据的页面
     */
    abstract fun showEmptyView()

    /**
     * 显示正在加载页面
     */
    fun showLoadingPage() {
        mViewDelegate.showLoading(createLoadingView())
    }


    /**
     * 正常数据显示界面
     */
    open fun showContentPage() {
        mViewDelegate.showContent()
    }

    /**
     * 显示空数据页面
     */
    open fun showEmptyPage(emptyMsgs: ArrayList<String> = ArrayList(), @DrawableRes imgResId: Int = -1) {
        mViewDelegate.showEmpty(createEmptyView(emptyMsgs, getImageResId(imgResId)))
    }

    /**
     * 显示错误界面
     */
    open fun showErrorPage(listener: View.OnClickListener? = null,
                           errorMsgs: ArrayList<String> = ArrayList(),
                           @DrawableRes errorImgRes: Int = -1) {
        mViewDelegate.showError(createErrorView(listener, errorMsgs, getImageResId(errorImgRes)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Any id of zero or below counts as absent, so the -1 defaults above resolve to
     * getDefaultLogoResId(), while a positive drawable id is returned unchanged.
     */
    protected fun getImageResId(resId: Int) = if (resId <= 0) getDefaultLogoResId() else resId


    /**
     * Override to return false when the subclass drives page states itself; initView then shows
     * content immediately and never observes pageLiveData.
     */
    open fun isAutoObservePageLiveData() = true

    abstract fun createLoadingView(): View

    abstract fun createErrorView(listener: View.OnClickListener?,
                                 errorMsgs: ArrayList<String>,
                                 @DrawableRes errorImgRes: Int): View

    abstract fun createEmptyView(emptyMsgs: ArrayList<String>,
                                 @DrawableRes imgResId: Int): View

    @DrawableRes
    abstract fun getDefaultLogoResId(): Int

}
