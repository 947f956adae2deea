package com.galtabex.library.base.ui

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub

/**
 * Swaps a kc page's root between its content and a loading, empty or error view: the state view is
 * laid over the root's own children, which are hidden meanwhile; showContent takes it away again.
 */
class PageStateDelegate(private val root: ViewGroup) {

    private var stateView: View? = null

    private val savedVisibility = mutableMapOf<View, Int>()

    fun showContent() = swap(null)

    fun showLoading(view: View) = swap(view)

    fun showEmpty(view: View) = swap(view)

    fun showError(view: View) = swap(view)

    private fun swap(view: View?) {
        stateView?.takeIf { it !== view }?.let { root.removeView(it) }
        if (view != null && view.parent !== root) {
            (view.parent as? ViewGroup)?.removeView(view)
            root.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            // A ViewStub not inflated yet stays as it is: making it visible would inflate it.
            if (child is ViewStub) continue
            if (view == null) savedVisibility[child]?.let { child.visibility = it }
            else if (child === view) child.visibility = View.VISIBLE
            else {
                savedVisibility.getOrPut(child) { child.visibility }
                child.visibility = View.GONE
            }
        }
        if (view == null) savedVisibility.clear()
        stateView = view
    }
}
