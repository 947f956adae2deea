/*
 * Holds the state of a course detail screen: each new parameter map placed in courseParamsLiveData
 * triggers a repository load through switchMap, and the mapped result becomes the cached course
 * info that the getters read, falling back to defaults when it is absent. A goods number placed in
 * goodsNoLiveData likewise triggers the pay-free load, which reports through pageLiveData. Every
 * onResume reloads the course, so setCourseId must run first or the id "-1" is sent.
 */
package com.zenletia.galtabex.course.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.extension.loadWithPageState
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.course.repository.CourseRepository
import unnamed.ApiHostProvider

class CourseDetailViewModel : BaseViewModel() {
    private val repository by lazy { CourseRepository() }

    private val courseParamsLiveData = MutableLiveData<Map<String, String>>()
    /**
     * The map step runs only while courseInfoLiveData has an active observer, so the getters below
     * see null until the screen observes it.
     */
    private val courseInfoLiveData = Transformations.map(Transformations.switchMap(courseParamsLiveData) {
        repository.loadCourseInfo(it)
    }) {
        // Once the page reaches NORMAL, later reloads leave the page state unchanged.
        if (pageLiveData.value != PageLiveData.NORMAL) pageLiveData.value = it.status
        it.data
    }

    private val courseIdLiveData = MutableLiveData<String>()
    /**
     * The defaults are read at each call: the stored course id, and the intent's "page_from" extra
     * or "1".
     */
    fun loadCourseInfoByCourseId(courseId: String = getCourseId(), pageFrom: String = getPageFrom()) {
        courseParamsLiveData.value = HashMap<String, String>().apply {
            put("courseId", courseId)
            put("pageFrom", pageFrom)
        }
    }

    private val goodsNoLiveData = MutableLiveData<String>()

    private val payFreeLiveData = loadWithPageState(goodsNoLiveData, pageLiveData) {
        repository.loadPayFreeInfo(it)
    }

    private val commentTotalCountLiveData = MutableLiveData<Int>()

    fun getCourseInfoLiveData() = courseInfoLiveData
    fun getCommentTotalCountLiveData() = commentTotalCountLiveData

    fun getCourseIntroUrl(): String? {
        return if (courseInfoLiveData.value != null) "${ApiHostProvider.backend}${courseInfoLiveData.value!!.intro}" else ""
    }

    /**
     * 保存课程id
     */
    fun setCourseId(courseId: String) {
        courseIdLiveData.value = courseId
    }

    fun getPayFreeLiveData() = payFreeLiveData

    fun getCourseId() = courseIdLiveData.value ?: "-1"
    private fun getPageFrom() = getIntent()?.getStringExtra("page_from")
            ?: "1"

    /**
     * 取课程组中对应位置的课程id
     * @param index 课程组中的位置
     */
    fun getCourseIdByGroupIndex(index:Int) : String {
        // If the course info or the group is missing, the result is the text "null".
        return courseInfoLiveData.value?.courseGroup?.get(index)?.courseId.toString()
    }

    fun getCourseTitle(): String? = courseInfoLiveData.value?.title ?: ""

    fun getReserveQQGroup() = courseInfoLiveData.value?.qqGroup ?: ""


    fun getReplicaURI() = courseInfoLiveData.value?.replicaURI?:""

    fun getReplicaName() = courseInfoLiveData.value?.replicaName?:""

    fun getExpireData() = courseInfoLiveData.value?.expirationDate ?: 0L
    fun getWsType() = courseInfoLiveData.value?.wsType ?: 1
    fun getTeacherIds() = courseInfoLiveData.value?.teacherIds ?: ""

    fun payFreeLesson(goodsNo: String) {
        goodsNoLiveData.value = goodsNo
    }

    override fun onResume() {
        super.onResume()
        loadCourseInfoByCourseId()
    }
}
