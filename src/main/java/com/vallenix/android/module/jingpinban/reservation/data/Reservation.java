/*
 * Carries a reservation's titles, brief, overall least and most slot counts, its days of slots and
 * its themes, exposed only through getters. No setters are shown, so the fields are filled from
 * outside, and the arrays are returned as they are held.
 */
package com.vallenix.android.module.jingpinban.reservation.data;

import com.vallenix.android.common.data.BaseData;

public class Reservation extends BaseData {
    private String title;
    private String innerTitle;
    private String brief;
    private int leastIntervalCount;
    private int mostIntervalCount;
    private DayInterval[] dayIntervals;
    /**
     * Reuses the Theme type nested in ReservationDetail rather than a type of its own.
     */
    private ReservationDetail.Theme[] themes;

    public String getBrief() {
        return brief;
    }

    public DayInterval[] getDayIntervals() {
        return dayIntervals;
    }

    public String getInnerTitle() {
        return innerTitle;
    }

    public int getLeastIntervalCount() {
        return leastIntervalCount;
    }

    public int getMostIntervalCount() {
        return mostIntervalCount;
    }

    public ReservationDetail.Theme[] getThemes() {
        return themes;
    }

    public String getTitle() {
        return title;
    }


}
