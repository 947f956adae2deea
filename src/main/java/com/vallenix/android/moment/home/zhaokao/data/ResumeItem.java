package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

/**
 * One editable resume row: type is the ResumeInfo field code (1 to 20) the row shows and edits,
 * indexType marks the first (1) and last (2) row of a section. The nested enums hold the choices
 * of the int-coded fields; ResumeInfo.getContent shows their names and the choice dialog lists
 * them in declaration order.
 */
public class ResumeItem extends BaseData {

    public String title;
    public int type;
    public int indexType;
    public boolean required;

    /** 性别; 0 is unset. Ids guessed. */
    public enum Gender {
        MALE(1, "男"),
        FEMALE(2, "女");

        public final int id;
        public final String name;

        Gender(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public static boolean hasSet(int id) {
            return getName(id) != null;
        }

        public static String getName(int id) {
            for (Gender item : values()) {
                if (item.id == id) {
                    return item.name;
                }
            }
            return null;
        }
    }

    /**
     * 生源: the two groups the choice dialog's description names; -1 is unset. Ids guessed.
     */
    public enum Source {
        GRADUATE(0, "高校毕业生"),
        SOCIAL(1, "社会人才");

        public final int id;
        public final String name;

        Source(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public static boolean hasSet(int id) {
            return getName(id) != null;
        }

        public static String getName(int id) {
            for (Source item : values()) {
                if (item.id == id) {
                    return item.name;
                }
            }
            return null;
        }
    }

    /**
     * 院校性质; -1 is unset. No use names its choices, so none are listed: a value the server
     * sends shows empty.
     */
    public enum CollegeType {
        ;

        public final int id;
        public final String name;

        CollegeType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public static boolean hasSet(int id) {
            return getName(id) != null;
        }

        public static String getName(int id) {
            for (CollegeType item : values()) {
                if (item.id == id) {
                    return item.name;
                }
            }
            return null;
        }
    }

    /** 是否应届: yes or no; 0 is unset. Ids guessed. */
    public enum NewGrad {
        YES(1, "是"),
        NO(2, "否");

        public final int id;
        public final String name;

        NewGrad(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public static boolean hasSet(int id) {
            return getName(id) != null;
        }

        public static String getName(int id) {
            for (NewGrad item : values()) {
                if (item.id == id) {
                    return item.name;
                }
            }
            return null;
        }
    }

    /**
     * 基层工作年限; -1 is unset. No use names its choices, so none are listed: a value the server
     * sends shows empty.
     */
    public enum WorkTime {
        ;

        public final int id;
        public final String name;

        WorkTime(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public static boolean hasSet(int id) {
            return getName(id) != null;
        }

        public static String getName(int id) {
            for (WorkTime item : values()) {
                if (item.id == id) {
                    return item.name;
                }
            }
            return null;
        }
    }
}
