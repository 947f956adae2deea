/*
 * A Parcelable address that the list and edit pages pass to each other in intents. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, and both booleans
 * go as one byte each. Adding or moving a field means changing both methods the same way, or every
 * later field is read wrong.
 */
package com.vallenix.android.module.address.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user's delivery address, passed between the address pages as the "address" extra. selected
 * marks the one picked in a list; fullyAddress is the whole address in one line.
 */
public class Address implements Parcelable {

    /**
     * Compared with the list page's addressId to decide which row is marked.
     */
    private int id;
    private int userId;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String county;
    private String address;
    /**
     * Only read here, since the class has no setter for it.
     */
    private String fullyAddress;
    private boolean defaultAddress;
    /**
     * Written into the parcel as well, so the mark goes with the address when it is passed as an
     * extra.
     */
    private boolean selected;

    public Address() {
    }

    protected Address(Parcel in) {
        id = in.readInt();
        userId = in.readInt();
        name = in.readString();
        phone = in.readString();
        province = in.readString();
        city = in.readString();
        county = in.readString();
        address = in.readString();
        fullyAddress = in.readString();
        // Booleans travel as a byte: 1 for true and 0 for false, and any non-zero byte reads back
        // as true.
        defaultAddress = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay the same as the read order in Address(Parcel).
        dest.writeInt(id);
        dest.writeInt(userId);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(county);
        dest.writeString(address);
        dest.writeString(fullyAddress);
        dest.writeByte((byte) (defaultAddress ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so there are no content flags to report.
        return 0;
    }

    /**
     * Android rebuilds an Address from an intent extra through this field, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFullyAddress() {
        return fullyAddress;
    }

    public boolean isDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
