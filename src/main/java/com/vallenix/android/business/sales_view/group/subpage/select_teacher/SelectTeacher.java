/*
 * Wraps one teacher entry with its remaining slot count. Its accessors tolerate a missing teacher
 * and return an empty string, 0 or 0.0f in that case.
 */
package com.vallenix.android.business.sales_view.group.subpage.select_teacher;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.data.BaseData;

import lombok.Getter;

@Getter
public class SelectTeacher extends BaseData {
    /**
     * Sentinel that SelectTeacherActivity compares by reference to tell that nothing has been
     * picked yet.
     */
    public static final SelectTeacher EMPTY = new SelectTeacher();
    /**
     * Remaining slots; 0 or less makes the row unselectable in the activity's adapter and shows
     * the disabled icon.
     */
    private int restCount;
    private Teacher teacher;

    public String getAvatar(int avatarSize) {
        Teacher teacher = this.teacher;
        if (teacher == null) {
            return "";
        }
        // An avatar that already starts with http is used as is; otherwise the teacher builds a
        // URL for a square of avatarSize by avatarSize.
        if (teacher.getAvatar().startsWith("http")) {
            return this.teacher.getAvatar();
        }
        return this.teacher.getAvatarUrl(avatarSize, avatarSize);
    }

    public String getDesc() {
        Teacher teacher = this.teacher;
        return teacher != null ? teacher.getDesc() : "";
    }

    public float getScore() {
        Teacher teacher = this.teacher;
        return teacher != null ? teacher.getScore() : 0.0f;
    }

    public String getName() {
        Teacher teacher = this.teacher;
        return teacher != null ? teacher.getName() : "";
    }

    public int getTeacherId() {
        Teacher teacher = this.teacher;
        return teacher != null ? teacher.getId() : 0;
    }
}
