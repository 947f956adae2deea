/*
 * Connects PayActivity's view fields to the views in the given layout root by resource id. Each
 * lookup is a Butter Knife required lookup, which throws if the id is missing or the view has the
 * wrong type, so every field is non-null once construction succeeds. unbind only drops this
 * object's reference to the activity.
 */
package com.vallenix.android.module.vip.pay.huabei;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.pay.huabei.view.channel.PayChannelVerticalView;
import com.vallenix.android.module.pay.huabei.view.coupon.CouponView;
import com.vallenix.android.module.pay.huabei.view.paybtn.PayBar;
import com.vallenix.android.module.vip.R;
import butterknife.internal.Utils;


public class PayActivity_ViewBinding implements Unbinder {
    public PayActivity target;

    @UiThread
    public PayActivity_ViewBinding(PayActivity target, View source) {
        this.target = target;

        // The description strings appear only in the exception message when a lookup fails.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.userInfoStub = Utils.findRequiredViewAsType(source, R.id.user_info_stub, "field 'userInfoStub'", ViewGroup.class);
        target.productStub = Utils.findRequiredViewAsType(source, R.id.product_stub, "field 'productStub'", ViewGroup.class);
        target.couponView = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'couponView'", CouponView.class);
        target.payChannelView = Utils.findRequiredViewAsType(source, R.id.pay_channel, "field 'payChannelView'", PayChannelVerticalView.class);
        target.memberBenefitsContainer = Utils.findRequiredView(source, R.id.member_benefits_container, "field 'memberBenefitsContainer'");
        target.benefitsName = Utils.findRequiredViewAsType(source, R.id.benefits_name, "field 'benefitsName'", TextView.class);
        target.benefitsRecyclerView = Utils.findRequiredViewAsType(source, R.id.benefits_recycler_view, "field 'benefitsRecyclerView'", RecyclerView.class);
        target.showMoreRights = Utils.findRequiredViewAsType(source, R.id.show_more_rights, "field 'showMoreRights'", TextView.class);
        target.faqContainer = Utils.findRequiredView(source, R.id.faq_container, "field 'faqContainer'");
        target.payBar = Utils.findRequiredViewAsType(source, R.id.pay_bar, "field 'payBar'", PayBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Leaves the activity's view fields untouched; only this binding's reference to the
        // activity is cleared.
        target = null;
    }

}
