/*
 * Sends order creation and payment events to StatisticsLogger. Callers set the order id and items
 * through chained setters, then call a report method. Each report method builds the same parameter
 * map from those two fields and logs it with its own fixed event id and page id.
 */
package unnamed;

import com.vallenix.android.module.pay.data.RequestOrder;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class OrderEventReporter {

    public String orderId;
    public List<RequestOrder.Item> items;


    /**
     * Builds a new map on each call. The content key is set only when items is non-empty, and
     * holds one id/type map per item in list order. order_id is always put, even when it is null.
     * For example, two items give a content list of two maps plus order_id.
     */
    public final Map<String, Object> buildParams() {
        Map<String, Object> map = new HashMap<>();
        // content
        if (CollectionUtils.isNotEmpty(items)) {
            List<Map<String, Object>> list = new LinkedList<>();
            for (RequestOrder.Item orderItem : items) {
                Map<String, Object> item = new HashMap<>();
                item.put("id", orderItem.getProductId());
                item.put("type", orderItem.getContentType());
                list.add(item);
            }

            map.put("content", list);
        }
        // order_id
        map.put("order_id", orderId);
        return map;
    }

    /**
     * 订单创建事件
     */
    public void reportOrderCreated() {
        Map<String, Object> params = buildParams();
        Map<String, String> eventParams = new HashMap<>();
        eventParams.put("event_id", "90001");
        eventParams.put("page_id", "order.create");

        StatisticsLogger.logEvent(eventParams, params, null);
    }

    /**
     * 订单支付事件
     */
    public void reportOrderPaid() {
        Map<String, String> eventParams = new HashMap<>();
        eventParams.put("event_id", "90003");
        eventParams.put("page_id", "order.paid");

        StatisticsLogger.logEvent(eventParams, buildParams(), null);
    }

    /**
     * Returns this so calls chain, as in new
     * OrderEventReporter().setOrderId(id).setItems(items).reportOrderPaid().
     */
    public OrderEventReporter setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public OrderEventReporter setItems(List<RequestOrder.Item> items) {
        this.items = items;
        return this;
    }
}
