/*
 * Deprecated container for a paper: id, name and materials, each also deprecated, plus its list of
 * essay questions, all held as plain get/set fields with no checks or defaults, so getters may
 * return null.
 */
package com.vallenix.android.question.common.data.shenlun.question;

import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

@Deprecated
public class PaperSolution extends BaseData {

    @Deprecated
    private long id;
    @Deprecated
    private String name;
    @Deprecated
    private List<Material> materials;

    /**
     * The only field not marked deprecated.
     */
    private List<ShenlunQuestion> questions;

    public long getId() {
        return id;
    }

    public List<Material> getMaterials() {
        return materials;
    }

    public String getName() {
        return name;
    }

    public List<ShenlunQuestion> getQuestions() {
        return questions;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMaterials(List<Material> materials) {
        this.materials = materials;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestions(List<ShenlunQuestion> questions) {
        this.questions = questions;
    }
}
