/*
 * Holds the course screen's three list streams for comments, teachers and lessons, each built by
 * loadWithPageState from a source LiveData, the shared pageLiveData and a CourseRepository call.
 * The load methods write a new value into a source only when it differs from the current one, so
 * repeated calls with the same id leave the source untouched. Kotlin initializes properties top to
 * bottom, so each source must be declared before the stream that reads it.
 */
package com.zenletia.galtabex.course.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.extension.loadWithPageState
import com.galtabex.library.base.kc.loadmore.entity.CommonListEntity
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.course.repository.CourseRepository
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Comment
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Teacher

class CourseViewModel : BaseViewModel() {
    private val courseRepository = CourseRepository()

    /**
     * The lazy holder is realized during construction anyway, because courseLessonLiveData reads
     * this property when it initializes.
     */
    private val courseLessonCourseIdLazy = lazy(CourseIdLiveDataInit)
    private val courseLessonCourseIdLiveData: MutableLiveData<String> by courseLessonCourseIdLazy

    private val courseCommentParamsLiveData = MutableLiveData<Map<String, String>>()
    private val courseCommentLiveData = loadWithPageState(courseCommentParamsLiveData, pageLiveData) { courseRepository.getComments(it) }

    private val courseTeacherIdsLazy = lazy(TeacherIdsLiveDataInit)
    private val courseTeacherIdsLiveData: MutableLiveData<String> by courseTeacherIdsLazy
    private val courseTeacherLiveData = loadWithPageState(courseTeacherIdsLiveData, pageLiveData) { courseRepository.getTeachers(it) }

    private val courseLessonLiveData = loadWithPageState(courseLessonCourseIdLiveData, pageLiveData) { courseRepository.getLessons(it) }


    fun getCourseCommentLiveData(): LiveData<CommonListEntity<Comment>> {
        return courseCommentLiveData
    }

    fun loadCourseComment(courseId: String) {
        // On the first call the params are null, so any id passes; a repeated id such as "42" is
        // ignored, and a new one replaces the params with pageNum 1 and pageSize 5.
        if (courseId != courseCommentParamsLiveData.value?.get("courseId")) {
            val params = HashMap<String, String>()
            params["courseId"] = courseId
            params["pageSize"] = "5"
            params["pageNum"] = "1"
            courseCommentParamsLiveData.value = params
        }
    }

    fun getCommentTotalCount(): Int {
        // Yields 0 until a result carrying page data has arrived.
        return courseCommentLiveData.value?.page?.totalCount ?: 0
    }

    fun getCourseTeacherLiveData(): LiveData<CommonListEntity<Teacher>> {
        return courseTeacherLiveData
    }

    fun loadCourseTeacher(teacherIds: String) {
        if (teacherIds != courseTeacherIdsLiveData.value) {
            courseTeacherIdsLiveData.value = teacherIds
        }
    }

    fun getCourseLessonLiveData(): LiveData<CommonListEntity<Lesson>> {
        return courseLessonLiveData
    }

    fun loadCourseLesson(courseId: String) {
        if (courseId != courseLessonCourseIdLiveData.value) {
            courseLessonCourseIdLiveData.value = courseId
        }
    }
}
