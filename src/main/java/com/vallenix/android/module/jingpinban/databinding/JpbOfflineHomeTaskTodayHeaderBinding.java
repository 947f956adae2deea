/*
 * Binds the jpb_offline_home_task_today_header layout: a LinearLayout root with a
 * ShadowFrameLayout child and a TextView child. inflate creates the tree and defers to bind, which
 * looks up episode_tasks_header and then history_icon and stops at the first one that is absent.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineHomeTaskTodayHeaderBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ShadowFrameLayout episodeTasksHeader;
    @NonNull
    public final TextView historyIcon;

    public JpbOfflineHomeTaskTodayHeaderBinding(@NonNull LinearLayout rootView, @NonNull ShadowFrameLayout episodeTasksHeader, @NonNull TextView historyIcon) {
        this.rootView = rootView;
        this.episodeTasksHeader = episodeTasksHeader;
        this.historyIcon = historyIcon;
    }

    /**
     * Lookup order decides the error message. If both children are missing, the message names
     * episode_tasks_header because i is never advanced past it.
     */
    @NonNull
    public static JpbOfflineHomeTaskTodayHeaderBinding bind(@NonNull View view) {
        int i = R.id.episode_tasks_header;
        ShadowFrameLayout shadowFrameLayout = (ShadowFrameLayout) ViewBindings.findChildViewById(view, i);
        if (shadowFrameLayout != null) {
            i = R.id.history_icon;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root is cast only after both lookups succeed; a root that is not a
                // LinearLayout throws ClassCastException here.
                return new JpbOfflineHomeTaskTodayHeaderBinding((LinearLayout) view, shadowFrameLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static JpbOfflineHomeTaskTodayHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. Attaching is a separate addView so
     * that bind always receives the header root, and a true z requires a non-null viewGroup.
     */
    @NonNull
    public static JpbOfflineHomeTaskTodayHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.jpb_offline_home_task_today_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
