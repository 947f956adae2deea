/*
 * The payload of an answer event: everything Question holds, plus a list of integer stats and the
 * correct option. LivePollService delivers it as LiveStatus2.answer.
 */
package com.zalbezo.app.model;

import java.util.List;

public class Answer extends Question
{
    private List<Integer> stats;
    private int correctOption;

    public List<Integer> getStats()
    {
        return stats;
    }

    public void setStats(List<Integer> stats)
    {
        this.stats = stats;
    }

    public int getCorrectOption()
    {
        return correctOption;
    }

    public void setCorrectOption(int correctOption)
    {
        this.correctOption = correctOption;
    }
}
