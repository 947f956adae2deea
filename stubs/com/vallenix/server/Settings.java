// The backend stand-in's settings area (BackendServer), the main app's settings screens: the live
// reminder switch kept per user, feedback and complaints kept as posted, the delivery addresses (list,
// add, edit, delete, default) with the district tree their form picks from, and the scholarship balance
// with the coupons it can be exchanged for (an exchange the balance or the offer does not cover is refused).
package com.vallenix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Settings {
    /** What a user posted from the feedback form or the complaint form. */
    public static class Feedback {
        public final long userId;
        public final String content;
        public final String contact;
        /** The complaint's chosen types; empty for feedback. */
        public final List<String> tags;

        Feedback(long userId, String content, String contact, List<String> tags) {
            this.userId = userId;
            this.content = content;
            this.contact = contact;
            this.tags = tags;
        }
    }

    public static class Address {
        public final long id;
        public final long userId;
        public String name;
        public String phone;
        public String province;
        public String city;
        public String county;
        public String address;
        public boolean isDefault;

        Address(long id, long userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    /** A coupon the balance can be exchanged for: its price in cents, what it gives, while it is offered. */
    public static class Offer {
        public final int id;
        public final int price;
        public final String title;
        public final String subTitle;
        public final double couponAmount;
        public final long startTime;
        public final long endTime;

        Offer(int id, int price, String title, String subTitle, double couponAmount, long startTime, long endTime) {
            this.id = id;
            this.price = price;
            this.title = title;
            this.subTitle = subTitle;
            this.couponAmount = couponAmount;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

    /** A coupon a user got by exchange. */
    public static class Coupon {
        public final long id;
        public final long userId;
        public final Offer offer;
        public final long createdTime;

        Coupon(long id, long userId, Offer offer, long createdTime) {
            this.id = id;
            this.userId = userId;
            this.offer = offer;
            this.createdTime = createdTime;
        }
    }

    /** The complaint types of the settings' complaint form (biz type 12). */
    static final List<String> COMPLAINT_TAGS = List.of("功能异常", "内容错误", "服务态度", "其他");

    public final List<Feedback> feedback = new ArrayList<>();
    public final Map<Long, Address> addresses = new LinkedHashMap<>();
    /** Districts: province -> city -> counties. */
    public final Map<String, Map<String, List<String>>> districts = new LinkedHashMap<>();
    /** Scholarship balance in cents, by user id. */
    public final Map<Long, Integer> balances = new LinkedHashMap<>();
    public final Map<Integer, Offer> offers = new LinkedHashMap<>();
    public final List<Coupon> coupons = new ArrayList<>();
    /** The live reminder switch by user id (on unless turned off). */
    public final Map<Long, Boolean> liveReminders = new LinkedHashMap<>();
    private long nextId = 1;

    Settings(BackendServer server) {
        Seed.settings(server, this);
        server.route("GET", "/push/android/app/setting/live_notify", this::liveReminder);
        server.route("POST", "/push/android/app/setting/live_notify", this::setLiveReminder);
        server.route("POST", "/android/feedback", this::postFeedback);
        server.route("GET", "/android/v3/spam/tags", this::complaintTags);
        server.route("POST", "/android//v3/spam/upload_report", this::postComplaint);
        server.route("GET", "/android/v3/districts/version", this::districtVersion);
        server.route("GET", "/android/v3/districts", this::districtTree);
        server.route("GET", "/android/v3/user_addresses", this::listAddresses);
        server.route("POST", "/android/v3/user_addresses", this::addAddress);
        server.route("PUT", "/android/v3/user_addresses/{id}", this::updateAddress);
        server.route("DELETE", "/android/v3/user_addresses/{id}", this::deleteAddress);
        server.route("POST", "/android/v3/user_addresses/{id}/default", this::setDefault);
        server.route("GET", "/android/v3/user_balance/get", this::balance);
        server.route("GET", "/android/v3/user_balance/balance_content/list", this::offerList);
        server.route("POST", "/android/v3/user_balance/balance_content/do_exchange", this::exchange);
        server.route("GET", "/android/v3/user_balance/balance_content/my", this::myCoupons);
    }

    public Offer offer(int id, int price, String title, String subTitle, double couponAmount, long startTime, long endTime) {
        Offer offer = new Offer(id, price, title, subTitle, couponAmount, startTime, endTime);
        offers.put(id, offer);
        return offer;
    }

    // --- the live reminder switch

    private Reply liveReminder(Call call) {
        User user = call.mainUser();
        JsonObject o = new JsonObject();
        o.addProperty("episodeAppPushSwitch", liveReminders.getOrDefault(user.id, true) ? 1 : 0);
        return Reply.json(BackendServer.mainOk(o));
    }

    private Reply setLiveReminder(Call call) {
        User user = call.mainUser();
        String value = call.param("episodeAppPushSwitch");
        if (!"0".equals(value) && !"1".equals(value)) {
            return Reply.json(BackendServer.envelope(0, "设置无效", false));
        }
        liveReminders.put(user.id, "1".equals(value));
        return Reply.json(BackendServer.mainOk(true));
    }

    // --- feedback and complaints

    /** The feedback form (form fields content, contact); blank content is refused (HTTP 400). */
    private Reply postFeedback(Call call) {
        User user = call.mainUser();
        String content = call.param("content") == null ? "" : call.param("content").trim();
        if (content.isEmpty()) {
            return Reply.status(400);
        }
        String contact = call.param("contact") == null ? "" : call.param("contact").trim();
        feedback.add(new Feedback(user.id, content, contact, List.of()));
        return Reply.json(BackendServer.mainOk(true));
    }

    private Reply complaintTags(Call call) {
        call.mainUser();
        if (call.longParam("biz_type", 0) != 12) {
            return Reply.json(BackendServer.mainOk(new JsonArray()));
        }
        JsonArray tags = new JsonArray();
        COMPLAINT_TAGS.forEach(tags::add);
        return Reply.json(BackendServer.mainOk(tags));
    }

    /** A complaint: its text and at least one of the offered types. */
    private Reply postComplaint(Call call) {
        User user = call.mainUser();
        JsonObject request = call.json() != null && call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        String report = request.has("report") ? request.get("report").getAsString().trim() : "";
        List<String> tags = new ArrayList<>();
        if (request.has("tags") && request.get("tags").isJsonArray()) {
            for (JsonElement tag : request.getAsJsonArray("tags")) {
                tags.add(tag.getAsString());
            }
        }
        if (report.isEmpty() || tags.isEmpty() || !COMPLAINT_TAGS.containsAll(tags)) {
            return Reply.json(BackendServer.envelope(0, "投诉内容不完整", false));
        }
        feedback.add(new Feedback(user.id, report, "", tags));
        return Reply.json(BackendServer.mainOk(true));
    }

    // --- addresses

    private Reply districtVersion(Call call) {
        return Reply.json(BackendServer.mainOk("v" + districts.hashCode()));
    }

    private static JsonObject node(String name, JsonArray children) {
        JsonObject value = new JsonObject();
        value.addProperty("name", name);
        JsonObject o = new JsonObject();
        o.add("value", value);
        o.add("children", children);
        return o;
    }

    private Reply districtTree(Call call) {
        JsonArray provinces = new JsonArray();
        districts.forEach((province, cities) -> {
            JsonArray cityNodes = new JsonArray();
            cities.forEach((city, counties) -> {
                JsonArray countyNodes = new JsonArray();
                counties.forEach(county -> countyNodes.add(node(county, new JsonArray())));
                cityNodes.add(node(city, countyNodes));
            });
            provinces.add(node(province, cityNodes));
        });
        return Reply.json(BackendServer.mainOk(provinces));
    }

    private List<Address> addressesOf(User user) {
        List<Address> list = new ArrayList<>();
        for (Address address : addresses.values()) {
            if (address.userId == user.id) {
                list.add(address);
            }
        }
        return list;
    }

    private JsonObject addressJson(Address a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("userId", a.userId);
        o.addProperty("name", a.name);
        o.addProperty("phone", a.phone);
        o.addProperty("province", a.province);
        o.addProperty("city", a.city);
        o.addProperty("county", a.county);
        o.addProperty("address", a.address);
        o.addProperty("fullyAddress", a.province + a.city + a.county + a.address);
        o.addProperty("defaultAddress", a.isDefault);
        return o;
    }

    private Reply listAddresses(Call call) {
        User user = call.mainUser();
        JsonArray list = new JsonArray();
        for (Address address : addressesOf(user)) {
            list.add(addressJson(address));
        }
        return Reply.json(BackendServer.mainOk(list));
    }

    /**
     * Fills the address from the request (isDefault: whether it asks to be the default one); a blank
     * field, a phone that is not 11 digits or a district not in the tree is refused.
     */
    private String fill(Address a, Call call) {
        JsonObject r = call.json() != null && call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        String[] values = new String[6];
        String[] names = {"name", "phone", "province", "city", "county", "address"};
        for (int i = 0; i < names.length; i++) {
            values[i] = r.has(names[i]) && !r.get(names[i]).isJsonNull() ? r.get(names[i]).getAsString().trim() : "";
            if (values[i].isEmpty()) {
                return "请填写完整的地址";
            }
        }
        if (!values[1].matches("1\\d{10}")) {
            return "手机号不正确";
        }
        Map<String, List<String>> cities = districts.get(values[2]);
        if (cities == null || !cities.containsKey(values[3]) || !cities.get(values[3]).contains(values[4])) {
            return "所在地区不正确";
        }
        a.name = values[0];
        a.phone = values[1];
        a.province = values[2];
        a.city = values[3];
        a.county = values[4];
        a.address = values[5];
        a.isDefault = r.has("defaultAddress") && r.get("defaultAddress").getAsBoolean();
        return null;
    }

    private void makeDefault(Address a) {
        for (Address other : addresses.values()) {
            if (other.userId == a.userId) {
                other.isDefault = other == a;
            }
        }
    }

    private Reply addAddress(Call call) {
        User user = call.mainUser();
        Address a = new Address(nextId++, user.id);
        String refused = fill(a, call);
        if (refused != null) {
            return Reply.json(BackendServer.envelope(0, refused, null));
        }
        a.isDefault |= addressesOf(user).isEmpty();
        addresses.put(a.id, a);
        if (a.isDefault) {
            makeDefault(a);
        }
        return Reply.json(BackendServer.mainOk(addressJson(a)));
    }

    private Address own(Call call, User user) {
        Address a = addresses.get(call.longParam("id", 0));
        if (a == null || a.userId != user.id) {
            throw new BackendServer.Halt(Reply.json(BackendServer.envelope(0, "地址不存在", false)));
        }
        return a;
    }

    private Reply updateAddress(Call call) {
        User user = call.mainUser();
        Address a = own(call, user);
        Address edited = new Address(a.id, a.userId);
        String refused = fill(edited, call);
        if (refused != null) {
            return Reply.json(BackendServer.envelope(0, refused, false));
        }
        a.name = edited.name;
        a.phone = edited.phone;
        a.province = edited.province;
        a.city = edited.city;
        a.county = edited.county;
        a.address = edited.address;
        // A default address stays the default one until another is made default.
        if (edited.isDefault) {
            makeDefault(a);
        }
        return Reply.json(BackendServer.mainOk(true));
    }

    private Reply deleteAddress(Call call) {
        User user = call.mainUser();
        Address a = own(call, user);
        addresses.remove(a.id);
        if (a.isDefault && !addressesOf(user).isEmpty()) {
            addressesOf(user).get(0).isDefault = true;
        }
        return Reply.json(BackendServer.mainOk(true));
    }

    private Reply setDefault(Call call) {
        User user = call.mainUser();
        makeDefault(own(call, user));
        return Reply.json(BackendServer.mainOk(""));
    }

    // --- the balance and its coupons

    private Reply balance(Call call) {
        User user = call.mainUser();
        JsonObject o = new JsonObject();
        o.addProperty("userId", user.id);
        o.addProperty("balance", balances.getOrDefault(user.id, 0));
        return Reply.json(BackendServer.mainOk(o));
    }

    private Reply offerList(Call call) {
        User user = call.mainUser();
        int balance = balances.getOrDefault(user.id, 0);
        JsonArray list = new JsonArray();
        for (Offer offer : offers.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", offer.id);
            o.addProperty("amount", offer.price);
            o.addProperty("startTime", offer.startTime);
            o.addProperty("endTime", offer.endTime);
            o.addProperty("canExchanged", balance >= offer.price);
            o.add("userCouponTemplate", template(offer));
            list.add(o);
        }
        return Reply.json(BackendServer.mainOk(list));
    }

    private static JsonObject template(Offer offer) {
        JsonObject t = new JsonObject();
        t.addProperty("id", offer.id);
        t.addProperty("type", 1);
        t.addProperty("title", offer.title);
        t.addProperty("subTitle", offer.subTitle);
        return t;
    }

    /**
     * Exchanges the balance for the offer named by balance_content_id. An offer the server does not
     * hold or no longer offers, or one the balance does not cover, is refused with HTTP 400, the failure
     * this screen shows (it takes any answered envelope as done).
     */
    private Reply exchange(Call call) {
        User user = call.mainUser();
        Offer offer = offers.get((int) call.longParam("balance_content_id", 0));
        int balance = balances.getOrDefault(user.id, 0);
        long now = System.currentTimeMillis();
        String refused = offer == null || now < offer.startTime || now > offer.endTime ? "兑换内容不存在"
                : balance < offer.price ? "余额不足" : null;
        if (refused != null) {
            return new Reply(400, BackendServer.utf8(BackendServer.envelope(0, refused, null).toString()), "application/json; charset=utf-8");
        }
        balances.put(user.id, balance - offer.price);
        Coupon coupon = new Coupon(nextId++, user.id, offer, System.currentTimeMillis());
        coupons.add(coupon);
        return Reply.json(BackendServer.mainOk(String.valueOf(coupon.id)));
    }

    private Reply myCoupons(Call call) {
        User user = call.mainUser();
        JsonArray list = new JsonArray();
        for (Coupon coupon : coupons) {
            if (coupon.userId != user.id) {
                continue;
            }
            JsonObject userCoupon = new JsonObject();
            userCoupon.addProperty("createdTime", coupon.createdTime);
            userCoupon.addProperty("couponId", String.valueOf(coupon.id));
            userCoupon.addProperty("templateId", coupon.offer.id);
            userCoupon.addProperty("type", 1);
            userCoupon.addProperty("cashAmount", coupon.offer.couponAmount);
            // The coupon is valid for the window its offer showed when it was exchanged.
            userCoupon.addProperty("validStartTime", coupon.offer.startTime);
            userCoupon.addProperty("validEndTime", coupon.offer.endTime);
            userCoupon.addProperty("userId", user.id);
            userCoupon.add("couponTemplate", template(coupon.offer));
            JsonObject o = new JsonObject();
            o.addProperty("id", coupon.id);
            o.addProperty("amount", coupon.offer.price);
            o.addProperty("userId", user.id);
            o.add("userCoupon", userCoupon);
            list.add(o);
        }
        return Reply.json(BackendServer.mainOk(list));
    }
}
