package com.zenletia.galtabex.mall.model

import com.google.gson.annotations.SerializedName
import com.galtabex.library.base.kc.loadmore.entity.Page
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course
import java.io.Serializable
import java.util.ArrayList

/**
 * @Description: 分页的课程列表
 */
data class HomeCourseListEntity(
        @SerializedName("list") val list:ArrayList<Course>,
        @SerializedName("page") var page: Page,
        @SerializedName("stime")  val stime:Long,
        @SerializedName("groupList") val groupList: ArrayList<Group>? = null
) :Serializable
