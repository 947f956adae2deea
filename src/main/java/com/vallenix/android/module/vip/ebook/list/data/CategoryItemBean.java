/*
 * Holds one e-book category as read from the category list response: its title, its ordering, the
 * member types that make it the first tab shown, and a nested list of sub-categories, each with
 * its own id, title and member type. Both classes are Serializable, so a whole category with its
 * sub-categories can be placed in a fragment's argument bundle.
 */
package com.vallenix.android.module.vip.ebook.list.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

public class CategoryItemBean extends BaseData implements Serializable {
    private String title;
    private int ordinal;
    /**
     * May be null; the fragment showing this category then keeps its own empty list.
     */
    private List<CatsBean> cats;
    private int courseId;
    /**
     * Matched against the screen's requested member types to choose the tab shown first; if null
     * or empty, this category never wins that match.
     */
    private List<Integer> jumpMemberTypes;

    /**
     * Each entry becomes one inner tab: its title labels the tab, and its id and memberType are
     * handed to the list page built for it.
     */
    public static class CatsBean extends BaseData implements Serializable{
        private int id;
        private String title;
        private int status;
        private int ordinal;
        private int memberType;
        /**
         * 如果此条目是电子书，则代表电子书的课程id.
         */
        private int eBookCourseId;

        /**
         * 本地字段，临时记录一下 parentMemberType
         */
        private transient int localParentMemberType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getOrdinal() {
            return ordinal;
        }

        public void setOrdinal(int ordinal) {
            this.ordinal = ordinal;
        }

        public int getMemberType() {
            return memberType;
        }

        public void setMemberType(int memberType) {
            this.memberType = memberType;
        }

        public int getEBookCourseId() {
            return eBookCourseId;
        }

        public void setEBookCourseId(int eBookCourseId) {
            this.eBookCourseId = eBookCourseId;
        }

        /**
         * The field is transient, so Java serialization skips it, and a copy restored from
         * serialized form reads 0 here until it is set again.
         */
        public int getLocalParentMemberType() {
            return localParentMemberType;
        }

        public void setLocalParentMemberType(int localParentMemberType) {
            this.localParentMemberType = localParentMemberType;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    public List<CatsBean> getCats() {
        return cats;
    }

    public void setCats(List<CatsBean> cats) {
        this.cats = cats;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public List<Integer> getJumpMemberTypes() {
        return jumpMemberTypes;
    }

    public void setJumpMemberTypes(List<Integer> jumpMemberTypes) {
        this.jumpMemberTypes = jumpMemberTypes;
    }
}
