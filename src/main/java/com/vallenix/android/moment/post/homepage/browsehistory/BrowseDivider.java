package com.vallenix.android.moment.post.homepage.browsehistory;

import com.vallenix.android.common.data.BaseData;

/**
 * The separator put between two browse-history entries of the same day.
 */
public class BrowseDivider extends BaseData {
}
