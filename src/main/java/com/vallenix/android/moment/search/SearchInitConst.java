/*
 * Carries the server defaults used when an empty query is submitted: the text to search and show
 * as a hint, a target tab type, and an optional link that replaces the native search.
 */
package com.vallenix.android.moment.search;

import com.vallenix.android.common.data.BaseData;

public class SearchInitConst extends BaseData {

    private int searchDefaultTargetType;
    private String searchDefaultText;
    private String searchDefaultUrl;

    public int getSearchDefaultTargetType() {
        return searchDefaultTargetType;
    }

    public String getSearchDefaultText() {
        return searchDefaultText;
    }

    public String getSearchDefaultUrl() {
        return searchDefaultUrl;
    }
}
