package com.zenletia.galtabex.lesson.practice.model

import java.io.Serializable

/** One option of a practice or exam question, as the server lists it. */
class PracticeOption : Serializable
