/*
 * Holds the advantages, arguments and issues of an essay report diagnosis as string arrays, each
 * passed in and out by reference with no copying.
 */
package com.vallenix.android.split.question.common.data.shenlun.report;

import com.vallenix.android.common.data.BaseData;

/**
 * 申论报告 诊断结果
 */
public class Diagnose extends BaseData {
    /**
     * 优点
     */
    private String[] advantages;
    /**
     * 论点
     */
    private String[] arguments;
    /**
     * 问题
     */
    private String[] issues;

    /**
     * QuestionDiagnose overrides this and getIssues to fall back to a nested Diagnose when this
     * array is empty.
     */
    public String[] getAdvantages() {
        return advantages;
    }

    public String[] getArguments() {
        return arguments;
    }

    public String[] getIssues() {
        return issues;
    }

    public void setAdvantages(String[] advantages) {
        this.advantages = advantages;
    }

    public void setArguments(String[] arguments) {
        this.arguments = arguments;
    }

    public void setIssues(String[] issues) {
        this.issues = issues;
    }
}
