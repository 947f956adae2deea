/*
 * Wraps a Product with a selected flag and optional customer-service options and pre-order info
 * for a selectable list. Every field is transient, so Java serialization and serializers that
 * honor the modifier skip them.
 */
package unnamed;

import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.module.pay.data.PreOrderInfoWrapper;

import java.util.List;

public class ProductItem implements SelectableItem {

    public final transient Product product;
    public transient List<Customer.CustomerServiceOption> customerServiceOptions;
    public transient PreOrderInfoWrapper preOrderInfo;

    public transient boolean selected;

    public ProductItem(Product product) {
        this.product = product;
    }

    /**
     * Also resets pre-order info to null, so call setPreOrderInfo after this, never before.
     */
    public void setCustomerServiceOptions(List<Customer.CustomerServiceOption> customerServiceOptions) {
        this.customerServiceOptions = customerServiceOptions;
        this.setPreOrderInfo(null);
    }

    public PreOrderInfoWrapper getPreOrderInfo() {
        return preOrderInfo;
    }

    public Product getProduct() {
        return product;
    }

    public List<Customer.CustomerServiceOption> getCustomerServiceOptions() {
        return customerServiceOptions;
    }

    public void setPreOrderInfo(PreOrderInfoWrapper preOrderInfo) {
        this.preOrderInfo = preOrderInfo;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
