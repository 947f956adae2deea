/*
 * Collects the eleven child views of the energy ball layout under one root ConstraintLayout. They
 * are three ball images, a constraint Group, top, bottom and water images, and four SVGA animation
 * views. bind resolves them one by one in the constructor's order, stops at the first absent ID
 * and reports its resource name in a NullPointerException. inflate builds the layout detached,
 * attaches it on request and always returns through bind, so every field of a returned instance is
 * non-null.
 */
package com.vallenix.android.business.cet.common.dailytask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.business.cet.common.dailytask.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuDailytaskEnergyBallViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ball1;
    @NonNull
    public final ImageView ball2;
    @NonNull
    public final ImageView ball3;
    /**
     * A ConstraintLayout Group applies visibility and elevation changes to the views it
     * references, and those views are listed by the layout resource.
     */
    @NonNull
    public final Group balls;
    @NonNull
    public final ImageView bottomView;
    /**
     * The four SVGA fields are SVGAImageView instances from the svgaplayer library; this binding
     * only stores them and starts no animation.
     */
    @NonNull
    public final SVGAImageView fireworkSvga;
    @NonNull
    public final SVGAImageView increaseSvga;
    @NonNull
    public final SVGAImageView radionSvga;
    @NonNull
    public final SVGAImageView starsSvga;
    @NonNull
    public final ImageView topView;
    @NonNull
    public final ImageView waterView;

    public YingyuDailytaskEnergyBallViewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView ball1, @NonNull ImageView ball2, @NonNull ImageView ball3,
            @NonNull Group balls, @NonNull ImageView bottomView,
            @NonNull SVGAImageView fireworkSvga, @NonNull SVGAImageView increaseSvga,
            @NonNull SVGAImageView radionSvga, @NonNull SVGAImageView starsSvga,
            @NonNull ImageView topView, @NonNull ImageView waterView) {
        this.rootLayout = rootLayout;
        this.ball1 = ball1;
        this.ball2 = ball2;
        this.ball3 = ball3;
        this.balls = balls;
        this.bottomView = bottomView;
        this.fireworkSvga = fireworkSvga;
        this.increaseSvga = increaseSvga;
        this.radionSvga = radionSvga;
        this.starsSvga = starsSvga;
        this.topView = topView;
        this.waterView = waterView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static YingyuDailytaskEnergyBallViewBinding bind(@NonNull View view) {
        // Holds the ID being resolved; each step overwrites it before the lookup, so after a break
        // it names the failing child. If ball3 is absent, for example, the message names ball3 and
        // the eight later lookups are skipped.
        int id;
        missingId: {
            id = R.id.ball1;
            ImageView ball1 = ViewBindings.findChildViewById(view, id);
            if (ball1 == null) {
                break missingId;
            }

            id = R.id.ball2;
            ImageView ball2 = ViewBindings.findChildViewById(view, id);
            if (ball2 == null) {
                break missingId;
            }

            id = R.id.ball3;
            ImageView ball3 = ViewBindings.findChildViewById(view, id);
            if (ball3 == null) {
                break missingId;
            }

            // The Group is found by ID like any child view, since Group is itself a View in the
            // hierarchy.
            id = R.id.balls;
            Group balls = ViewBindings.findChildViewById(view, id);
            if (balls == null) {
                break missingId;
            }

            id = R.id.bottom_view;
            ImageView bottomView = ViewBindings.findChildViewById(view, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.firework_svga;
            SVGAImageView fireworkSvga = ViewBindings.findChildViewById(view, id);
            if (fireworkSvga == null) {
                break missingId;
            }

            id = R.id.increase_svga;
            SVGAImageView increaseSvga = ViewBindings.findChildViewById(view, id);
            if (increaseSvga == null) {
                break missingId;
            }

            id = R.id.radion_svga;
            SVGAImageView radionSvga = ViewBindings.findChildViewById(view, id);
            if (radionSvga == null) {
                break missingId;
            }

            id = R.id.stars_svga;
            SVGAImageView starsSvga = ViewBindings.findChildViewById(view, id);
            if (starsSvga == null) {
                break missingId;
            }

            id = R.id.top_view;
            ImageView topView = ViewBindings.findChildViewById(view, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.water_view;
            ImageView waterView = ViewBindings.findChildViewById(view, id);
            if (waterView == null) {
                break missingId;
            }

            // The root is cast only after all eleven lookups pass, so a wrong root type shows up
            // as ClassCastException only when every child is present.
            return new YingyuDailytaskEnergyBallViewBinding((ConstraintLayout) view, ball1, ball2,
                    ball3, balls, bottomView, fireworkSvga, increaseSvga, radionSvga, starsSvga,
                    topView, waterView);
        }
        // Reached only by break; getResourceName turns the int ID into a readable name for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static YingyuDailytaskEnergyBallViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with a null parent, the root gets no parent layout params and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YingyuDailytaskEnergyBallViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root rather than the parent,
        // which keeps bind's input correct.
        View root = inflater.inflate(R.layout.yingyu_dailytask_energy_ball_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
