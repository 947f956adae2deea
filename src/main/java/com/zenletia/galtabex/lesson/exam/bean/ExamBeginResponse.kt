package com.zenletia.galtabex.lesson.exam.bean

/** The server's answer to an exam's begin request; its only reader (ExamBeginObserver) reads no field. */
class ExamBeginResponse
