/*
 * Episode with a transient selected flag; writeJson passes the whole object to
 * JsonHelper.toJsonString.
 */
package com.vallenix.android.ke.data;

import com.vallenix.android.business.ke.data.Episode;

import unnamed.JsonHelper;

public class SelectableEpisode extends Episode {
    public transient boolean selected;

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
