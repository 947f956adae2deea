/*
 * Bundles what the question detail card shows: the question, its answer, related recommendations,
 * a focus price and two flags. The flags are held as ints and exposed as booleans.
 * QuestionDetailViewHolder reads it to fill its views, and it is passed whole to the evaluate
 * page.
 */
package com.vallenix.android.moment.question.data;

import com.vallenix.android.business.moment.bean.Question;
import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class QuestionDetail extends BaseData {
    // 提问信息
    private Question question;

    private double focusPrice;

    // 相关推荐
    private List<RecommendInfo> relatedObjects;

    // 回答信息
    private Answer answer;

    //是否展示回答 0-不展示 1-展示
    private int showAnswer;

    // 是否收藏过 0-没收藏过  1-收藏过
    private int favored;

    public Answer getAnswer() {
        return answer;
    }

    public double getFocusPrice() {
        return focusPrice;
    }

    public Question getQuestion() {
        return question;
    }

    public List<RecommendInfo> getRelatedObjects() {
        return relatedObjects;
    }

    public boolean isFavored() {
        return favored == 1;
    }

    /**
     * Writes 1 or 0 so that isFavored reads back the same boolean.
     */
    public void setFavored(boolean favored) {
        this.favored = favored ? 1 : 0;
    }

    public boolean showAnswer() {
        return showAnswer == 1;
    }
}
