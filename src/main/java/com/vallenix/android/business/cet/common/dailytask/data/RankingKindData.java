/*
 * Describes one ranking list: a title, a description, an int type matching one of the T_
 * constants, the current user's own entry and a list of users' entries. The own entry and the list
 * entries share the nested UserDataWrapper shape.
 */
package com.vallenix.android.business.cet.common.dailytask.data;

import com.vallenix.android.business.cet.common.data.UserData;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class RankingKindData extends BaseData {

    /**
     * Ranking types are numbered 1 to 3. The type field is a plain int, so nothing stops it from
     * holding some other value.
     */
    public static final int T_SIGN_DAYS = 1;
    public static final int T_STUDY_TIME = 2;
    public static final int T_POINT_AWARD = 3;

    /**
     * One ranking entry: the user plus a position and three figures (points, study time and signed
     * days), each held as a primitive int that reads 0 when unset.
     */
    public static class UserDataWrapper extends BaseData {
        private UserData userVO;

        private int point; // 积分
        private int position;
        private int studyTime;
        private int totalSignedDays;

        public int getLocalViewType() {
            return 0;
        }

        public int getPoint() {
            return point;
        }

        public int getPosition() {
            return position;
        }

        public int getStudyTime() {
            return studyTime;
        }

        public int getTotalSignedDays() {
            return totalSignedDays;
        }

        public UserData getUserVO() {
            return userVO;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setStudyTime(int studyTime) {
            this.studyTime = studyTime;
        }

        public void setTotalSignedDays(int totalSignedDays) {
            this.totalSignedDays = totalSignedDays;
        }

        public void setUserVO(UserData userVO) {
            this.userVO = userVO;
        }
    }

    private String description;
    /**
     * myRank is a separate reference from the users list, and nothing here checks whether the same
     * entry also appears in that list.
     */
    private UserDataWrapper myRank;
    private String title;
    private int type;
    /**
     * The getter returns this list instance itself, or null if it was never set.
     */
    private List<UserDataWrapper> users;

    public String getDescription() {
        return description;
    }

    public int getLocalViewType() {
        return 0;
    }

    public UserDataWrapper getMyRank() {
        return myRank;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public List<UserDataWrapper> getUsers() {
        return users;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLocalViewType(int localViewType) {

    }

    public void setMyRank(UserDataWrapper myRank) {
        this.myRank = myRank;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUsers(List<UserDataWrapper> users) {
        this.users = users;
    }
}
