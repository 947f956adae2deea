/*
 * Sends a screen opened from a push back to the main screen, asking ActivityNavigator to switch to
 * MainActivity's TAB_HOME.
 */
package com.zenletia.galtabex.push

import android.content.Context
import com.zenletia.galtabex.home.ui.MainActivity
import com.zenletia.common.util.ActivityNavigator

/**
 * 从推送打开的页面返回宿主：回到主页面。
 */
object IntentUtils {

    @JvmStatic
    fun goBack(context: Context) {
        ActivityNavigator.switchTab(context, MainActivity.TAB_HOME)
    }
}
