package com.zenletia.galtabex.lesson.practice.model

import java.io.Serializable

/**
 * A block of a practice question (its title or analysis): the text, an image url and an audio url,
 * each may be absent.
 */
data class InfoBlock(
        var txt: String?,
        var img: String?,
        var audio: String?
) : Serializable
