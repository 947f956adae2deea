/*
 * Lists every event the kc app can report, each with the category it is filed under, a description
 * and an upload flag, and hands them to the tracker through AppTrackerEvent. EventTracker sends
 * the result of getxName as the event id and the result of getxCategory under the "category" key.
 * An entry's category comes from its first argument, not from the group it sits in. Every entry
 * here leaves isUpload at its default.
 */
package com.zenletia.galtabex.tracker.config

/**
 * The kc app's tracked events. The reported name is the entry's name, so renaming an entry changes
 * the name that is sent.
 */
enum class AppEvent(val category: AppCategory, val desc: String, val isUpload: Boolean = true) : AppTrackerEvent {

    // 页面浏览
    addWeChatPageview(AppCategory.appPageView, "添加微信页浏览"),
    /**
     * Each entry in this group is built with AppCategory.appPageView, so its events go out with
     * the category "appPageView".
     */
    answerSheetPageview(AppCategory.appPageView, "答题卡页浏览"),
    articlePageView(AppCategory.appPageView, "文章页浏览"),
    challengeCheckDiaryPageView(AppCategory.appPageView, "打卡日记页浏览"),
    downloadedFileDetailPageView(AppCategory.appPageView, "已下载文件详情页浏览"),
    dynamicdetailsbrowsing(AppCategory.appPageView, "动态详情页浏览"),
    editFlagPageView(AppCategory.appPageView, "编辑目标页浏览"),
    grouplistbrowsing(AppCategory.appPageView, "拼团详情页浏览"),
    materialDownloadPageview(AppCategory.appPageView, "资料下载页浏览"),
    messagePageView(AppCategory.appPageView, "消息页浏览"),
    myGroupBuyPageView(AppCategory.appPageView, "我的拼团页浏览"),
    myOrderPageview(AppCategory.appPageView, "我的订单页浏览"),
    orderDetailPageView(AppCategory.appPageView, "订单详情页浏览"),
    requestRefundPageView(AppCategory.appPageView, "申请退款页浏览"),
    retrievePasswordPageview(AppCategory.appPageView, "找回密码页浏览"),
    signupPageview(AppCategory.appPageView, "注册页浏览"),
    technicalFeedbacPageview(AppCategory.appPageView, "技术反馈页浏览"),
    userTermsPageview(AppCategory.appPageView, "用户协议页浏览"),

    // 曝光
    channelSettingPageShow(AppCategory.appShow, "频道设置页展示"),
    /**
     * Entries from here to the next group are built with AppCategory.appShow and report the
     * category "appShow".
     */
    closeSystemMessagesWindowShow(AppCategory.appShow, "关闭系统消息弹窗展示"),
    punchInWindowShow(AppCategory.appShow, "打卡弹窗展示"),
    spuCardShow(AppCategory.appShow, "商品卡片展示"),

    // 结果
    dynamicdeletesuccess(AppCategory.appResult, "动态删除成功"),
    /**
     * These entries are built with AppCategory.appResult and report the category "appResult".
     */
    dynamicreportsuccessful(AppCategory.appResult, "动态举报成功"),
    loginSuccess(AppCategory.appResult, "登录成功"),
    signupSuccess(AppCategory.appResult, "注册成功"),

