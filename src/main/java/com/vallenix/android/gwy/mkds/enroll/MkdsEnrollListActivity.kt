/*
 * Shows the enroll list for tiCourse. The list loads on create and again on each restart. The
 * first data builds and attaches an adapter; later data is pushed into the attached adapter. The
 * adapter can ask for a reload after a delay through refreshDataAfter, which posts reloadRunnable
 * on the title bar. Each load first cancels any pending reload, so at most one delayed reload
 * waits at a time. Subclasses can swap the request and the adapter through the two open factory
 * methods.
 */
package com.vallenix.android.gwy.mkds.enroll

import android.os.Bundle

import com.vallenix.android.app.ui.titlebar.TitleBar
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.gwy.mkds.data.MkdsEnrollList
import com.vallenix.android.gwy.mkds.databinding.MkdsEnrollListActBinding
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding

import unnamed.ListTopBarController
import unnamed.NrLoader
import unnamed.Router
import unnamed.StatusBarUtils

@Route(
    value = ["/mkds/{tiCourse}/enroll/list", "/{tiCourse}/mkds/enroll/list", "/{tiCourse}/mkds/home", "/mkds/home"]
)
open class MkdsEnrollListActivity : BaseActivity() {

    @ViewBinding
    lateinit var binding: MkdsEnrollListActBinding

    @PathVariable
    private lateinit var tiCourse: String

    override fun getPageId() = "mocksignup"

    /**
     * This is one shared instance, so removeCallbacks in loadEnrollList can cancel a delayed
     * reload posted by any adapter's callback.
     */
    private val reloadRunnable = Runnable { loadEnrollList() }

    private fun loadEnrollList() {
        // Drops a pending delayed reload so it does not fire again right after this load. A new
        // one is posted only if the adapter asks again.
        binding.titleBar.removeCallbacks(reloadRunnable)
        requestEnrollList().subscribe(object : BaseRspObserver<MkdsEnrollList>(this) {
            // An empty response replaces any current adapter with one holding blank head info and
            // no items, which shows a single Empty row and keeps the reload callback.
            override fun onRspEmpty(tBaseRsp: BaseRsp<MkdsEnrollList>) {
                newEnrollListAdapter(tiCourse, MkdsEnrollList("", emptyList(), ""), this@MkdsEnrollListActivity) { delay ->
                    binding.titleBar.postDelayed(reloadRunnable, delay)
                }.attach(binding.recyclerView, binding.listBg)
            }

            override fun onRspData(data: MkdsEnrollList) {
                // Reuses the attached adapter, including one made by onRspEmpty, so its
                // refreshDataAfter callback stays. A new adapter is built only when none is
                // attached yet.
                val adapter = (binding.recyclerView.adapter as? MkdsEnrollListAdapter)
                if (adapter != null) {
                    adapter.updateData(data.headInfo, data.enrollList)
                } else {
                    newEnrollListAdapter(tiCourse, data, this@MkdsEnrollListActivity) { delay ->
                        binding.titleBar.postDelayed(reloadRunnable, delay)
                    }.attach(binding.recyclerView, binding.listBg)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.applyDarkStyle(window)
        binding.titleBar.listener = object : TitleBar.EmptyTitleBarListener() {
            override fun onRightClick() {
                // Opens the history route for the same course: tiCourse "abc" gives
                // "/mkds/abc/history".
                Router.getInstance().open(this@MkdsEnrollListActivity, String.format("/mkds/%s/history", tiCourse))
            }
        }
        binding.recyclerView.addOnScrollListener(ListTopBarController(window, binding.listBg, binding.titleBar))
        loadEnrollList()
    }

    /**
     * onRestart runs only when the activity returns from being stopped, so the first load comes
     * from onCreate and later ones come from here.
     */
    override fun onRestart() {
        super.onRestart()
        loadEnrollList()
    }

    open fun requestEnrollList() = NrLoader.load(tiCourse).getEnrollList()

    /**
     * The default refreshDataAfter does nothing. Both call sites here pass a callback that posts
     * reloadRunnable after the given delay, in milliseconds.
     */
    open fun newEnrollListAdapter(
        tiCourse: String,
        enrollData: MkdsEnrollList,
        baseActivity: BaseActivity,
        refreshDataAfter: (Long) -> Unit = {},
    ) = MkdsEnrollListAdapter(tiCourse, enrollData, baseActivity, refreshDataAfter)

}
