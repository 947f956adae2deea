/*
 * Reservation data for one day: overall and daily status, and free start times grouped by half
 * day. Every class is Serializable, so the whole tree can be passed as an extra. Each LeisureTime
 * implements Selectable2 and keeps its own selection state, which a selection list can toggle.
 */
package com.vallenix.android.gwy.mkjxk.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

import unnamed.BooleanPredicates;
import unnamed.Selectable2;

public class ReservationTime extends BaseData implements Serializable {

    public int reservationStatus;// 模考预约状态
    public String subTitle;
    public int reservationDailyStatus;// 每天预约状态
    public long dayTime;
    public List<HalfDayLeisureTime> halfDayLeisureTimes; // 半天空余时间段


    public static class HalfDayLeisureTime extends BaseData implements Serializable {
        public int halfDay;
        public String halfDayTitle;// title
        public List<LeisureTime> leisureTimes;// 时间段
    }

    public static class LeisureTime extends BaseData implements Serializable, Selectable2 {
        public long startTime;// 开始时间

        /**
         * Changed only through setSelected; it is not a server field, and Java serialization still
         * copies it along with startTime.
         */
        private boolean localSelected;// 是否选择

        @Override
        public boolean isSelected() {
            return localSelected;
        }

        @Override
        public void setSelected(boolean selected) {
            localSelected = selected;
        }

        /**
         * Two slots match when both are LeisureTime with the same startTime, whatever their
         * selection. This is Selectable2's equals, not Object.equals, so hash-based collections do
         * not use it.
         */
        @Override
        public boolean equals(Selectable2 selectedable) {
            return selectedable instanceof LeisureTime
                           && startTime == ((LeisureTime) selectedable).startTime;
        }

        @Override
        public boolean isExclusive() {
            return BooleanPredicates.alwaysFalse(this);
        }

        public boolean isEnable() {
            return BooleanPredicates.alwaysTrue(this);
        }
    }
}
