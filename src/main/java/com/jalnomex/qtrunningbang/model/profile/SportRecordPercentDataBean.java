/*
 * Mutable per-day entry with day and week labels, a day status code and a percent, all with
 * getters and setters that check nothing.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

public class SportRecordPercentDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String day;
    private String week;
    /**
     * Status code values are not defined here; an unset entry reads 0.
     */
    private int dayStatus;
    /**
     * No range check: a value outside 0 to 100, such as 120, is stored as given.
     */
    private int percent;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public int getDayStatus() {
        return dayStatus;
    }

    public void setDayStatus(int dayStatus) {
        this.dayStatus = dayStatus;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
