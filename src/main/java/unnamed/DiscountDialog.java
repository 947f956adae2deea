/*
 * A dialog that lists an order's discounts in a RecyclerView and shows their total, each amount
 * formatted by OrderFormatter.formatPayFee and prefixed with a minus sign. onCreate calls super
 * first and only then uses the binding. A null discount leaves only the close button working, and
 * a null item list is shown as zero rows.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.pay.databinding.PayOrderDiscountDetailDialogBinding;
import com.vallenix.android.business.pay.databinding.PayOrderDiscountItemBinding;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The discount breakdown of an order: one row per discount (name and amount) and the total.
 */
public class DiscountDialog extends BaseDialog {

    @ViewBinding
    public PayOrderDiscountDetailDialogBinding binding;

    public final UserOrder.DiscountDesc discount;

    public DiscountDialog(@NonNull Context context, DialogManager dialogManager, Listener listener, UserOrder.DiscountDesc discount) {
        super(context, dialogManager, listener);
        this.discount = discount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The close button is wired before the null check, so the dialog can be dismissed even
        // when there is no discount to show.
        binding.close.setOnClickListener(v -> dismiss());
        if (discount == null) {
            return;
        }
        // The total comes from the discount object itself and is not summed from the rows, so the
        // two can differ if the server data does.
        binding.totalFee.setText("-" + OrderFormatter.formatPayFee(discount.getTotalDiscountFee()));
        // Substituting an empty list lets the adapter below show zero rows instead of failing on a
        // null list.
        final List<UserOrder.DiscountItem> items = discount.getDiscountItems() != null
                ? discount.getDiscountItems() : new ArrayList<>();
        binding.orderDiscountDetailList.setLayoutManager(new LinearLayoutManager(getContext()));
        // An anonymous adapter captures the final items list once; the list is not replaced later,
        // so the rows stay fixed for the dialog's life.
        binding.orderDiscountDetailList.setAdapter(new RecyclerView.Adapter<BindingViewHolder<PayOrderDiscountItemBinding>>() {
            @NonNull
            @Override
            public BindingViewHolder<PayOrderDiscountItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BindingViewHolder<>(PayOrderDiscountItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder<PayOrderDiscountItemBinding> holder, int position) {
                // Each row shows one item's type name and its own discount fee, with the same
                // minus prefix as the total.
                UserOrder.DiscountItem item = items.get(position);
                holder.binding.freeGiftName.setText(item.getTypeName());
                holder.binding.freeGiftNumbers.setText("-" + OrderFormatter.formatPayFee(item.getDiscountFee()));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }
}
