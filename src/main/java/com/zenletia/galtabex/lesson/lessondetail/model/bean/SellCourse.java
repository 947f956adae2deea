package com.zenletia.galtabex.lesson.lessondetail.model.bean;

import java.io.Serializable;

/**
 * A course on sale: its goods, price, quota, sale window (sellStart to sellEnd, ms) and course dates.
 * needAddress 1 means the order asks for a delivery address; reserveType 1 means it can be reserved
 * before the sale starts.
 */
public class SellCourse implements Serializable {
    public String courseId;
    public String goodsNo;
    public String intro;
    public String title;
    public String pic;
    public String picLarge;
    public Double price;
    public Integer quota;
    public Integer usedQuota;
    public Long sellStart;
    public Long sellEnd;
    public Long courseBegin;
    public Long courseFinish;
    public String teacherName;
    public String teacherIds;
    public Integer lessonCount;
    public Integer needAddress;
    public Integer reserveType;

    public String getCourseId() {
        return courseId;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public String getTitle() {
        return title;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getQuota() {
        return quota;
    }

    public Integer getUsedQuota() {
        return usedQuota;
    }

    public Long getSellStart() {
        return sellStart;
    }

    public Long getSellEnd() {
        return sellEnd;
    }

    public Long getCourseBegin() {
        return courseBegin;
    }

    public Long getCourseFinish() {
        return courseFinish;
    }

    public String getTeacherIds() {
        return teacherIds;
    }

    public Integer getLessonCount() {
        return lessonCount;
    }

    public Integer getNeedAddress() {
        return needAddress;
    }

    public Integer getReserveType() {
        return reserveType;
    }

    public void setReserveType(Integer reserveType) {
        this.reserveType = reserveType;
    }
}
