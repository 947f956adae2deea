/*
 * Turns instant-messaging group tip messages into display text. getGroupTipText reads the tip
 * element and joins member names from getMemberDisplayName. It resolves the operator's name,
 * falling back to "管理员", and picks string resources by tip type. Group-info changes are joined
 * with "、", and mute changes get a duration from formatDuration. Everything is built with the app
 * context from Utils.getApp.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.vallenix.android.module.im.common.R;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

@Deprecated
public class GroupTipFormatter {
    /**
     * Treats duration as seconds and emits only non-zero day, hour and minute parts; leftover
     * seconds are dropped. For example, 90061 gives 1天 (86400), 1小时 (3661 % 86400 = 3661) and 1分钟
     * (90061 % 3600 = 61), that is "1天1小时1分钟". Any value under 60 gives "".
     */
    public static String formatDuration(long duration) {
        StringBuilder validDurationBuilder = new StringBuilder();
        long remianing;
        if (duration >= 24 * 3600) {
            validDurationBuilder.append(duration / (24 * 3600));
            validDurationBuilder.append("天");
        }
        remianing = duration % (24 * 3600);
        if (remianing >= 3600) {
            validDurationBuilder.append(remianing / 3600);
            validDurationBuilder.append("小时");
        }
        remianing = duration % 3600;
        if (remianing >= 60) {
            validDurationBuilder.append(remianing / 60);
            validDurationBuilder.append("分钟");
        }
        return validDurationBuilder.toString();
    }

    /**
     * Takes the first non-empty value among name card, friend remark and nickname, and otherwise
     * the user ID. A null member gives null.
     */
    public static String getMemberDisplayName(V2TIMGroupMemberInfo member) {
        if (member == null) {
            return null;
        }
        if (!TextUtils.isEmpty(member.getNameCard())) {
            return member.getNameCard();
        } else if (!TextUtils.isEmpty(member.getFriendRemark())) {
            return member.getFriendRemark();
        } else if (!TextUtils.isEmpty(member.getNickName())) {
            return member.getNickName();
        } else {
            return member.getUserID();
        }
    }

    public static String getGroupTipText(V2TIMMessage group_tip) {
        Context context = com.blankj.utilcode.util.Utils.getApp();
        V2TIMGroupTipsElem groupTip = group_tip.getGroupTipsElem();
        if (groupTip == null) {
            return "";
        }
        int type = groupTip.getType();

        String opUserName = "";
        String userName = "";

        // Shows at most three names. With 3 members the result is "A，B，C". With more than 3, the
        // loop stops at index 2 after appending the etc string right after the second name, giving
        // "A，B" plus etc.
        if (groupTip.getMemberList().size() > 0) {
            List<V2TIMGroupMemberInfo> memberList = groupTip.getMemberList();
            for (int i = 0; i < memberList.size(); i++) {
                V2TIMGroupMemberInfo info = memberList.get(i);
                if (i == 0) {
                    userName = userName + getMemberDisplayName(info);
                } else {
                    if (i == 2 && memberList.size() > 3) {
                        userName = userName + context.getString(R.string.etc);
                        break;
                    }
                    userName = userName + "，" + getMemberDisplayName(info);
                }
            }
        }
        V2TIMGroupMemberInfo opUserInfo = groupTip.getOpMember();
        // A missing operator makes getMemberDisplayName return null, which the empty check turns
        // into the "管理员" fallback.
        opUserName = getMemberDisplayName(opUserInfo);
        if (TextUtils.isEmpty(opUserName)) {
            opUserName = "管理员";
        }
        // The type checks are separate ifs on distinct values, so at most one branch applies. A
        // type outside 1 to 8 leaves tip as "". Only type 3 (quit) names the operator; the other
        // member events use the member list string.
        String tip = "";
        if (type == 1) {
            tip = userName + context.getString(R.string.join_group);
        }
        if (type == 2) {
            tip = userName + context.getString(R.string.invite_joined_group);
        }
        if (type == 3) {
            tip = opUserName + context.getString(R.string.quit_group);
        }
        if (type == 4) {
            tip = userName + context.getString(R.string.kick_group_tip);
        }
        if (type == 5) {
            tip = userName + context.getString(R.string.be_group_manager);
        }
        if (type == 6) {
            tip = userName + context.getString(R.string.cancle_group_manager);
        }
        if (type == 7) {
            // Each change is appended with the operator name and, where present, its quoted value.
            // Attribute 11 starts its text with the add-option string instead of the operator
            // name. Change types not listed add no text, but they still get a "、" separator when
            // more changes follow.
            List<V2TIMGroupChangeInfo> changeInfo = groupTip.getGroupChangeInfoList();
            for (int i = 0; i < changeInfo.size(); i++) {
                V2TIMGroupChangeInfo v2TIMGroupChangeInfo = changeInfo.get(i);
                int attr = v2TIMGroupChangeInfo.getType();
                // Each change is appended to tip, after which "、" is appended whenever more changes
                // follow.
                if (attr == 1) {
                    tip += opUserName + context.getString(R.string.modify_group_name_is) + "\"" + v2TIMGroupChangeInfo.getValue() + "\"";
                } else if (attr == 3) {
                    tip += opUserName + context.getString(R.string.modify_notice) + "\"" + v2TIMGroupChangeInfo.getValue() + "\"";
                } else if (attr == 5) {
                    // For an owner transfer, names from the member list take priority over the
                    // change's own value.
                    if (!TextUtils.isEmpty(userName)) {
                        tip += opUserName + context.getString(R.string.move_owner) + "\"" + userName + "\"";
                    } else {
                        tip += opUserName + context.getString(R.string.move_owner) + "\"" + v2TIMGroupChangeInfo.getValue() + "\"";
                    }
                } else if (attr == 4) {
                    tip += opUserName + context.getString(R.string.modify_group_avatar);
                } else if (attr == 2) {
                    tip += opUserName + context.getString(R.string.modify_introduction) + "\"" + v2TIMGroupChangeInfo.getValue() + "\"";
                } else if (attr == 8) {
                    if (v2TIMGroupChangeInfo.getBoolValue()) {
                        tip += opUserName + context.getString(R.string.modify_shut_up_all);
                    } else {
                        tip += opUserName + context.getString(R.string.modify_cancel_shut_up_all);
                    }
                } else if (attr == 11) { // 设置加群选项
                    tip += context.getString(R.string.modify_group_add_opt);
                    // An int value of 0 maps to join disabled, 1 to admin approval, and any other
                    // value to automatic approval.
                    int value = v2TIMGroupChangeInfo.getIntValue();
                    if (value == 0) {
                        tip += context.getString(R.string.group_add_opt_join_disable);
                    } else if (value == 1) {
                        tip += context.getString(R.string.group_add_opt_admin_approve);
                    } else {
                        tip += context.getString(R.string.group_add_opt_auto_approval);
                    }
                }
                if (i < changeInfo.size() - 1) {
                    tip += "、";
                }
            }
        }
        if (type == 8) {
            List<V2TIMGroupMemberChangeInfo> memberChange = groupTip.getMemberChangeInfoList();
            // More than one member change is shown as a whole-group mute by the operator, using
            // only the first entry's mute time. Exactly one change names the members as banned, or
            // as unbanned when the time is 0 or less. An empty list leaves tip as "".
            if (memberChange.size() > 1) {
                long time = memberChange.get(0).getMuteTime();
                if (time > 0) {
                    tip = opUserName + context.getString(R.string.modify_shut_up_all) + formatDuration(time);
                } else {
                    tip = opUserName + context.getString(R.string.modify_cancel_shut_up_all);
                }
            } else if (memberChange.size() > 0) {
                long time = memberChange.get(0).getMuteTime();
                if (time > 0) {
                    tip = userName + context.getString(R.string.banned) + formatDuration(time);
                } else {
                    tip = userName + context.getString(R.string.cancle_banned);
                }
            }
        }
        return tip;
    }
}
