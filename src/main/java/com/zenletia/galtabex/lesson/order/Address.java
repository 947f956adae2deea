/*
 * Holds a delivery address as a Serializable bean that Gson maps field by field to the JSON key of
 * the same name. It is built empty for Gson and the form, or with all fields at once through the
 * full constructor.
 */
package com.zenletia.galtabex.lesson.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A kc delivery address as the server sends and takes it: the buyer's name and phone, the
 * province/city/area codes and names and the street address (gender -1 when not given).
 * account.adress.Express extends it with the delivery of an order.
 */
public class Address implements Serializable {

    /**
     * The street detail; AddressValidator requires it to be non-empty and at most 50 characters
     * long.
     */
    @SerializedName("address")
    private String address;
    @SerializedName("areaCode")
    private String areaCode;
    @SerializedName("areaName")
    private String areaName;
    /**
     * AddressValidator requires it to be non-empty and at most 18 characters long.
     */
    @SerializedName("buyerRealName")
    private String buyerRealName;
    @SerializedName("cityCode")
    private String cityCode;
    @SerializedName("cityName")
    private String cityName;
    /**
     * AddressValidator requires it to pass PhoneUtils.isPhoneNumber, with null checked as an empty
     * string.
     */
    @SerializedName("contactTel")
    private String contactTel;
    /**
     * Stays -1 when the JSON has no "gender" key, because Gson builds the object through the
     * no-argument constructor, which runs this initializer.
     */
    @SerializedName("gender")
    private int gender = -1;
    /**
     * EditAddressRepository.writeRegion writes the province, city and area codes and names
     * together from its region tables.
     */
    @SerializedName("provinceCode")
    private String provinceCode;
    @SerializedName("provinceName")
    private String provinceName;

    /**
     * Leaves every string null and gender at -1.
     */
    public Address() {
    }

    /**
     * The gender passed here replaces the -1 default, so a caller without one passes -1 itself.
     */
    public Address(String address, String areaCode, String areaName, String buyerRealName, String cityCode, String cityName, String contactTel, int gender, String provinceCode, String provinceName) {
        this.address = address;
        this.areaCode = areaCode;
        this.areaName = areaName;
        this.buyerRealName = buyerRealName;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.contactTel = contactTel;
        this.gender = gender;
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getBuyerRealName() {
        return buyerRealName;
    }

    public void setBuyerRealName(String buyerRealName) {
        this.buyerRealName = buyerRealName;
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
}
