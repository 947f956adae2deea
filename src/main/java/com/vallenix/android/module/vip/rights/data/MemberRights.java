/*
 * Builds the list of rights modules shown for a membership from the config, the promotion banners
 * and the module list, keeping the user's member state and quotas alongside. getRights fills the
 * rights field on its first call and returns the same list afterwards. getCommonRights and
 * getTopRights both go through it and split it by isTop. The first call needs modules to be
 * non-null, and memberConfig to be non-null whenever banners or modules are present.
 */
package com.vallenix.android.module.vip.rights.data;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.vip.data.MemberConfig;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;

public class MemberRights extends BaseData {
    private MemberConfig memberConfig;
    private UserMemberState userMember;
    private List<Rights.Banner> banners;
    /**
     * rights is the lazily built cache filled by getRights; modules holds the modules as received.
     */
    private List<Rights> rights, modules;

    private List<MemberRights.Quota> userQuotas;

    public MemberConfig getMemberConfig() {
        return memberConfig;
    }

    public UserMemberState getUserMember() {
        return userMember;
    }

    /**
     * Built only once, so later changes to banners or modules are not reflected. Example: two
     * banners and three modules, one of them invalid, give three entries: the Discounts entry
     * first, then the two valid modules in their original order. The Discounts entry is added
     * without an isValid check.
     */
    public List<Rights> getRights() {
        if (rights == null) {
            rights = new LinkedList<>();
            if (CollectionUtils.isNotEmpty(banners)) {
                Rights.Discounts discounts = new Rights.Discounts();
                discounts.setBanners(banners);
                discounts.setMemberTypeName(memberConfig.getTitle());
                rights.add(discounts);
            }
            // The loop variable shadows the field, hence this.rights on the add. Every module gets
            // the member type title before validation, including ones that are then dropped.
            for (Rights rights : modules) {
                rights.setMemberTypeName(memberConfig.getTitle());
                if (rights.isValid()) {
                    this.rights.add(rights);
                }
            }
        }

        return rights;
    }

    public List<Quota> getUserQuotas() {
        return userQuotas;
    }

    /**
     * Returns a new list on each call, keeping the order of getRights.
     */
    public List<Rights> getCommonRights() {
        List<Rights> res = new ArrayList<>();
        for (Rights rights : getRights()) {
            if (!rights.isTop()) {
                res.add(rights);
            }
        }
        return res;
    }

    public List<Rights> getTopRights() {
        List<Rights> res = new ArrayList<>();
        for (Rights rights : getRights()) {
            if (rights.isTop()) {
                res.add(rights);
            }
        }
        return res;
    }

    public static class Quota extends BaseData {
        private long expireTime;
        private int quota;
        private int type;

        public long getExpireTime() {
            return expireTime;
        }

        public int getQuota() {
            return quota;
        }

        public int getType() {
            return type;
        }
    }
}
