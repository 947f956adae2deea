/*
 * Holds the cram home response: a VIP flag, the sub-quizzes a user can switch between, and the
 * daily modules to list. Each DailyModel holds templates, each template holds template items, and
 * each item holds difficulty options, so the screen reads the tree from the top down. Transient
 * fields prefixed local carry client-side view state. Java serialization skips them, so in a
 * deserialized copy they hold default values (0, false or null).
 */
package com.vallenix.android.module.vip.cram.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * In the activity, vip goes to the page adapters, subQuizs feeds the quiz picker, and dailyModels
 * becomes the list rows.
 */
public class CramItemBean extends BaseData {

    private boolean vip;
    private List<QuizsBean> subQuizs;
    /**
     * The activity inserts its header and filter rows into this same list, so after a load it
     * holds two extra entries at positions 0 and 1.
     */
    private List<DailyModel> dailyModels;

    public List<DailyModel> getDailyModels() {
        return dailyModels;
    }

    public void setDailyModels(List<DailyModel> dailyModels) {
        this.dailyModels = dailyModels;
    }

    public List<QuizsBean> getSubQuizs() {
        return subQuizs;
    }

    public void setSubQuizs(List<QuizsBean> subQuizs) {
        this.subQuizs = subQuizs;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }


    /**
     * One module row: the activity titles it by type and passes its templates to the row's pager
     * adapter.
     */
    public static final class DailyModel extends BaseData {
        /**
         * 模块类型，1-考点专区，2-套卷专区
         */
        private int type;
        /**
         * The row's pager height is taken from the first template's item count only.
         */
        private List<TemplateBean> templates;
        /**
         * view的类型,放在viewType字段上
         */
        private transient int localViewType;

        /**
         * Models from the response keep 0 here and render as ItemHolder. The activity sets 2 for
         * the VIP header and 3 for the filter row, matching the checks in onCreateViewHolder.
         */
        public int getLocalViewType() {
            return localViewType;
        }

        public int getType() {
            return type;
        }

        public void setLocalViewType(int localViewType) {
            this.localViewType = localViewType;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTemplates(List<TemplateBean> templates) {
            this.templates = templates;
        }

        public List<TemplateBean> getTemplates() {
            return templates;
        }

    }

    /**
     * A named group of items; the first template in a row decides that row's pager height.
     */
    public static final class TemplateBean extends BaseData implements Serializable {
        /**
         * 模板名称
         */
        private String name;

        private List<TemplateItemBean> templateItems;

        public String getName() {
            return name;
        }

        public List<TemplateItemBean> getTemplateItems() {
            return templateItems;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTemplateItems(List<TemplateItemBean> templateItems) {
            this.templateItems = templateItems;
        }

    }

    /**
     * The transient local fields below are view state kept beside the parsed id, type and
     * difficulties, and Java serialization skips them.
     */
    public static final class TemplateItemBean extends BaseData implements Serializable {
        private long id;
        private int type;
        private List<DifficultyBean> difficultys;
        private transient int localAdapterPosition;
        private transient DifficultyBean localCurrentDifficultyBean;
        /**
         * 模板名称
         */
        private transient String localTemplateName;
        /**
         * 父级的模块类型，1-考点专区，2-套卷专区
         */
        private transient int localDailyModelType;

        public List<DifficultyBean> getDifficultys() {
            return difficultys;
        }

        public int getType() {
            return type;
        }

        public long getId() {
            return id;
        }

        public void setDifficultys(List<DifficultyBean> difficultys) {
            this.difficultys = difficultys;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLocalCurrentDifficultyBean(DifficultyBean localCurrentDifficultyBean) {
            this.localCurrentDifficultyBean = localCurrentDifficultyBean;
        }

        public DifficultyBean getLocalCurrentDifficultyBean() {
            return localCurrentDifficultyBean;
        }

        public void setLocalAdapterPosition(int localAdapterPosition) {
            this.localAdapterPosition = localAdapterPosition;
        }

        public int getLocalAdapterPosition() {
            return localAdapterPosition;
        }

        public void setLocalTemplateName(String localTemplateName) {
            this.localTemplateName = localTemplateName;
        }

        public String getLocalTemplateName() {
            return localTemplateName;
        }

        public void setLocalDailyModelType(int localDailyModelType) {
            this.localDailyModelType = localDailyModelType;
        }

        public int getLocalDailyModelType() {
            return localDailyModelType;
        }
    }

    /**
     * localIsChosen is a transient selection flag, so Java serialization does not carry it and it
     * starts as false.
     */
    public static final class DifficultyBean extends BaseData implements Serializable {
        private String desc;
        private int status;
        private int type;
        /**
         * 未解锁的提示语
         */
        private String unLockDesc;

        /**
         * 本地的选择标记
         */
        private transient boolean localIsChosen;

        public String getDesc() {
            return desc;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getUnLockDesc() {
            return unLockDesc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public boolean isLocalIsChosen() {
            return localIsChosen;
        }

        public void setLocalIsChosen(boolean localIsChosen) {
            this.localIsChosen = localIsChosen;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUnLockDesc(String unLockDesc) {
            this.unLockDesc = unLockDesc;
        }
    }

    /**
     * The activity matches quizzes by id, not by object identity, when it keeps the current quiz
     * across reloads. A fresh QuizsBean has id 0 and a null name.
     */
    public static final class QuizsBean extends BaseData {
        private long id;
        private String name;
        private transient boolean localSelected = false;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isLocalSelected() {
            return localSelected;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLocalSelected(boolean localSelected) {
            this.localSelected = localSelected;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
