/*
 * Registers four routes, each with Integer.MAX_VALUE and the ACTIVITY tag. routeList returns them
 * in a new list on every call.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.sundries.browser.WebBrowseActivity;
import com.vallenix.android.sundries.jpserverlist.PrimeEntranceActivity;
import com.vallenix.android.sundries.miniapp.WechatMiniAppLauncher;
import com.vallenix.android.sundries.miniapp.WechatSubscribeMsgLauncher;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

/**
 * This is Route Group.
 */
public class VallenixRouter_sundries implements RouteProvider {
  @Override
  public List<RouteMeta> routeList() {
    List<RouteMeta> list = new ArrayList<>();
    // The only entry in this group with a tiCourse placeholder.
    list.add(new RouteMeta("/{tiCourse}/prime/entrance", Integer.MAX_VALUE, PrimeEntranceActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/wechat/miniapp", Integer.MAX_VALUE, WechatMiniAppLauncher.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/wechat/subscribe", Integer.MAX_VALUE, WechatSubscribeMsgLauncher.class, RouteMeta.Type.ACTIVITY));
    // A single fixed segment, separate from the /browser/second/floor route that the ti group
    // adds.
    list.add(new RouteMeta("/browser", Integer.MAX_VALUE, WebBrowseActivity.class, RouteMeta.Type.ACTIVITY));
    return list;
  }
}
