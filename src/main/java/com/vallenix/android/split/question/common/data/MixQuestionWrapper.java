/*
 * Deprecated container holding a list of MixQuestion entries and a list of Material objects as
 * public fields, with no accessors or logic.
 */
package com.vallenix.android.split.question.common.data;

import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

@Deprecated
public class MixQuestionWrapper extends BaseData {
    public List<MixQuestion> questions;

    public List<Material> materials;

    /**
     * Adds no members to Question.
     */
    @Deprecated
    public static class MixQuestion extends Question {}
}
