/*
 * Holds one shipment: carrier type, tracking number, the product sets it carries and its tracking
 * events, plus a transient flag for whether its track list is shown in full. getProductSetItems
 * prefers productItems when that list is non-empty and otherwise falls back to productSetItems.
 * ProductSet.getProductSetName likewise prefers productName over productSetName. Only ProductSet
 * is Parcelable, and its parcel form carries id, set name and quantity but not productName.
 */
package com.vallenix.android.module.address.logistics.data;

import com.vallenix.android.module.pay.orderlist.UserOrder;
import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.CollectionUtils;

/**
 * 可能包含多种商品的物流详情
 */
public class ProductExpress extends BaseData {
    private String expressType;
    private String expressNo;
    private List<ProductSet> productSetItems;
    private List<UserOrder.OrderLogisticsTrack> logisticsTracks;

    public List<ProductSet> getProductSetItems() {
        // If productItems holds [X] and productSetItems holds [Y, Z], this returns [X]. If
        // productItems is null or empty, it returns [Y, Z], which may itself be null.
        return CollectionUtils.isNotEmpty(productItems) ? productItems : productSetItems;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getExpressType() {
        return expressType;
    }

    public List<UserOrder.OrderLogisticsTrack> getLogisticsTracks() {
        return logisticsTracks;
    }


    /**
     * No constructor or setter here assigns it. getProductSetItems checks it before
     * productSetItems.
     */
    private List<ProductSet> productItems;

    public static class ProductSet extends BaseData implements Parcelable {
        private long productSetId;
        private String productName;
        private String productSetName;
        private int quantity;

        /**
         * Leaves productSetId 0 and productName null, so getProductSetName returns the given name.
         */
        public ProductSet(String name, int quantity) {
            this.productSetName = name;
            this.quantity = quantity;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // productName is not written, so after a parcel round trip getProductSetName falls
            // back to productSetName.
            dest.writeLong(this.productSetId);
            dest.writeString(this.productSetName);
            dest.writeInt(this.quantity);
        }

        public ProductSet(Parcel in) {
            this.productSetId = in.readLong();
            this.productSetName = in.readString();
            this.quantity = in.readInt();
        }

        public long getProductSetId() {
            return productSetId;
        }

        public String getProductSetName() {
            // productName wins whenever CollectionUtils.isNotEmptyText accepts it.
            return CollectionUtils.isNotEmptyText(productName) ? productName : productSetName;
        }

        public int getQuantity() {
            return quantity;
        }

        public static final Creator<ProductSet> CREATOR = new Creator<ProductSet>() {
            @Override
            public ProductSet createFromParcel(Parcel source) {
                return new ProductSet(source);
            }

            @Override
            public ProductSet[] newArray(int size) {
                return new ProductSet[size];
            }
        };
    }

    /**
     * Set by the adapter rather than by the data. transient keeps it out of Java serialization,
     * and it defaults to false.
     */
    public transient boolean expand;

    /**
     * Stores both lists by reference. productItems stays null, so getProductSetItems returns
     * products.
     */
    public ProductExpress(String expressType, String expressNo, List<ProductSet> products,
                          List<UserOrder.OrderLogisticsTrack> tracks) {
        this.expressType = expressType;
        this.expressNo = expressNo;
        this.productSetItems = products;
        this.logisticsTracks = tracks;
    }

    public ProductExpress() {

    }
}
