package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.salecenter.data.SaleCenterSummary;
import com.vallenix.android.business.salecenter.data.SaleGuide;
import com.vallenix.android.sundries.databinding.PrimeEntranceOnSellCourseItemBinding;

/**
 * One course card of the prime entrance's on-sale list: title, subtitle and the promotion line.
 * The card's binding is closeableTags, where the adapter sets the fold toggle.
 */
public class OnSellCourseViewHolder extends RecyclerView.ViewHolder {

    public final PrimeEntranceOnSellCourseItemBinding closeableTags;

    public OnSellCourseViewHolder(@NonNull ViewGroup parent) {
        this(PrimeEntranceOnSellCourseItemBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent, false));
    }

    private OnSellCourseViewHolder(PrimeEntranceOnSellCourseItemBinding binding) {
        super(binding.getRoot());
        this.closeableTags = binding;
    }

    public void bind(SaleGuide saleGuide) {
        SaleCenterSummary saleCenter = saleGuide.getSaleCenter();
        closeableTags.title.setText(saleGuide.getTitle());
        closeableTags.subTitle.setText(saleCenter != null ? saleCenter.getSubTitle() : "");
        String promotion = saleCenter != null ? saleCenter.getPricePromotionLabel() : null;
        // The promotion line shows only when the sale center has a promotion label.
        if (TextUtils.isEmpty(promotion)) {
            closeableTags.specialOfferContent.setVisibility(View.GONE);
        } else {
            closeableTags.specialOfferContent.setVisibility(View.VISIBLE);
            closeableTags.specialOfferText.setText(promotion);
            closeableTags.specialOfferPrice.setText(String.valueOf(saleCenter.getPricePromotionLabelPrice()));
        }
    }
}
