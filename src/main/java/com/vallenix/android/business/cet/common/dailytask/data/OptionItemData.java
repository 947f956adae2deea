/*
 * Describes one selectable option through two groups of fields. The stored fields are days,
 * duration, level, module and option text, and the transient fields are a local title, content and
 * selected flag. The two-argument constructor fills only the local title and content, leaving
 * every other field at its default.
 */
package com.vallenix.android.business.cet.common.dailytask.data;

import com.vallenix.android.common.data.BaseData;

public class OptionItemData extends BaseData{

    /**
     * Three groups of constants, each numbered 1 to 3. The groups reuse the same numbers, so a
     * value alone does not say which group it came from.
     */
    public static final int QT_LISTENER = 1;
    public static final int QT_READ = 2;
    public static final int QT_WRITE = 3;
    public static final int LT_LOW = 1;
    public static final int LT_MID = 2;
    public static final int LT_HIGH = 3;
    public static final int DT_LOW = 1;
    public static final int DT_MID = 2;
    public static final int DT_HIGH = 3;

    private int[] days;

    private int duration;
    /**
     * Defaults to LT_MID, value 2, so both constructors start the level mid-range instead of at 0.
     */
    private int level = LT_MID;
    private int module;
    private String option;

    private transient boolean localSelected = false;
    private transient String localTitle;
    private transient String localContent;

    public OptionItemData() {

    }

    public OptionItemData(String title, String content) {
        localTitle = title;
        localContent = content;
    }

    /**
     * Returns the stored array itself, or null if none was set, so writes into the returned array
     * change this object.
     */
    public int[] getDays() {
        return days;
    }

    public int getDuration() {
        return duration;
    }

    public int getLevel() {
        return level;
    }

    public String getLocalContent() {
        return localContent;
    }

    public String getLocalTitle() {
        return localTitle;
    }

    public int getModule() {
        return module;
    }

    public String getOption() {
        return option;
    }

    public boolean isLocalSelected() {
        return localSelected;
    }

    public void setDays(int[] days) {
        this.days = days;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLocalContent(String localContent) {
        this.localContent = localContent;
    }

    public void setLocalSelected(boolean localSelected) {
        this.localSelected = localSelected;
    }

    public void setLocalTitle(String localTitle) {
        this.localTitle = localTitle;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public void setOption(String option) {
        this.option = option;
    }
}
