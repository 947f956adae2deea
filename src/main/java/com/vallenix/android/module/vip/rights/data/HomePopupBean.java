/*
 * Holds one home-screen popup: an int type code plus a payload string whose shape depends on that
 * code. Callers read getPopType and then call the accessor for that shape. That accessor converts
 * the payload through JsonUtil2.fromJson5 into MemberExpireContent or TeacherEncourage. Nothing is
 * cached, so the conversion reruns on every accessor call.
 */
package com.vallenix.android.module.vip.rights.data;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.json.JsonString;

import java.util.List;

import unnamed.JsonUtil2;

public class HomePopupBean extends BaseData {
    public static final int TYPE_MEMBER_EXPIRED = 1;// 会员到期
    public static final int TYPE_TEACHER_ENCOURAGE = 2;// 老师鼓励你

    private int popType;

    @JsonString
    private String popContentPayload;

    /**
     * Returns null when there is no payload, without calling the converter; otherwise converts the
     * same string into whichever class the caller asks for.
     */
    private <T> T getData(Class<T> clazz) {
        if (popContentPayload == null) {
            return null;
        }
        return JsonUtil2.fromJson5(popContentPayload, clazz);
    }

    /**
     * Neither accessor checks popType, so calling the one that does not match the type still
     * converts the payload into the other shape.
     */
    public MemberExpireContent getMemberExpireContent() {
        return getData(MemberExpireContent.class);
    }

    public int getPopType() {
        return popType;
    }

    public TeacherEncourage getTeacherEncourage() {
        return getData(TeacherEncourage.class);
    }

    public static class TeacherEncourage extends BaseData {
        public int activityId;
    }

    public static class MemberExpireContent extends BaseData {
        private int expiringDay;
        private List<Integer> expiringMemberTypes;
        private int memberSaleCenterId;

        public int getExpiringDay() {
            return expiringDay;
        }

        public List<Integer> getExpiringMemberTypes() {
            return expiringMemberTypes;
        }

        public int getMemberSaleCenterId() {
            return memberSaleCenterId;
        }

        public void setExpiringDay(int expiringDay) {
            this.expiringDay = expiringDay;
        }

        public void setExpiringMemberTypes(List<Integer> expiringMemberTypes) {
            this.expiringMemberTypes = expiringMemberTypes;
        }

        public void setMemberSaleCenterId(int memberSaleCenterId) {
            this.memberSaleCenterId = memberSaleCenterId;
        }
    }
}
