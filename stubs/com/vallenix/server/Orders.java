// The backend stand-in's orders area (BackendServer) for the main app: an order made from what the user
// buys (a lecture, a membership, an e-book), priced from the area that sells it; a free order is done at
// once and hands its content over, any other waits for a payment that the pay stand-in never makes, so
// it stays unpaid (only a test's own markPaid call pays one). The user's orders list.
package com.vallenix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class Orders {
    public static final int UNPAID = 0;
    public static final int PAID = 1;
    /** How long an unpaid order waits for its payment. */
    static final long PAY_WINDOW = 30 * 60 * 1000L;

    /** One line of an order: what is sold (RequestOrder.Item's contentType and id), its title and fee. */
    public static class Item {
        public final int contentType;
        public final long id;
        public final String title;
        public final int quantity;
        public final float fee;

        Item(int contentType, long id, String title, int quantity, float fee) {
            this.contentType = contentType;
            this.id = id;
            this.title = title;
            this.quantity = quantity;
            this.fee = fee;
        }
    }

    public static class Order {
        public final long id;
        public final User user;
        public final String kePrefix;
        public final List<Item> items = new ArrayList<>();
        public final long createdTime;
        public int status = UNPAID;
        public long tradeTime;

        Order(long id, User user, String kePrefix, long createdTime) {
            this.id = id;
            this.user = user;
            this.kePrefix = kePrefix;
            this.createdTime = createdTime;
        }

        public float payFee() {
            float fee = 0;
            for (Item item : items) {
                fee += item.fee;
            }
            return fee;
        }
    }

    private final BackendServer server;
    public final List<Order> orders = new ArrayList<>();
    private long nextId = 9001;

    Orders(BackendServer server) {
        this.server = server;
        // PayApis.createUniOrder: fb_source in the query, the RequestOrder in the body.
        server.route("POST", "/android/{keCourse}/v3/orders/uni", this::create);
    }

    /** Title and unit price of what is sold, from the area that sells it; null when nothing is sold under it. */
    Item price(int contentType, long id, int quantity) {
        if (contentType == 0) {
            Lectures.Lecture lecture = server.area(Lectures.class).lectures.get(id);
            return lecture == null ? null : new Item(contentType, id, lecture.title, quantity, lecture.price * quantity);
        }
        return null;
    }

    /** Hands over what a paid (or free) order sold. */
    private void deliver(Order order) {
        for (Item item : order.items) {
            if (item.contentType == 0) {
                server.area(Lectures.class).give(order.user, item.id);
            }
        }
    }

    /** The order lines of a RequestOrder body, priced; null when one names nothing sold. */
    List<Item> items(Call call) {
        JsonElement body = call.json();
        if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("contents")) {
            return null;
        }
        List<Item> items = new ArrayList<>();
        for (JsonElement line : body.getAsJsonObject().getAsJsonArray("contents")) {
            JsonObject o = line.getAsJsonObject();
            int quantity = o.has("quantity") ? Math.max(1, o.get("quantity").getAsInt()) : 1;
            Item item = price(o.has("contentType") ? o.get("contentType").getAsInt() : 0,
                    o.has("id") ? o.get("id").getAsLong() : 0, quantity);
            if (item == null) {
                return null;
            }
            items.add(item);
        }
        return items.isEmpty() ? null : items;
    }

    private Reply create(Call call) {
        User user = call.mainUser();
        List<Item> items = items(call);
        if (items == null) {
            return Reply.json(BackendServer.envelope(0, "商品不存在", null));
        }
        Order order = new Order(nextId++, user, call.param("keCourse"), System.currentTimeMillis());
        order.items.addAll(items);
        orders.add(order);
        if (order.payFee() == 0) {
            // Nothing to pay: the order is done as it is made.
            pay(order);
        }
        JsonObject o = new JsonObject();
        o.addProperty("order_id", order.id);
        return Reply.json(BackendServer.mainOk(o));
    }

    private void pay(Order order) {
        order.status = PAID;
        order.tradeTime = System.currentTimeMillis();
        deliver(order);
    }

    /** For a test's own call only: the order paid, as a confirmed payment would leave it. */
    public void markPaid(long orderId) {
        synchronized (server) {
            for (Order order : orders) {
                if (order.id == orderId && order.status == UNPAID) {
                    pay(order);
                }
            }
        }
    }
}
