/*
 * Registers three settings screens from the setting.base package in a list built anew on each
 * call. Each one sits on a literal path with Integer.MAX_VALUE and type ACTIVITY.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.setting.base.permission.PermissionManageActivity;
import com.vallenix.android.setting.base.recommend.RecommendSwitchActivity;
import com.vallenix.android.setting.base.welcome.WelcomeAudioSettingActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_setting_base implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routes = new ArrayList<>();
        // This path begins /settings/ with an s, while the two below begin /setting/, so the two
        // prefixes are not interchangeable.
        routes.add(new RouteMeta("/settings/recommend/switch", Integer.MAX_VALUE, RecommendSwitchActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/setting/welcomeAudio", Integer.MAX_VALUE, WelcomeAudioSettingActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/setting/permission", Integer.MAX_VALUE, PermissionManageActivity.class, RouteMeta.Type.ACTIVITY));
        return routes;
    }
}
