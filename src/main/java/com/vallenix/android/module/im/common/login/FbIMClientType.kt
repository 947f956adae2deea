package com.vallenix.android.module.im.common.login

/**
 * @Description IM 客户端类型
 */
enum class FbIMClientType {
    STUDENT,
    TEACHER
}
