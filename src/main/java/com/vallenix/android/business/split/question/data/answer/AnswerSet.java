/*
 * Holds an answer made of keyed sub-answers, each an AnswerDetail pairing a key string with a
 * nested Answer, serialized under the JSON name keyAnswerDetailList. buildAnswer creates the
 * details from a store list and index pairs, and gives every detail an EnumAnswer whose blanks
 * come from those pairs. Equality, isAnswered and isDone all walk the detail list and defer to
 * each nested answer. Because AnswerDetail.equals delegates to its isCorrect, list equality here
 * checks keys and correctness rather than plain field equality.
 */
package com.vallenix.android.business.split.question.data.answer;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import com.squareup.moshi.Json;
import unnamed.JsonHelper;
import java.util.function.BiFunction;

/**
 * 由多个带 key 的子答案组成的答案
 */
public class AnswerSet extends Answer {

    @Json(name = "keyAnswerDetailList")
    private List<AnswerDetail> answerDetails;

    /**
     * The no-argument form uses type code 217; subclasses such as ArgumentAnswer pass their own
     * code through the other constructor.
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

    /**
     * Builds one detail per store element. Each pair adds a blank to the detail at its smaller
     * index, and the blank's value is the larger index minus store.size(). Example: with store
     * size 3, the pairs (1,4) and (5,0) give detail 1 the blanks ["1"] and detail 0 the blanks
     * ["2"]. With an empty store or no pairs, the result has a null detail list.
     */
    public static <T> AnswerSet buildAnswer(List<Pair<Integer, Integer>> blankPairs, List<T> store,
                                            BiFunction<List<T>, Integer, String> keyMapper) {
        AnswerSet answer = new AnswerSet();
        if (CollectionUtils.isEmpty(store) || CollectionUtils.isEmpty(blankPairs)) {
            return answer;
        }

        // Groups blank values by the smaller index of each pair. Pairs sharing that index append
        // in input order, and a smaller index at or beyond store.size() is never read back.
        Map<Integer, List<Integer>> delayBlanks = new HashMap<>();
        for (int i = 0; i < blankPairs.size(); i++) {
            Pair<Integer, Integer> pair = blankPairs.get(i);
            int min = Math.min(pair.first, pair.second);
            List<Integer> list = delayBlanks.get(min);
            if (list == null) {
                list = new LinkedList<>();
                delayBlanks.put(min, list);
            }
            list.add(Math.max(pair.first, pair.second) - store.size());
        }

        List<AnswerDetail> details = new LinkedList<>();
        for (int i = 0; i < store.size(); i++) {
            AnswerDetail detail = new AnswerDetail();
            BlankFillingAnswer enumAnswer = new EnumAnswer();
            detail.setAnswer(enumAnswer);
            // The key comes from keyMapper applied to the whole store and the current index.
            detail.setKey(keyMapper.apply(store, i));
            details.add(detail);

            List<Integer> blankList = delayBlanks.get(i);
            // Details with no matching pair keep an EnumAnswer whose blanks are unset.
            if (!CollectionUtils.isEmpty(blankList)) {
                String[] temp = new String[blankList.size()];
                for (int j = 0; j < blankList.size(); j++) {
                    temp[j] = String.valueOf(blankList.get(j));
                }
                enumAnswer.setBlanks(temp);
            }
        }

        answer.setAnswerDetails(details);
        return answer;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof AnswerSet)) {
            return false;
        }

        AnswerSet answer = (AnswerSet) obj;
        if (this == answer) {
            return true;
        }

        List<AnswerDetail> oAnswerDetails = answer.getAnswerDetails();
        // An empty other list matches only an empty or null own list.
        if (CollectionUtils.isEmpty(oAnswerDetails)) {
            return CollectionUtils.isEmpty(answerDetails);
        }

        if (CollectionUtils.isEmpty(answerDetails)
                || answerDetails.size() != oAnswerDetails.size()) {
            return false;
        }
        // List.equals calls AnswerDetail.equals at each position, which compares the keys and then
        // the correctness of the nested answers.
        return answerDetails.equals(oAnswerDetails);
    }

    @Override
    public boolean isAnswered() {
        if (CollectionUtils.isEmpty(answerDetails)) {
            return false;
        }

        // Returns true as soon as one nested answer reports answered; null nested answers are
        // skipped.
        for (AnswerDetail detail : answerDetails) {
            Answer a = detail.getAnswer();
            if (a != null && a.isAnswered()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isDone() {
        if (CollectionUtils.isEmpty(answerDetails)) {
            return false;
        }

        // As with isAnswered, a single done nested answer is enough to return true; the others
        // need not be done.
        for (AnswerDetail detail : answerDetails) {
            Answer a = detail.getAnswer();
            if (a != null && a.isDone()) {
                return true;
            }
        }
        return false;
    }

    public static class AnswerDetail extends BaseData {

        private String key;
        private Answer answer;
        private int status;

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

        /**
         * The keys must match, compared null-safely by TextUtils.equals. The nested answers must
         * also be the same reference (including both null), or this answer must judge the other's
         * answer correct.
         */
        public boolean isCorrect(AnswerDetail answer) {
            return TextUtils.equals(key, answer.key) && (this.answer == answer.answer
                    || (this.answer != null && this.answer.isCorrect(answer.getAnswer())));
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (!(obj instanceof AnswerDetail)) {
                return false;
            }
            return isCorrect((AnswerDetail) obj);
        }
    }
}
