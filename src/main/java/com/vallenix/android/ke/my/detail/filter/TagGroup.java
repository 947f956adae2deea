/*
 * Holds one filter group: its display name, a multiSelect flag, the raw Tag list and the
 * TabItem-wrapped list whose selected and default-selected flags the filter views read and change.
 */
package com.vallenix.android.ke.my.detail.filter;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.TabItem;

public class TagGroup extends BaseData {
    /**
     * Both TagGroupView and TagFilterView read selection state from this list, and
     * refreshSelection writes to it.
     */
    private List<TabItem<Tag>> selectableList;

    private List<Tag> tags;

    private String name;

    /**
     * Handed to the grid builder's setSelectable by TagGroupView.
     */
    private boolean multiSelect;

    public String getName() {
        return name;
    }

    public List<TabItem<Tag>> getSelectableList() {
        return selectableList;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setSelectableList(List<TabItem<Tag>> selectableList) {
        this.selectableList = selectableList;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * Immutable tag value: id, display name and enabled flag are fixed at construction.
     */
    public static class Tag extends BaseData {
        private final String name;
        private final String id;
        private final boolean enabled;

        /**
         * Fixed name and id pair for an all-tags entry.
         */
        public static final String MOCK_ALL_TAG_NAME = "全部";
        public static final String MOCK_ALL_TAG_ID = "ALL";

        public Tag(String id, String name, boolean enabled) {
            this.id = id;
            this.name = name;
            this.enabled = enabled;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
