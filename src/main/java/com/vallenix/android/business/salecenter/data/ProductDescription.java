/*
 * Holds the data for a product sales page: a head summary element, module groups of sales
 * elements, a content summary, title tags, navigation entries and a selected teacher result.
 * showSelect and defaultTeacher are transient, so serializers that honour that modifier leave them
 * out, and they only hold values set at runtime. checkSame returns false for every argument, so
 * any caller comparing two descriptions through it always sees them as different. The nested types
 * carry module, tag and navigation data.
 */
package com.vallenix.android.business.salecenter.data;

import androidx.annotation.Nullable;

import com.vallenix.android.business.sales_view.SalesElement;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacher;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacherResult;
import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionHelper;

public class ProductDescription extends SalesViewDescription {
    private SalesElement headSummary;
    private List<SaleElementGroup> modules;
    private ContentSummary contentSummary;
    private TitleTags titleTags;
    private List<NavData> navs;
    /**
     * Starts as true for each new instance; only setShowSelect changes it afterwards.
     */
    private transient boolean showSelect = true;
    private SelectTeacherResult selectedTeacher;
    @Nullable
    private transient SelectTeacher defaultTeacher;

    public SalesElement getHeadSummary() {
        return headSummary;
    }
    public List<SaleElementGroup> getModules() {return modules;}
    public ContentSummary getContentSummary() {
        return contentSummary;
    }
    public List<NavData> getNavs() {
        return navs;
    }

    public TitleTags getTitleTags() {
        return titleTags;
    }

    public boolean isShowSelect() {
        return showSelect;
    }

    public SelectTeacherResult getSelectedTeacher() {
        return selectedTeacher;
    }

    public void setContentSummary(ContentSummary contentSummary) {
        this.contentSummary = contentSummary;
    }

    public void setSelectedTeacher(SelectTeacherResult selectedTeacher) {
        this.selectedTeacher = selectedTeacher;
    }

    @Nullable
    public SelectTeacher getDefaultTeacher() {
        return defaultTeacher;
    }

    public void setDefaultTeacher(@Nullable SelectTeacher defaultTeacher) {
        this.defaultTeacher = defaultTeacher;
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }
    public void setTitleTags(TitleTags titleTags) {
        this.titleTags = titleTags;
    }

    /**
     * Returns false without reading the argument, even when it is this same instance.
     */
    @Override
    public boolean checkSame(SalesViewDescription salesViewDescription) {
        return false;
    }

    /**
     * One module section of the page, holding a title, a detail flag and its elements; type is a
     * plain int, so values outside the TYPE_ constants below are not rejected here.
     */
    public static class SaleElementGroup extends BaseData {
        public static final int TYPE_SUMMARY = 5;
        public static final int TYPE_TEACHER = 10;
        public static final int TYPE_SERVICE = 20;
        public static final int TYPE_PLAN = 30;
        public static final int TYPE_COMMENT = 40;
        public static final int TYPE_DETAIL = 50;
        // 购课须知
        public static final int TYPE_BUY_TIPS = 60;
        public static final int TYPE_SELECT_TEACHER = 70;


        private long id;
        private String title;
        private boolean hasDetail;
        private List<SalesElement> elements;
        private int type;

        public List<SalesElement> getElements() {
            // A null element list yields a fresh empty list on each call, so anything added to
            // that returned list is not kept in the group.
            return elements == null ? new ArrayList<>() : elements;
        }

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public boolean isHasDetail() {
            return hasDetail;
        }

        public void setHasDetail(boolean hasDetail) {
            this.hasDetail = hasDetail;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class TitleTags extends BaseData{
        private final String title;
        private final List<String> tags;
        private final boolean isLabelValue;
        public TitleTags(String title, List<String> tags, boolean isLabelValue) {
            this.title = title;
            this.tags = tags;
            this.isLabelValue = isLabelValue;
        }
        /**
         * Starts with "已选：" when isLabelValue is true and "选择：" when false, then joins the tags
         * with "・"; the loop leaves one separator too many, removed by deleting the last char. For
         * example tags ["A","B"] with isLabelValue true give "已选：A・B"; null or empty tags give
         * only the prefix.
         */
        public String getTagsStr(){
            StringBuilder tagsStr = new StringBuilder();
            tagsStr.append(isLabelValue?"已选：":"选择：");
            if (CollectionHelper.isNotEmpty(tags)) {
                for (String tag : tags) {
                    tagsStr.append(tag).append("・");
                }
                tagsStr.delete(tagsStr.length()-1,tagsStr.length());
            }
            return tagsStr.toString();
        }

        /**
         * Same joining as getTagsStr but with no prefix, so null or empty tags give an empty
         * string and ["A","B"] gives "A・B".
         */
        public String getOriginTag() {
            StringBuilder tagsStr = new StringBuilder();
            if (CollectionHelper.isNotEmpty(tags)) {
                for (String tag : tags) {
                    tagsStr.append(tag).append("・");
                }
                tagsStr.delete(tagsStr.length()-1,tagsStr.length());
            }
            return tagsStr.toString();
        }
        public String getTitle() {
            return title;
        }
    }

    /**
     * One navigation entry: a title and a nav2ModuleId value, both read-only here.
     */
    public static class NavData extends BaseData {
        private String title;
        private long nav2ModuleId;

        public long getNav2ModuleId() {
            return nav2ModuleId;
        }
        public String getTitle() {
            return title;
        }
    }
}
