/*
 * Supplies login and account routes: routeList returns a new list of seventeen entries built in
 * source order. The int takes three values here: Integer.MAX_VALUE, 1 and 0. The two 0 entries are
 * the password-login and password-retrieve screens. CetLoginRouter at /login/router is the only
 * ROUTING entry, and several activities are reached from two paths.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.yingyu.account.education.ExamineEditActivity;
import com.vallenix.android.yingyu.account.education.SchoolEditActivity;
import com.vallenix.android.yingyu.account.education.UserExamineActivity;
import com.vallenix.android.yingyu.account.login.CetLoginRouter;
import com.vallenix.android.yingyu.account.login.CetPasswordLoginActivity;
import com.vallenix.android.yingyu.account.login.CetPasswordRetrieveActivity;
import com.vallenix.android.yingyu.account.login.CetVerificationLoginActivity;
import com.vallenix.android.yingyu.account.login.LoginActivity;
import com.vallenix.android.yingyu.account.thirdparty.WechatAuthActivity;
import com.vallenix.android.yingyu.account.user.AccountActivity;
import com.vallenix.android.yingyu.account.user.CetNickEditActivity;
import com.vallenix.android.yingyu.account.user.EditPasswordActivity;
import com.vallenix.android.yingyu.account.user.RetrievePasswordActivity;
import com.vallenix.android.yingyu.account.user.UserInfoActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_yingyulogin implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {

        List<RouteMeta> routeMetaList = new ArrayList<>();
        
        routeMetaList.add(new RouteMeta("/{tiCourse}/examine/edit", 2147483647,
                ExamineEditActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/{tiCourse}/user/examine", 2147483647,
                UserExamineActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/yingyu/{tiCourse}/school/edit", 2147483647,
                SchoolEditActivity.class, RouteMeta.Type.ACTIVITY));
        // /login/router and /login are separate literals. The first reaches CetLoginRouter with
        // value 1, and the second reaches LoginActivity with Integer.MAX_VALUE.
        routeMetaList.add(new RouteMeta("/login/router", 1,
                CetLoginRouter.class, RouteMeta.Type.ROUTING));
        routeMetaList.add(new RouteMeta("/login", 2147483647,
                LoginActivity.class, RouteMeta.Type.ACTIVITY));
        // /loginByPwd opens the same LoginActivity as /login, whereas /login/password further down
        // opens CetPasswordLoginActivity with value 0.
        routeMetaList.add(new RouteMeta("/loginByPwd", 2147483647,
                LoginActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/{tiCourse}/user/account", 2147483647,
                AccountActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/account/retrieve/password", 2147483647,
                RetrievePasswordActivity.class, RouteMeta.Type.ACTIVITY));
        // Both UserInfoActivity patterns use value 1. One is a fixed register path. The other
        // carries {tiCourse} after a yingyu prefix, the same shape as the school-edit route.
        routeMetaList.add(new RouteMeta("/register/selectSubject", 1,
                UserInfoActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/yingyu/{tiCourse}/user/info", 1,
                UserInfoActivity.class, RouteMeta.Type.ACTIVITY));
        // Three similar paths go to three classes. /account/password/reset opens
        // EditPasswordActivity, /account/retrieve/password opens RetrievePasswordActivity, and
        // /account/login/password/retrieve opens CetPasswordRetrieveActivity.
        routeMetaList.add(new RouteMeta("/account/password/reset", 1,
                EditPasswordActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/{tiCourse}/wechat/auth", 2147483647,
                WechatAuthActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/login/verification", 1,
                CetVerificationLoginActivity.class, RouteMeta.Type.ACTIVITY));
        // /login/select shares CetVerificationLoginActivity and value 1 with /login/verification.
        routeMetaList.add(new RouteMeta("/login/select", 1,
                CetVerificationLoginActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/login/password", 0,
                CetPasswordLoginActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/account/login/password/retrieve", 0,
                CetPasswordRetrieveActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/account/nick/edit", 1,
                CetNickEditActivity.class, RouteMeta.Type.ACTIVITY));
        
        return routeMetaList;
    }
}
