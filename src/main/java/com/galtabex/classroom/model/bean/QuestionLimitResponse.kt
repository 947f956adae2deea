/*
 * Holds two negative error codes meaning a question cannot be asked.
 */
package com.galtabex.classroom.model.bean

/**
 * 不能提问的错误码
 */
const val ERROR_CODE_USER = -801//用户不能提问
const val ERROR_CODE_COURSE = -800
