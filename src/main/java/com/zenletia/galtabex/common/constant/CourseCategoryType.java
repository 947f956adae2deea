package com.zenletia.galtabex.common.constant;

/**
 * The categories a course list is filtered by: course type, exam and study status.
 */
public interface CourseCategoryType {

    enum CategoryType {
        COURSE, EXAM, STATUS
    }
}
