/*
 * Read-only holder for an entry banner's module type, member type and title; the nested
 * UserMemberEntry carries a list of them, reachable both directly and through getBanners.
 */
package com.vallenix.android.module.vip.rights.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class MemberEntryBanner extends BaseData {

    private int memberModuleType;
    private int memberType;
    private String title;

    public int getMemberModuleType() {
        return memberModuleType;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getTitle() {
        return title;
    }

    public static class UserMemberEntry extends BaseData {
        public List<MemberEntryBanner> banners;

        public List<MemberEntryBanner> getBanners() {
            return banners;
        }
    }
}