    // 点击
    addressFilterClick(AppCategory.appClick, "地址筛选点击"),
    /**
     * Every entry from here to the end is built with AppCategory.appClick, including wxRemindUse,
     * so each reports the category "appClick".
     */
    allChooseClick(AppCategory.appClick, "全选点击"),
    applyRefundClick(AppCategory.appClick, "申请退款点击"),
    backListClick(AppCategory.appClick, "返回列表点击"),
    bannerVideoClick(AppCategory.appClick, "轮播视频点击"),
    buyBtnClick(AppCategory.appClick, "购买按钮点击"),
    calendarSyncClick(AppCategory.appClick, "日历同步点击"),
    cancelApplicationClick(AppCategory.appClick, "取消申请点击"),
    cancelManagementClick(AppCategory.appClick, "取消管理点击"),
    cancelOrderClick(AppCategory.appClick, "取消订单点击"),
    cancelSubmitClick(AppCategory.appClick, "取消提交点击"),
    challengeDiaryLabelClick(AppCategory.appClick, "打卡日记标签点击"),
    channelSettingFinishClick(AppCategory.appClick, "频道设置完成点击"),
    checkDeliveryClick(AppCategory.appClick, "查看物流点击"),
    closeButtonClick(AppCategory.appClick, "关闭按钮点击"),
    closePunchInWindowClick(AppCategory.appClick, "关闭打卡弹窗点击"),
    closeSystemMessagesCancelClick(AppCategory.appClick, "关闭系统消息取消点击"),
    closeSystemMessagesConfirmClick(AppCategory.appClick, "关闭系统消息确认点击"),
    collectBtnClick(AppCategory.appClick, "收藏按钮点击"),
    confirmClick(AppCategory.appClick, "确认点击"),
    connectServerClick(AppCategory.appClick, "联系客服点击"),
    contentClick(AppCategory.appClick, "内容点击"),
    courseUpgradeClick(AppCategory.appClick, "课程升级点击"),
    deleteClick(AppCategory.appClick, "删除点击"),
    diaryLikeClick(AppCategory.appClick, "日记点赞点击"),
    doneOneMoreClick(AppCategory.appClick, "再做一次点击"),
    dynamiccomments(AppCategory.appClick, "动态评论点击"),
    editAddressClick(AppCategory.appClick, "修改地址点击"),
    editFlagBtnClick(AppCategory.appClick, "编辑目标按钮点击"),
    finishClick(AppCategory.appClick, "完成点击"),
    followBtnClick(AppCategory.appClick, "关注按钮点击"),
    immediatelytojoin(AppCategory.appClick, "立即参团点击"),
    leaveMessageClick(AppCategory.appClick, "留言点击"),
    managementClick(AppCategory.appClick, "管理点击"),
    menuBtnClick(AppCategory.appClick, "菜单按钮点击"),
    messageBtnClick(AppCategory.appClick, "消息按钮点击"),
    morePunchInRecordClick(AppCategory.appClick, "更多打卡记录点击"),
    nextPracticeClick(AppCategory.appClick, "下一题点击"),
    payClick(AppCategory.appClick, "支付点击"),
    practiceClick(AppCategory.appClick, "练习点击"),
    practiceFinishClick(AppCategory.appClick, "练习完成点击"),
    punchInBtnClick(AppCategory.appClick, "打卡按钮点击"),
    punchInImageBtnClick(AppCategory.appClick, "打卡图片按钮点击"),
    punchInRecordClick(AppCategory.appClick, "打卡记录点击"),
    questNumClick(AppCategory.appClick, "题号点击"),
    questionClick(AppCategory.appClick, "题目点击"),
    refreshBtnClick(AppCategory.appClick, "刷新按钮点击"),
    refundReasonClick(AppCategory.appClick, "退款原因点击"),
    releasedynamic(AppCategory.appClick, "发布动态点击"),
    resetPasswordClick(AppCategory.appClick, "重置密码点击"),
    seeMoreClick(AppCategory.appClick, "查看更多点击"),
    shareBtnClick(AppCategory.appClick, "分享按钮点击"),
    shareChannelClick(AppCategory.appClick, "分享渠道点击"),
    shareteam(AppCategory.appClick, "分享拼团点击"),
    specBuyBtnClick(AppCategory.appClick, "规格购买按钮点击"),
    specGroupBuyBtnClick(AppCategory.appClick, "规格拼团按钮点击"),
    spreadClick(AppCategory.appClick, "推广点击"),
    spuCardClick(AppCategory.appClick, "商品卡片点击"),
    startSubmitClick(AppCategory.appClick, "开始提交点击"),
    starttask(AppCategory.appClick, "开始任务点击"),
    submitApplicationClick(AppCategory.appClick, "提交申请点击"),
    submitBtnClick(AppCategory.appClick, "提交按钮点击"),
    tabClick(AppCategory.appClick, "标签点击"),
    upgradeAPPBtnClick(AppCategory.appClick, "升级应用按钮点击"),
    /**
     * The semicolon ends the entry list; an enum needs it before the member functions below.
     */
    wxRemindUse(AppCategory.appClick, "微信提醒使用");

    /**
     * For example, payClick.getxName() gives "payClick", which is the id EventTracker sends. When
     * a page has no id, this name is also what onPageStart and onPageEnd use as the page name.
     */
    override fun getxName(): String = name
    /**
     * For example, payClick gives "appClick". Renaming an AppCategory entry changes this value for
     * every event built with it.
     */
    override fun getxCategory(): String = category.name
    /**
     * EventTracker does not send this description; it goes no further than this getter.
     */
    override fun getxDesc(): String = desc
    /**
     * No entry passes a third argument, so the default applies and this returns true for every
     * entry.
     */
    override fun getxIsUpload(): Boolean = isUpload
}
