/*
 * Models an answer made of keyed sub-answers: a list of AnswerDetail entries, each holding a
 * string key, a status int and a nested Answer. Equality compares the details in order, and each
 * detail delegates to its nested answer's isCorrect. isAnswered and isDone report true as soon as
 * any one nested answer does. buildAnswer turns materials plus index pairs into a set, giving each
 * material an EnumAnswer whose blanks hold the paired partner indexes shifted by the material
 * count.
 */
package com.vallenix.android.business.question.data.answer;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import java.util.function.BiFunction;
import com.squareup.moshi.Json;
import unnamed.JsonHelper;

/**
 * 答案集合，呈map结构
 */
public class AnswerSet extends Answer {

    /**
     * Mapped to the JSON name keyAnswerDetailList by the Moshi annotation; it may be null.
     */
    @Json(name = "keyAnswerDetailList")
    private List<AnswerDetail> answerDetails;

    @Override
    public boolean equals(@Nullable Object o) {
        if (!(o instanceof AnswerSet)) {
            return false;
        }
        AnswerSet that = (AnswerSet) o;
        if (this == that) {
            return true;
        }

        // Null and empty lists count as equal. Non-empty lists are compared in order through
        // AnswerDetail.equals, so the same details in a different order are unequal.
        List<AnswerDetail> thatAnswerDetails = that.getAnswerDetails();
        if (CollectionUtils.isEmpty(thatAnswerDetails)) {
            return CollectionUtils.isEmpty(answerDetails);
        }
        if (CollectionUtils.isEmpty(answerDetails) || answerDetails.size() != thatAnswerDetails.size()) {
            return false;
        }
        return answerDetails.equals(thatAnswerDetails);
    }

    /**
     * True when at least one detail has a nested answer that is answered; details with a null
     * answer are skipped.
     */
    @Override
    public boolean isAnswered() {
        if (CollectionUtils.isEmpty(answerDetails)) {
            return false;
        }
        for (AnswerDetail answerDetail : answerDetails) {
            Answer detailAnswer = answerDetail.getAnswer();
            if ((detailAnswer != null) && detailAnswer.isAnswered()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same any-of rule as isAnswered: one finished nested answer is enough for the whole set to
     * count as done.
     */
    @Override
    public boolean isDone() {
        if (CollectionUtils.isEmpty(answerDetails)) {
            return false;
        }
        for (AnswerDetail answerDetail : answerDetails) {
            Answer detailAnswer = answerDetail.getAnswer();
            if ((detailAnswer != null) && detailAnswer.isDone()) {
                return true;
            }

        }
        return false;
    }

    /**
     * Default type code 217; subclasses pass their own code through the int constructor, as
     * ArgumentAnswer does with 216.
     */
    public AnswerSet() {
        this(217);
    }

    public AnswerSet(int type) {
        super(type);
    }

    public List<AnswerDetail> getAnswerDetails() {
        return answerDetails;
    }

    public void setAnswerDetails(List<AnswerDetail> answerDetails) {
        this.answerDetails = answerDetails;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    /**
     * 答案item详细信息
     */
    public static class AnswerDetail extends BaseData {
        /**
         * Read from JSON only; it has no setter here.
         */
        private int status;
        private String key;
        private Answer answer;

        /**
         * Equality reuses isCorrect, with the other detail acting as the reference answer.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (!(o instanceof AnswerDetail)) {
                return false;
            }

            AnswerDetail answerDetail = (AnswerDetail) o;
            return isCorrect(answerDetail);
        }

        /**
         * Keys must match, and two null keys count as a match. After that, the same answer object
         * or two null answers pass, a null own answer fails, and otherwise the nested
         * Answer.isCorrect decides.
         */
        public boolean isCorrect(AnswerDetail right) {
            if (!TextUtils.equals(this.key, right.key)) {
                return false;
            }

            if (this.answer == right.answer) {
                return true;
            }
            if (this.answer == null) {
                return false;
            }
            return this.answer.isCorrect(right.getAnswer());
        }

        public Answer getAnswer() {
            return answer;
        }

        public String getKey() {
            return key;
        }

        public int getStatus() {
            return status;
        }

        public void setAnswer(Answer answer) {
            this.answer = answer;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    /**
     * Each pair links two positions. The smaller one is treated as a material index, and the
     * larger one, minus the material count, is stored as a blank in that material's answer. For
     * example, with 3 materials the pair (4, 1) gives material 1 the blank "1". If either input
     * list is empty, the set comes back with a null detail list.
     */
    public static <T> AnswerSet buildAnswer(List<Pair<Integer, Integer>> quotedPairs, List<T> materials, BiFunction<List<T>, Integer, String> keyProvider) {
        AnswerSet answerSet = new AnswerSet();
        if (CollectionUtils.isEmpty(materials) || CollectionUtils.isEmpty(quotedPairs)) {
            return answerSet;
        }

        // Groups the shifted partner indexes by the smaller index, keeping input order when one
        // material appears in several pairs.
        Map<Integer, List<Integer>> quotedPairMap = new HashMap<>();
        for(int i=0; i<quotedPairs.size(); i++) {
            Pair<Integer, Integer> pair = quotedPairs.get(i);

            int start = Math.min(pair.first, pair.second);
            List<Integer> list = quotedPairMap.get(start);
            if(list == null) {
                list = new LinkedList<>();
                quotedPairMap.put(start, list);
            }
            list.add( Math.max(pair.first, pair.second) - materials.size());
        }

        List<AnswerDetail> answerDetails = new LinkedList<>();
        for(int i=0; i<materials.size(); i++) {
            AnswerDetail answerDetail = new AnswerDetail();
            // Created as an EnumAnswer but typed as BlankFillingAnswer so setBlanks can be called;
            // materials without a pair keep null blanks.
            BlankFillingAnswer answer = new EnumAnswer();
            answerDetail.setAnswer(answer);
            // keyProvider receives the whole list and the index, so a key may depend on other
            // materials as well.
            answerDetail.setKey(keyProvider.apply(materials, i));
            answerDetails.add(answerDetail);

            List<Integer> quotedStarts = quotedPairMap.get(i);
            if (!CollectionUtils.isEmpty(quotedStarts)) {
                String[] blanks = new String[quotedStarts.size()];
                for(int j = 0; j < quotedStarts.size(); j++) {
                    blanks[j] = String.valueOf(quotedStarts.get(j));
                }
                answer.setBlanks(blanks);
            }
        }
        answerSet.setAnswerDetails(answerDetails);

        return answerSet;
    }
}
