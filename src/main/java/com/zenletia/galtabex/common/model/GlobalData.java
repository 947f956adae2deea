package com.zenletia.galtabex.common.model;

/**
 * App-wide state shown in several places: whether today has lessons not yet looked at (the dot on
 * the day-lesson button). Listeners hear every change.
 */
public class GlobalData extends DataObservable {

    public static class Holder {
        private static final GlobalData INSTANCE = new GlobalData();

        public static GlobalData getInstance() {
            return INSTANCE;
        }
    }

    private boolean todayFlag;

    public boolean hasTodayFlag() {
        return todayFlag;
    }

    public void setTodayFlag(boolean todayFlag) {
        this.todayFlag = todayFlag;
        notifyChanged();
    }
}
