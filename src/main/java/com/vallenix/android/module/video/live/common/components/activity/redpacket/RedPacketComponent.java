/*
 * Shows a red packet dialog and, after the user minimizes it, a floating animated icon in the
 * given ConstraintLayout that reopens the dialog when tapped. RedPacketPresenter drives it through
 * onRedPacketOpen and onRedPacketEnd. The component registers itself with the lifecycle in its
 * constructor and removes itself in onDestroy. The icon's layout and the dialog's shrink target,
 * getIconCenter, both read iconRectProvider, so the two stay aligned. iconView and dialog are the
 * shared state: null means nothing is shown, and the asynchronous SVGA callbacks check iconView
 * again before using it.
 */
package com.vallenix.android.module.video.live.common.components.activity.redpacket;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.lib.dynamic.res.loader.DynamicSvgaLoader;
import com.vallenix.android.truman.common.data.LotteryBrief;
import com.vallenix.android.truman.engine.BaseEngine;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ActivityUtils;
import unnamed.AnalyticsTracker;
import unnamed.BarStateListener;
import unnamed.DensityUtils;
import unnamed.EpisodeSourceInfo;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.Provider4;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import unnamed.ViewUtils5;

public class RedPacketComponent implements RedPacketPresenter.Listener, LifecycleListener, BarStateListener {
    /**
     * Created in the constructor with this component as its listener; it holds the current brief
     * and the received flag that onOrientationChanged reads.
     */
    public final RedPacketPresenter presenter;
    public final ConstraintLayout container;
    public final EpisodeSourceInfo trackParams;
    /**
     * Shared by both icon animation decodes in startIconAnimation.
     */
    public final SVGAParser svgaParser;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Null whenever no floating icon is in the container; showIconView sets it and removeIconView
     * clears it.
     */
    public SVGAImageView iconView;
    /**
     * The dialog last created by onRedPacketOpen; onRedPacketEnd dismisses it and sets the field
     * back to null.
     */
    public RedPacketDialog dialog;
    /**
     * Recomputed on every call, so rotation and resizes are picked up. Portrait measures from the
     * shorter container side, landscape from the container height. For example, if dp2px gives 200, 200, 64
     * and 8, a 1080x1920 portrait container gives top 1080-200-64=816 and rect (-8, 816, 192,
     * 1016).
     */
    public Provider4<Rect> iconRectProvider = new Provider4<Rect>() {
        @Override
        public Rect get() {
            boolean portrait = ViewUtils5.isPortrait(container.getResources().getConfiguration().orientation);
            int size = DensityUtils.dp2px(100.0F);
            int topDp = DensityUtils.dp2px(100.0F);
            int bottomDp = DensityUtils.dp2px(32.0F);
            int leftRightDp = -DensityUtils.dp2px(4.0F);
            int containerSize = portrait ? (Math.min(container.getWidth(), container.getHeight())) : container.getHeight();
            Rect rect = new Rect();
            rect.left = leftRightDp;
            rect.right = rect.left + size;
            rect.top = containerSize - topDp - bottomDp;
            rect.bottom = rect.top + topDp;
            return rect;
        }
    };

    public RedPacketComponent(@NonNull LifecycleOwner lifecycleOwner,
                              @NonNull EpisodeSourceInfo trackParams,
                              @NonNull Episode episode,
                              @NonNull BaseEngine engine,
                              @NonNull ConstraintLayout container) {
        this.lifecycleOwner = lifecycleOwner;
        // Registers at once so onDestroy is delivered to this component; onDestroy undoes it.
        this.lifecycleOwner.getLifecycle().addObserver(this);
        this.trackParams = trackParams;
        this.container = container;
        presenter = new RedPacketPresenter(lifecycleOwner, episode, engine, this);
        svgaParser = new SVGAParser(container.getContext());
    }


