/*
 * Serializable bean that adds order, schedule, group and delivery details to the course fields it
 * inherits from SellCourse. Its fields are public and also have accessors. setSellCourse fills the
 * inherited course fields from another SellCourse, so one instance can combine course data with
 * order data. The entries of courseGroup are indexed by position; hasType, hasCurrType and
 * getBackground read them to pick a yellow button drawable for the entry matching this course and
 * a gray one otherwise. Most fields are boxed and start as null; goodsId and PreAddress.isLatest
 * are primitives.
 */
package com.zenletia.galtabex.lesson.lessondetail.model.bean;

import com.zenletia.galtabex.R;

import java.io.Serializable;
import java.util.List;

public class SellLessonInfo extends SellCourse implements Serializable {
    public static final String TAG = "SellLessonInfo";
    public String orderNo; //订单编号
    public Long stime;
    /**
     * The getter and setter pass the boxed Long through unchanged, so callers that unbox must
     * handle null.
     */
    public Long expirationDate;
    public String qqGroup;
    public Integer type;
    public String reserveQQGroup;//预约群
    public Integer needCard;
    public Integer isCreateCard;       // 是否需要创建卡
    public Integer period;
    public List<CourseTypeItem> courseGroup;   // 课程班次
    public Long delayTime;
    public Integer hasReserved;
    public PreAddress preAddress;
    public String replicaName;
    public String replicaURI;
    public Integer hasExam;
    public String expectDate;
    public Integer wsType;
    /**
     * Being a primitive int, goodsId is 0 until set, never null.
     */
    public int goodsId;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Long getStime() {
        return stime;
    }

    public void setStime(Long stime) {
        this.stime = stime;
    }

    public Long getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Long expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getQqGroup() {
        return qqGroup;
    }

