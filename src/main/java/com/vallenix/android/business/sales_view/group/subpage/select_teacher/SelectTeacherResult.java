/*
 * A teacher selection returned by chooseTeacher, with an added bizContext string.
 */
package com.vallenix.android.business.sales_view.group.subpage.select_teacher;

import lombok.Getter;

@Getter
public class SelectTeacherResult extends SelectTeacher {
    private String bizContext;
}
