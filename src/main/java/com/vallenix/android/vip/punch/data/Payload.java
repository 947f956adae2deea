/*
 * Holds an integer type and one nested Exercise record of ids and a prefix string; both classes
 * extend BaseData.
 */
package com.vallenix.android.vip.punch.data;

import com.vallenix.android.common.data.BaseData;

public class Payload extends BaseData {
    public int type;
    public Exercise content;

    public static class Exercise extends BaseData {
        public int id;
        public int tikuCourseId;
        public long tikuExerciseId;
        public String tikuPrefix;
    }
}
