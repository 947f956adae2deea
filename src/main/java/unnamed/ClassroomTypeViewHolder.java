package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.salecenter.SaleCentersPayViewModel;

/**
 * The row of the chosen class type (content) in a sale-mode labels list: what its order costs
 * with the current discounts, as the pay view model prices it.
 */
public class ClassroomTypeViewHolder extends RecyclerView.ViewHolder {

    public ClassroomTypeViewHolder(@NonNull ViewGroup parent, SaleCentersPayViewModel viewModel) {
        super(new TextView(parent.getContext()));
        TextView priceView = (TextView) itemView;
        priceView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        priceView.setGravity(Gravity.END);
        int padding = DensityUtils.dp2px(15);
        priceView.setPadding(padding, padding, padding, padding);
        // Follows the page that holds the list, so the row stops listening when the page goes.
        LifecycleOwner owner = LifecycleUtils.findLifecycleOwner(parent);
        if (owner != null) {
            viewModel.getDiscountInfoLiveData().observe(owner, info -> priceView.setText(info == null ? ""
                    : String.format("¥%s", ChineseNumberFormatter.formatDouble(info.getPayFee(), 2))));
        }
    }
}
