/*
 * Route interceptor registered at the login router path with priority 1. Plain dispatch is handed
 * to the shared RouteHandlerKt handler. dispatchWithExtras ignores its launcher, request and
 * bundle, always opens the login verification page through BrowserRouter and returns true.
 */
package com.vallenix.android.yingyu.account.login;

import android.content.Context;
import android.os.Bundle;

import com.vallenix.android.router.annotation.Route;

import unnamed.ActionInterceptor;
import unnamed.ApiRequest;
import unnamed.BrowserRouter;
import unnamed.RouteHandlerKt;
import unnamed.RouteLauncher;
import unnamed.RouterCallback;

@Route(value = "/login/router", priority = 1)
public class CetLoginRouter implements ActionInterceptor {
    @Override
    public boolean dispatch(Context context, ApiRequest apiRequest, RouterCallback routerCallback) {
        return RouteHandlerKt.dispatch(this, context, apiRequest, routerCallback);
    }

    @Override
    public boolean dispatchWithExtras(Context context, RouteLauncher routeLauncher, ApiRequest apiRequest, Bundle bundle, RouterCallback routerCallback) {
        BrowserRouter.openUrl(context, "/login/verification");
        return true;
    }
}
