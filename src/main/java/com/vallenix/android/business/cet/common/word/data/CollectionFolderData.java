/*
 * Describes one collection folder for list display. It holds id, name, word count, a 0/1 default
 * flag, whether the current word is inside, whether moving in is banned and whether it is
 * editable. Transient view-type and selection fields hold client-only state and are never
 * serialized.
 */
package com.vallenix.android.business.cet.common.word.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

public class CollectionFolderData extends BaseData implements Serializable {
    /**
     * Row types are 0 item, 1 header, 2 title and 3 footer. Value 3 means footer here but empty in
     * ChallengeResult.WrongWord, so these constants are not interchangeable.
     */
    public static final int VT_ITEM = 0;

    public static final int VT_HEADER = 1;

    public static final int VT_TITLE = 2;

    public static final int VT_FOOTER = 3;

    /**
     * Transient, so a deserialized folder is a VT_ITEM (0) row until the list code changes it.
     */
    private transient int localViewType = VT_ITEM;

    // 是否选定文件夹
    private transient boolean localSelected;

    // 文件夹 id
    private int id;
    // 文件夹名字
    private String name;
    // 文件夹词数
    private int totalWordCount;

    // 是否当前单词在文件夹里
    private boolean wordIn;

    // 0自定义文件夹 1默认文件夹
    private int isDefault;

    /**
     * 当前单词是否允许移入该单词本
     */
    private boolean banForMovingIn;

    private boolean editable;

    public int getLocalViewType() {
        return localViewType;
    }

    public void setLocalViewType(int localViewType) {
        this.localViewType = localViewType;
    }

    public boolean isLocalSelected() {
        return localSelected;
    }

    public void setLocalSelected(boolean localSelected) {
        this.localSelected = localSelected;
    }

    public int getId() {
        return id;
    }

    public int getTotalWordCount() {
        return totalWordCount;
    }

    public void setTotalWordCount(int totalWordCount) {
        this.totalWordCount = totalWordCount;
    }

    public boolean isWordIn() {
        return wordIn;
    }

    public void setWordIn(boolean wordIn) {
        this.wordIn = wordIn;
    }

    /**
     * Returns the raw int, 0 for custom or 1 for default, per the field note. This is the same 1/0
     * encoding CollectionFolderNameDialog passes to onSubmit.
     */
    public int getIsDefault() {
        return isDefault;
    }

    public String getName() {
        return name;
    }

    public boolean isBanForMovingIn() {
        return banForMovingIn;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBanForMovingIn(boolean banForMovingIn) {
        this.banForMovingIn = banForMovingIn;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
