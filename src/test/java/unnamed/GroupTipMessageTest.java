/*
 * Builds IM SDK objects by writing their private fields through set(), then checks the summary
 * FbIMMessageFactory.convertToFbMessage makes from them. Each test creates a tips element with
 * tips(), fills its member or change lists, and wraps it with message(), which marks the message
 * as group tips in group g1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;

/**
 * A group tips message as the IM message factory turns it into its chat item: the summary is the tip text
 * GroupTipFormatter writes. The stand-in SDK delivers no messages, so the tips element is filled in here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GroupTipMessageTest {

    @Test
    public void joinTipNamesTwoMembersThenEtc() throws Exception {
        V2TIMGroupTipsElem tips = tips(V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_JOIN);
        List<V2TIMGroupMemberInfo> members = tips.getMemberList();
        // By the expected text, u1 shows its name card over its nickname, and u2's empty name card
        // gives way to its remark; u3 and u4 are not named, only the suffix marks them.
        members.add(member("u1", "Ann", "Annie", null));
        members.add(member("u2", null, "", "Bob"));
        members.add(member("u3", "Cid", null, null));
        members.add(member("u4", "Dan", null, null));

        assertEquals("Annie，Bob等加入群聊", FbIMMessageFactory.convertToFbMessage(message(tips)).getSummary());
    }

    @Test
    public void muteTipGivesTheDurationInDaysHoursMinutes() throws Exception {
        V2TIMGroupTipsElem tips = tips(V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_MEMBER_INFO_CHANGE);
        tips.getMemberList().add(member("u1", "Ann", null, null));
        V2TIMGroupMemberChangeInfo change = new V2TIMGroupMemberChangeInfo();
        set(change, "muteTime", 90061L);
        tips.getMemberChangeInfoList().add(change);

        assertEquals("Ann被禁言1天1小时1分钟", FbIMMessageFactory.convertToFbMessage(message(tips)).getSummary());
    }

    @Test
    public void groupInfoTipWithTwoChangesShowsBothJoinedByComma() throws Exception {
        V2TIMGroupTipsElem tips = tips(V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_GROUP_INFO_CHANGE);
        set(tips, "opMember", member("u1", "Ann", null, null));
        tips.getGroupChangeInfoList().add(change(1, "Team"));
        // The two changes show in list order, joined by 、 in the expected summary.
        tips.getGroupChangeInfoList().add(change(3, "Hi"));

        assertEquals("Ann修改群名称为\"Team\"、Ann修改群公告为\"Hi\"",
                FbIMMessageFactory.convertToFbMessage(message(tips)).getSummary());
    }

    private static V2TIMGroupChangeInfo change(int type, String value) throws Exception {
        V2TIMGroupChangeInfo change = new V2TIMGroupChangeInfo();
        set(change, "type", type);
        set(change, "value", value);
        return change;
    }

    private static V2TIMGroupTipsElem tips(int type) throws Exception {
        V2TIMGroupTipsElem tips = new V2TIMGroupTipsElem();
        set(tips, "type", type);
        return tips;
    }

    private static V2TIMGroupMemberInfo member(String id, String nick, String nameCard, String remark) throws Exception {
        V2TIMGroupMemberInfo member = new V2TIMGroupMemberInfo();
        set(member, "userID", id);
        set(member, "nickName", nick);
        set(member, "nameCard", nameCard);
        set(member, "friendRemark", remark);
        return member;
    }

    private static V2TIMMessage message(V2TIMGroupTipsElem tips) throws Exception {
        V2TIMMessage message = new V2TIMMessage();
        set(message, "elemType", V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS);
        set(message, "groupTipsElem", tips);
        set(message, "groupID", "g1");
        return message;
    }

    /**
     * getDeclaredField looks only at fields declared on the runtime class, not inherited ones, and
     * throws NoSuchFieldException for an unknown name, failing the test; setAccessible lets it
     * write private fields.
     */
    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
