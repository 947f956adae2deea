/*
 * Shows and hides a DownloadSelectFragment inside a given container, driven mainly by toggle. When
 * something is showing, toggle hides it. Otherwise it first fetches episodes through the
 * EpisodeFetcher and shows the fragment only if that list is non-empty. showFragment adds the
 * fragment once and reuses it while it exists. hide removes it, empties the container and drops
 * the reference, so the next show builds a new fragment from freshly fetched episodes.
 */
package com.vallenix.android.ke.my.detail.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.ke.download.select.DownloadSelectFragment;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.DimenUtils2;

public class ShowDownloadSelectHelper {
    public final String prefix;
    public final DownloadSelectFragment.EpisodeFetcher callback;
    public final FragmentManager fragmentManager;
    public final ViewGroup container;

    /**
     * Non-null only between the first showFragment and the next hide that finds a fragment.
     */
    public DownloadSelectFragment fragment;
    /**
     * Becomes true only in showFragment, after the fetch succeeds. While the episode request is
     * pending, another toggle starts another fetch rather than hiding.
     */
    public boolean shown;

    public ShowDownloadSelectHelper(@NonNull String prefix, @NonNull DownloadSelectFragment.EpisodeFetcher callback, @NonNull FragmentManager fragmentManager, @NonNull ViewGroup container) {
        this.prefix = prefix;
        this.callback = callback;
        this.fragmentManager = fragmentManager;
        this.container = container;
    }

    public void hide() {
        // shown is cleared even when there is no fragment, so the next toggle always fetches.
        shown = false;
        if (fragment != null && fragmentManager != null) {
            container.setVisibility(View.GONE);
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(fragment);
            // commitAllowingStateLoss lets hide run after the activity has saved its state without
            // throwing IllegalStateException.
            ft.commitAllowingStateLoss();
            container.removeAllViews();
            fragment = null;
        }
    }

    public void toggle() {
        if (shown) {
            hide();
            return;
        }

        //don't show selection fragment if no selectable episode
        callback.fetchEpisodes(3, 0, 20)
                .subscribe(new BaseObserver<BaseRsp<List<Episode>>>() {
                    @Override
                    public void onData(@NonNull BaseRsp<List<Episode>> rsp) {
                        // Empty data shows the "no downloadable lessons" toast, and no fragment is
                        // created.
                        if (rsp.getData().size() <= 0) {
                            DimenUtils2.toast("暂无可下载课程");
                        } else {
                            // The data is copied into an ArrayList because showFragment and
                            // DownloadSelectFragment.newInstance take that type. The cast cannot
                            // fail because the list was created as an ArrayList.
                            List<Episode> episodes = new ArrayList<>();
                            episodes.addAll(rsp.getData());
                            showFragment((ArrayList<Episode>) episodes);
                        }
                    }

                    @Override
                    public void onHttpError(int errCode, Throwable e) {
                        DimenUtils2.toast("暂无可下载课程");
                    }
                });
    }

    public void showFragment(ArrayList<Episode> episodes) {
        FragmentTransaction transaction;
        // When a fragment already exists, the episodes argument is ignored and the existing
        // fragment is simply shown again.
        if (fragment == null) {
            fragment = DownloadSelectFragment.newInstance(prefix, episodes);
            fragment.setSelectionCallback(new DownloadSelectFragment.SelectionCallback() {
                @Override
                public void onConfirm() {
                    // Confirming inside the fragment closes it through hide, which also resets
                    // shown.
                    hide();
                }
            });
            // The listener only reports the click to analytics. Because it is set, Android marks
            // the container clickable, so taps on it do not reach the views underneath.
            container.setOnClickListener(ShowDownloadSelectHelper::trackClick);
            fragment.setEpisodeFetcher(callback);

            transaction = fragmentManager.beginTransaction();
            transaction.add(container.getId(), fragment, DownloadSelectFragment.class.getSimpleName());
        } else {
            transaction = fragmentManager.beginTransaction();
        }

        shown = true;
        container.setVisibility(View.VISIBLE);

        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
        AnalyticsTracker.getInstance().trackEvent(fragment.getContext(), "mine_lecture_download");
    }

    @SensorsDataInstrumented
    public static void trackClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public boolean isShown() {
        return shown;
    }
}
