/*
 * Reads the title from the launching intent's "title" extra; when the extra is absent, the result
 * is an empty string.
 */
package com.galtabex.library.qbank.session

import android.app.Activity

/**
 * 题库页面的会话信息：页面标题取自打开它的 intent 的 "title"。
 */
object QBankSessionInfo {

    fun getTitle(activity: Activity): String {
        return activity.intent.getStringExtra("title").orEmpty()
    }
}
