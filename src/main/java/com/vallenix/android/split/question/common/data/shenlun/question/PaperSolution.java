/*
 * A data holder for an essay paper's solution: the materials and the list of ShenlunQuestion
 * items, plus id, topic, name, type and chapters, which are all marked deprecated. Each getter
 * returns the stored reference and each setter replaces it, with no copying or null checks, so a
 * caller that edits a returned list changes this object.
 */
package com.vallenix.android.split.question.common.data.shenlun.question;

import com.vallenix.android.business.split.question.data.Chapter;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class PaperSolution extends BaseData {

    /**
     * 试卷 id
     */
    @Deprecated
    private long id;
    /**
     * 物料
     */
    private List<Material> materials;
    /**
     * 试卷题目列表
     */
    private List<ShenlunQuestion> questions;
    @Deprecated
    private String topic;

    /**
     * 试卷名称
     */
    @Deprecated
    private String name;
    /**
     * 试卷类型
     */
    @Deprecated
    private int type;
    @Deprecated
    private List<Chapter> chapters;

    /**
     * Returns null until setChapters runs or the field is filled from outside this class; no empty
     * list is put in its place.
     */
    public List<Chapter> getChapters() {
        return chapters;
    }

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

    public String getTopic() {
        return topic;
    }

    public int getType() {
        return type;
    }

    public void setChapters(List<Chapter> chapters) {
        this.chapters = chapters;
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

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setType(int type) {
        this.type = type;
    }
}
