package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

import unnamed.Selectable2;

/**
 * A tag of an article or a filter choice (position, company, region, major...). type says which
 * kind, level its depth in its chain, parentId the node it hangs under. selected and exclusive are
 * the choice state of the filter dialogs.
 */
public class ArticleTag extends BaseData implements Serializable, Selectable2 {
    private long id;
    private String name;
    private String code;
    private int type;
    private int level;
    private long parentId;
    private boolean selected;
    private boolean exclusive;
    /** Whether the region pickers let this tag be tapped; pickable unless the server says not. */
    private boolean enable = true;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** The same tag when the ids match, whatever the selection state. */
    @Override
    public boolean equals(Selectable2 other) {
        return other instanceof ArticleTag && ((ArticleTag) other).id == id;
    }
}
