package com.zenletia.galtabex.lesson.practice.model

import java.io.Serializable

/** The word details a practice question may carry. */
class WordInfo : Serializable
