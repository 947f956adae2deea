/*
 * An immutable pair of a content type and a content id, both longs, set once by the constructor
 * and only read after that.
 */
package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

public class ContentSummary extends BaseData {
    private long type;
    private long contentId;

    public ContentSummary(long type, long contentId) {
        this.type = type;
        this.contentId = contentId;
    }

    public long getContentId() {
        return contentId;
    }

    public long getType() {
        return type;
    }
}
