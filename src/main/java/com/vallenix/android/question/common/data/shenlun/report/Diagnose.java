/*
 * Holds a diagnosis as three string arrays (advantages, arguments and issues) with plain getters
 * and setters. Nothing is copied or checked, so each getter returns null until its array is set.
 */
package com.vallenix.android.question.common.data.shenlun.report;

import com.vallenix.android.common.data.BaseData;

public class Diagnose extends BaseData {
    private String[] advantages;
    private String[] arguments;
    private String[] issues;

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
