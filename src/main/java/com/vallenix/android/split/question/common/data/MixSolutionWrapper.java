/*
 * Deprecated container holding MixSolution entries and Material objects as public fields.
 */
package com.vallenix.android.split.question.common.data;

import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

@Deprecated
public class MixSolutionWrapper extends BaseData {
    public List<MixSolution> solutions;

    public List<Material> materials;

    @Deprecated
    public static class MixSolution extends Solution {
        public MixSolution() {}

        /**
         * Delegates to Solution, which copies the question's fields and then the text, source,
         * tags, flags and accessories from solution; keypoints and difficulty are left unset.
         */
        public MixSolution(Question question, PureSolution solution) {
            super(question, solution);
        }
    }
}
