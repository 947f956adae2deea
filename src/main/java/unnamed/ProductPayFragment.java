/*
 * Binds a two-column, single-select grid of MomentProductInfo items and forwards the chosen
 * product to viewModel.loadProduct. onAttached must run before setProducts, since it finds the
 * SelectableGroup in rootView and installs the item binder, selection callback and layout config.
 */
package unnamed;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.question.pay.MomentProductInfo;
import com.vallenix.android.ui.selectable.SelectableGroup;

import java.util.List;

@Deprecated
public class ProductPayFragment extends BasePaymentBinder {
    public SelectableGroup<MomentProductInfo> productGroup;

    @Override
    public void onAttached() {
        super.onAttached();
        productGroup = (SelectableGroup) rootView.findViewById(R.id.selectable_group);
        // Spacing is 10 dp converted to pixels in both directions.
        SelectableGroup.Config config = new SelectableGroup.Config.Builder().columnCount(2).horizontalSpacing(DimenUtils.dpToPx(10.0f)).verticalSpacing(DimenUtils.dpToPx(10.0f)).setMultiSelectable(false).allowDeselect(false).build();
        this.productGroup.setup(new ProductItemViewBinder(R.layout.moment_pay_product_item_view), (product, list) -> onProductSelected(product, list), config);
    }

    public void setProducts(List<MomentProductInfo> list) {
        // Every product already flagged as selected is passed to loadProduct before the list is
        // handed to the group.
        for (MomentProductInfo momentProductInfo : list) {
            if (momentProductInfo.isSelected()) {
                viewModel.loadProduct(momentProductInfo);
            }
        }
        productGroup.setData(list);
    }

    private void onProductSelected(MomentProductInfo newProduct, List list) {
        viewModel.loadProduct(newProduct);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.moment_pay_product_view;
    }
}
