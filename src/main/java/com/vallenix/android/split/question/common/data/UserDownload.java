/*
 * Holds a total count, a remaining count and whether a download is possible.
 */
package com.vallenix.android.split.question.common.data;

import com.vallenix.android.common.data.BaseData;

public class UserDownload extends BaseData {

    public int totalCount;
    public int leftCount;
    public boolean canDownload;
}
