/*
 * Question group from a goal survey, holding its title, answer mode, link and list of items. Which
 * survey it belongs to is held as an int. The fields have only getters, so callers read the values
 * but cannot change them through this class.
 */
package com.vallenix.android.business.cet.common.exercise.account.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class InterestItemGroup extends BaseData {

    /**
     * Codes expected in goalSurveyType. Nothing here rejects other values.
     */
    public static final int SURVEY_TYPE_COURSE = 0;
    public static final int SURVEY_TYPE_CET_DATE = 1;
    public static final int SURVEY_TYPE_EGE = 2;

    /**
     * Codes expected in type, telling single choice, multiple choice and free input apart.
     */
    public static final int TYPE_SINGLE = 0;
    public static final int TYPE_MULTIPLE = 1;
    public static final int TYPE_INPUT = 2;

    private String name;
    private int type;
    private String url;
    private List<InterestItem> interests;
    private int goalSurveyType;

    public int getGoalSurveyType() {
        return goalSurveyType;
    }

    public List<InterestItem> getInterests() {
        return interests;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
