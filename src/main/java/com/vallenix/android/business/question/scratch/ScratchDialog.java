/*
 * Transparent-styled dialog that hosts a ScratchView and a top toolbar. onCreate binds the bar,
 * hands the shared ScratchManager and targets to the view, and slides the bar in. The toolbar's
 * redo, undo and delete buttons change the manager and ask the view to redraw. dismiss slides the
 * bar out first and closes the dialog only when that ends, which is when Scratch's listener saves
 * the strokes. A one-time guide overlay can follow the entry slide.
 */
package com.vallenix.android.business.question.scratch;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionListenerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.question.R;
import com.vallenix.android.common.activity.FbActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.ScratchItem;
import unnamed.ScratchManager;
import unnamed.SpCache;
import unnamed.ViewHelper2;

public class ScratchDialog extends BaseDialog {

    /**
     * Kept so the guide can be inflated from it and so dismiss can check whether it was destroyed.
     */
    public final FbActivity activity;
    @BindView(R.id.scratch_bar)
    public View barView;
    public final List<ScratchItem> scratchTargets;
    /**
     * This is the same instance Scratch saves on dismiss, so edits made here are what gets
     * persisted.
     */
    public final ScratchManager scratchManager;
    public final boolean showGuide;

    public ScratchDialog(@NonNull FbActivity activity,
                         DialogManager dialogManager, Listener listener, List<ScratchItem> scratchTargets,
                         ScratchManager scratchManager, boolean showGuide) {
        super(activity, dialogManager, listener, R.style.Dialog_Transparent);
        this.activity = activity;
        this.scratchTargets = scratchTargets;
        this.scratchManager = scratchManager;
        this.showGuide = showGuide;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_scratch_view);
        // Must come after setContentView, because binding looks up R.id.scratch_bar in the
        // inflated content.
        ButterKnife.bind(this, this);
        barView.setFitsSystemWindows(true);
        // Lets the bar pad itself below the top system inset; for example, a 24 px status bar
        // gives 24 px of top padding.
        barView.setOnApplyWindowInsetsListener(ScratchDialog::applyTopInset);
        ScratchView scratchView = findViewById(R.id.scroll_scratch);
        scratchView.setScratchManager(scratchManager);
        scratchView.setScratchTargets(scratchTargets);

        ViewHelper2 viewHelper = new ViewHelper2(barView);
        viewHelper.setClickListener(R.id.scratch_close, this::onCloseClick)
                .setClickListener(R.id.scratch_redo, v -> onRedoClick(scratchView, v))
                .setClickListener(R.id.scratch_undo, v -> onUndoClick(scratchView, v))
                .setClickListener(R.id.scratch_delete, v -> onDeleteClick(scratchView, v));
        // Posted so the slide starts after onCreate has returned rather than during it.
        barView.post(this::showBarAnimated);
    }

    /**
     * Copies only the top system window inset into top padding, keeps the other three paddings,
     * and returns the insets unchanged.
     */
    public static WindowInsets applyTopInset(View view, WindowInsets windowInsets) {
        view.setPadding(view.getPaddingLeft(), windowInsets.getSystemWindowInsetTop(), view.getPaddingRight(), view.getPaddingBottom());
        return windowInsets;
    }

    private void showBarAnimated() {
        // Setting VISIBLE inside a delayed Slide from the top animates the bar in over 250 ms. The
        // guide is shown only once the slide ends, and only when showGuide is set.
        Slide transition = new Slide(Gravity.TOP);
        transition.setDuration(250L);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                super.onTransitionEnd(transition);
                if (showGuide) {
                    showScrollGuide(activity, ScratchDialog.this);
                }
            }
        });
        TransitionManager.beginDelayedTransition((ViewGroup) barView.getParent(), transition);
        barView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        // Returns early once closed. While the exit slide runs, isShowing stays true, and the
        // check at the slide's end keeps super.dismiss from running twice.
        if (!isShowing()) {
            return;
        }
        Slide transition = new Slide(Gravity.TOP);
        transition.setDuration(250L);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                super.onTransitionEnd(transition);
                // The real dismiss is skipped if the activity was destroyed during the slide or
                // the dialog has already closed.
                if (!activity.isDestroyed() && ScratchDialog.this.isShowing()) {
                    ScratchDialog.super.dismiss();
                }
            }
        });
        TransitionManager.beginDelayedTransition((ViewGroup) barView.getParent(), transition);
        barView.setVisibility(View.INVISIBLE);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        // The click is passed to the analytics helper after it has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    @SensorsDataInstrumented
    private void onRedoClick(ScratchView scratchView, View view) {
        // Redo, undo and delete only change the shared manager, and postInvalidate makes
        // ScratchView redraw from it.
        scratchManager.redo();
        scratchView.postInvalidate();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    @SensorsDataInstrumented
    private void onUndoClick(ScratchView scratchView, View view) {
        scratchManager.undo();
        scratchView.postInvalidate();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    @SensorsDataInstrumented
    private void onDeleteClick(ScratchView scratchView, View view) {
        // Clearing here also empties every completed target's saved entry at the next save,
        // because saveStrokes rewrites each of those keys.
        scratchManager.clearAll();
        scratchView.postInvalidate();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void showScrollGuide(Context context, Dialog dialog) {
        // The flag is stored before the guide is shown, so the guide appears only once even if it
        // is never tapped.
        if (SpCache.getValue("KEY_SCRATCH_SCROLL_GUIDE", "KEY_SCRATCH_SCROLL_GUIDE", false)) {
            return;
        }

        SpCache.put("KEY_SCRATCH_SCROLL_GUIDE", "KEY_SCRATCH_SCROLL_GUIDE", true);
        ViewGroup container = dialog.findViewById(R.id.container);
        View guidView = LayoutInflater.from(context)
                .inflate(R.layout.question_scratch_guide, container, false);
        // Starts invisible and is made visible in a posted delayed transition, so it animates in
        // instead of popping.
        guidView.setVisibility(View.INVISIBLE);
        container.addView(guidView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.post(() ->showGuideView(container, guidView));
        guidView.setOnClickListener((view) -> dismissGuideView(container, guidView, view));
    }

    public static void showGuideView(ViewGroup container, View guidView) {
        // beginDelayedTransition with no transition given uses the default AutoTransition to
        // animate the change.
        TransitionManager.beginDelayedTransition(container);
        guidView.setVisibility(View.VISIBLE);
    }

    @SensorsDataInstrumented
    public static void dismissGuideView(ViewGroup container, View guidView, View view) {
        TransitionManager.beginDelayedTransition(container);
        // Removing the view ends the guide, and it will not return because the flag is already
        // set.
        container.removeView(guidView);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
