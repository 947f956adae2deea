/*
 * Holds the fields of one purchased item as a plain bean, mostly product, price, timing and status
 * flags. Each getter returns one field and each setter overwrites it, with no checks, defaults or
 * derived values, so any consistency between fields is up to whoever fills the object.
 */
package com.vallenix.android.yingyu.product.mypurchase.data;

import com.vallenix.android.common.data.BaseData;

public class MyPurchaseSpecializedData extends BaseData {
    /**
     * STATUS_CONTINUE is 0 and STATUS_NEXT is 1; nothing in this class compares status against
     * them, so callers do that comparison.
     */
    public static int STATUS_CONTINUE = 0;
    public static int STATUS_NEXT = 1;
    private int productId;
    private String title;
    private String banner;
    private String cover;
    /**
     * payPrice and price are stored separately as doubles, and nothing here derives one from the
     * other.
     */
    private double payPrice;
    private int productType;
    private int courseId;
    private String innerTitle;
    private double price;

    /**
     * startTime, endTime and curTime are plain longs; no unit or ordering between them is enforced
     * here.
     */
    private long startTime;
    private long endTime;
    private int status;
    /**
     * h5Url is typed Object, so getH5Url returns whatever was set and callers must check its
     * runtime type before using it.
     */
    private Object h5Url;
    private String urlRoute;
    private int redirectType;
    /**
     * hasStart and hasBuy are ints rather than booleans, and their setters accept any int value.
     */
    private int hasStart;
    private int hasBuy;
    private int activityType;
    private long curTime;

    public int getActivityType() {
        return activityType;
    }

    public String getBanner() {
        return banner;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCover() {
        return cover;
    }

    public long getCurTime() {
        return curTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public Object getH5Url() {
        return h5Url;
    }

    public int getHasBuy() {
        return hasBuy;
    }

    public int getHasStart() {
        return hasStart;
    }

    public String getInnerTitle() {
        return innerTitle;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public double getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    public int getProductType() {
        return productType;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlRoute() {
        return urlRoute;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setH5Url(Object h5Url) {
        this.h5Url = h5Url;
    }

    public void setHasBuy(int hasBuy) {
        this.hasBuy = hasBuy;
    }

    public void setHasStart(int hasStart) {
        this.hasStart = hasStart;
    }

    public void setInnerTitle(String innerTitle) {
        this.innerTitle = innerTitle;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Accepts any int, not only STATUS_CONTINUE or STATUS_NEXT.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlRoute(String urlRoute) {
        this.urlRoute = urlRoute;
    }
}
