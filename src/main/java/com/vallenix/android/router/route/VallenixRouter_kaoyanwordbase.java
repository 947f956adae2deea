/*
 * Registers the activity routes for the kaoyan word-base module. Two path templates lead to the
 * search screen, one with a leading {tiCourse} segment and one without, and one collect-list path
 * sits under {tiCourse}. Each routeList call builds a new list in which every entry is typed
 * ACTIVITY and passes Integer.MAX_VALUE as its second argument.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.kaoyan.wordbase.dict.WordDictActivity;
import com.vallenix.android.module.kaoyan.wordbase.list.impl.collect.WordCollectListActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_kaoyanwordbase implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routeMetaList = new ArrayList<>();


        routeMetaList.add(new RouteMeta(
                "/{tiCourse}/reciteword/search",
    Integer.MAX_VALUE,
                WordDictActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/reciteword/search",
    Integer.MAX_VALUE,
                WordDictActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/{tiCourse}/reciteword/word/list/collect",
    Integer.MAX_VALUE,
                WordCollectListActivity.class,
                RouteMeta.Type.ACTIVITY));


        return routeMetaList;
    }
}
