package com.zenletia.galtabex.lesson.exam.bean

import java.io.Serializable

/** A rich text block of an exam (directions, title, analysis), as the server sends it. */
class ComplexTextVO : Serializable
