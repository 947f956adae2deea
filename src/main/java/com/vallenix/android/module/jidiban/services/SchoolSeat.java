/*
 * Describes a class's seat state and the seat a user has picked, and formats that seat for
 * display. seatStatus drives the enable and ready checks, while getSeatStr reads the selected
 * seat's number and row and column.
 */
package com.vallenix.android.module.jidiban.services;

import android.text.TextUtils;

import com.vallenix.android.common.data.BaseData;

import java.util.Locale;

public class SchoolSeat extends BaseData{

    public static final int SEAT_STATUS_NOT_SUPPORT = -1;

    public static final int SEAT_STATUS_PREPARING = 0;

    public static final int SEAT_STATUS_SEAT_READY = 1;

    public long offlineClassId;

    public int seatStatus;

    public Seat selectedSeat;

    public long openTime;

    public long closeTime;

    /**
     * Only SEAT_STATUS_NOT_SUPPORT disables selection; any other value, including an unlisted one,
     * counts as enabled.
     */
    public boolean isEnableSelectSeat(){
        return seatStatus != SEAT_STATUS_NOT_SUPPORT;
    }

    public boolean isSeatMapReady(){
        return seatStatus == SEAT_STATUS_SEAT_READY;
    }

    public boolean isSeatSelected(){
        return selectedSeat != null;
    }

    /**
     * Requires a selected seat, so check isSeatSelected first or selectedSeat.seat throws a
     * NullPointerException.
     */
    public String getSeatStr() {
        MiniSeat miniSeat = selectedSeat.seat;
        if (miniSeat == null) {
            // With no row or column data, only the number is shown, or an empty string when it is
            // also empty.
            return TextUtils.isEmpty(selectedSeat.seatNumber) ? "" : selectedSeat.seatNumber + "号";
        } else {
            if (TextUtils.isEmpty(selectedSeat.seatNumber)) {
                return String.format(Locale.getDefault(), "%2d排%d座",  miniSeat.actualX, miniSeat.actualY);
            } else {
                // %2d pads the row to two characters, so seat number "12" at row 3, seat 5 gives
                // "12号  3排5座" with two spaces.
                return String.format(Locale.getDefault(), "%s号 %2d排%d座", selectedSeat.seatNumber, miniSeat.actualX, miniSeat.actualY);
            }
        }
    }

    public static class Seat extends BaseData {

        public String seatNumber;

        private MiniSeat seat;

        private Seat() {}
    }

    public static class MiniSeat extends BaseData{

        //显示在第几排
        public int actualX;

        //显示在第几座
        public int actualY;

        private MiniSeat() {}
    }
}
