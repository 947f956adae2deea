/*
 * Loads a user's courses in pages and splits them into system and public course groups. Posting a
 * parameter map to courseParamsLiveData starts a repository query through loadWithPageState, which
 * also reports page state. The course status comes from the intent's "extra" value. Recycling and
 * recovering a course follow the same pattern: setting a Course on a source LiveData runs the
 * matching repository call. Call loadMyCourseListByType first, then loadNextCourseList for later
 * pages.
 */
package com.zenletia.galtabex.main.mycourse.course.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galtabex.library.base.extension.loadWithPageState
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.kc.loadmore.entity.CommonListEntity
import com.galtabex.library.base.kc.loadmore.vm.LoadMoreViewModel
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course
import com.zenletia.galtabex.main.mycourse.course.repository.MyCourseRepository
import com.zenletia.galtabex.main.mycourse.course.bean.MyCourseGroupParent

class MyCourseViewModel : LoadMoreViewModel() {

    private val repository by lazy { MyCourseRepository() }

    //课程参数集合livedata
    private val courseParamsLiveData = MutableLiveData<Map<String, String>>()

    //加载课程列表数据源
    private val courseListWrapLiveData = loadWithPageState(courseParamsLiveData, pageLiveData,
            { repository.queryCourseList(it) })

    //根据课程类型,加载我的课程数据源
    val invalidCourseList = Transformations.map(loadWithPageState(courseParamsLiveData, pageLiveData,
            { repository.queryCourseList(it) })) {
        if (it != null) {
            // page must be non-null here, or the !! throws; its pageNum is passed on to the paging
            // logic in onRequestSuccess.
            onRequestSuccess(it.page, it.page!!.pageNum)
            it.list
        } else {
            null
        }
    }

    //获取课程列表数据源
    val courseGroupLiveData = Transformations.map(courseListWrapLiveData) {
        it?.groupCourseList()
    }

    //数据源:加入回收站
    private val addCourseRecycledLiveData = MutableLiveData<Course>()
    //移入回收站结果
    val addCourseRecycledResultLiveData = loadWithPageState(addCourseRecycledLiveData,
            pageLiveData, { repository.addCourseToRecycle(it) })

    //数据源:恢复删除
    private val recoveryCourseLiveData = MutableLiveData<Course>()
    //恢复删除结果
    val recoveryDeleteCourseResultLiveData = loadWithPageState(recoveryCourseLiveData,
            pageLiveData, { repository.recoverCourse(it) })

    /**
     * Courses whose type is neither 1 nor 2 are dropped. A group is added only if it is non-empty,
     * and the system group always comes first. For example, types [1, 2, 3, 1] give a system group
     * of two courses and a public group of one.
     */
    private fun CommonListEntity<Course>.groupCourseList(): ArrayList<MyCourseGroupParent> {
        val parentNameList = arrayListOf<MyCourseGroupParent>()
        val systemCourseList = arrayListOf<Course>()
        val publicCourseList = arrayListOf<Course>()
        if (this.list.isNotEmpty()) {
            this.list.forEach {
                when (it.type) {
                    SYSTEM_COURSE_TYPE -> systemCourseList.add(it)
                    PUBLIC_COURSE_TYPE -> publicCourseList.add(it)
                }
            }
        }
        if (systemCourseList.isNotEmpty()) {
            parentNameList.add(MyCourseGroupParent("系统课", systemCourseList))
        }
        if (publicCourseList.isNotEmpty()) {
            parentNameList.add(MyCourseGroupParent("公开课", publicCourseList))
        }
        return parentNameList
    }

    fun loadMyCourseListByType() {
        // Always restarts from page 1, so the query uses the current status from the intent.
        courseParamsLiveData.value = createCourseListParamMap(1)
    }

    fun loadNextCourseList() {
        // The next page number comes from the LoadMoreViewModel paging state, which
        // onRequestSuccess updates.
        val nextPage = getNextPageNumber()
        courseParamsLiveData.value = createCourseListParamMap(nextPage)
    }

    /**
     * For an expired course list this gives status "1", the base class page size, and the given
     * pageNum.
     */
    private fun createCourseListParamMap(pageNum: Int): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            put("status", getCourseType())
            put("pageSize", getPageSize().toString())
            put("pageNum", pageNum.toString())
        }
    }

    fun getCourseTitle(): String {
        val intent = getIntent()
        intent?.let {
            it.getStringExtra("title")?.let {
                return it
            }
        }
        return ""
    }

    /**
     * Falls back to COURSE_LEARNING ("0") when there is no intent or it has no "extra" string.
     */
    fun getCourseType(): String {
        val intent = getIntent()
        intent?.let {
            it.getStringExtra("extra")?.let {
                return it
            }
        }
        return COURSE_LEARNING
    }

    fun hasCourseExpired(): Boolean {
        return getCourseType() == COURSE_EXPIRED
    }

    /**
     * Changes the list inside the current loaded value in place without posting a new value, and
     * then regroups it. If the last course is removed, or nothing is loaded, the page state
     * becomes EMPTY.
     */
    fun removeCourse(course: Course): List<MyCourseGroupParent> {
        val courseList = courseListWrapLiveData.value
        if (courseList != null && courseList.list.isNotEmpty()) {
            courseList.list.remove(course)

            if (courseList.list.isEmpty()) {
                pageLiveData.value = PageLiveData.EMPTY
            }
            return courseList.groupCourseList()
        } else {
            pageLiveData.value = PageLiveData.EMPTY
            return arrayListOf()
        }
    }

    /**
     * The page state is set before the course is posted, so observers see CLOSE_DIALOG before the
     * recycle request runs.
     */
    fun deleteCourseToRecycle(course: Course) {
        pageLiveData.value = PageLiveData.CLOSE_DIALOG
        addCourseRecycledLiveData.value = course
    }

    /**
     * Same order as deleteCourseToRecycle, but it sets OPEN_DIALOG before the recover request.
     */
    fun recoveryDeleteCourse(course: Course) {
        pageLiveData.value = PageLiveData.OPEN_DIALOG
        recoveryCourseLiveData.value = course
    }

    companion object {
        const val COURSE_LEARNING = "0"
        const val COURSE_EXPIRED = "1"
        const val COURSE_DELETE = "2"
        const val SYSTEM_COURSE_TYPE = 1
        const val PUBLIC_COURSE_TYPE = 2
    }
}
