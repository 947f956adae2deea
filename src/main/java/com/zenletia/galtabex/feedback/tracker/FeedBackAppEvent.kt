/*
 * Lists the tracking events for the feedback screens and serves each one's category, description
 * and upload flag through the AppTrackerEvent getters. Every constant here passes false for
 * isUpload.
 */
package com.zenletia.galtabex.feedback.tracker

import com.zenletia.galtabex.tracker.config.AppCategory
import com.zenletia.galtabex.tracker.config.AppTrackerEvent

enum class FeedBackAppEvent(val category: AppCategory, val desc: String, val isUpload: Boolean)
    : AppTrackerEvent {

    connectServerPageview(AppCategory.appPageView, "联系客服页面浏览", false),
    techFeedbackButtonClick(AppCategory.appClick, "技术反馈按钮点击", false),
    onlineServiceButtonClick(AppCategory.consultCourse, "在线客服按钮点击", false),
    feedbackHistoryClick(AppCategory.consultCourse, "点击反馈历史按钮", false),
    /**
     * This is the event FeedBackActivity reports in onStart and onStop.
     */
    technicalFeedbackPageView(AppCategory.appPageView, "页面加载成功时触发", false),
    submitButtonClick(AppCategory.appClick, "点击提交按钮时触发", false),
    /**
     * Several page-view constants share the same description text, so only the constant name tells
     * them apart.
     */
    feedbackHistoryPageView(AppCategory.appPageView, "页面加载成功时触发", false),
    workOrderClick(AppCategory.appClick, "点击列表中任意工单时触发", false),
    workOrderDetailPageView(AppCategory.appPageView, "页面加载成功时触发", false),
    sendPictureClick(AppCategory.appClick, "点击图片选择按钮时触发", false),
    sendPictureUpload(AppCategory.appClick, "上传图片时触发", false),
    sendLogClick(AppCategory.appClick, "点击发送日志按钮时触发", false),
    sendLogUpload(AppCategory.appClick, "上传日志时触发", false),
    sendMessageClick(AppCategory.appClick, "点击回复消息按钮时触发", false),
    moreMenuClick(AppCategory.appClick, "点击更多菜单时触发", false),
    feedbackPageView(AppCategory.appPageView, "反馈成功页面浏览", false),
    backButtonClick(AppCategory.appClick, "返回按钮点击", false);

    /**
     * Reports the category's name rather than its description.
     */
    override fun getxCategory(): String = category.name
    override fun getxDesc(): String = desc
    override fun getxIsUpload(): Boolean = isUpload
    /**
     * Returns the Kotlin constant name, for example "submitButtonClick", so renaming a constant
     * changes the reported event name.
     */
    override fun getxName(): String = name

}
