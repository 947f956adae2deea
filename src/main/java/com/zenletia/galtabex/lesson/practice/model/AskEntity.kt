package com.zenletia.galtabex.lesson.practice.model

/** Whether asking a teacher is open for the course (open == 1). */
data class AskEnableEntity(var open: Int = 0)

/** The page where a question about a practice question is asked. */
data class AskUrlEntity(var questionsUrl: String? = null)
