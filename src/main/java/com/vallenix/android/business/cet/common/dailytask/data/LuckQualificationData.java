/*
 * Holds a name, a people count and a nested redirect target as a plain data object, reading and
 * writing each through its getter and setter.
 */
package com.vallenix.android.business.cet.common.dailytask.data;

import com.vallenix.android.common.data.BaseData;

public class LuckQualificationData extends BaseData {
    /**
     * Redirect target pairing an int type with a URL string; unset values read as 0 and null.
     */
    public static class RedirectMeta extends BaseData {
        private int redirectType;
        private String redirectUrl;

        public int getRedirectType() {
            return redirectType;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setRedirectType(int redirectType) {
            this.redirectType = redirectType;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }
    }

    private String name;
    /**
     * peopleCnt is a primitive, so an absent count reads as 0.
     */
    private int peopleCnt;
    private RedirectMeta redirect;

    public String getName() {
        return name;
    }

    public int getPeopleCnt() {
        return peopleCnt;
    }

    public RedirectMeta getRedirect() {
        return redirect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeopleCnt(int peopleCnt) {
        this.peopleCnt = peopleCnt;
    }

    public void setRedirect(RedirectMeta redirect) {
        this.redirect = redirect;
    }
}
