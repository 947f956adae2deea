/*
 * Shows a paged list of courses. The view model's invalidCourseList feeds the adapter: the first
 * page replaces the list and later pages are appended. loadMyCourseListByType starts the first
 * page, and the load-more callback asks for the next. Each row shows the course title and, under
 * it, the teacher and lesson count. The footer gets the default load-more handling, and headers
 * show nothing.
 */
package com.zenletia.galtabex.main.mycourse.course.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.galtabex.library.base.adapter.CacheViewHolder
import com.galtabex.library.base.adapter.MultiTypeRecyclerViewAdapter
import com.galtabex.library.base.kc.loadmore.ui.AbsLoadMoreFragment
import com.zenletia.galtabex.R
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course
import com.zenletia.galtabex.main.mycourse.course.vm.MyCourseViewModel

/**
 * The expired or deleted courses of InvalidCourseActivity, page by page, for the course status its
 * intent names ("extra").
 */
class InvalidCourseLoadMoreFragment : AbsLoadMoreFragment<Course, String, String, MyCourseViewModel>() {

    /**
     * The cast needs InvalidCourseActivity as the host; any other activity throws
     * ClassCastException here.
     */
    override fun createLoadMoreViewModel(): MyCourseViewModel {
        // Shares the activity's view model, which reads the status and title from its intent.
        return (activity as InvalidCourseActivity).viewModel
    }

    override fun initLoadMore() {
        viewModel.invalidCourseList.observe(this, Observer {
            // A null value comes from a failed request, and it leaves the shown list as it is.
            it ?: return@Observer
            // The first page replaces the list and later pages append.
            if (viewModel.isFirstPage()) {
                getRecyclerAdapter().setData(it)
            } else {
                getRecyclerAdapter().addData(it)
            }
        })
        // The first page is requested only after the observer is in place.
        viewModel.loadMyCourseListByType()
    }

    override fun loadMoreCallBack() {
        viewModel.loadNextCourseList()
    }

    /**
     * The adapter is built lazily, so createRecyclerAdapter hands back the same instance on every
     * call.
     */
    private val courseAdapter by lazy {
        object : MultiTypeRecyclerViewAdapter<Course, String, String>(getRecyclerView(), R.layout.course_list_item) {
            /**
             * With teacherName T and lessonCount 12, the description reads "T  12课时" with two
             * spaces. When teacherName is null it reads only "12课时".
             */
            override fun bindItem(holder: CacheViewHolder, view: View, data: Course, position: Int) {
                (holder.findCachedViewById(R.id.course_title) as TextView).text = data.title
                (holder.findCachedViewById(R.id.course_desc) as TextView).text =
                        (if (data.teacherName == null) "" else data.teacherName + "  ") + data.lessonCount + "课时"
            }

            override fun bindHeader(headerHolder: CacheViewHolder, view: View, data: String, position: Int) {
            }

            override fun bindFooter(footerHolder: CacheViewHolder, view: View, data: String, position: Int) {
                bindDefaultFooterEvent(view, data)
            }
        }
    }

    override fun createRecyclerAdapter(): MultiTypeRecyclerViewAdapter<Course, String, String> = courseAdapter

    override fun getDefaultFooterData(): String = ""
}
