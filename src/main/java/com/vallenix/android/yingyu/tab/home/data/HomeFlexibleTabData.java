/*
 * Describes one configurable tab: icons for its active and inactive states, a title, a visibility
 * flag, a router path and a click count. Each field has a plain getter and setter with no
 * validation.
 */
package com.vallenix.android.yingyu.tab.home.data;

import com.vallenix.android.common.data.BaseData;

public class HomeFlexibleTabData extends BaseData {
    /**
     * 首页
     */
    public static final String TAB_HOME = "/home";

    /**
     * 每日一练
     */
    public static final String TAB_DAILY_TASK = "/dailyTask/home";

    private String inactiveIcon;
    private String activeIcon;
    private String title;
    private boolean show;
    private String router;
    /**
     * An int with no bounds check; setClickNum stores any value, including a negative one.
     */
    private int clickNum;

    public String getActiveIcon() {
        return this.activeIcon;
    }

    public int getClickNum() {
        return this.clickNum;
    }

    public String getInactiveIcon() {
        return this.inactiveIcon;
    }

    public String getRouter() {
        return this.router;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isShow() {
        return this.show;
    }

    public void setActiveIcon(String activeIcon) {
        this.activeIcon = activeIcon;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public void setInactiveIcon(String inactiveIcon) {
        this.inactiveIcon = inactiveIcon;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
