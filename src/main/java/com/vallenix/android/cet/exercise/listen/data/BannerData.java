/*
 * Holds one banner entry as plain fields: an image URL, a message, a name, a people count, a
 * redirect type code and a route string. Each field has its own getter and setter with no checks,
 * so unset strings read as null and unset ints read as 0.
 */
package com.vallenix.android.cet.exercise.listen.data;

import com.vallenix.android.common.data.BaseData;

public class BannerData extends BaseData {
    private String imgUrl;
    private String msg;
    private String name;
    private int peopleCnt;
    /**
     * The redirect code is stored exactly as given; nothing here checks its range or ties it to
     * urlRoute.
     */
    private int redirectType;
    private String urlRoute;

    public String getImgUrl() {
        return this.imgUrl;
    }

    public String getMsg() {
        return this.msg;
    }

    public String getName() {
        return this.name;
    }

    public int getPeopleCnt() {
        return this.peopleCnt;
    }

    public int getRedirectType() {
        return this.redirectType;
    }

    public String getUrlRoute() {
        return this.urlRoute;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeopleCnt(int peopleCnt) {
        this.peopleCnt = peopleCnt;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public void setUrlRoute(String urlRoute) {
        this.urlRoute = urlRoute;
    }
}
