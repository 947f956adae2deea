/*
 * Holds the single TextView of the tab_episode_today_period_time layout together with its
 * LinearLayout root. inflate builds that layout and passes its root to bind, which finds
 * period_time by id and either wraps it or throws naming the missing id.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.setting.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TabEpisodeTodayPeriodTimeBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView periodTime;

    public TabEpisodeTodayPeriodTimeBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final TextView periodTime
    ) {
        this.rootLayout = rootView;
        this.periodTime = periodTime;
    }

    /**
     * With one lookup there is one failure path: a null period_time falls through to the break and
     * the throw. A root that is not a LinearLayout fails its cast with ClassCastException.
     */
    @NonNull
    public static TabEpisodeTodayPeriodTimeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.period_time;
            TextView periodTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (periodTime != null) {
                return new TabEpisodeTodayPeriodTimeBinding((LinearLayout) rootView, periodTime);
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static TabEpisodeTodayPeriodTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabEpisodeTodayPeriodTimeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent only supplies layout params here; attachment, if requested, happens on the next
        // lines, so bind still receives the layout root.
        View root = inflater.inflate(R.layout.tab_episode_today_period_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
