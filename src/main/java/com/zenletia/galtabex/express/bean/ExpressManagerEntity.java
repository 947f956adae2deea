/*
 * Holds plain serializable data whose only logic is a delivery's status text. The outer object
 * carries the server time and the groups. Each group is a Parent of the expandable RecyclerView
 * library, with its deliveries as children. Each delivery carries order data, delivery timing, the
 * receiver and a three-level region address.
 */
package com.zenletia.galtabex.express.bean;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.io.Serializable;
import java.util.List;

/**
 * The user's express deliveries, grouped (ExpressLst); each delivery (Express) carries its order,
 * its delivery kind and the receiving address that the address screens edit.
 */
public class ExpressManagerEntity implements Serializable {

    /** The server's time of the answer. */
    private long stime;
    private List<ExpressLst> list;

    public long getStime() {
        return stime;
    }

    public List<ExpressLst> getList() {
        return list;
    }

    /** One group of deliveries (a course's parcels) under its title; tag -1 marks the closing placeholder. */
    public static class ExpressLst implements Serializable, Parent<ExpressLst.Express> {

        private String title;
        private int tag;
        /**
         * The group's own expected date, separate from each delivery's expectDate.
         */
        private String expectDate;
        /**
         * getList and getChildList return this same reference, so a change made through one shows
         * in the other.
         */
        private List<Express> list;

        public String getTitle() {
            return title;
        }

        public int getTag() {
            return tag;
        }

        public String getExpectDate() {
            return expectDate;
        }

        public List<Express> getList() {
            return list;
        }

        /**
         * The expandable adapter reads a group's deliveries from here.
         */
        @Override
        public List<Express> getChildList() {
            return list;
        }

        /**
         * Every group starts collapsed.
         */
        @Override
        public boolean isInitiallyExpanded() {
            return false;
        }

        /**
         * Being Serializable, a delivery can be put into an Intent or Bundle as it is.
         */
        public static class Express implements Serializable {

            /** Sent at once; any other delivery type is sent after delayTime. */
            public static final int DELIVERY_TYPE_NORMAL = 0;
            private String orderId;
            private String orderNo;
            private int goodsId;
            private int index;
            private int deliveryType;
            private long delayTime;
            private String expectDate;
            private String realName;
            private String contactTel;
            /**
             * Stays -1 until a value is set, so an unset gender is not read as 0.
             */
            private int gender = -1;
            /**
             * Province, city and area each keep a code and a name with separate setters. An
             * address edit has to set both values of a pair, since nothing here keeps them in
             * step.
             */
            private String provinceCode;
            private String provinceName;
            private String cityCode;
            private String cityName;
            private String areaCode;
            private String areaName;
            private String address;
            private boolean latest;
            /** Until when the address may be changed (server time, ms). */
            private long close;
            /** How far the parcel is; 3: sent, with a tracking number. */
            private int expressProgress;
            private String expressName;
            private String expressNo;

            public long getClose() {
                return close;
            }

            public int getExpressProgress() {
                return expressProgress;
            }

            public String getExpressName() {
                return expressName;
            }

            public String getExpressNo() {
                return expressNo;
            }

            /** The parcel's state as the express list shows it (texts guessed: nothing in the tree names them). */
            public String getExpressStatus(Express express) {
                return express.expressProgress == 3 ? "已发货" : "待发货";
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public int getDeliveryType() {
                return deliveryType;
            }

            public void setDeliveryType(int deliveryType) {
                this.deliveryType = deliveryType;
            }

            public long getDelayTime() {
                return delayTime;
            }

            public void setDelayTime(long delayTime) {
                this.delayTime = delayTime;
            }

            public String getExpectDate() {
                return expectDate;
            }

            public void setExpectDate(String expectDate) {
                this.expectDate = expectDate;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getContactTel() {
                return contactTel;
            }

            public void setContactTel(String contactTel) {
                this.contactTel = contactTel;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public void setProvinceCode(String provinceCode) {
                this.provinceCode = provinceCode;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getCityCode() {
                return cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public boolean isLatest() {
                return latest;
            }

            public void setLatest(boolean latest) {
                this.latest = latest;
            }
        }
    }
}
