/*
 * Shows a 30dp smart pen icon in the given container and animates it while pen sync is active,
 * with a one-time tip bubble under it. The presenter drives it through prepare and onSyncChanged.
 * The icon is created once on first need and then reused, and opened holds the last sync state so
 * repeated events are ignored. Starting sync plays an SVGA animation decoded once from assets and
 * cached. It may also add a tip to the constraint layout, which removes itself when its animation
 * ends or the orientation changes. Clicking the icon asks the presenter to open the book page.
 */
package com.vallenix.android.module.video.live.play.components.smartpen;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.vallenix.android.lib.dynamic.res.loader.DynamicSvgaLoader;
import com.vallenix.android.module.video.live.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.BarStateListener;
import unnamed.DimenUtils;
import unnamed.Provider4;
import unnamed.SvgaUtils;
import com.opensource.svgaplayer.SVGADrawable;
import unnamed.ViewUtils5;

public class SmartpenView implements SmartpenComponent.SmartpenCallback, BarStateListener {
    public final ViewGroup container;
    public final ConstraintLayout layout;
    public final Provider4<Boolean> tipAllowed;
    public SVGAImageView icon;
    public SVGADrawable syncDrawable;
    public SVGAImageView syncTip;
    public SmartpenPresenter presenter;
    /**
     * Last sync state seen; the async decode callback also reads it, so a parse that finishes
     * after sync stopped does not start the animation.
     */
    public boolean opened = false;

    public SmartpenView(ViewGroup rootView, ConstraintLayout layout, Provider4<Boolean> tipAllowed) {
        this.container = rootView;
        this.layout = layout;
        this.tipAllowed = tipAllowed;
    }

    @Override
    public void prepare() {
        showIcon();
    }

    @Override
    public void onSyncChanged(boolean opened) {
        if (this.opened == opened) {
            return;
        }
        this.opened = opened;
        // Makes sure the icon exists before either branch below uses it, even if prepare was never
        // called.
        showIcon();
        if (opened) {
            playSyncAnimation();
            if (SmartpenPresenter.shouldShowGuide()) {
                // The guide is marked only once the tip is on screen. It does not count as shown
                // when showSyncTip returns early because tipAllowed is false.
                showSyncTip();
                if (syncTip != null) {
                    SmartpenPresenter.markGuideShown();
                }
            }
        } else {
            // Stopping sync returns the icon to the idle image, whether or not the sync drawable
            // had finished decoding.
            icon.stopAnimation();
            icon.setImageResource(R.drawable.video_smartpen_idle);
        }
    }

    public final void hideSyncTip() {
        if (syncTip == null) {
            return;
        }
        // Stops the tip's animation and detaches it; clearing the field lets a later showSyncTip
        // add a fresh one.
        syncTip.stopAnimation(true);
        layout.removeView(syncTip);
        syncTip = null;
    }

    public void setPresenter(SmartpenPresenter presenter) {
        this.presenter = presenter;
    }

    public final void showIcon() {
        // Repeated prepare or sync events keep the single icon instead of adding another view.
        if (icon != null) {
            return;
        }
        icon = new SVGAImageView(container.getContext());
        icon.setImageResource(R.drawable.video_smartpen_idle);
        icon.setScaleType(ImageView.ScaleType.CENTER);
        int size = DimenUtils.dpToPx(30);
        ViewUtils5.addWithSize(container, icon, size, size);
        icon.setClearsAfterDetached(true);
        icon.setLoops(0);
        icon.setOnClickListener(this::onIconClicked);
        // The click fires on ACTION_DOWN and that event is consumed, so the book opens on press;
        // any other action returns false.
        icon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    icon.performClick();
                    return true;
                }
                return false;
            }
        });
        icon.setClickable(true);
        icon.setLongClickable(false);
    }

    public final void playSyncAnimation() {
        if (syncDrawable == null) {
            // Decoding is asynchronous and the result is cached in syncDrawable for later sync
            // starts; on error nothing changes and the icon keeps its idle image.
            DynamicSvgaLoader.decodeFromAssets(new SVGAParser(icon.getContext()), "video_smartpen_sync.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    syncDrawable = new SVGADrawable(videoItem);
                    if (opened) {
                        icon.setImageDrawable(syncDrawable);
                        icon.startAnimation();
                    }
                }

                @Override
                public void onError() {

                }
            }, null);
        } else {
            icon.setImageDrawable(syncDrawable);
            icon.startAnimation();
        }
    }

    public final void showSyncTip() {
        if (syncTip != null) {
            return;
        }
        // The provider is asked on every attempt, so the host can allow or block the tip at that
        // moment.
        if (!tipAllowed.get()) {
            return;
        }
        syncTip = new SVGAImageView(layout.getContext());
        ViewUtils5.addWithSize(layout,
                syncTip,
                DimenUtils.dpToPx(145),
                DimenUtils.dpToPx(44));
        int[] location = new int[2];
        icon.getLocationInWindow(location);
        // Place the tip just below the icon, using the icon's window position
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) syncTip.getLayoutParams();
        layoutParams.leftToLeft = ConstraintSet.PARENT_ID;
        layoutParams.topToTop = ConstraintSet.PARENT_ID;
        // For an icon at window position (300, 100) px on a 2x density screen, the margins become
        // 300 - 48 = 252 and 100 + 60 = 160.
        layoutParams.leftMargin = location[0] - DimenUtils.dpToPx(24);
        layoutParams.topMargin = location[1] + DimenUtils.dpToPx(30);
        syncTip.setLayoutParams(layoutParams);
        // When the tip's animation ends, hideSyncTip removes it from the layout.
        SvgaUtils.play(syncTip, "video_smartpen_sync_tip.svga", 1, true, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hideSyncTip();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @SensorsDataInstrumented
    private void onIconClicked(View v) {
        // Needs setPresenter to have run; the presenter returns without navigating when the
        // episode has no books.
        presenter.openBookPage(icon.getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onOrientationChanged(int barState) {
        // The tip was placed from the icon's window position, which a rotation makes stale, so it
        // is removed rather than moved.
        hideSyncTip();
    }
}
