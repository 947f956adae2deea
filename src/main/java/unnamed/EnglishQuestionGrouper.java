/*
 * Turns a flat list of English questions into QuestionSuites, merging consecutive questions that
 * share a material id. It then rewrites the [input=...] placeholders in each suite's material
 * text. groupIntoSuites numbers and groups the questions, then runs applyInputIndexes and
 * applyInputSizes. These in turn call fillInputIndexes and fillInputSizes on the material content
 * and on its labeled accessories. findSuiteByIndex maps a flat position back to a suite and an
 * offset, and measureOptionLines sizes a blank from its widest option.
 */
package unnamed;

import android.graphics.Paint;
import android.util.Pair;

import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.LabelContentAccessory;
import com.vallenix.android.business.split.question.data.accessory.OptionAccessory;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EnglishQuestionGrouper {
    public static List<QuestionSuite> groupQuestions(List<EnglishQuestion> list) {
        return groupIntoSuites(list, true);
    }

    /**
     * With z false, every question gets its own suite. With z true, neighbours with the same
     * non-null material id share one. Example with z true: materials A, A, null, B, B give [A,A],
     * [null], [B,B].
     */
    public static List<QuestionSuite> groupIntoSuites(List<EnglishQuestion> list, boolean z) {
        QuestionSuite questionSuite = null;
        int i = 0;
        ArrayList arrayList = new ArrayList();
        for (EnglishQuestion englishQuestion : list) {
            boolean sameMaterial = true;
            // Both numbers are 1-based positions in the whole input list, not within a suite.
            englishQuestion.setQuestionOrder(i + 1);
            englishQuestion.setShowIndex(i + 1);
            Material material = QuestionLabels.getMaterial(englishQuestion);
            // A null material, or a current suite without material, always starts a new suite.
            if (material == null || questionSuite == null || questionSuite.material == null || questionSuite.material.getId() != material.getId()) {
                sameMaterial = false;
            }
            if (!z || !sameMaterial) {
                QuestionSuite newSuite = new QuestionSuite();
                newSuite.setIndex(arrayList.size());
                newSuite.setStartIndexOfTotal(i);
                newSuite.setMaterial(material);
                arrayList.add(newSuite);
                questionSuite = newSuite;
            }
            questionSuite.questions.add(englishQuestion);
            QuestionLabels.decodeQuestion(englishQuestion);
            i++;
        }
        // Both passes run after all suites are complete. Every suite holds at least one question,
        // which applyInputSizes relies on when it reads get(0).
        applyInputIndexes(arrayList);
        applyInputSizes(arrayList);
        return arrayList;
    }

    /**
     * Adds up question counts suite by suite and returns (suite index, offset in that suite).
     * Example: with counts 3 and 2, i=4 fails 4<3, then passes 4<5, giving (1, 1). A position at
     * or past the total returns (0, 0).
     */
    public static Pair<Integer, Integer> findSuiteByIndex(List<QuestionSuite> list, int i) {
        int questionCount = 0;
        for (int i2 = 0; i2 < list.size(); i2++) {
            if (i < list.get(i2).getQuestionCount() + questionCount) {
                return new Pair<>(Integer.valueOf(i2), Integer.valueOf(i - questionCount));
            }
            questionCount += list.get(i2).getQuestionCount();
        }
        return new Pair<>(0, 0);
    }

    /**
     * Uses the accessory of type 101 and returns one more than the widest option, measured in
     * units of f and rounded up. It returns 0 when there is no such accessory or it has no
     * options. Example: widths 25 and 41 with f=10 give 3 and 5, so the result is 6.
     */
    public static int measureOptionLines(EnglishQuestion englishQuestion, Paint paint, float f) {
        OptionAccessory optionAccessory = (OptionAccessory) AccessoryUtils.findByType(englishQuestion.getAccessories(), 101);
        if (optionAccessory == null || CollectionUtils.isEmptyArray(optionAccessory.getOptions())) {
            return 0;
        }
        int iCeil = 0;
        for (String str : optionAccessory.getOptions()) {
            int iCeil2 = (int) Math.ceil((double) (paint.measureText(str) / f));
            if (iCeil2 + 1 > iCeil) {
                iCeil = iCeil2 + 1;
            }
        }
        return iCeil;
    }

    /**
     * Applies only when the first question's category is 1. Each [input=...] tag is paired with
     * the question at the same position, and its size:N becomes that question's option measure.
     * Tags whose question has no options keep their size. Matching stops when either the tags or
     * the questions run out.
     */
    public static String fillInputSizes(String str, List<EnglishQuestion> list) {
        if (CollectionUtils.isEmptyString(str) || CollectionUtils.isEmptyList(list) || QuestionLabels.getQuestionCategory(list.get(0)) != 1) {
            return str;
        }
        ArrayList<Pair> arrayList = new ArrayList();
        Paint paint = new Paint();
        // The width of "m" in a default Paint is the unit for option widths.
        float fMeasureText = paint.measureText("m");
        Matcher matcher = Pattern.compile("\\[input=.*?\\]").matcher(str);
        int i = 0;
        while (matcher.find() && i < list.size()) {
            String strGroup = matcher.group();
            Matcher matcher2 = Pattern.compile("size:\\d+").matcher(strGroup);
            if (matcher2.find()) {
                String strGroup2 = matcher2.group();
                int iMeasureOptionLines = measureOptionLines(list.get(i), paint, fMeasureText);
                if (iMeasureOptionLines > 0) {
                    arrayList.add(new Pair(strGroup, strGroup.replace(strGroup2, "size:" + iMeasureOptionLines)));
                }
            }
            i++;
        }
        for (Pair pair : arrayList) {
            str = str.replace((CharSequence) pair.first, (CharSequence) pair.second);
        }
        return str;
    }

    public static void applyInputSizes(List<QuestionSuite> list) {
        if (CollectionUtils.isEmptyList(list)) {
            return;
        }
        for (QuestionSuite questionSuite : list) {
            // Only suites whose first question has category 1 and that have material are resized.
            // The rewrite covers the content and its "clyw" labeled accessory.
            if (QuestionLabels.getQuestionCategory((Question) questionSuite.getQuestions().get(0)) == 1 && questionSuite.getMaterial() != null) {
                questionSuite.getMaterial().setContent(fillInputSizes(questionSuite.getMaterial().getContent(), questionSuite.getQuestions()));
                LabelContentAccessory labelAccessory = AccessoryUtils.findLabelContent(questionSuite.getMaterial().getAccessories(), "clyw");
                if (labelAccessory != null) {
                    labelAccessory.setContent(fillInputSizes(labelAccessory.getContent(), questionSuite.getQuestions()));
                }
            }
        }
    }

    /**
     * Each tag's index:N becomes the paired question's paper question index when that is positive,
     * and its show index otherwise.
     */
    public static String fillInputIndexes(String str, QuestionSuite questionSuite) {
        if (CollectionUtils.isEmptyString(str) || CollectionUtils.isEmptyList(questionSuite.questions)) {
            return str;
        }
        ArrayList<Pair> arrayList = new ArrayList();
        Matcher matcher = Pattern.compile("\\[input=.*?\\]").matcher(str);
        int i = 0;
        while (matcher.find() && i < questionSuite.questions.size()) {
            String strGroup = matcher.group();
            Matcher matcher2 = Pattern.compile("index:\\d+").matcher(strGroup);
            if (matcher2.find()) {
                String strGroup2 = matcher2.group();
                EnglishQuestion englishQuestion = questionSuite.getQuestions().get(i);
                // Pairs are inserted at the front, so the loop below replaces from the last tag
                // back to the first.
                arrayList.add(0, new Pair(strGroup, strGroup.replace(strGroup2, "index:" + (englishQuestion.getPaperQuestionIndex() > 0 ? englishQuestion.getPaperQuestionIndex() : englishQuestion.getShowIndex()))));
            }
            i++;
        }
        // Going last to first keeps a new index from being rewritten again. Example: with
        // index:1→2 and index:2→3 applied first to last, the first tag would end at 3.
        // String.replace rewrites every identical occurrence of a tag's text.
        for (Pair pair : arrayList) {
            str = str.replace((CharSequence) pair.first, (CharSequence) pair.second);
        }
        return str;
    }

    public static void applyInputIndexes(List<QuestionSuite> list) {
        if (CollectionUtils.isEmptyList(list)) {
            return;
        }
        for (QuestionSuite questionSuite : list) {
            // Suites without material are left as they are. Suites with material get their content
            // and their "clyw" and "cltg" labeled accessories renumbered.
            if (questionSuite.getMaterial() != null) {
                questionSuite.getMaterial().setContent(fillInputIndexes(questionSuite.getMaterial().getContent(), questionSuite));
                LabelContentAccessory firstLabelAccessory = AccessoryUtils.findLabelContent(questionSuite.getMaterial().getAccessories(), "clyw");
                if (firstLabelAccessory != null) {
                    firstLabelAccessory.setContent(fillInputIndexes(firstLabelAccessory.getContent(), questionSuite));
                }
                LabelContentAccessory secondLabelAccessory = AccessoryUtils.findLabelContent(questionSuite.getMaterial().getAccessories(), "cltg");
                if (secondLabelAccessory != null) {
                    secondLabelAccessory.setContent(fillInputIndexes(secondLabelAccessory.getContent(), questionSuite));
                }
            }
        }
    }
}
