/*
 * Pairs a materials list with a list of ShenlunQuestion solutions in two public fields, with no
 * accessors or checks.
 */
package com.vallenix.android.split.question.common.data.shenlun.question;

import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class ShenlunMaterialSolutionWrapper extends BaseData {

    public List<Material> materials;
    public List<ShenlunQuestion> solutions;
}
