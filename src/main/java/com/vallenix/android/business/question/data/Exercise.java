/*
 * Holds one exercise attempt: its sheet, features, correct count, version and the user's answers,
 * kept in a map. Answers are stored under their position in the sheet's question id array, and the
 * total answer time is summed from them. clone gives a copy with its own sheet and its own answer
 * map.
 */
package com.vallenix.android.business.question.data;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;

public class Exercise extends BaseExercise implements Cloneable {

    // exercise status
    public static final int STATUS_NOT_SUBMITTED = 0;
    public static final int STATUS_FINISH = 1;
    public int quizId;
    public int correctCount;
    public long currentTime;
    /**
     * Per-exercise flags. isSupportNewSmartpenDesign checks them only when the sheet's own flag is
     * off.
     */
    public Sheet.Feature features;
    public HashMap<Long, UserAnswer> userAnswers;
    public Sheet sheet;
    private int version;

    private int elapsedTime;

    public Exercise() {
        userAnswers = new HashMap<>();
    }

    /**
     * Adds up getTime() over the answers, and an empty collection gives 0. For example, answer
     * times of 30 and 45 give 75.
     */
    public static int calculateAnswerTotalTime(Collection<UserAnswer> userAnswers) {
        if (CollectionUtils.isEmpty(userAnswers)) {
            return 0;
        }
        int ret = 0;
        for (UserAnswer ua : userAnswers) {
            ret += ua.getTime();
        }
        return ret;
    }

    public int getCorrectCount() {
        // A status of 0 or below throws a RuntimeException, so callers should check isSubmitted
        // first.
        if (!isSubmitted()) {
            throw new RuntimeException("It is not a FinishedExerciseVO");
        }
        return correctCount;
    }

    public UserAnswer getUserAnswer(long id) {
        // Locks on whichever map object userAnswers currently holds.
        synchronized (userAnswers) {
            return userAnswers.get(id);
        }
    }

    public HashMap<Long, UserAnswer> getUserAnswers() {
        synchronized (userAnswers) {
            return userAnswers;
        }
    }

    /**
     * Requires sheet to be set. The method first maps each question id to its position, then
     * stores each answer under that position. For example, with question ids [501, 502], an answer
     * for 502 is stored under key 1. Answers for questions not on the sheet are skipped, and a
     * later answer for the same question replaces an earlier one.
     */
    public void putUserAnswers(List<UserAnswer> userAnswerList) {
        HashMap<Long, Integer> changeList = new HashMap<>();
        long[] qids = sheet.getQuestionIds();
        for (int i = 0; i < qids.length; i++) {
            changeList.put(qids[i], i);
        }
        for (UserAnswer userAnswer : userAnswerList) {
            Long qid = userAnswer.getQuestionId();
            if (changeList.containsKey(qid)) {
                userAnswers.put((long) changeList.get(qid), userAnswer);
            }
        }
    }

    @Override
    public Exercise clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so the copy starts out sharing the sheet and the
        // answer map, and both are then replaced. getSheet() must be non-null here.
        Exercise exercise = (Exercise) super.clone();
        Sheet copySheet = exercise.getSheet().clone();
        exercise.setSheet(copySheet);

        HashMap<Long, UserAnswer> userAnswerMap = exercise.getUserAnswers();
        if (userAnswerMap != null) {
            // The new map holds the same UserAnswer objects. Changes to the map stay separate, but
            // the answers themselves are shared.
            HashMap<Long, UserAnswer> newMap = new HashMap<>();
            for (Map.Entry<Long, UserAnswer> entry : userAnswerMap.entrySet()) {
                newMap.put(entry.getKey(), entry.getValue());
            }
            exercise.setUserAnswers(newMap);
        }
        return exercise;
    }

    public int getAnswerTotalTime() {
        return calculateAnswerTotalTime(userAnswers.values());
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public int getElapsedTime() {
        // Takes the larger of the summed answer times and the stored elapsedTime. For example,
        // answer times totalling 75 with an elapsedTime of 60 give 75.
        return Math.max(getAnswerTotalTime(), elapsedTime);
    }

    public int getQuizId() {
        return quizId;
    }

    public Sheet getSheet() {
        return sheet;
    }

    public int getVersion() {
        return version;
    }

    public void increaseVersion() {
        ++version;
    }

    public boolean isSupportNewSmartpenDesign() {
        // True only when the sheet-level flag is off and this exercise's exerciseSmartPen is above
        // 0, so it and isSupportOldSmartpenDesign are never both true.
        return !isSupportOldSmartpenDesign() && features != null && features.exerciseSmartPen > 0;
    }

    public boolean isSupportOldSmartpenDesign() {
        return sheet != null && sheet.features != null && sheet.features.sheetSmartpen > 0;
    }

    public void setCorrectCount(int correctCount) {
        this.correctCount = correctCount;
    }

    public void setSheet(Sheet sheet) {
        this.sheet = sheet;
    }

    public void setUserAnswers(HashMap<Long, UserAnswer> userAnswers) {
        this.userAnswers = userAnswers;
    }

    public void setVersion(int version) {
        this.version = version;
    }

}
