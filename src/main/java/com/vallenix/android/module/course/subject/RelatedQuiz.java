package com.vallenix.android.module.course.subject;

import com.vallenix.android.common.data.BaseData;

/**
 * An exam related to a chosen one, offered for adding to the favorites: its course set and quiz,
 * each by id and name.
 */
public class RelatedQuiz extends BaseData {
    public int courseSetId;
    public String courseSetName;
    public int quizId;
    public String quizName;
}
