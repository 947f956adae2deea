/*
 * Exercise-record data as a tree: a record holds a list of steps, each step holds an id, a title
 * and a list of exercise statuses, and each status pairs a title and a reach-standard flag with
 * two Exercise results, one under exercise and one under shenlunExercise. Exercise adds question
 * and correct counts, a score, a qualified score and an elapsed time on top of Task.TikuExercise.
 * Every type here exposes getters only, so the fields are filled from outside these classes and
 * are read as they were set.
 */
package com.vallenix.android.module.jingpinban.training.record.data;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.jingpinban.common.Task;

import java.util.ArrayList;

public class ExerciseRecord extends BaseData {

    private ArrayList<Step> stepExercises;

    public ArrayList<Step> getStepExercises() {
        return stepExercises;
    }

    public static class Exercise extends Task.TikuExercise {
        private int questionCount;
        private int correctCount;
        private float score;
        private float qualifiedScore;
        private int elapsedTime;

        public int getCorrectCount() {
            return correctCount;
        }

        /**
         * Returns the elapsedTime field under a seconds name; the method name is the only place a
         * unit appears in this class.
         */
        public int getElapsedSeconds() {
            return elapsedTime;
        }

        public float getQualifiedScore() {
            return qualifiedScore;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public float getScore() {
            return score;
        }

    }

    /**
     * One exercise entry inside a step, holding its title and reach-standard flag alongside two
     * separate Exercise results.
     */
    public static class ExerciseStatus extends BaseData {
        private Exercise exercise;
        private Exercise shenlunExercise;
        private String title;
        private boolean reachStandard;

        public Exercise getExercise() {
            return exercise;
        }

        public Exercise getShenlunExercise() {
            return shenlunExercise;
        }

        public String getTitle() {
            return title;
        }

        public boolean isReachStandard() {
            return reachStandard;
        }

    }

    /**
     * A step groups its exercise statuses under a numeric id and a title.
     */
    public static class Step extends BaseData {
        private ArrayList<ExerciseStatus> exercises;
        private long id;
        private String title;

        public ArrayList<ExerciseStatus> getExercises() {
            return exercises;
        }

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

    }
}
