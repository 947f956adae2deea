/*
 * Outline sheet result: for each character, the ratio of users who chose it, plus the question
 * description.
 */
package com.vallenix.android.module.video.common.components.classroom.exercise.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class WordRatio extends BaseData {

    public static class CharRatio extends BaseData {

        public String character;

        /**
         * A float ratio; whether it runs 0–1 or is a percentage is not fixed here.
         */
        public float chosenRatio;
    }

    public List<CharRatio> wordChosenRatio;

    public String questionDesc;
}
