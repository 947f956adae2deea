package com.zenletia.galtabex.lesson.afterClass.model

/** The state of an after-class practice ([SubExe.status]). */
enum class ExeState(val value: Int) {
    DONE(1)
}
