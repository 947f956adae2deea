/*
 * Holds one quiz question as a plain bean: its id, display order, text, option list and timing
 * values, plus the player's pick and answer status. Each field is read and written only through
 * its own getter and setter pair.
 */
package com.zalbezo.app.model;

import java.util.List;

public class Question extends BaseModel
{
    private int questionId;
    private int displayOrder;
    private String desc;
    /**
     * Stored as given, not copied, so changes made through the list that getOptionList returns
     * show up in this object too.
     */
    private List<String> optionList;
    private int answerTime;
    private long showTime;
    /**
     * Starts at -1 to mean no option picked, the same value AnswerManager.getUserSelection returns
     * for a question with no saved selection.
     */
    private int userSelected = -1;
    private int userAnswerDoStatus;

    public int getQuestionId()
    {
        return questionId;
    }

    public void setQuestionId(int questionId)
    {
        this.questionId = questionId;
    }

    public int getDisplayOrder()
    {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder)
    {
        this.displayOrder = displayOrder;
    }

    public String getDesc()
    {
        return desc;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public List<String> getOptionList()
    {
        return optionList;
    }

    public void setOptionList(List<String> optionList)
    {
        this.optionList = optionList;
    }

    public int getAnswerTime()
    {
        return answerTime;
    }

    public void setAnswerTime(int answerTime)
    {
        this.answerTime = answerTime;
    }

    public long getShowTime()
    {
        return showTime;
    }

    public void setShowTime(long showTime)
    {
        this.showTime = showTime;
    }

    public int getUserSelected()
    {
        return userSelected;
    }

    public void setUserSelected(int userSelected)
    {
        this.userSelected = userSelected;
    }

    public int getUserAnswerDoStatus()
    {
        return userAnswerDoStatus;
    }

    public void setUserAnswerDoStatus(int userAnswerDoStatus)
    {
        this.userAnswerDoStatus = userAnswerDoStatus;
    }
}
