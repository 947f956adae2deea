/*
 * Read the current subject from StudyConfig on each call, so they always reflect its latest
 * values.
 */
package com.galtabex.library.qbank.core

import com.galtabex.library.qbank.data.StudyConfig

/**
 * 当前所选的科目：id、考试类型，以及埋点里的科目。
 */
fun getSubjectId(): String = StudyConfig.subjectId

fun getSubjectType(): String = StudyConfig.examType

/**
 * Returns the same value as getSubjectId.
 */
fun getTrackSubject(): String = StudyConfig.subjectId
