/*
 * Fragment base whose content layout holds a RecyclerView. After the inherited delayInit, it
 * attaches the manager from createLayoutManager, which is linear by default and can be overridden.
 */
package com.galtabex.library.base.kc.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galtabex.library.base.kc.R
import com.galtabex.library.base.viewmodel.BaseViewModel

abstract class AbsListFragment<V:BaseViewModel> : AbsFragment<V>() {

    override fun getContentId(): Int {
        return R.layout.default_recycleview_layout
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        this.getRecyclerView().layoutManager = createLayoutManager()
    }

    /**
     * Both !! operators throw if the view is not yet created or the layout lacks this id.
     */
    protected fun getRecyclerView(): RecyclerView = view!!.findViewById<RecyclerView>(R.id.common_recyclerview)!!

    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }
}
