package com.vallenix.android.module.im.common.login

/**
 * @Description IM 登录状态
 */
enum class FbIMLoginStatus {

    // IM 并未登录且也不在登录过程中
    NOT_LOGGED_IN,

    // IM 登录中
    LOGGING_IN,

    // IM 登录成功
    LOGGED_IN
}
