/*
 * Reuses the base favorite-episode list on the "/{kePrefix}/episode/favorite/list" route at
 * priority 1, with the base page's tab strip hidden once the base onCreate has run.
 */
package com.vallenix.android.module.yingyu.ke;

import android.os.Bundle;

import com.vallenix.android.ke.favorite.FavoriteEpisodeListActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import unnamed.ViewUtils3;

@Route(value = {"/{kePrefix}/episode/favorite/list"}, priority = 1)
public class CetFavoriteEpisodeListActivity extends FavoriteEpisodeListActivity {

    // Filled from the route's kePrefix path segment.
    @PathVariable
    public String kePrefix;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hide the header (the course tab strip) of the base list page
        ViewUtils3.setVisibleOrGone(binding.tabLayout, false);
    }
}
