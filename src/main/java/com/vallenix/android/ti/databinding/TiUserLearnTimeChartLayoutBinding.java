/*
 * Wraps the chart card layout so callers reach its ShadowConstraintLayout root and four named
 * children through fields instead of repeated id lookups. Both inflate overloads inflate the
 * layout and pass the result to bind. bind checks every required child before the constructor
 * runs, so a built binding never holds a missing view. getRoot returns that same root, ready to
 * add to a parent or set as content.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiUserLearnTimeChartLayoutBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final Space contentTop;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    /**
     * Typed as ShadowConstraintLayout rather than View, so getRoot can return that type and
     * callers can use its members without a cast.
     */
    @NonNull
    public final ShadowConstraintLayout root;

    public TiUserLearnTimeChartLayoutBinding(@NonNull ShadowConstraintLayout shadowConstraintLayout, @NonNull FrameLayout frameLayout, @NonNull Space space, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.root = shadowConstraintLayout;
        this.contentContainer = frameLayout;
        this.contentTop = space;
        this.icon = imageView;
        this.name = textView;
    }

    /**
     * Children are checked in the order content_container, content_top, icon, name, and i always
     * holds the id being checked. When one is absent, control falls out of the nested ifs and the
     * exception names that id. For example, a layout lacking icon passes the first two lookups and
     * then reports icon's resource name. The view itself is cast to ShadowConstraintLayout, so
     * binding a root of any other class fails with ClassCastException.
     */
    @NonNull
    public static TiUserLearnTimeChartLayoutBinding bind(@NonNull View view) {
        int i = R.id.content_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.content_top;
            Space space = (Space) ViewBindings.findChildViewById(view, i);
            if (space != null) {
                i = R.id.icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        return new TiUserLearnTimeChartLayoutBinding((ShadowConstraintLayout) view, frameLayout, space, imageView, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TiUserLearnTimeChartLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always passed as false, and the view is added by hand only when z is true,
     * so bind receives the inflated root rather than the parent. A given parent still supplies the
     * layout params. When z is true, viewGroup must be non-null because addView is called on it.
     */
    @NonNull
    public static TiUserLearnTimeChartLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.ti_user_learn_time_chart_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return this.root;
    }
}
