package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/**
 * Binding of layout frag_send_address_layout, the delivery address form: consignee name, phone,
 * region, detail, delivery time and the next button. The form's subclasses prefill the name,
 * phone and detail under realNameEdit, contactTelEdit and addressEdit, which are those same
 * fields. The delivery time row shows when either of its flags is set, with the expected
 * delivery date as its hint.
 */
public class SendAddressBinding extends ViewDataBinding {
    @NonNull
    public final EditText addressConsigneeName;

    @NonNull
    public final EditText addressConsigneePhone;

    @NonNull
    public final TextView addressConsigneeArea;

    @NonNull
    public final EditText addressConsigneeDetail;

    @NonNull
    public final TextView addressConsigneeDelay;

    @NonNull
    public final TextView addressNext;

    @NonNull
    public final EditText realNameEdit;

    @NonNull
    public final EditText contactTelEdit;

    @NonNull
    public final EditText addressEdit;

    protected boolean mShowDelay;

    protected boolean mShowDelayTime;

    protected boolean mDelaySelected;

    protected String mExpectDate;

    protected boolean mIsModify;

    protected String mDeliveryText;

    public SendAddressBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        addressConsigneeName = root.findViewById(R.id.address_consignee_name);
        addressConsigneePhone = root.findViewById(R.id.address_consignee_phone);
        addressConsigneeArea = root.findViewById(R.id.address_consignee_area);
        addressConsigneeDetail = root.findViewById(R.id.address_consignee_detail);
        addressConsigneeDelay = root.findViewById(R.id.address_consignee_delay);
        addressNext = root.findViewById(R.id.address_next);
        realNameEdit = addressConsigneeName;
        contactTelEdit = addressConsigneePhone;
        addressEdit = addressConsigneeDetail;
    }

    public void setShowDelay(boolean showDelay) {
        this.mShowDelay = showDelay;
        invalidateAll();
    }

    public void setShowDelayTime(boolean showDelayTime) {
        this.mShowDelayTime = showDelayTime;
        invalidateAll();
    }

    public void setDelaySelected(boolean delaySelected) {
        this.mDelaySelected = delaySelected;
        invalidateAll();
    }

    public void setExpectDate(@Nullable String expectDate) {
        this.mExpectDate = expectDate;
        invalidateAll();
    }

    /** Editing an address already sent: the delivery row shows how the parcel goes out. */
    public void setIsModify(boolean isModify) {
        this.mIsModify = isModify;
        invalidateAll();
    }

    public void setDeliveryText(@Nullable String deliveryText) {
        this.mDeliveryText = deliveryText;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        addressConsigneeDelay.setVisibility(mShowDelay || mShowDelayTime || mIsModify ? View.VISIBLE : View.GONE);
        addressConsigneeDelay.setHint(mExpectDate);
        if (mIsModify) {
            addressConsigneeDelay.setText(mDeliveryText);
        }
    }
}
