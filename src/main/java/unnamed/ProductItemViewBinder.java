/*
 * Creates the selectable cells of a product grid. createSelectable inflates the configured layout
 * into a ProductItemView, and that view's bind fills the title, both prices and the recommend
 * note. The layout must contain every view MomentPayProductItemViewBinding expects, because the
 * binding is attached to the inflated item view rather than inflating its own.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.vallenix.android.moment.databinding.MomentPayProductItemViewBinding;
import com.vallenix.android.moment.question.pay.MomentProductInfo;
import com.vallenix.android.ui.selectable.SelectableViewHolder;

import java.util.Locale;

/**
 * Cells of ProductPayFragment's product grid, each inflated from layoutRes.
 */
public class ProductItemViewBinder implements SelectableViewCreator<MomentProductInfo> {

    /**
     * Used for every cell this binder creates.
     */
    public int layoutRes;

    public ProductItemViewBinder(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public SelectableViewHolder<MomentProductInfo> createSelectable(@NonNull ViewGroup parent) {
        return new ProductItemView(parent, layoutRes);
    }

    /** A product's title, its pay price and list price, and its recommend note when it has one. */
    public static class ProductItemView extends SelectableViewHolder<MomentProductInfo> {

        public final MomentPayProductItemViewBinding binding;

        public ProductItemView(@NonNull ViewGroup parent, @LayoutRes int layoutRes) {
            super(parent, layoutRes);
            // Runs after super has inflated itemView, which the binding needs to exist.
            binding = MomentPayProductItemViewBinding.bind(itemView);
        }

        @Override
        public void bind(@NonNull MomentProductInfo data) {
            binding.title.setText(data.getTitle());
            // Both prices use two decimals in the default locale: 9.9 shows as "9.90", or "9,90"
            // where a comma is the decimal separator.
            binding.payPrice.setText(String.format(Locale.getDefault(), "%.2f", data.getPayPrice()));
            binding.price.setText(String.format(Locale.getDefault(), "%.2f", data.getPrice()));
            // The note shows only when the product is recommended and its text is non-empty; the
            // text is still set when hidden, so visibility alone decides what the user sees.
            boolean hasDesc = data.isRecommend() && !StringUtils4.isEmpty(data.getRecommendDesc());
            binding.recommendDesc.setVisibility(hasDesc ? View.VISIBLE : View.GONE);
            binding.recommendDesc.setText(data.getRecommendDesc());
        }
    }
}
