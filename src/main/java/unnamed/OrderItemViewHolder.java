/*
 * A RecyclerView holder for one item on the order detail page. OrderDetailViews binds the item's
 * content, then the order's post info decides whether the signing prompt, icon and button show. A
 * tap on the button hands the activity, the post info and its prefix to AgreementSignUtil.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.pay.databinding.PayOrderDetailContentItemBinding;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.orderlist.OrderDetailViews;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.vallenix.android.module.pay.orderlist.UserOrderItem;
import com.vallenix.android.module.pay.payagreement.AgreementSignUtil;

/**
 * One bought item on the order detail page. Sign status 1 of the order's agreement shows the
 * signing prompt and button under it.
 */
public class OrderItemViewHolder extends BindingViewHolder<PayOrderDetailContentItemBinding> {

    public OrderItemViewHolder(@NonNull ViewGroup parent) {
        super(parent, PayOrderDetailContentItemBinding.class);
    }

    public void bind(FbActivity activity, UserOrderItem item, boolean isEarnestOrder, UserOrder order) {
        OrderDetailViews.bindOrderDetailContent(binding, item, isEarnestOrder, true);
        // A null post info or a null user agreement counts as "no signing". Any status other than
        // 1 hides all three views.
        boolean toSign = order.getPostInfo() != null && order.getPostInfo().getUserAgreement() != null
                && order.getPostInfo().getUserAgreement().getSignStatus() == 1;
        binding.hintContent.setVisibility(toSign ? View.VISIBLE : View.GONE);
        binding.signIcon.setVisibility(toSign ? View.VISIBLE : View.GONE);
        binding.signAgreement.setVisibility(toSign ? View.VISIBLE : View.GONE);
        // The listener is set on every bind, even when the button is gone. It reads getPostInfo()
        // again when tapped, so it uses the order it was bound with.
        binding.signAgreement.setOnClickListener(v ->
                AgreementSignUtil.signAgreement(activity, order.getPostInfo().getKePrefix(), order.getPostInfo()));
    }
}
