/*
 * Data holder for one ability score node. It can nest child abilities and a radar list, both made
 * of UserAbility, and holds score, full score, diff, count, comment and teacher info. The
 * transient localViewType and TeacherInfo.localShowIntroduce are local view state that Java
 * serialization skips.
 */
package com.vallenix.android.cet.exercise.ability.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class UserAbility extends BaseData {
    /**
     * The BT_ pair and the VT_ pair are separate value sets. The VT_ values fit localViewType,
     * whose default of 0 equals VT_ITEM.
     */
    public static int BT_WORD = 2; // 词汇

    public static int BT_NORMAL = 1; // 普通

    public static int VT_HEADER = 1;  // 整体能力

    public static int VT_ITEM = 0; // 普通能力


    /**
     * Radar entries are themselves UserAbility objects, so the tree can nest to any depth.
     */
    public void setRadarDataList(List<UserAbility> radarDataList) {
        this.radarDataList = radarDataList;
    }

    public void setGoalScore(int goalScore) {
        this.goalScore = goalScore;
    }

    private List<UserAbility> radarDataList;
    private int goalScore;

    /**
     * Children are UserAbility too; the field has no initializer and may be null.
     */
    public List<UserAbility> getChildren() {
        return children;
    }

    public String getComment() {
        return comment;
    }

    public int getCount() {
        return count;
    }

    public int getDiff() {
        return diff;
    }

    public int getFullScore() {
        return fullScore;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public int getType() {
        return type;
    }

    public TeacherInfo getTeacherInfo() {
        return teacherInfo;
    }

    private List<UserAbility> children;
    private String comment;
    private int count;
    private int diff;
    private int fullScore;
    private int id;
    private String name;
    private int score;
    private int type;
    private TeacherInfo teacherInfo;

    public List<UserAbility> getRadarDataList() {
        return radarDataList;
    }

    public int getGoalScore() {
        return goalScore;
    }

    /**
     * Defaults to 0, so an entry counts as VT_ITEM until it is set to VT_HEADER.
     */
    private transient int localViewType = 0;


    public void setLocalViewType(int localViewType) {
        this.localViewType = localViewType;
    }

    public int getLocalViewType() {
        return localViewType;
    }

    /**
     * Allows the teacher to be attached after loading; the other data fields have getters only.
     */
    public void setTeacherInfo(TeacherInfo info) {
        this.teacherInfo = info;
    }


    /**
     * Teacher details with a local localShowIntroduce flag that starts false and can be toggled
     * through its setter.
     */
    public static class TeacherInfo extends BaseData {

        private String avatar;
        private String desc;
        private String name;

        private transient boolean localShowIntroduce;


        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public boolean isLocalShowIntroduce() {
            return localShowIntroduce;
        }

        public void setLocalShowIntroduce(boolean localShowIntroduce) {
            this.localShowIntroduce = localShowIntroduce;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
