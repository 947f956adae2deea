/*
 * Sale info for a purchasable product: ids, content type, agreement and form flags, the address
 * need, usage details, teacher selection and a product description. Teacher choices are mirrored
 * into the attached ProductDescription, and the selection's bizContext is kept on the product.
 * getProductId and getContentType each choose among several fields in a fixed fallback order. The
 * invite code flag is derived from dealPlanId rather than stored.
 */
package com.vallenix.android.business.salecenter.data;

import androidx.annotation.Nullable;

import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacher;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacherResult;
import com.vallenix.android.common.data.BaseData;

public class Product extends SaleInfo {
    private boolean needAgreement;
    private String agreementUrl;

    private String canBuyHint;

    private UseInfo useInfo;

    private long courseId;

    private long contentId;

    private int contentType;

    private long productId;

    private long id;

    private int type;

    private int itemQuantity;

    private String bizContext;

    private ProductDescription productDescription;

    private boolean hasAddress;
    private boolean hasUserFormBeforeOrder;
    private boolean hasUserFormAfterOrder;

    private boolean hasRedirectInstructorAfterPaid;// 支付成功后跳转还是弹窗
    private boolean canChooseTeacher;// 能否选择助教老师
    /**
     * 默认老师
     */
    @Nullable
    private transient SelectTeacher defaultTeacher;

    /**
     * Defaults to true, so a product whose data never sets canBuy counts as buyable.
     */
    private boolean canBuy = true;

    private int dealPlanId;

    private ContentDescription contentDescription;

    /**
     * Stores the teacher locally and forwards it to the description when there is one; with no
     * description only the local copy changes. defaultTeacher is transient, so Moshi-style
     * serializers skip it, and it has to be set at runtime through this method.
     */
    public void setDefaultTeacher(@Nullable SelectTeacher defaultTeacher) {
        this.defaultTeacher = defaultTeacher;
        if (this.productDescription != null) {
            this.productDescription.setDefaultTeacher(defaultTeacher);
        }
    }

    /**
     * The selected teacher is kept only in the description. With a null description the selection
     * is dropped and getSelectedTeacher returns null. bizContext is updated either way, and
     * becomes an empty string when result is null.
     */
    public void setSelectedTeacher(SelectTeacherResult result) {
        if (productDescription != null) {
            productDescription.setSelectedTeacher(result);
        }
        bizContext = result != null ? result.getBizContext() : "";
    }

    public boolean isNeedAgreement() {
        return needAgreement;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public String getCanBuyHint() {
        return canBuyHint;
    }

    public long getCourseId() {
        return courseId;
    }

    /**
     * Returns the first non-zero value among contentId, id and productId. For example, contentId
     * 0, id 42 and productId 7 give 42, and all zero gives 0. setProductId only affects the result
     * when contentId and id are both 0.
     */
    public long getProductId() {
        if (contentId != 0) {
            return contentId;
        }

        if (id != 0) {
            return id;
        }
        return productId;
    }

    public boolean isHasAddress() {
        return hasAddress;
    }

    public boolean isHasUserFormBeforeOrder() {
        return hasUserFormBeforeOrder;
    }

    public boolean isHasUserFormAfterOrder() {
        return hasUserFormAfterOrder;
    }

    public ContentDescription getContentDescription() {
        return contentDescription;
    }

    public int getItemQuantity() {
        return itemQuantity;
    }

    public ProductDescription getProductDescription() {
        return productDescription;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    /**
     * Returns null when there is no description.
     */
    public SelectTeacherResult getSelectedTeacher() {
        return productDescription != null ? productDescription.getSelectedTeacher() : null;
    }

    public String getBizContext() {
        return bizContext;
    }

    /**
     * Any positive dealPlanId counts as invite code enabled.
     */
    public boolean isInviteCodeEnable() {
        return dealPlanId > 0;
    }

    /**
     * Writing the flag replaces dealPlanId with 1 or 0, so a prior plan id such as 57 becomes 1
     * after setInviteCodeEnable(true).
     */
    public void setInviteCodeEnable(boolean inviteCodeEnable) {
        this.dealPlanId = inviteCodeEnable ? 1 : 0;
    }

    public void setHasAddress(boolean hasAddress) {
        this.hasAddress = hasAddress;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public void setHasUserFormBeforeOrder(boolean hasUserFormBeforeOrder) {
        this.hasUserFormBeforeOrder = hasUserFormBeforeOrder;
    }

    public void setHasUserFormAfterOrder(boolean hasUserFormAfterOrder) {
        this.hasUserFormAfterOrder = hasUserFormAfterOrder;
    }

    public void setItemQuantity(int itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    public void setNeedAgreement(boolean needAgreement) {
        this.needAgreement = needAgreement;
    }

    public void setBizContext(String bizContext) {
        this.bizContext = bizContext;
    }

    public void setUseInfo(UseInfo useInfo) {
        this.useInfo = useInfo;
    }

    public UseInfo getUseInfo() {
        return useInfo;
    }

    public boolean hasRedirectInstructorAfterPaid() {
        return hasRedirectInstructorAfterPaid;
    }

    /**
     * contentType wins unless it is 0, in which case type is used; contentType 0 with type 3 gives
     * 3. Calling setContentType(0) brings the fallback back.
     */
    public int getContentType() {
        return contentType == 0 ? type : contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public boolean isCanBuy() {
        return canBuy;
    }

    public boolean isCanChooseTeacher() {
        return canChooseTeacher;
    }

    @Nullable
    public SelectTeacher getDefaultTeacher() {
        return defaultTeacher;
    }

    /**
     * 使用信息
     */
    public static class UseInfo extends BaseData {
        /**
         * 服务期限
         */
        public String serviceLife;
        /**
         * 使用期限
         */
        public String usePeriod;
        /**
         * 适用地区
         */
        public String applicableArea;
        /**
         * 使用说明
         */
        public String useHint;

        /**
         * All four fields are public as well as set here, so callers may change them directly
         * after construction.
         */
        public UseInfo(String serviceLife, String usePeriod, String applicableArea, String useHint) {
            this.serviceLife = serviceLife;
            this.usePeriod = usePeriod;
            this.applicableArea = applicableArea;
            this.useHint = useHint;
        }

        /**
         * 服务期限
         */
        public String getServiceLife() {
            return serviceLife;
        }

        /**
         * 使用期限
         */
        public String getUsePeriod() {
            return usePeriod;
        }

        /**
         * 适用地区
         */
        public String getApplicableArea() {
            return applicableArea;
        }

        /**
         * 使用说明
         */
        public String getUseHint() {
            return useHint;
        }

    }
}
