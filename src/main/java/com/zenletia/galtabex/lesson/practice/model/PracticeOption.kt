package com.zenletia.galtabex.lesson.practice.model

import java.io.Serializable

/** One option of a practice or exam question, as the server lists it: its key (A, B, ...) and text. */
class PracticeOption : Serializable {
    var key: String? = null
    var txt: String? = null
}
