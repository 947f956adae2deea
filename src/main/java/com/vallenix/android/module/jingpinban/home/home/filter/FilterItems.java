/*
 * Holds the four lists of filter options sent by the server. toFilterGroups wraps each list in a
 * FilterGroup with its request key, statistics key and display name. The UI then records the
 * chosen ids in each group's selectedItemIds. buildFilterQueryMap turns those ids into request
 * parameters, and buildStatisticsQueryMap turns them into readable names for statistics. The group
 * objects hold the only selection state, so they must be kept and passed back to both builders.
 */
package com.vallenix.android.module.jingpinban.home.home.filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import lombok.Getter;

@Getter
public class FilterItems extends BaseData {
    /**
     * promoted_rates、subject_ids、statuses、phase_ids
     */

    private static final String FILTER_KEY_PROMOTED_RATE = "promoted_rates";
    /**
     * These keys become the request parameter names built by buildFilterQueryMap.
     */
    private static final String FILTER_KEY_SUBJECT = "subject_ids";
    private static final String FILTER_KEY_USER_STATUS = "statuses";
    private static final String FILTER_KEY_STUDY_PHASE = "phase_ids";

    /**
     * 任务优先级
     */
    private List<FilterItem> promotedRates;
    /**
     * 科目
     */
    private List<FilterItem> subjects;
    /**
     * 完成情况
     */
    private List<FilterItem> userStatuses;
    /**
     * 学习阶段
     */
    private List<FilterItem> phases;

    @Getter
    public static class FilterItem extends BaseData {
        private final long id;
        private final String name;

        public FilterItem(long id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /**
     * The group pairs an option list with a mutable set of chosen ids. An empty set means nothing
     * is filtered in that group.
     */
    public static class FilterGroup extends BaseData {
        @Getter
        private final String requestQueryName;
        /**
         * 添加到统计中的控件文本名
         */
        private final String statisticsName;
        @Getter
        private final String name;
        @Getter
        private final List<FilterItem> items;
        @Getter
        private final Set<Long> selectedItemIds;

        public FilterGroup(String requestQueryName, String statisticsName, String name, List<FilterItem> items) {
            this.requestQueryName = requestQueryName;
            this.statisticsName = statisticsName;
            this.name = name;
            // A null option list becomes an empty one, so the name lookup in
            // buildStatisticsQueryMap never sees null items.
            this.items = items == null ? Collections.emptyList() : items;
            this.selectedItemIds = new HashSet<>();
        }

        public void setSelectedItemIds(Collection<Long> ids) {
            // The new ids replace the old selection rather than adding to it; duplicate ids
            // collapse because the target is a set.
            selectedItemIds.clear();
            selectedItemIds.addAll(ids);
        }
    }

    /**
     * Example: with items {1:"数学", 2:"语文"}, selecting {2} gives "语文", and selecting nothing gives
     * "全部". Selected ids that match no item are skipped, so if none match, the value is "". Names
     * follow the set's iteration order, not the item order.
     */
    public static Map<String, String> buildStatisticsQueryMap(List<FilterGroup> filterGroups) {
        Map<String, String> res = new HashMap<>();

        for (FilterGroup group : filterGroups) {
            if (!group.selectedItemIds.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                for (Long key : group.selectedItemIds) {
                    for (FilterItem groupItem : group.items) {
                        // The boxed Long key is unboxed here, so ids are compared by value.
                        if (groupItem.getId() == key) {
                            builder.append(groupItem.getName()).append(",");
                            break;
                        }
                    }
                }
                // Drops the trailing comma that the loop leaves after the last name.
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                res.put(group.statisticsName, builder.toString());
            } else {
                res.put(group.statisticsName, "全部");
            }

        }


        return res;
    }

    @NonNull
    public static Map<String, String> buildFilterQueryMap(@Nullable List<FilterGroup> filterGroups) {
        Map<String, String> res = new HashMap<>();
        // A null or empty group list yields an empty map.
        if (CollectionUtils.isEmpty(filterGroups)) {
            return res;
        }
        for (FilterGroup group : filterGroups) {
            // A group with no selection adds no key, so the request carries no filter for it.
            if (!group.selectedItemIds.isEmpty()) {
                // Example: selected ids {3, 5} give "3,5" under the group's request key, in set
                // iteration order.
                res.put(group.requestQueryName, TextUtils.join(",", group.selectedItemIds.toArray()));
            }
        }

        return res;
    }

    @NonNull
    public static List<FilterGroup> toFilterGroups(@Nullable FilterItems filterItems) {
        if (filterItems == null) {
            return Collections.emptyList();
        }
        // The groups come in a fixed order: priority, subject, status, phase. The list is
        // fixed-size, and a null input gives an immutable empty list.
        return Arrays.asList(
                new FilterGroup(FILTER_KEY_PROMOTED_RATE, "select_level", "任务优先级", filterItems.promotedRates),
                new FilterGroup(FILTER_KEY_SUBJECT, "select_subject", "科目", filterItems.subjects),
                new FilterGroup(FILTER_KEY_USER_STATUS, "select_performance", "完成情况", filterItems.userStatuses),
                new FilterGroup(FILTER_KEY_STUDY_PHASE, "select_stage", "学习阶段", filterItems.phases)
        );
    }
}
