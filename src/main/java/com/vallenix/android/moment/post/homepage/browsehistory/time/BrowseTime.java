package com.vallenix.android.moment.post.homepage.browsehistory.time;

import com.vallenix.android.common.data.BaseData;

/**
 * The day heading put before the first browse-history entry of each day; time is that entry's
 * score (milliseconds).
 */
public class BrowseTime extends BaseData {
    public long time;
}
