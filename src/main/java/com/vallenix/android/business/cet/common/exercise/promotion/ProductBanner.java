/*
 * Banner data from the product-status response: the name and message shown in the overlay, the
 * route and redirect type used by the join action, and an image field of unspecified type.
 */
package com.vallenix.android.business.cet.common.exercise.promotion;

import com.vallenix.android.common.data.BaseData;

public class ProductBanner extends BaseData {
    private Object imgUrl;
    private String msg;
    private String name;
    private int redirectType;
    private String urlRoute;

    public Object getImgUrl() {
        return imgUrl;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public String getUrlRoute() {
        return urlRoute;
    }
}
