package unnamed;

import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.module.pay.data.RequestOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the service options picked for a product into the affiliated items of an order.
 */
public class OptionsHelper {

    /**
     * One item of quantity 1 per option that names a content; null for no options.
     */
    public static List<RequestOrder.Item> convert(List<Customer.CustomerServiceOption> options) {
        if (options == null) {
            return null;
        }
        List<RequestOrder.Item> items = new ArrayList<>();
        for (Customer.CustomerServiceOption option : options) {
            if (option.getOrderContent() != null) {
                items.add(new RequestOrder.Item(option.getOrderContent().getContentType(),
                        option.getOrderContent().getContentId(), 1));
            }
        }
        return items;
    }
}
