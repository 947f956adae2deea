/*
 * Extends UniSolutions with the paper's questions grouped into suites.
 */
package com.vallenix.android.module.kaoyan.english.exercise.base.data;

import com.vallenix.android.business.split.question.data.UniSolutions;

import java.util.List;

public class EnglishUniSolutions extends UniSolutions {
    public List<QuestionSuite> questionSuites;
}
