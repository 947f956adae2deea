package com.zenletia.galtabex.lesson.lessondetail.model

import com.zenletia.galtabex.data.db.model.LessonDbModel

/**
 * The lesson data kept on the device: the download state of each stored lesson.
 */
class LessonDetailRepository {

    object Instance {
        private val repository = LessonDetailRepository()

        fun get(): LessonDetailRepository = repository
    }

    /** Lesson id to download status of the user's stored lessons. Reads the database. */
    fun getDownloadStatusMap(userId: String): Map<String, Int> {
        val map = HashMap<String, Int>()
        for (lesson in LessonDbModel.Factory.getInstance().findLessons(userId.toLong())) {
            map[lesson.lessonId] = lesson.downloadStatus
        }
        return map
    }
}
