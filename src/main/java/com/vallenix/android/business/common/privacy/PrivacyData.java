package com.vallenix.android.business.common.privacy;

import java.util.List;

/**
 * An update of the privacy rules: the id of the rule to confirm and the text that describes what
 * changed. Without update text there is nothing to ask the user.
 */
public class PrivacyData {

    private int ruleId;
    private List<String> updateText;

    public int getRuleId() {
        return ruleId;
    }

    public List<String> getUpdateText() {
        return updateText;
    }
}
