/*
 * Collects route parameters delivered through the episode-router callback into a public list that
 * others can read, silently dropping null parameters.
 */
package com.vallenix.android.module.jingpinban.utils;

import com.vallenix.android.base.activity.BaseActivity;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseActivityResultActivity extends BaseActivity implements RouterUtils.EpisodeRouter {
    public List<RouterUtils.RouteParam> listeners = new LinkedList<>();

    @Override
    public void onEpisodeRoute(RouterUtils.RouteParam episodeParam) {
        if (episodeParam != null) {
            listeners.add(episodeParam);
        }
    }
}