    @Override
    public void onOrientationChanged(int delay) {
        // Only a type 1 brief that has not been received can have an icon, so every other case
        // returns before touching the view.
        if (presenter.getCurrentBrief() == null
                || presenter.isReceived()
                || 1 != presenter.getCurrentBrief().type) {
            return;
        }
        LotteryBrief brief = presenter.getCurrentBrief();
        // Nothing is redrawn when no icon is shown. Otherwise showIconView runs 100 ms later on
        // the icon's queue and applies layout params recomputed from the container's current size.
        if (null != this.iconView) {
            this.iconView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showIconView(brief);
                }
            }, 100);
        }
    }

    @Override
    public void onRedPacketEnd() {
        // Ending the red packet closes whatever is on screen: first the dialog, if any, then the
        // icon.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        removeIconView();
    }

    @Override
    public void onRedPacketOpen(LotteryBrief brief) {
        // The icon and the dialog are not shown together, so opening removes the icon first,
        // including when the open comes from a tap on the icon.
        removeIconView();

        if (brief.type == 1) {
            Context context = container.getContext();
            Activity activity = ActivityUtils.getActivity(context);
            // The dialog needs the dialog manager of an FbActivity; in any other host nothing is
            // shown, and the icon stays removed.
            if (!(activity instanceof FbActivity)) {
                return;
            }
            // A dialog that is still showing is dismissed before the field is replaced, so this
            // component keeps at most one red packet dialog on screen.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // The dialog shrinks toward getIconCenter, which is evaluated when the shrink starts,
            // so it lands where showIconView places the icon.
            dialog = new RedPacketDialog(context,
                    (((FbActivity) activity).getDialogManager3()),
                    presenter,
                    new RedPacketDialog.RedPacketDialogListener() {
                        @Override
                        public void onMinimize() {
                            AnalyticsTracker.trackById(40011737L);
                            // The icon is placed before its appear animation starts, because
                            // startIconAnimation's decode callback returns early when there is no
                            // icon view.
                            showIconView(brief);
                            startIconAnimation();
                        }
                    },
                    () -> getIconCenter(),
                    trackParams);
            dialog.show();
        }
    }

    /**
     * Centre of iconRectProvider's rect. With the rect (-8, 816, 192, 1016) this gives (-8 + 100,
     * 816 + 100) = (92, 916).
     */
    public final Point getIconCenter() {
        Rect rect = iconRectProvider.get();
        Point point = new Point();
        point.set(rect.left + (rect.right - rect.left) / 2, rect.top + (rect.bottom - rect.top) / 2);
        return point;
    }

    /**
     * Pins the icon to the parent's top-left and uses the rect's left and top as margins, so a
     * negative left places part of the icon past the left edge. The rect (-8, 816, 192, 1016)
     * gives a 200x200 view with margins -8 and 816.
     */
    public final ConstraintLayout.LayoutParams createIconLayoutParams() {
        Rect rect = iconRectProvider.get();
        int width = rect.right - rect.left;
        int height = rect.bottom - rect.top;
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, height);
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.leftMargin = rect.left;
        layoutParams.topMargin = rect.top;
        return layoutParams;
    }


    /**
     * Stops and clears the animation before detaching the view. Nulling the field makes pending
     * SVGA decode callbacks return without touching the removed view.
     */
    public final void removeIconView() {
        if (iconView != null) {
            iconView.stopAnimation(true);
            iconView.setVisibility(View.GONE);
            container.removeView(iconView);
            iconView = null;
        }
    }

    @SensorsDataInstrumented
    private void onIconClick(LotteryBrief brief, View view) {
        AnalyticsTracker.trackById(40011738L);
        onRedPacketOpen(brief);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void showIconView(LotteryBrief brief) {
        // The view is created once and then reused. Its click listener keeps the brief passed at
        // creation, and later calls only refresh layout and visibility.
        if (iconView == null) {
            iconView = new SVGAImageView(container.getContext());
            iconView.setId(View.generateViewId());
            container.addView(iconView, createIconLayoutParams());
            iconView.setOnClickListener(v -> onIconClick(brief, v));
        }
        // Layout params are set again on every call, so a re-show after rotation picks up the new
        // rect.
        iconView.setLayoutParams(createIconLayoutParams());
        iconView.setVisibility(View.VISIBLE);
    }

    public final void startIconAnimation() {
        // Plays in two stages: the appear animation runs once, and when it finishes the dance
        // animation is decoded and started.
        DynamicSvgaLoader.decodeFromAssets(svgaParser,
                "video_red_packet_small_anim_appear.svga",
                new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        // Decoding is asynchronous and the icon may have been removed in the
                        // meantime, so the field is read again and checked.
                        ImageView iconView = RedPacketComponent.this.iconView;
                        if (iconView == null) {
                            return;
                        }
                        SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
                        iconView.setImageDrawable(svgaDrawable);
                        RedPacketComponent.this.iconView.setLoops(1);
                        RedPacketComponent.this.iconView.setCallback(new SVGACallback() {
                            @Override
                            public void onStep(int frame, double percentage) {

                            }

                            @Override
                            public void onFinished() {
                                DynamicSvgaLoader.decodeFromAssets(svgaParser,
                                        "video_red_packet_small_anim_dance.svga",
                                        new SVGAParser.ParseCompletion() {
                                            @Override
                                            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                                                SVGAImageView iconView = RedPacketComponent.this.iconView;
                                                if (iconView == null) {
                                                    return;
                                                }
                                                iconView.stopAnimation(true);
                                                SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
                                                iconView.setImageDrawable(svgaDrawable);
                                                // Loops of 0 keep the dance repeating. Clearing the
                                                // callback stops the end of the appear stage's
                                                // handler from decoding the dance again.
                                                RedPacketComponent.this.iconView.setLoops(0);
                                                RedPacketComponent.this.iconView.startAnimation();
                                                RedPacketComponent.this.iconView.setCallback(null);
                                            }

                                            @Override
                                            public void onError() {

                                            }
                                        },
                                        null);
                            }

                            @Override
                            public void onPause() {

                            }

                            @Override
                            public void onRepeat() {

                            }
                        });
                        RedPacketComponent.this.iconView.startAnimation();
                    }

                    @Override
                    public void onError() {

                    }
                },
                null);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner provider) {
        // Pairs with the addObserver call in the constructor, so the lifecycle holds no reference
        // to this component after destruction.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }
}
