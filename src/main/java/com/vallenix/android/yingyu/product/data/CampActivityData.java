/*
 * Holds one camp activity entry as read-only values with getters only. The class never assigns its
 * fields, so they keep whatever the code that builds it sets: ints default to 0 and strings to
 * null.
 */
package com.vallenix.android.yingyu.product.data;

import com.vallenix.android.common.data.BaseData;

public class CampActivityData extends BaseData {
    private int productId;
    private int courseId;
    private String cover;
    /**
     * The trainings list treats this as a flag, where only 1 counts as started.
     */
    private int hasStart;
    private int hasBuy;
    private String title;
    private String h5Url;
    private String banner;

    public String getBanner() {
        return banner;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCover() {
        return cover;
    }

    public String getH5Url() {
        return h5Url;
    }

    public int getHasBuy() {
        return hasBuy;
    }

    public int getHasStart() {
        return hasStart;
    }

    public int getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }
}
