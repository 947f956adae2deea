/*
 * Registers the pay module's routes by pairing path patterns with the activity class each one
 * opens. Every entry is typed ACTIVITY and passes Integer.MAX_VALUE as its second argument. Brace
 * segments such as {productId} are placeholders in the pattern. Several patterns lead to one
 * activity, so OrdersActivity and PayAgreementActivity are each reached by two paths.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.business.salecenter.SaleCentersActivity;
import com.vallenix.android.business.sales_view.SalesCommentsActivity;
import com.vallenix.android.business.sales_view.group.subpage.comment.SalesCommentsActivityNew;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacherActivity;
import com.vallenix.android.module.pay.activity.PointsBuyActivity;
import com.vallenix.android.module.pay.couponlist.SelectCouponGroupActivity;
import com.vallenix.android.module.pay.couponlist.UserCouponGroupActivity;
import com.vallenix.android.module.pay.huabei.SaleCenterPayActivity;
import com.vallenix.android.module.pay.orderdetail.OrderDetailActivity;
import com.vallenix.android.module.pay.orderdetail.OrderGiftExpressActivity;
import com.vallenix.android.module.pay.orderlist.FinalOrdersActivity;
import com.vallenix.android.module.pay.orderlist.OrdersActivity;
import com.vallenix.android.module.pay.payagreement.PayAgreementActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_pay implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        // A new list is built on each call, so a caller that edits the returned list leaves later
        // calls unaffected.
        List<RouteMeta> routes = new ArrayList<>();
        // Both center patterns open SaleCentersActivity. This placeholder carries \\d+, which the
        // Java literal turns into the regex \d+ (one or more digits), while the next line takes a
        // bare {bizName}, so a path like /sale/guide/center/42 fits both patterns.
        routes.add(new RouteMeta("/sale/guide/center/{centerId:\\d+}", Integer.MAX_VALUE, SaleCentersActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/sale/guide/center/{bizName}", Integer.MAX_VALUE, SaleCentersActivity.class, RouteMeta.Type.ACTIVITY));
        // The /new/ comment pattern below has one more segment than this one and opens a different
        // activity, but it takes the same typeId and targetId pair in the same order.
        routes.add(new RouteMeta("/sales/comments/{typeId}/{targetId}", Integer.MAX_VALUE, SalesCommentsActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/sales/comments/new/{typeId}/{targetId}", Integer.MAX_VALUE, SalesCommentsActivityNew.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/sales/group/selectTeacher", Integer.MAX_VALUE, SelectTeacherActivity.class, RouteMeta.Type.ACTIVITY));
        // kePrefix is a leading placeholder, so this pattern fits under any first segment. The
        // lecture agreement route below uses the same leading placeholder.
        routes.add(new RouteMeta("/{kePrefix}/points/pay/{productId}", Integer.MAX_VALUE, PointsBuyActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/sale/center/pay", Integer.MAX_VALUE, SaleCenterPayActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/pay/agreement", Integer.MAX_VALUE, PayAgreementActivity.class, RouteMeta.Type.ACTIVITY));
        // PayAgreementActivity is also reached through this lecture pattern, which adds kePrefix
        // and lectureId placeholders around the target of /pay/agreement.
        routes.add(new RouteMeta("/{kePrefix}/lecture/{lectureId}/smallclass/agreement", Integer.MAX_VALUE, PayAgreementActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/pay/finalOrders", Integer.MAX_VALUE, FinalOrdersActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/pay/orders", Integer.MAX_VALUE, OrdersActivity.class, RouteMeta.Type.ACTIVITY));
        // /logistics opens the same OrdersActivity as /pay/orders, so a change to that activity
        // affects both entry paths.
        routes.add(new RouteMeta("/logistics", Integer.MAX_VALUE, OrdersActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/pay/coupons", Integer.MAX_VALUE, UserCouponGroupActivity.class, RouteMeta.Type.ACTIVITY));
        // /pay/coupons/select extends /pay/coupons by one literal segment and maps to a different
        // activity.
        routes.add(new RouteMeta("/pay/coupons/select", Integer.MAX_VALUE, SelectCouponGroupActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/order/gift/express", Integer.MAX_VALUE, OrderGiftExpressActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/pay/orders/detail", Integer.MAX_VALUE, OrderDetailActivity.class, RouteMeta.Type.ACTIVITY));
        return routes;
    }
}
