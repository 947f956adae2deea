/*
 * Supplies the account routes as a fresh list on each routeList call, every entry at priority
 * Integer.MAX_VALUE. Every template except reset_phone is a literal path and yields no path
 * parameters. One entry is of the ROUTING kind and the rest are ACTIVITY. Two targets are each
 * reached through two different paths.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.account.instructor.ProfileInstructorActivity;
import com.vallenix.android.module.account.instructor.RegisterInstructorActivity;
import com.vallenix.android.module.account.login.LoginRouter;
import com.vallenix.android.module.account.login.NormalSelectLoginActivity;
import com.vallenix.android.module.account.login.PasswordLoginActivity;
import com.vallenix.android.module.account.login.PasswordRetrieveActivity;
import com.vallenix.android.module.account.login.VerificationLoginActivity;
import com.vallenix.android.module.account.subject.SubjectSelectActivity;
import com.vallenix.android.module.account.user.ClipAvatarActivity;
import com.vallenix.android.module.account.user.DestroyAccountWebActivity;
import com.vallenix.android.module.account.user.NickEditActivity;
import com.vallenix.android.module.account.user.PasswordResetActivity;
import com.vallenix.android.module.account.user.ResetPhoneActivity;
import com.vallenix.android.module.account.user.RevokePrivacyActivity;
import com.vallenix.android.module.account.user.VerifyAccountActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.PrivacyUpdateRoute;
import unnamed.RouteProvider;

public class VallenixRouter_account implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        // A new ArrayList is built on every call, so changes a caller makes to the returned list
        // do not carry over to later calls.
        List<RouteMeta> list = new ArrayList<>();
        list.add(new RouteMeta("/register/selectSubject", Integer.MAX_VALUE, SubjectSelectActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/assistant/mine", Integer.MAX_VALUE, ProfileInstructorActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/assistantInfo", Integer.MAX_VALUE, RegisterInstructorActivity.class, RouteMeta.Type.ACTIVITY));
        // This path and /account/login/password/reset share a prefix, but whole-path matching
        // keeps either from matching the other's requests.
        list.add(new RouteMeta("/account/login/password/retrieve", Integer.MAX_VALUE, PasswordRetrieveActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/login/router", Integer.MAX_VALUE, LoginRouter.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/login/verification", Integer.MAX_VALUE, VerificationLoginActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/login/select", Integer.MAX_VALUE, NormalSelectLoginActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/login/password", Integer.MAX_VALUE, PasswordLoginActivity.class, RouteMeta.Type.ACTIVITY));
        // This is the only ROUTING entry in this list.
        list.add(new RouteMeta("/privacy/update", Integer.MAX_VALUE, PrivacyUpdateRoute.class, RouteMeta.Type.ROUTING));
        list.add(new RouteMeta("/account/destroy", Integer.MAX_VALUE, DestroyAccountWebActivity.class, RouteMeta.Type.ACTIVITY));
        // This path and /account/resetPassword both open PasswordResetActivity, and neither
        // carries path parameters.
        list.add(new RouteMeta("/account/login/password/reset", Integer.MAX_VALUE, PasswordResetActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/account/resetPassword", Integer.MAX_VALUE, PasswordResetActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/account/avatar/clip", Integer.MAX_VALUE, ClipAvatarActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/account/nick/edit", Integer.MAX_VALUE, NickEditActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/account/revoke/privacy", Integer.MAX_VALUE, RevokePrivacyActivity.class, RouteMeta.Type.ACTIVITY));
        // Example: "/account/user/reset_phone/ab-12" gives token "ab-12", while a token containing
        // a dot or a percent escape fails the default group and does not match.
        list.add(new RouteMeta("/account/user/reset_phone/{token}", Integer.MAX_VALUE, ResetPhoneActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/account/user/verify_account", Integer.MAX_VALUE, VerifyAccountActivity.class, RouteMeta.Type.ACTIVITY));
        // Shares VerifyAccountActivity with /account/user/verify_account, and neither has a token
        // segment.
        list.add(new RouteMeta("/account/resetPhone", Integer.MAX_VALUE, VerifyAccountActivity.class, RouteMeta.Type.ACTIVITY));
        return list;
    }
}
