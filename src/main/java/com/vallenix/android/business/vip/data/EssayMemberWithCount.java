package com.vallenix.android.business.vip.data;

/**
 * The essay member state of the signed-in user together with the correction counts left to them
 * (MemberRepository.fetchEssayMember).
 */
public class EssayMemberWithCount {
    public boolean isMember;
    public UniUser uniUser;
}
