/*
 * Mutable holder for a person's entry details and the product they belong to, with a plain getter
 * and setter for each field and no checks on any value.
 */
package com.vallenix.android.yingyu.product.data;

import com.vallenix.android.common.data.BaseData;

public class InfoData extends BaseData {
    private String name;
    private String idNumber;
    private int school;
    private int addressId;
    /**
     * Stored as a long, unlike the int product id in CampActivityData, so values above the int
     * range fit here.
     */
    private long productId;

    public int getAddressId() {
        return addressId;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getName() {
        return name;
    }

    public long getProductId() {
        return productId;
    }

    public int getSchool() {
        return school;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setSchool(int school) {
        this.school = school;
    }
}
