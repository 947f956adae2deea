package com.zalbezo.app.model;

public class CommonEvent
{
    // Net work connected and disconnected
    public static final String NET_WORK_CONNECTED = "NET_WORK_CONNECTED";
    public static final String NET_WORK_DISCONNECTED = "NET_WORK_DISCONNECTED";

    public static final String QUIZ_ANSWER_DO_ACTION = "QUIZ_ANSWER_DO_ACTION";

    public static final String QUIZ_ANSWER_DO_SUCCESS = "QUIZ_ANSWER_DO_SUCCESS";
    public static final String QUIZ_ANSWER_DO_FAILED = "QUIZ_ANSWER_DO_FAILED";
    public static final String QUIZ_ANSWER_CLOSE = "QUIZ_ANSWER_CLOSE";
    public static final String QUIZ_QUESTION_CLOSE = "QUIZ_QUESTION_CLOSE";
    public static final String QUIZ_REMOVE_FRAGMENT = "QUIZ_REMOVE_FRAGMENT";

    // Winner page
    public static final String WINNER_REMOVE_FRAGMENT = "WINNER_REMOVE_FRAGMENT";

    public static final String LIVE_QUIT_CONFIRM = "LIVE_QUIT_CONFIRM";

    // Quiz question
    public Question question;

    // Quiz answer
    public Answer answer;

    // Event Action
    public String action;

    public long delay;
}
