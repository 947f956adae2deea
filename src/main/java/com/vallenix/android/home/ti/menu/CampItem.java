/*
 * Holds one camp's data as read by Moshi: the current class-type id, comment flags, auto-unlock
 * day counts, lock status and the list of purchased class types. getCurrPurchaseClassType links
 * the two levels by picking the nested PurchaseClassType whose id equals campId. The nested
 * getters turn a missing course, course set or quiz into 0 or an empty string instead of null.
 */
package com.vallenix.android.home.ti.menu;

import com.vallenix.android.business.common.model.CourseSet;
import com.vallenix.android.business.common.model.Quiz;
import com.vallenix.android.business.tiku.common.model.Course;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

import com.squareup.moshi.Json;

public class CampItem extends BaseData {

    /**
     * Named values for lockStatus; getLockStatus returns the raw number, so a value outside these
     * three passes through unchanged.
     */
    public static final int LOCK_STATUS_CURRENT_LOCKED = -1;
    public static final int LOCK_STATUS_ALL_LOCKED = -2;
    public static final int LOCK_STATUS_UNLOCKED = 1;

    /**
     * The JSON key currentClassTypeId fills campId, which getCurrPurchaseClassType matches against
     * PurchaseClassType ids.
     */
    @Json(name = "currentClassTypeId")
    private int campId;
    private boolean hasComment;
    private boolean canComment;
    private String tikuPrefix;
    private int imGroupId;
    private int shuatiContentId;
    private int maxAutoUnlockDay;
    private int surplusAutoUnlockedDay;
    private List<PurchaseClassType> purchaseClassTypes;
    private int lockStatus;
    private int classId;
    private String className;
    private long enrollTime;
    private boolean finish;

    /**
     * Scans in list order and returns the first match, so a duplicate id yields the earlier entry;
     * for campId 7 and ids [3, 7] it returns the second item. A null list or no match gives null,
     * so callers must check the result.
     */
    public PurchaseClassType getCurrPurchaseClassType() {
        if (purchaseClassTypes == null) {
            return null;
        }
        for (PurchaseClassType type : purchaseClassTypes) {
            if (campId == type.getCampId()) {
                return type;
            }
        }
        return null;
    }

    public int getCampId() {
        return campId;
    }

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public int getImGroupId() {
        return imGroupId;
    }

    public int getLockStatus() {
        return lockStatus;
    }

    public int getMaxAutoUnlockDay() {
        return maxAutoUnlockDay;
    }

    public List<PurchaseClassType> getPurchaseClassTypes() {
        return purchaseClassTypes;
    }

    public int getShuatiContentId() {
        return shuatiContentId;
    }

    public int getSurplusAutoUnlockedDay() {
        return surplusAutoUnlockedDay;
    }

    public String getTikuPrefix() {
        return tikuPrefix;
    }

    public boolean isFinish() {
        return finish;
    }

    /**
     * False only when no comment exists yet and commenting is allowed. Since setRated writes
     * hasComment alone, setRated(false) still reports rated while canComment is false.
     */
    public boolean isRated() {
        return hasComment || !canComment;
    }

    public void setRated(boolean rated) {
        this.hasComment = rated;
    }

    public static class PurchaseClassType extends BaseData {
        private int id;
        private String title;
        private String showTitle;
        private Course tikuCourse;
        private CourseSet tikuCourseSet;
        private Quiz quiz;

        /**
         * Returns the entry's own id under the camp-id name so it can be compared with
         * CampItem.campId.
         */
        public int getCampId() {
            return id;
        }

        public int getCourseId() {
            return tikuCourse == null ? 0 : tikuCourse.getId();
        }

        public String getCourseName() {
            return tikuCourse == null ? "" : tikuCourse.getName();
        }
        
        public String getCoursePrefix() {
            return tikuCourse == null ? "" : tikuCourse.getPrefix();
        }

        public int getCourseSetId() {
            return tikuCourseSet == null ? 0 : tikuCourseSet.getId();
        }

        public String getCourseSetName() {
            return tikuCourseSet == null ? "" : tikuCourseSet.getName();
        }

        /**
         * Unlike getQuizId and getQuizName, returns the quiz field as it is, which may be null.
         */
        public Quiz getQuiz() {
            return quiz;
        }

        public int getQuizId() {
            return quiz == null ? 0 : quiz.getId();
        }

        public String getQuizName() {
            return quiz == null ? "" : quiz.getName();
        }

        public String getShowTitle() {
            return showTitle;
        }

        public String getTitle() {
            return title;
        }
    }
}
