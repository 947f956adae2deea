// The backend stand-in's orders area (BackendServer) for the main app: an order made from what the user
// buys (a lecture, a membership, an e-book, a points product), priced from the area that sells it; a free
// order is done at once and hands its content over, one in points is paid with the user's points at once,
// any other waits for a payment that the pay stand-in never makes, so it stays unpaid (only a test's own
// markPaid call pays one). The user's orders list.
package com.vallenix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Orders {
    public static final int UNPAID = 0;
    public static final int PAID = 1;
    /** RequestOrder.Item content types sold here: a lecture, a membership, an e-book. */
    public static final int LECTURE = 0;
    public static final int MEMBER = 8;
    public static final int POINTS = 9;
    public static final int EBOOK = 18;
    /** How long an unpaid order waits for its payment. */
    static final long PAY_WINDOW = 30 * 60 * 1000L;

    /** One line of an order: what is sold (RequestOrder.Item's contentType and id), its title and fee. */
    public static class Item {
        public final int contentType;
        public final long id;
        public final String title;
        public final int quantity;
        public final float fee;

        public Item(int contentType, long id, String title, int quantity, float fee) {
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
        /** Paid in points: its fee is in points, taken from the user's as it is made. */
        public boolean point;
        /** The coupon taken off its fee, used once it is paid. */
        public Vip.Coupon coupon;
        public int status = UNPAID;
        public long tradeTime;

        Order(long id, User user, String kePrefix, long createdTime) {
            this.id = id;
            this.user = user;
            this.kePrefix = kePrefix;
            this.createdTime = createdTime;
        }

        public float totalFee() {
            float fee = 0;
            for (Item item : items) {
                fee += item.fee;
            }
            return fee;
        }

        public float payFee() {
            return totalFee() - (coupon == null ? 0 : coupon.cash);
        }
    }

    private final BackendServer server;
    public final List<Order> orders = new ArrayList<>();
    private long nextId = 9001;

    Orders(BackendServer server) {
        this.server = server;
        // PayApis.createUniOrder: fb_source in the query, the RequestOrder in the body.
        server.route("POST", "/android/{keCourse}/v3/orders/uni", this::create);
        server.route("POST", "/android/{keCourse}/v3/orders/unpaid_order", this::unpaidOrder);
        server.route("POST", "/android/{keCourse}/v3/orders/pre", this::preOrder);
        // No product here asks for an agreement, the user's details or an address before its order.
        server.route("POST", "/android/{keCourse}/v3/orders/pre_info", call -> {
            call.mainUser();
            JsonObject o = new JsonObject();
            o.add("preOrderInfos", new JsonArray());
            return Reply.json(BackendServer.mainOk(o));
        });
        server.route("POST", "/android/{keCourse}/v3/pay/alipay/mobile_v2", this::alipay);
        server.route("GET", "/android/{keCourse}/v3/lectures/{lectureId}/product", this::lectureProduct);
        server.route("GET", "/android/v3/user_orders/my", this::myOrders);
        // Final payments belong to deposit orders, which nothing here sells.
        server.route("GET", "/android/v3/user_orders/stat", call -> {
            call.mainUser();
            JsonObject o = new JsonObject();
            o.addProperty("finalPayCount", 0);
            return Reply.json(BackendServer.mainOk(o));
        });
    }

    /** Title and unit price of what is sold, from the area that sells it; null when nothing is sold under it. */
    Item price(int contentType, long id, int quantity) {
        if (contentType == LECTURE) {
            Lectures.Lecture lecture = server.area(Lectures.class).lectures.get(id);
            return lecture == null ? null : new Item(contentType, id, lecture.title, quantity, lecture.price * quantity);
        }
        if (contentType == MEMBER) {
            Vip.Product product = server.area(Vip.class).product(id);
            return product == null ? null : new Item(contentType, id, product.title, quantity, product.price * quantity);
        }
        if (contentType == POINTS) {
            Vip vip = server.area(Vip.class);
            String title = vip.pointProducts.get(id);
            return title == null ? null : new Item(contentType, id, title, quantity, vip.pointPrices.get(id) * quantity);
        }
        if (contentType == EBOOK) {
            Vip.Ebook ebook = server.area(Vip.class).ebooks.get(id);
            return ebook == null ? null : new Item(contentType, id, ebook.title, quantity, ebook.price * quantity);
        }
        return null;
    }

    /** Hands over what a paid (or free) order sold. */
    private void deliver(Order order) {
        Vip vip = server.area(Vip.class);
        for (Item item : order.items) {
            if (item.contentType == LECTURE) {
                server.area(Lectures.class).give(order.user, item.id);
            } else if (item.contentType == MEMBER) {
                for (int i = 0; i < item.quantity; i++) {
                    vip.extend(order.user, vip.product(item.id));
                }
            } else if (item.contentType == EBOOK) {
                vip.bought.computeIfAbsent(order.user.id, id -> new java.util.LinkedHashSet<>()).add(item.id);
            }
        }
        if (order.coupon != null) {
            order.coupon.status = 1;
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

    /** UserOrder: the order's lines, fees, state and when it lapses unpaid. */
    JsonObject orderJson(Order order) {
        JsonObject o = new JsonObject();
        o.addProperty("id", order.id);
        o.addProperty("payFee", order.point ? 0 : order.payFee());
        o.addProperty("totalFee", order.point ? 0 : order.totalFee());
        o.addProperty("point", order.point);
        o.addProperty("payPoint", order.point ? (int) order.totalFee() : 0);
        o.addProperty("couponFee", order.coupon == null ? 0 : order.coupon.cash);
        o.addProperty("createdTime", order.createdTime);
        o.addProperty("tradeTime", order.tradeTime);
        o.addProperty("status", order.status);
        o.addProperty("courseId", Lectures.COURSE_ID);
        o.addProperty("expiredTime", order.createdTime + PAY_WINDOW);
        JsonArray items = new JsonArray();
        for (Item item : order.items) {
            JsonObject line = new JsonObject();
            line.addProperty("contentType", item.contentType);
            line.addProperty("contentTitle", item.title);
            line.addProperty("quantity", item.quantity);
            line.addProperty("payFee", order.point ? 0 : item.fee);
            if (item.contentType == LECTURE) {
                Lectures lectures = server.area(Lectures.class);
                line.add("lectureSummary", lectures.lectureJson(lectures.lectures.get(item.id), order.user));
            }
            items.add(line);
        }
        o.add("items", items);
        return o;
    }

    /** OrderApi.getMyOrders (PagingResponse): the user's orders, newest first, below max_id, with the id to go on from. */
    private Reply myOrders(Call call) {
        User user = call.mainUser();
        long maxId = call.longParam("max_id", 0);
        int len = (int) call.longParam("len", 20);
        JsonArray page = new JsonArray();
        long nextId = 0;
        boolean more = false;
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            if (order.user != user || (maxId > 0 && order.id >= maxId)) {
                continue;
            }
            if (page.size() == len) {
                more = true;
                break;
            }
            page.add(orderJson(order));
            nextId = order.id;
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", "");
        o.add("datas", page);
        o.addProperty("nextId", more ? nextId : 0);
        return Reply.json(o);
    }

    /** The Product a sale page buys (content type, id, title, prices, one at a time). */
    static JsonObject product(Item item, long courseId) {
        JsonObject o = new JsonObject();
        o.addProperty("id", item.id);
        o.addProperty("productId", item.id);
        o.addProperty("contentId", item.id);
        o.addProperty("contentType", item.contentType);
        o.addProperty("courseId", courseId);
        o.addProperty("title", item.title);
        o.addProperty("price", item.fee);
        o.addProperty("payPrice", item.fee);
        o.addProperty("itemQuantity", 1);
        return o;
    }

    /** PayPresenterViewModel.LectureProductApi: the lecture as a product to pay for. */
    private Reply lectureProduct(Call call) {
        call.mainUser();
        Item item = price(0, call.longParam("lectureId", 0), 1);
        return item == null ? Reply.status(404) : Reply.json(BackendServer.mainOk(product(item, Lectures.COURSE_ID)));
    }

    /** The user's unpaid order of just these lines, while it can still be paid. */
    Order unpaid(User user, List<Item> items) {
        for (Order order : orders) {
            if (order.user == user && order.status == UNPAID && System.currentTimeMillis() < order.createdTime + PAY_WINDOW
                    && sameLines(order.items, items)) {
                return order;
            }
        }
        return null;
    }

    private static boolean sameLines(List<Item> a, List<Item> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i).contentType != b.get(i).contentType || a.get(i).id != b.get(i).id || a.get(i).quantity != b.get(i).quantity) {
                return false;
            }
        }
        return true;
    }

    /** PayApis.getUnpaidOrder (UnPaidOrder): the waiting order of the same lines, or a new one to be made. */
    private Reply unpaidOrder(Call call) {
        User user = call.mainUser();
        List<Item> items = items(call);
        if (items == null) {
            return Reply.json(BackendServer.envelope(0, "商品不存在", null));
        }
        Order order = unpaid(user, items);
        JsonObject o = new JsonObject();
        if (order == null) {
            o.addProperty("createNew", true);
        } else {
            o.addProperty("orderId", order.id);
        }
        return Reply.json(BackendServer.mainOk(o));
    }

    /** PayApis.getPreOrderInfo (DiscountInfo): the lines' fees, and the channel to pay on (Alipay, whose stand-in leaves orders unpaid). */
    private Reply preOrder(Call call) {
        User user = call.mainUser();
        List<Item> items = items(call);
        if (items == null) {
            return Reply.json(BackendServer.envelope(0, "商品不存在", null));
        }
        float fee = 0;
        for (Item item : items) {
            fee += item.fee;
        }
        Vip.Coupon coupon = coupon(call, user, fee);
        float off = coupon == null ? 0 : coupon.cash;
        JsonObject o = new JsonObject();
        o.addProperty("totalFee", fee);
        o.addProperty("dealFee", fee);
        o.addProperty("couponFee", off);
        o.addProperty("payFee", fee - off);
        JsonArray channels = new JsonArray();
        JsonObject alipay = new JsonObject();
        alipay.addProperty("channel", "1");
        alipay.addProperty("name", "支付宝");
        channels.add(alipay);
        o.add("tradeChannels", channels);
        return Reply.json(BackendServer.mainOk(o));
    }

    /** The order's coupon (RequestOrder.couponId): one of the user's unused ones worth less than the fee. */
    private Vip.Coupon coupon(Call call, User user, float fee) {
        String id = call.param("couponId");
        Vip.Coupon coupon = id == null || id.isEmpty() ? null : server.area(Vip.class).usable(user, id);
        return coupon != null && coupon.cash < fee ? coupon : null;
    }

    /** PayApis.payByAlipay: the order string handed to the Alipay SDK, for the user's own unpaid order. */
    private Reply alipay(Call call) {
        User user = call.mainUser();
        Order order = null;
        for (Order each : orders) {
            if (String.valueOf(each.id).equals(call.param("orderId")) && each.user == user) {
                order = each;
            }
        }
        if (order == null || order.status != UNPAID) {
            return Reply.json(BackendServer.envelope(0, "订单不可支付", null));
        }
        return Reply.json(BackendServer.mainOk("out_trade_no=" + order.id + "&total_amount=" + order.payFee()
                + "&subject=" + order.items.get(0).title));
    }

    private Reply create(Call call) {
        User user = call.mainUser();
        List<Item> items = items(call);
        if (items == null) {
            return Reply.json(BackendServer.envelope(0, "商品不存在", null));
        }
        Order order = new Order(nextId++, user, call.param("keCourse"), System.currentTimeMillis());
        order.items.addAll(items);
        order.point = items.stream().allMatch(item -> item.contentType == POINTS);
        if (order.point) {
            // An exchange: the user's points pay for it at once, if there are enough.
            Map<Long, Integer> points = server.area(Vip.class).points;
            int have = points.getOrDefault(user.id, 0);
            if (have < order.totalFee()) {
                return Reply.json(BackendServer.envelope(0, "积分不足", null));
            }
            points.put(user.id, have - (int) order.totalFee());
            orders.add(order);
            pay(order);
        } else {
            order.coupon = coupon(call, user, order.totalFee());
            orders.add(order);
            if (order.payFee() == 0) {
                // Nothing to pay: the order is done as it is made.
                pay(order);
            }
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
