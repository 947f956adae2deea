/*
 * Describes a span of text by its start and end index, its content, and two flags: whether it is a
 * tag and whether it is lit (isLight). Equality and hashing use only the two indexes. Two spans
 * over the same range therefore match in a set or map even when their content or flags differ.
 */
package com.vallenix.android.business.cet.common.exercise.data;

import com.vallenix.android.common.data.BaseData;

import java.util.Objects;

public class CetUbbTagInfo extends BaseData {
    private boolean isLight = false;
    private boolean isTag = false;
    private String content;
    private int endIndex;
    private int startIndex;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CetUbbTagInfo that = (CetUbbTagInfo) obj;
        // Example: spans 3–8 with different content compare equal, while spans 3–8 and 3–9 do not.
        return startIndex == that.startIndex && endIndex == that.endIndex;

    }

    /**
     * Also overwrites isLight with the same value, so a later setLight call is needed when the two
     * flags should differ.
     */
    public void setTag(boolean isTag) {
        this.isTag = isTag;
        isLight = isTag;
    }

    public String getContent() {
        return content;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(startIndex, endIndex);
    }

    public boolean isLight() {
        return isLight;
    }

    public boolean isTag() {
        return isTag;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public void setLight(boolean light) {
        isLight = light;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }
}
