package com.zenletia.galtabex.main.mycourse.course.bean

import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course

/**
 * One group of my courses under its heading ("系统课", "公开课").
 */
data class MyCourseGroupParent(val name: String, val courseList: ArrayList<Course>)
