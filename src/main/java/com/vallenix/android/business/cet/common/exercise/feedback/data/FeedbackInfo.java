/*
 * Record of feedback on one exercise question; classname and intentData start empty, numbers at
 * zero, tiCourse and frontPage null.
 */
package com.vallenix.android.business.cet.common.exercise.feedback.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class FeedbackInfo extends BaseData {
    public String classname = "";
    public String tiCourse;
    public long exerciseId = 0;
    public long questionId = 0;
    public int questionType = 0;
    public String intentData = "";
    public List<String> frontPage;
}
