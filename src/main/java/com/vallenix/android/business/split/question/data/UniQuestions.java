/*
 * Carries a batch of questions, the materials they share, and a map from a question id to its
 * sub-question ids. It is a public-field holder with no logic.
 */
package com.vallenix.android.business.split.question.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;
import java.util.Map;

public class UniQuestions extends BaseData {
    public List<Question> questions;
    public List<Material> materials;
    public Map<Long, List<Long>> q2subQuestionIds;

}
