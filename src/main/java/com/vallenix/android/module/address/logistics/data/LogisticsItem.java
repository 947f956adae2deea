/*
 * A Parcelable record of one delivery: recipient name, phone and address parts, the carrier, a
 * tracking link, a course and lecture, a delivered flag and two order ids. writeToParcel and the
 * Parcel constructor handle the fields in the same order, which differs from declaration order:
 * courseId comes first and lectureName near the end. Reordering one side without the other shifts
 * every later value. fix copies the string logisticsOrderId into the numeric orderId when it
 * parses, and the remaining methods are plain getters and setters.
 */
package com.vallenix.android.module.address.logistics.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

public class LogisticsItem extends BaseData implements Parcelable {
    private String lectureName;
    private int courseId;
    private String phone;
    private boolean delivered;
    private String address;
    private String county;
    private String name;
    private String logisticsOrderId;
    private String province;
    private String logisticsCompany;
    private String logisticsUrl;
    private String postcode;
    private long orderId;
    private String city;

    /**
     * Leaves strings null, numbers 0 and delivered false until setters fill them.
     */
    public LogisticsItem() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.courseId);
        dest.writeString(this.phone);
        // Parcel has no boolean write here, so the flag goes as one byte: 1 for true, 0 for false.
        dest.writeByte(this.delivered ? (byte) 1 : (byte) 0);
        dest.writeString(this.address);
        dest.writeString(this.county);
        dest.writeString(this.name);
        dest.writeString(this.logisticsOrderId);
        dest.writeString(this.province);
        dest.writeString(this.logisticsCompany);
        dest.writeString(this.logisticsUrl);
        dest.writeString(this.postcode);
        dest.writeString(this.lectureName);
        dest.writeLong(this.orderId);
        dest.writeString(this.city);
    }

    /**
     * Must read each value with the matching type in exactly the order writeToParcel wrote it. A
     * string written as null reads back as null.
     */
    public LogisticsItem(Parcel in) {
        this.courseId = in.readInt();
        this.phone = in.readString();
        // Any nonzero byte counts as true.
        this.delivered = in.readByte() != 0;
        this.address = in.readString();
        this.county = in.readString();
        this.name = in.readString();
        this.logisticsOrderId = in.readString();
        this.province = in.readString();
        this.logisticsCompany = in.readString();
        this.logisticsUrl = in.readString();
        this.postcode = in.readString();
        this.lectureName = in.readString();
        this.orderId = in.readLong();
        this.city = in.readString();
    }

    /**
     * The Parcelable mechanism uses this to rebuild single items and to allocate typed arrays.
     */
    public static final Creator<LogisticsItem> CREATOR = new Creator<LogisticsItem>() {
        @Override
        public LogisticsItem createFromParcel(Parcel source) {
            return new LogisticsItem(source);
        }

        @Override
        public LogisticsItem[] newArray(int size) {
            return new LogisticsItem[size];
        }
    };

    /**
     * Sets orderId to logisticsOrderId parsed as a decimal long, so "10023" gives 10023. A null,
     * empty, non-numeric or out-of-range string throws NumberFormatException, which is caught, and
     * orderId keeps its current value.
     */
    public void fix() {
        try {
            orderId = Long.parseLong(logisticsOrderId);
        }catch(Exception e) {

        }
    }

    public String getAddress() { return address;}

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getLectureName() {
        return lectureName;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public String getLogisticsOrderId() {
        return logisticsOrderId;
    }

    public String getLogisticsUrl() {
        return logisticsUrl;
    }

    public String getName() {
        return name;
    }

    /**
     * Matches logisticsOrderId only after a successful fix or an explicit setOrderId.
     */
    public long getOrderId() {
        return orderId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getProvince() {
        return province;
    }

    public boolean isDelivered() {
        return delivered;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setDelivered(boolean delivered) {
        this.delivered = delivered;
    }

    public void setLectureName(String lectureName) {
        this.lectureName = lectureName;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public void setLogisticsOrderId(String logisticsOrderId) {
        this.logisticsOrderId = logisticsOrderId;
    }

    public void setLogisticsUrl(String logisticsUrl) {
        this.logisticsUrl = logisticsUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