    public void setQqGroup(String qqGroup) {
        this.qqGroup = qqGroup;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Reads and writes the reserveType field inherited from SellCourse.
     */
    @Override
    public Integer getReserveType() {
        return reserveType;
    }

    @Override
    public void setReserveType(Integer reserveType) {
        this.reserveType = reserveType;
    }

    public String getReserveQQGroup() {
        return reserveQQGroup;
    }

    public void setReserveQQGroup(String reserveQQGroup) {
        this.reserveQQGroup = reserveQQGroup;
    }

    public Integer getNeedCard() {
        return needCard;
    }

    public void setNeedCard(Integer needCard) {
        this.needCard = needCard;
    }

    public Integer getIsCreateCard() {
        return isCreateCard;
    }

    public void setIsCreateCard(Integer isCreateCard) {
        this.isCreateCard = isCreateCard;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public Long getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(Long delayTime) {
        this.delayTime = delayTime;
    }

    public Integer getHasReserved() {
        return hasReserved;
    }

    public void setHasReserved(Integer hasReserved) {
        this.hasReserved = hasReserved;
    }

    /**
     * Copies the listed SellCourse fields by plain assignment, so object values are shared, not
     * cloned. Inherited fields that are not listed here, such as reserveType, keep their current
     * values. A null argument throws NullPointerException.
     */
    public void setSellCourse(SellCourse sellCourse) {
        courseId = sellCourse.courseId;
        goodsNo = sellCourse.goodsNo;
        intro = sellCourse.intro;
        title = sellCourse.title;
        pic = sellCourse.pic;
        picLarge = sellCourse.picLarge;
        price = sellCourse.price;
        quota = sellCourse.quota;
        usedQuota = sellCourse.usedQuota;
        sellStart = sellCourse.sellStart;
        sellEnd = sellCourse.sellEnd;
        courseBegin = sellCourse.courseBegin;
        courseFinish = sellCourse.courseFinish;
        teacherName = sellCourse.teacherName;
        teacherIds = sellCourse.teacherIds;
        lessonCount = sellCourse.lessonCount;
        needAddress = sellCourse.needAddress;
    }

    /**
     * A null or empty courseGroup counts as having no type.
     */
    public boolean hasType() {
        return courseGroup != null && (!courseGroup.isEmpty());
    }

    /**
     * type is an index into courseGroup. For example, if courseGroup has 2 entries, type is 1 and
     * entry 1 has course id 57 while getCourseId() is "57", the result is yellow. With type 2 the
     * range check fails and the result is gray. Integer.parseInt only runs after hasCurrType
     * passes.
     */
    public int getBackground(int type) {
        if (hasCurrType(type) && courseGroup.get(type).getCourseId() == Integer.parseInt(getCourseId())) {
            return R.drawable.course_type_yellow_button;
        }
        return R.drawable.course_type_gray_button;
    }

    /**
     * True when courseGroup has more than type entries; a group of size 3 accepts 0, 1 and 2.
     */
    public boolean hasCurrType(int type) {
        return hasType() && courseGroup.size() > type;
    }

    public List<CourseTypeItem> getCourseGroup() {
        return courseGroup;
    }

    public void setCourseGroup(List<CourseTypeItem> courseGroup) {
        this.courseGroup = courseGroup;
    }

    public String getReplicaName() {
        return replicaName;
    }

    public void setReplicaName(String replicaName) {
        this.replicaName = replicaName;
    }

    public String getReplicaURI() {
        return replicaURI;
    }

    public void setReplicaURI(String replicaURI) {
        this.replicaURI = replicaURI;
    }

    public String getExpectDate() {
        return expectDate;
    }

    /**
     * Delivery address and shipping record, serializable so it can travel inside SellLessonInfo.
     * All of its fields are boxed or strings except isLatest.
     */
    public static class PreAddress implements Serializable {
        public String address;
        public String areaCode;
        public String areaName;
        public String cityCode;
        public String cityName;
        public String provinceCode;
        public String provinceName;
        public String contactTel;
        public Long deliveryDate;
        public String expressCompany;
        public String expressNo;
        public Integer gender;
        public String orderNo;
        public Long id;
        public Integer index;
        public String realName;
        public boolean isLatest;

        @Override
        public String toString() {
            return "PreAddress{" +
                    "address='" + address + '\'' +
                    ", areaCode=" + areaCode +
                    ", areaName='" + areaName + '\'' +
                    ", cityCode=" + cityCode +
                    ", cityName='" + cityName + '\'' +
                    ", provinceCode=" + provinceCode +
                    ", provinceName='" + provinceName + '\'' +
                    ", contactTel='" + contactTel + '\'' +
                    ", deliveryDate=" + deliveryDate +
                    ", expressCompany='" + expressCompany + '\'' +
                    ", expressNo='" + expressNo + '\'' +
                    ", gender=" + gender +
                    ", orderNo='" + orderNo + '\'' +
                    ", id=" + id +
                    ", index=" + index +
                    ", realName='" + realName + '\'' +
                    ", isLatest='" + isLatest + '\'' +
                    '}';
        }
    }

    /**
     * Prints only the fields declared in this class, and leaves out goodsId, replicaURI and
     * wsType; the inherited SellCourse fields are not included.
     */
    @Override
    public String toString() {
        return "SellLessonInfo{" +
                "orderNo='" + orderNo + '\'' +
                ", stime=" + stime +
                ", expirationDate=" + expirationDate +
                ", qqGroup='" + qqGroup + '\'' +
                ", type=" + type +
                ", reserveQQGroup='" + reserveQQGroup + '\'' +
                ", needCard=" + needCard +
                ", isCreateCard=" + isCreateCard +
                ", period=" + period +
                ", courseGroup=" + courseGroup +
                ", delayTime=" + delayTime +
                ", hasReserved=" + hasReserved +
                ", hasExam=" + hasExam +
                ", replicaName='" + replicaName + '\'' +
                ", preAddress=" + preAddress +
                ", expectDate='" + expectDate + '\'' +
                '}';
    }
}
