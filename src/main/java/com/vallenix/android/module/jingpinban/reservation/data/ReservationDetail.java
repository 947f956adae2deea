/*
 * Describes a reservation's detail: status, the number of slots to choose, days of slots, themes,
 * lesson arrangement, the reservation itself and the teacher in charge. The nested Theme builds
 * and caches a styled line in which a colored tag for each level is followed by the theme title.
 * Subject, LessonType and LessonArgument are small holders reached through Theme and
 * getLessonArrangement.
 */
package com.vallenix.android.module.jingpinban.reservation.data;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.data.BaseData;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.RoundedBackground;

public class ReservationDetail extends BaseData {
    /**
     * Candidate values for status; getStatus returns the raw int, so callers compare it against
     * these three constants.
     */
    public static final int STATUS_SELECT = 1;
    public static final int STATUS_RESERVATION = 2;
    public static final int STATUS_HAS_DISPATCH = 3;

    public String brief;
    private String title;
    private int intervalCount;
    private long lastConfirmTime;
    private int status;
    private DayInterval[] dayIntervals;
    private Theme[] themes;
    private LessonArgument lessonArrangement;
    private Reservation reservation;
    private Teacher inchargeTeacher;

    /**
     * Returns an empty string, never null, when intervalCount is zero or less, unlike
     * DayInterval's hint. With intervalCount 2 the text asks the user to choose 2 sessions from
     * the list below.
     */
    public String getLessonSelectHint() {
        return intervalCount <= 0 ? "" : "请从以下场次中选择" + intervalCount + "场。";
    }

    public String getBrief() {
        return brief;
    }

    public DayInterval[] getDayIntervals() {
        return dayIntervals;
    }

    public Teacher getInchargeTeacher() {
        return inchargeTeacher;
    }

    public int getIntervalCount() {
        return intervalCount;
    }

    public long getLastConfirmTime() {
        return lastConfirmTime;
    }

    public LessonArgument getLessonArrangement() {
        return lessonArrangement;
    }

    public Reservation getReservation() {
        return reservation;
    }

    public int getStatus() {
        return status;
    }

    public Theme[] getThemes() {
        return themes;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only title is carried; ProductListAdapter shows it in the row's type column.
     */
    public static class Subject extends BaseData {
        public String title;
    }

    public static class Theme extends BaseData {

        private String title;
        private int[] levels;
        private Subject subject;
        /**
         * Cache for getShowContent; transient so Java serialization skips it, and it is rebuilt on
         * demand after deserialization.
         */
        private transient CharSequence content;

        /**
         * Appends one rounded tag for level types 1, 2 or 3, each with its own fill, text color
         * and label; any other type leaves the builder unchanged. The vertical padding is half the
         * horizontal padding (padding >> 1).
         */
        private void addLevelTag(SpannableStringBuilder spannableStringBuilder, int type) {
            RoundedBackground background = null;
            int cornerR = DensityUtils.dp(3.0F);
            String content = null;
            int padding = DensityUtils.dp(4.0F);
            int textSize = DensityUtils.sp(10.0F);
            switch (type) {
                case 1:
                    background = new RoundedBackground(0xFFDDE9FF, 0xFF3B7DFC, cornerR);
                    content = "普通";
                    break;
                case 2:
                    background = new RoundedBackground(0xFFFFE8D1, 0xFFFE7A03, cornerR);
                    content = "进阶";
                    break;
                case 3:
                    background = new RoundedBackground(0xFFD4F8CD, 0xFF24D011, cornerR);
                    content = "通用";
                    break;
            }
            if (background != null) {
                background.setPadding(padding, padding >> 1, padding, padding >> 1);
                background.setTextSize(textSize);
                int start = spannableStringBuilder.length();
                spannableStringBuilder.append(content);
                // SPAN_INCLUSIVE_EXCLUSIVE keeps text appended after the tag, such as the
                // following spaces and the title, out of the rounded background.
                spannableStringBuilder.setSpan(background, start,
                        spannableStringBuilder.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        /**
         * Only the spanned result is cached. When levels is empty the plain title is returned and
         * nothing is stored, so the check runs again on every call. Once built, the cached text is
         * not rebuilt if title or levels change later. For levels {1, 3} the result is tag one,
         * two spaces, tag three, two spaces, then the title.
         */
        public CharSequence getShowContent() {
            if (content != null) {
                return content;
            }
            if (CollectionUtils.isEmpty(levels)) {
                return title;
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                for (int type : levels) {
                    addLevelTag(builder, type);
                    // The two spaces are appended even for an unknown level type, so an unknown
                    // type still adds a gap before the title.
                    builder.append("  ");
                }
                builder.append(title);
                content = builder;
                return builder;
            }
        }

        public Subject getSubject() {
            return subject;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Pairs a numeric lesson type with its display name; reached through LessonArgument.getType.
     */
    public static class LessonType extends BaseData {
        private int type;
        private String typeName;

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }
    }

    /**
     * A lesson arrangement's title and type, returned by ReservationDetail.getLessonArrangement.
     */
    public static class LessonArgument extends BaseData {
        private LessonType type;
        private String title;

        public String getTitle() {
            return title;
        }

        public LessonType getType() {
            return type;
        }
    }

}
