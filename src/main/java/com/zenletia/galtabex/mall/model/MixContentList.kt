package com.zenletia.galtabex.mall.model

import com.google.gson.annotations.SerializedName
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course
import java.io.Serializable

/**
 * A mixed page's sections as served (MixContentViewModel lists them in this order): courses, tools
 * and articles. Field names guessed; tools and articles keep their served objects as they come.
 */
class MixContentList(
        @SerializedName("courses") val courses: List<Course>? = null,
        @SerializedName("tools") val tools: List<Any>? = null,
        @SerializedName("articles") val articles: List<Any>? = null
) : Serializable
