/*
 * Subject read from JSON as an id and a title, exposed through getters only.
 */
package com.vallenix.android.module.jidiban.ask.data;

import com.vallenix.android.common.data.BaseData;

public class OfflineAskSubject extends BaseData {

    private long id;
    private String title;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
