package com.zenletia.galtabex.main.view

import android.view.View
import android.widget.TextView
import com.galtabex.library.base.adapter.CacheViewHolder
import com.galtabex.library.base.adapter.MultiTypeRecyclerViewAdapter
import com.zenletia.galtabex.R
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course
import com.zenletia.galtabex.main.model.TabKey

/**
 * A home tab's list: the tab's key row first (no view of its own), then its course cards; a card
 * tap hands the course and its position on (a card with an action is opened by the caller).
 */
class TabDataAdapter(private val fragment: HomeTabFragment,
                     @Suppress("UNUSED_PARAMETER") onAction: (String) -> Unit,
                     private val onCourseClick: (Course, Int) -> Unit)
    : MultiTypeRecyclerViewAdapter<Any, String, String>(fragment.getRecyclerView(), R.layout.mall_course_item) {

    fun setItems(items: List<Any>) = setData(items)

    fun appendItems(items: List<Any>) = addData(items)

    override fun bindItem(holder: CacheViewHolder, view: View, data: Any, position: Int) {
        view.visibility = if (data is TabKey) View.GONE else View.VISIBLE
        if (data !is Course) return
        (holder.findCachedViewById(R.id.mall_course_title_tv) as TextView).text = data.title
        (holder.findCachedViewById(R.id.mall_course_price_tv) as TextView).text = data.price
        view.setOnClickListener { onCourseClick(data, position) }
    }

    override fun bindHeader(headerHolder: CacheViewHolder, view: View, data: String, position: Int) {
    }

    override fun bindFooter(footerHolder: CacheViewHolder, view: View, data: String, position: Int) {
        fragment.bindDefaultFooterEvent(view, data)
    }
}
