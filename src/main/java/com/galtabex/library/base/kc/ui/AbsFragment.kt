/*
 * Fragment base whose loading, empty and error views are built inside rootViewGroup by
 * AbsActivity's static helpers. Each switch to a content, empty or error page first stops the
 * loading animation, then lets CommonFragment swap the page. Blocking dialogs go through ViewUtils
 * on the host activity, and are silently skipped when the fragment has no activity.
 */
package com.galtabex.library.base.kc.ui

import android.view.View
import android.widget.TextView

import com.galtabex.library.base.util.ViewUtils
import com.galtabex.library.base.kc.R
import com.galtabex.library.base.ui.fragment.CommonFragment
import com.galtabex.library.base.viewmodel.BaseViewModel

abstract class AbsFragment<V : BaseViewModel> : CommonFragment<V>() {

    override fun createLoadingView(): View {
        // activity!! throws if the fragment is detached when CommonFragment asks for the loading
        // view.
        return AbsActivity.createLoadingView2(activity!!, rootViewGroup)
    }

    override fun createEmptyView(emptyMsgs: ArrayList<String>, imgResId: Int): View {
        return AbsActivity.inflateEmptyView(rootViewGroup, emptyMsgs, imgResId)
    }

    override fun createErrorView(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, errorImgRes: Int): View {
        return AbsActivity.inflateErrorView(rootViewGroup, listener, errorMsgs, errorImgRes)
    }

    override fun showContentPage() {
        // The animation is stopped before super replaces the page, so it does not keep running
        // behind the new content.
        AbsActivity.stopLoadingAnimation(rootViewGroup)
        super.showContentPage()
    }

    override fun showEmptyPage(emptyMsgs: ArrayList<String>, imgResId: Int) {
        AbsActivity.stopLoadingAnimation(rootViewGroup)
        super.showEmptyPage(emptyMsgs, imgResId)
    }

    override fun showErrorPage(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, errorImgRes: Int) {
        AbsActivity.stopLoadingAnimation(rootViewGroup)
        super.showErrorPage(listener, errorMsgs, errorImgRes)
    }

    override fun getDefaultLogoResId(): Int {
        return R.drawable.img_homepage_error
    }

    override fun showSelfDialog() {
        activity?.let { ViewUtils.showLoading(it) }
    }

    override fun closeSelfDialog() {
        activity?.let { ViewUtils.dismissLoading(it) }
    }

    /**
     * The button is looked up again on every access. It is null whenever no view with this id is
     * currently inside rootViewGroup.
     */
    protected val emptyBtn: TextView?
        get() = rootViewGroup.findViewById(R.id.bank_error_btn)

    override fun showEmptyView() {
        //禁用此接口
    }
}
