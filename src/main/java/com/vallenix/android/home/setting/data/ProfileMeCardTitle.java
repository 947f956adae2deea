/*
 * Describes one row of the profile settings list: icons, title, optional description, flags for
 * the reminder dot, new-feature tag, enabled state and bottom divider, a rounding mode and a click
 * callback. The shorter constructors delegate to the nine-argument one with no disabled icon, no
 * reminder and enabled set to true. Only that constructor and the setters give full control.
 * Values are stored without checks, and how they are drawn is left to whatever reads the getters.
 */
package com.vallenix.android.home.setting.data;

import com.vallenix.android.common.data.BaseData;

public class ProfileMeCardTitle extends BaseData {
    /**
     * These are the named values for roundType, but the constructors and setRoundType accept any
     * int.
     */
    public static final int RT_NO = 0;
    public static final int RT_TOP = 1;
    public static final int RT_BOTTOM = 2;
    public static final int RT_ALL = 3;
    /**
     * Marks the disabled icon as absent in the shorter constructors. endIconId instead stays at 0
     * unless the end-icon constructor sets it.
     */
    private static final int ICON_ID_NONE = -1;

    private int enableIconId;
    private int disableIconId;
    private String title;
    private boolean showRemind;
    private CharSequence description;
    private boolean enable;
    private ClickListener listener;
    private int roundType;
    private boolean showNewFeatureTag;
    private boolean showBottomLine;
    private int endIconId;

    public ProfileMeCardTitle(int resId, String title, CharSequence description, ClickListener clickListener, int roundType, boolean showBottomLine) {
        this(resId, ICON_ID_NONE, title, false, description, true, clickListener, roundType, showBottomLine);
    }

    public ProfileMeCardTitle(int resId, String title, ClickListener clickListener, int roundType, boolean showBottomLine) {
        // Passes an empty description rather than null, so rows built here never return null from
        // getDescription.
        this(resId, ICON_ID_NONE, title, false, "", true, clickListener, roundType, showBottomLine);
    }

    public ProfileMeCardTitle(int onIon, int offIcon, String title, boolean showRemind, CharSequence description, boolean enable, ClickListener listener, int roundType, boolean showBottomLine) {
        this.enableIconId = onIon;
        this.disableIconId = offIcon;
        this.title = title;
        this.showRemind = showRemind;
        this.description = description;
        this.enable = enable;
        this.listener = listener;
        this.roundType = roundType;
        this.showBottomLine = showBottomLine;
    }

    /**
     * The second int is the end icon, not the disabled icon. It is assigned after delegation
     * because the nine-argument constructor has no slot for it.
     */
    public ProfileMeCardTitle(int onIon, int endIcon, String title, ClickListener listener, int roundType, boolean showBottomLine) {
        this(onIon, ICON_ID_NONE, title, false, "", true, listener, roundType, showBottomLine);
        this.endIconId = endIcon;
    }

    public CharSequence getDescription() {
        return this.description;
    }

    public int getDisableIconId() {
        return this.disableIconId;
    }

    public int getEnableIconId() {
        return this.enableIconId;
    }

    public int getEndIconId() {
        return endIconId;
    }

    public ClickListener getListener() {
        return this.listener;
    }

    public int getRoundType() {
        return this.roundType;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isEnable() {
        return this.enable;
    }

    public boolean isShowBottomLine() {
        return this.showBottomLine;
    }

    public boolean isShowNewFeatureTag() {
        return this.showNewFeatureTag;
    }

    public boolean isShowRemind() {
        return this.showRemind;
    }

    public void setDescription(CharSequence description) {
        this.description = description;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setRoundType(int roundType) {
        this.roundType = roundType;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
    }

    public void setShowNewFeatureTag(boolean showNewFeatureTag) {
        this.showNewFeatureTag = showNewFeatureTag;
    }

    public void setShowRemind(boolean showRemind) {
        this.showRemind = showRemind;
    }

    /**
     * The callback takes no arguments, so any row context must be captured by the implementation.
     */
    public interface ClickListener {
        void onClick();
    }
}
