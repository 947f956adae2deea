/*
 * Describes one membership: its type and category, its display name and icons, and a list of tiku
 * prefixes. Only the name and the special-area icon have setters, so they are the only fields that
 * can change after creation.
 */
package com.vallenix.android.business.vip.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class MemberInfo extends BaseData {
    /**
     * These are the values memberCat may take, but the class never checks memberCat against them.
     */
    public static final int MEMBER_CAT_NORMAL = 1;
    public static final int MEMBER_CAT_SYSTEM = 2;

    private int memberType;
    private String icon;
    private String specialAreaIcon;
    private int memberCat;
    private List<String> tikuPrefixs;
    private String memberName;

    public String getIcon() {
        return icon;
    }

    public int getMemberCat() {
        return memberCat;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getSpecialAreaIcon() {
        return specialAreaIcon;
    }

    public List<String> getTikuPrefixs() {
        return tikuPrefixs;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setSpecialAreaIcon(String specialAreaIcon) {
        this.specialAreaIcon = specialAreaIcon;
    }
}
