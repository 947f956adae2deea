package com.zenletia.galtabex.main.mycourse.todaylesson.bean

import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson
import java.io.Serializable

/**
 * Today's lessons as the server groups them: each key is a start time (epoch milliseconds as text),
 * in time order, with the lessons starting then.
 */
class TodayLessonEntity(val map: LinkedHashMap<String, ArrayList<Lesson>>?) : Serializable
