/*
 * Base for list fragments whose rows are expandable groups of parent items with child items.
 * Subclasses assign groupAdapter and use the two nested holder types it requires.
 */
package com.zenletia.galtabex.common

import android.view.View
import com.bignerdranch.expandablerecyclerview.ChildViewHolder
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter
import com.bignerdranch.expandablerecyclerview.ParentViewHolder
import com.bignerdranch.expandablerecyclerview.model.Parent
import com.galtabex.library.base.kc.ui.AbsListFragment
import com.galtabex.library.base.viewmodel.BaseViewModel

/**
 * @desc	可展开Item RecyclerView
 */

abstract class AbsGroupFragment<V : BaseViewModel, P : Parent<C>, C> : AbsListFragment<V>() {
    /**
     * Reading groupAdapter before it is assigned throws, so callers check this first.
     */
    protected fun isGroupAdapterInit(): Boolean {
        return ::groupAdapter.isInitialized
    }

    protected lateinit var groupAdapter: ExpandableRecyclerAdapter<P, C, AbsGroupFragment.GroupParentViewHolder, AbsGroupFragment.GroupChildViewHolder>


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Tapping the row toggles expansion unless false is passed for the flag, which defaults to
     * true.
     */
    class GroupParentViewHolder(view: View, private val shouldItemViewClickToggleExpansion: Boolean = true) : ParentViewHolder<Parent<Any>, Any>(view) {
        override fun shouldItemViewClickToggleExpansion(): Boolean {
            return shouldItemViewClickToggleExpansion
        }
    }

    class GroupChildViewHolder(view: View) : ChildViewHolder<Any>(view)
}
