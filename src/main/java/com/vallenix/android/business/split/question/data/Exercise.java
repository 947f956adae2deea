/*
 * Holds one attempt at a sheet: answers keyed by question position, timing, a version counter and
 * a correct count. putUserAnswers turns question ids into positions using the sheet's question id
 * order, so the sheet must be set before it is called. Elapsed time is the larger of the stored
 * value and the sum of answer times. clone gives the copy its own cloned sheet and a new answer
 * map, but both maps hold the same answer objects.
 */
package com.vallenix.android.business.split.question.data;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;

public class Exercise extends BaseExercise implements Cloneable {

    public static final int STATUS_NOT_SUBMITTED = 0;
    public static final int STATUS_FINISH = 1;

    /**
     * Keys are zero-based positions in the sheet's question id array, not question ids, because
     * putUserAnswers stores answers that way.
     */
    public HashMap<Long, UserAnswer> userAnswers = new HashMap<Long, UserAnswer>();
    public Sheet sheet;
    public int quizId;

    private int version;

    private int elapsedTime;
    public long currentTime;

    public int correctCount;
    
    public Sheet.Feature features;

    /**
     * Sums getTime over every answer. When CollectionUtils.isEmpty reports the collection empty,
     * the method returns 0 without looping. Answers with times 30, 45 and 25 give 100.
     */
    public static int calculateAnswerTotalTime(Collection<UserAnswer> userAnswers) {
        if (CollectionUtils.isEmpty(userAnswers)) {
            return 0;
        }

        int time = 0;
        for (UserAnswer userAnswer : userAnswers) {
            time += userAnswer.getTime();
        }

        return time;
    }

    /**
     * Valid only after submission. A status of 0 throws here instead of returning the count.
     */
    public int getCorrectCount() {
        if (!isSubmitted()) {
            throw new RuntimeException("It is not a FinishedExerciseVO");
        }
        return correctCount;
    }

    public UserAnswer getUserAnswer(long questionIndex) {
        // Reads under the map's own monitor. The argument is a question position, so a position
        // with no answer gives null.
        synchronized (userAnswers) {
            return userAnswers.get(questionIndex);
        }
    }

    /**
     * Returns the live map rather than a copy, so changes made by a caller also change this
     * exercise.
     */
    public HashMap<Long, UserAnswer> getUserAnswers() {
        synchronized (userAnswers) {
            return userAnswers;
        }
    }
    
    /**
     * The sheet-level flag wins. If the sheet marks smartpen support, this returns false whatever
     * the exercise features say. Otherwise it needs features to be set with exerciseSmartPen above
     * zero.
     */
    public boolean isSupportNewSmartpenDesign() {
        boolean supportOldSmartpenDesign = isSupportOldSmartpenDesign();
        if (supportOldSmartpenDesign) {
            return false;
        }
        
        return features != null && features.exerciseSmartPen > 0;
    }

    /**
     * 过滤掉不在试卷中的习题
     */
    public void putUserAnswers(List<UserAnswer> list) {
        // Maps each sheet question id to its index. With ids 501, 502 and 503, id 503 maps to 2.
        // If an id repeats, its last index is kept.
        HashMap<Long, Integer> map = new HashMap<Long, Integer>();
        long[] questionIds = sheet.getQuestionIds();
        for (int i = 0; i < questionIds.length; i++) {
            map.put(questionIds[i], i);
        }

        // Answers whose question id is not in the sheet are dropped. A matching answer is stored
        // under its position and replaces any answer already there.
        for (UserAnswer answer : list) {
            Long questionId = answer.getQuestionId();
            if (map.containsKey(questionId)) {
                userAnswers.put(Long.valueOf(map.get(questionId)), answer);
            }
        }
    }

    // region Overrides

    @Override
    public Exercise clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so the sheet is swapped for its own clone. This
        // step needs a non-null sheet.
        Exercise exercise = (Exercise) super.clone();
        exercise.setSheet(exercise.getSheet().clone());
        // A fresh HashMap means puts on the clone leave the original's map alone. The UserAnswer
        // values themselves are shared by both exercises.
        HashMap<Long, UserAnswer> userAnswerHashMap = exercise.getUserAnswers();
        if (userAnswerHashMap != null) {
            HashMap<Long, UserAnswer> newUserAnswerHashMap = new HashMap<Long, UserAnswer>();
            for (Map.Entry<Long, UserAnswer> entry : userAnswerHashMap.entrySet()) {
                newUserAnswerHashMap.put(entry.getKey(), entry.getValue());
            }
            exercise.setUserAnswers(newUserAnswerHashMap);
        }
        return exercise;
    }

    // endregion

    // region Getters and setters


    public int getAnswerTotalTime() {
        return calculateAnswerTotalTime(userAnswers.values());
    }


    public long getCurrentTime() {
        return currentTime;
    }

    public int getElapsedTime() {
        // Answers totalling 120 with a stored 90 report 120, while a stored 150 reports 150.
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
        version++;
    }
    
    /**
     * Looks only at the sheet's features. A missing sheet or missing features means no support.
     */
    public boolean isSupportOldSmartpenDesign() {
        if (sheet != null) {
            if (sheet.features != null) {
                return sheet.features.sheetSmartpen > 0;
            }
        }
        
        return false;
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

    // endregion
}
