/*
 * Plain holder of a content set's id, title, recommendation flag and recommendation text, with no
 * accessors.
 */
package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

public class ContentSet extends BaseData {

    private int id;

    private String title;

    private boolean recommend;

    private String recommendDesc;
}
