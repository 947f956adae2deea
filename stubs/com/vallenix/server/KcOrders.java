// The backend stand-in's kc orders area (BackendServer): a course's order placed from the pay step for
// Alipay (made here, unpaid: the Alipay stand-in pays nothing), a free course's order (paid at once, so
// the course is the user's), and the user's orders and an order's detail. Paths as the app's ApiService,
// CourseRepository.CourseApi and MyOrderRepository.OrderApi name them.
package com.vallenix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KcOrders {
    /** Status codes as the order screens read them (OrderItem.getOrderStatusStr). */
    public static final int UNPAID = 0;
    public static final int TO_DELIVER = 1;
    public static final int COMPLETED = 3;
    public static final int CANCELLED = 7;
    /** How long an unpaid order waits for its payment. */
    static final long PAY_WINDOW = 30 * 60 * 1000L;
    /** How long after payment a paid order may be refunded or its address changed. */
    static final long AFTER_SALE_WINDOW = 7 * 24 * 60 * 60 * 1000L;

    private final BackendServer server;
    /** Every order, in the order made. */
    public final List<Order> orders = new ArrayList<>();
    /** Each user's last delivery address (AddressRequestFactory's fields with the region names), by user id. */
    final Map<Long, JsonObject> addresses = new HashMap<>();
    private long nextOrderNo = 20240001;

    public static class Order {
        public final String orderId;
        final long userId;
        public final long courseId;
        final int goodsId;
        final String goodsName;
        final int amount;
        final boolean needAddress;
        /** 7 Alipay, 8 WeChat, 10 JD Pay; 0 for a free order. */
        final int payType;
        final long ctime;
        public int status = UNPAID;
        long payTime;

        Order(String orderId, long userId, KcCourses.Course course, int payType) {
            this.orderId = orderId;
            this.userId = userId;
            this.courseId = course.id;
            this.goodsId = course.goodsId;
            this.goodsName = course.title;
            this.amount = (int) Math.round(course.price);
            this.needAddress = course.needAddress == 1;
            this.payType = payType;
            this.ctime = System.currentTimeMillis();
        }

        public boolean isPaid() {
            return status == TO_DELIVER || status == COMPLETED;
        }

        /** The status, with an unpaid order past its pay window cancelled by the timeout. */
        public int status() {
            return status == UNPAID && System.currentTimeMillis() > ctime + PAY_WINDOW ? CANCELLED : status;
        }
    }

    KcOrders(BackendServer server) {
        this.server = server;
        Seed.kcOrders(this, server);
        server.route("POST", "/android/v1/orders/free", call -> {
            User user = call.kcUser();
            KcCourses.Course course = byGoodsNo(call.param("goodsNo"));
            if (course == null || course.price != 0) {
                return KcAccounts.refuse(30000, "该课程不是免费课程");
            }
            Order order = paidOrder(user, course.id);
            if (order == null) {
                order = place(user, course, 0);
                markPaid(order.orderId);
            }
            return Reply.json(BackendServer.kcOk(order.orderId));
        });
        server.route("POST", "/android/v1/orders/alipay", call -> {
            // A Retrofit Call of SuperRetrofit: only HTTP 200 is taken as an answer, so a refusal goes out as 401.
            User user = server.sessions.get(call.header("token"));
            if (user == null) {
                return refusal(401, 30004, "请重新登录");
            }
            KcCourses.Course course = byGoodsNo(call.param("goodsNo"));
            if (course == null || paidOrder(user, course.id) != null) {
                return refusal(400, 30000, course == null ? "课程不存在" : "您已购买该课程");
            }
            Order order = place(user, course, 7);
            if (order.needAddress) {
                addresses.put(user.id, address(user, call));
            }
            return Reply.json(BackendServer.kcOk(alipay(order)));
        });
        server.route("POST", "/android/v1/orders/{orderId}/alipay", call -> {
            Order order = mine(call.kcUser(), call.param("orderId"));
            if (order.status() != UNPAID) {
                return KcAccounts.refuse(30000, "订单不是待支付状态");
            }
            return Reply.json(BackendServer.kcOk(alipay(order)));
        });
        server.route("POST", "/android/v1/orders/{orderId}/cancel", call -> {
            Order order = mine(call.kcUser(), call.param("orderId"));
            if (order.status() != UNPAID) {
                return KcAccounts.refuse(30000, "订单不是待支付状态");
            }
            order.status = CANCELLED;
            return KcAccounts.message("订单已取消");
        });
        server.route("GET", "/android/v1/orders", call -> {
            User user = call.kcUser();
            boolean express = "1".equals(call.param("needAddress"));
            JsonArray list = new JsonArray();
            List<Order> mine = orders(user);
            for (int i = mine.size() - 1; i >= 0; i--) {
                if (!express || mine.get(i).needAddress) {
                    list.add(item(mine.get(i)));
                }
            }
            return Reply.json(BackendServer.kcOk(KcCourses.page(list, call)));
        });
        server.route("GET", "/android/v1/orders/{orderId}", call ->
                Reply.json(BackendServer.kcOk(item(mine(call.kcUser(), call.param("orderId"))))));
    }

    /** The user's order of that number, else the refusal of an unknown order. */
    private Order mine(User user, String orderId) {
        for (Order order : orders(user)) {
            if (order.orderId.equals(orderId)) {
                return order;
            }
        }
        throw new BackendServer.Halt(KcAccounts.refuse(30000, "订单不存在"));
    }

    /** The Alipay order (AliPayEntity) that the Alipay stand-in is handed: it pays nothing. */
    private static JsonObject alipay(Order order) {
        JsonObject data = new JsonObject();
        data.addProperty("orderNo", order.orderId);
        data.addProperty("payInfo", "out_trade_no=" + order.orderId + "&subject=" + order.goodsName
                + "&total_amount=" + order.amount + ".00");
        return data;
    }

    /** Places an unpaid order of the course for the user. */
    private Order place(User user, KcCourses.Course course, int payType) {
        Order order = new Order(String.valueOf(nextOrderNo++), user.id, course, payType);
        orders.add(order);
        return order;
    }

    /** Marks the order paid: for a test standing in for a payment, and for a free order. */
    public void markPaid(String orderId) {
        for (Order order : orders) {
            if (order.orderId.equals(orderId)) {
                order.status = order.needAddress ? TO_DELIVER : COMPLETED;
                order.payTime = System.currentTimeMillis();
            }
        }
    }

    public List<Order> orders(User user) {
        List<Order> list = new ArrayList<>();
        for (Order order : orders) {
            if (order.userId == user.id) {
                list.add(order);
            }
        }
        return list;
    }

    Order paidOrder(User user, long courseId) {
        for (Order order : orders(user)) {
            if (order.courseId == courseId && order.isPaid()) {
                return order;
            }
        }
        return null;
    }

    int paidCount(long courseId) {
        int count = 0;
        for (Order order : orders) {
            count += order.courseId == courseId && order.isPaid() ? 1 : 0;
        }
        return count;
    }

    /** The user's last delivery address (the purchase form's preAddress), or null. */
    JsonObject lastAddress(User user) {
        JsonObject address = addresses.get(user.id);
        if (address == null) {
            return null;
        }
        JsonObject latest = address.deepCopy();
        latest.addProperty("isLatest", true);
        return latest;
    }

    /**
     * The address the order's form sent; the region names of the last address stay where their codes
     * are the same (the form sends codes only).
     */
    private JsonObject address(User user, Call call) {
        JsonObject last = addresses.get(user.id);
        JsonObject address = new JsonObject();
        for (String field : new String[]{"realName", "contactTel", "address", "provinceCode", "cityCode", "areaCode"}) {
            address.addProperty(field, call.param(field));
        }
        for (String region : new String[]{"province", "city", "area"}) {
            if (last != null && last.has(region + "Name") && String.valueOf(call.param(region + "Code"))
                    .equals(last.get(region + "Code").getAsString())) {
                address.add(region + "Name", last.get(region + "Name"));
            }
        }
        return address;
    }

    /** A refusal of a Retrofit Call (SuperRetrofit.sendRequestCall takes only HTTP 200 as an answer). */
    private static Reply refusal(int status, int code, String msg) {
        return new Reply(status, BackendServer.utf8(BackendServer.envelope(code, msg, null).toString()),
                "application/json; charset=utf-8");
    }

    private KcCourses.Course byGoodsNo(String goodsNo) {
        for (KcCourses.Course course : server.area(KcCourses.class).courses.values()) {
            if (course.goodsNo.equals(goodsNo)) {
                return course;
            }
        }
        return null;
    }

    /** An order as the order list and detail read it (OrderItem: every field is read). */
    private static JsonObject item(Order order) {
        JsonObject row = new JsonObject();
        row.addProperty("orderId", order.orderId);
        row.addProperty("status", order.status());
        row.addProperty("payAmount", order.amount);
        row.addProperty("totalAmount", order.amount);
        row.addProperty("couponAmount", 0);
        row.addProperty("goodsCount", 1);
        row.addProperty("payType", order.payType);
        row.addProperty("payTypeDesc", order.payType == 7 ? "支付宝" : "");
        row.addProperty("payTime", order.payTime);
        row.addProperty("ctime", order.ctime);
        row.addProperty("closeTime", order.ctime + PAY_WINDOW);
        long cutOff = order.isPaid() ? order.payTime + AFTER_SALE_WINDOW : 0;
        row.addProperty("cutOffTime", cutOff);
        row.addProperty("refundable", order.isPaid() && order.amount > 0);
        row.addProperty("needAddress", order.needAddress);
        // 1: cancelled by the pay window's timeout
        row.addProperty("cancelReason", order.status() == CANCELLED && order.status == UNPAID ? 1 : 0);
        row.addProperty("payFailedReason", "");
        row.addProperty("tradeNo", "");
        row.addProperty("isRmb", true);
        row.addProperty("refundTime", 0);
        row.addProperty("plusUrl", "");
        JsonArray details = new JsonArray();
        JsonObject detail = new JsonObject();
        detail.addProperty("goodsId", order.goodsId);
        detail.addProperty("type", 1);
        detail.addProperty("goodsName", order.goodsName);
        detail.addProperty("sellCount", 1);
        details.add(detail);
        row.add("details", details);
        row.add("courseChangeHistory", new JsonArray());
        row.add("couponList", new JsonArray());
        row.add("discountList", new JsonArray());
        return row;
    }
}
