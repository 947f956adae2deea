package com.galtabex.library.qbank.manager

import android.app.Activity

/**
 * 埋点中页面的来源（打开它的 intent 的 "from"）。
 */
fun getTrackSource(activity: Activity): String = activity.intent.getStringExtra("from").orEmpty()

/**
 * 埋点中的练习名（打开它的 intent 的 "examName"，即知识点名）。
 */
fun getExpCode(activity: Activity): String = activity.intent.getStringExtra("examName").orEmpty()
