/*
 * Holds the data for a comment form and for a user's earlier answers, as plain objects that are
 * read through getters. A JpbComment holds a list of ServiceComment modules. Each module breaks
 * down into rating items, star levels and selectable tags, and may carry an AwardConfig and a
 * related subject or teacher. UserComment and UserCommentItem mirror that shape for what a user
 * already chose. Integer flags are turned into booleans by comparing them with 1.
 */
package com.vallenix.android.module.jingpinban.comment;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class JpbComment extends BaseData {
    public static final String KEY_MODULE_ID = "comment_module_id";
    /**
     * NO_NEED and NEED are the values of needShare; isNeedShare checks against the literal 1,
     * which equals NEED.
     */
    public static final int NO_NEED = 0;
    public static final int NEED = 1;

    /**
     * Values of shareStatus; isShared is true only for STATUS_SHARED, so any value other than 1
     * counts as not shared.
     */
    public static final int STATUS_NOT_SHARED = 0;
    public static final int STATUS_SHARED = 1;
    /**
     * Values of ServiceComment.type; only TYPE_OVERALL is checked, through isOverall.
     */
    public static final int TYPE_OVERALL = 1;
    public static final int TYPE_SUB_SERVICE = 2;

    private long id;
    private String lectureName;
    private int needShare;
    private int shareStatus;
    private long commentTime;
    private boolean hasComment;
    private List<ServiceComment> serviceCommentModules;
    private List<UserComment> userServiceCommentModules;
    private long commentEntityId;
    private long commentEntityType;
    private long commentTemplateId;
    private long userServiceId;
    private String saleRouter;

    public long getId() {
        return id;
    }

    public String getLectureName() {
        return lectureName;
    }

    /**
     * Any value but 1 gives false, so 0, a missing value and unknown codes all mean no share is
     * needed.
     */
    public boolean isNeedShare() {
        return needShare == 1;
    }

    public int getNeedShare() {
        return needShare;
    }

    public int getShareStatus() {
        return shareStatus;
    }

    public boolean isShared() {
        return shareStatus == STATUS_SHARED;
    }

    public long getCommentTime() {
        return commentTime;
    }

    /**
     * The list itself is returned, not a copy, and it can be null; callers such as
     * CommentPagerAdapter check for null before use.
     */
    public List<ServiceComment> getServiceCommentModules() {
        return serviceCommentModules;
    }

    public boolean isHasComment() {
        return hasComment;
    }

    public long getCommentEntityId() {
        return commentEntityId;
    }

    public long getCommentEntityType() {
        return commentEntityType;
    }

    public long getCommentTemplateId() {
        return commentTemplateId;
    }

    public List<UserComment> getUserServiceCommentModules() {
        return userServiceCommentModules;
    }

    public long getUserServiceId() {
        return userServiceId;
    }

    public String getSaleRouter() {
        return saleRouter;
    }

    public static class RelateEntity extends BaseData {
        private boolean inCharge;
        private Subject subject;
        private Teacher teacher;

        public String getSubject() {
            // The guard is needed because titleOf reads the field directly and would throw on a
            // null subject; a present subject can still give a null title.
            return subject != null ? Subject.titleOf(subject) : "";
        }

        public Teacher getTeacher() {
            return teacher;
        }

        public boolean isInCharge() {
            return inCharge;
        }
    }

    public static class Subject extends BaseData {
        private int id;
        private String title;

        /**
         * Static so RelateEntity can read the private title without Subject having an instance
         * getter.
         */
        public static String titleOf(Subject subject) {
            return subject.title;
        }
    }

    public static class ServiceComment extends BaseData {
        private long id;
        private String title;
        private int type;
        private String brief;
        private int needTextComment;
        private int needPictureComment;
        private List<ServiceCommentItem> serviceCommentItems;
        private AwardConfig awardConfig;
        private RelateEntity relateEntity;

        /**
         * Compared only with TYPE_TEACHER, so 1 marks a teacher and every other value does not.
         */
        private int relateEntityType;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getBrief() {
            return brief;
        }

        /**
         * Both need flags follow the same rule: 1 means required, and any other value means not
         * required.
         */
        public boolean isNeedTextComment() {
            return needTextComment == 1;
        }

        public boolean isNeedPictureComment() {
            return needPictureComment == 1;
        }

        public List<ServiceCommentItem> getServiceCommentItems() {
            return serviceCommentItems;
        }

        public AwardConfig getAwardConfig() {
            return awardConfig;
        }

        public boolean isOverall() {
            return type == TYPE_OVERALL;
        }

        public RelateEntity getRelateEntity() {
            return relateEntity;
        }

        /**
         * Private to ServiceComment and separate from the outer TYPE_* constants, though both
         * equal 1.
         */
        private static final int TYPE_TEACHER = 1;

        public boolean isTeacherEntityType() {
            return relateEntityType == TYPE_TEACHER;
        }
    }

    public static class ServiceCommentItem extends BaseData {
        private long id;
        private String title;
        private List<StarConfig> starConfigs;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<StarConfig> getStarConfigs() {
            return starConfigs;
        }
    }

    public static class StarConfig extends BaseData {
        private String starNote;
        /**
         * An int star level, given together with its note and the tags that can be picked at that
         * level.
         */
        private int star;
        private List<StarTag> starTags;

        public int getStar() {
            return star;
        }

        public String getStarNote() {
            return starNote;
        }

        public List<StarTag> getStarTags() {
            return starTags;
        }
    }

    public static class StarTag extends BaseData {
        private long id;
        private String title;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * All amounts and the minimum text length are plain ints from the data, and no check or unit
     * is applied here.
     */
    public static class AwardConfig extends BaseData {
        private long id;
        private int textAwardAmount;
        private int pictureAwardAmount;
        private int minTextLength;
        private int sharedAwardAmount;

        public long getId() {
            return id;
        }

        public int getTextAwardAmount() {
            return textAwardAmount;
        }

        public int getPictureAwardAmount() {
            return pictureAwardAmount;
        }

        public int getMinTextLength() {
            return minTextLength;
        }

        public int getSharedAwardAmount() {
            return sharedAwardAmount;
        }
    }

    public static class UserComment extends BaseData {
        private long commentModuleId;
        private List<UserCommentItem> userServiceCommentItems;
        private String textComment;
        private List<String> pictureComment;

        public long getCommentModuleId() {
            return commentModuleId;
        }

        public List<UserCommentItem> getUserServiceCommentItems() {
            return userServiceCommentItems;
        }

        public String getTextComment() {
            return textComment;
        }

        public List<String> getPictureComment() {
            return pictureComment;
        }
    }

    public static class UserCommentItem extends BaseData {
        private long commentItemId;
        private int star;
        /**
         * Uses the same StarTag type as the form, so each selected tag carries the same id and
         * title as the tag that was offered.
         */
        private List<StarTag> selectedTags;

        public long getCommentItemId() {
            return commentItemId;
        }

        public List<StarTag> getSelectedTags() {
            return selectedTags;
        }

        public int getStar() {
            return star;
        }
    }

    public static class UploadImageSign extends BaseData {
        private String resourceId;
        private String resourceUploadUrl;
        /**
         * Declared transient, so serializers that honour the modifier skip it; within this class
         * it is only ever set through setLocalFilePath.
         */
        private transient String localFilePath;

        public String getResourceId() {
            return resourceId;
        }

        public String getResourceUploadUrl() {
            return resourceUploadUrl;
        }

        public String getLocalFilePath() {
            return localFilePath;
        }

        public void setLocalFilePath(String localFilePath) {
            this.localFilePath = localFilePath;
        }
    }
}
