/*
 * Lists the bank's tracking events, each with its category, description and upload flag, and
 * exposes them through the AppTrackerEvent getters.
 */
package com.galtabex.library.qbank.utils.tracker

import com.zenletia.galtabex.tracker.config.AppCategory
import com.zenletia.galtabex.tracker.config.AppTrackerEvent

/**
 * 题库的埋点事件：上报名即常量名。
 */
enum class QBankAppEvent(val category: AppCategory, val desc: String, val isUpload: Boolean) : AppTrackerEvent {

    /**
     * Every constant here passes false as isUpload.
     */
    knowledgeListPageview(AppCategory.appPageView, "知识点列表页浏览", false),
    knowledgePointClick(AppCategory.appClick, "知识点点击", false),
    knowledgePoint(AppCategory.appClick, "查看题目知识点", false),
    answerSheetPageview(AppCategory.appPageView, "答题卡页浏览", false),
    submitPaperClick(AppCategory.appClick, "交卷点击", false),
    analysisPageview(AppCategory.appPageView, "解析页浏览", false),
    applyExplainClick(AppCategory.appClick, "申请讲解点击", false),
    correctClick(AppCategory.appClick, "纠错点击", false),
    deleteWrongClick(AppCategory.appClick, "移除错题点击", false),
    leftSlide(AppCategory.appClick, "左滑", false),
    rightSlide(AppCategory.appClick, "右滑", false);

    /**
     * The reported name is the constant's name, so renaming a constant changes the event that is
     * sent.
     */
    override fun getxName(): String = name
    /**
     * Reports the category's name rather than the category itself.
     */
    override fun getxCategory(): String = category.name
    override fun getxDesc(): String = desc
    override fun getxIsUpload(): Boolean = isUpload
}
