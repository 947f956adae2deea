/*
 * Mutable bean describing one tab: its title, whether it is shown, the route it opens, an icon URL
 * for each of its active and inactive states, and a click count. Every field has a plain getter
 * and setter with no checks.
 */
package com.vallenix.android.galtabex.data;

import com.vallenix.android.common.data.BaseData;

public class HomeFlexibleTabData extends BaseData {
    /**
     * Two route path constants. This class only declares them, and router is a free string set on
     * its own.
     */
    public static final String TAB_HOME = "/home";
    public static final String TAB_DAILY_TASK = "/dailyTask/home";

    private String title;
    private boolean show;
    private String router;
    private String activeIcon;
    private String inactiveIcon;
    private int clickNum; //点击数量

    public String getActiveIcon() {
        return activeIcon;
    }

    public void setActiveIcon(String activeIcon) {
        this.activeIcon = activeIcon;
    }

    public int getClickNum() {
        return clickNum;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public String getInactiveIcon() {
        return inactiveIcon;
    }

    public void setInactiveIcon(String inactiveIcon) {
        this.inactiveIcon = inactiveIcon;
    }

    public String getRouter() {
        return router;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
