/*
 * Full-screen transparent dialog that hosts a ScratchView and a toolbar. The toolbar slides in
 * from the top after creation and slides out before the dialog is really dismissed. onCreate
 * inflates the layout, binds the bar, hands the shared ScratchResult and target list to the
 * ScratchView, and wires the close, redo, undo and delete buttons, plus optional pencil and eraser
 * buttons. Each editing button changes the ScratchResult and then asks the view to redraw. Once
 * the slide-in ends, a one-time scroll guide may be laid over the content, gated by a flag stored
 * through SpCache.
 */
package com.vallenix.android.business.split.question.scratch;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionListenerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.split.question.R;
import com.vallenix.android.common.activity.FbActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.ScratchResult;
import unnamed.ScratchTarget;
import unnamed.SpCache;
import unnamed.ViewHelper2;

public class ScratchDialog extends BaseDialog {

    public final FbActivity activity;

    public final List<ScratchTarget> targets;
    /**
     * The same ScratchResult object that Scratch saves on dismiss, so edits made here are what
     * gets persisted.
     */
    public final ScratchResult scratchManager;
    /**
     * When true, the scroll guide is offered after the toolbar finishes sliding in.
     */
    public final boolean showGuide;

    /**
     * Assigned during onCreate by ButterKnife.bind; it is null before that, so dismiss and showBar
     * rely on onCreate having run.
     */
    @BindView(R.id.scratch_bar)
    public View barView;

    /**
     * Shows the guide by default.
     */
    public ScratchDialog(@NonNull FbActivity activity,
                         DialogManager dialogManager,
                         Listener listener,
                         List<ScratchTarget> targets,
                         ScratchResult scratchManager) {
        this(
                activity,
                dialogManager,
                listener,
                targets,
                scratchManager,
                true
        );
    }

    public ScratchDialog(@NonNull FbActivity activity,
                         DialogManager dialogManager,
                         Listener listener,
                         List<ScratchTarget> targets,
                         ScratchResult scratchManager,
                         boolean showGuide) {
        super(activity, dialogManager, listener, R.style.Dialog_Transparent);
        this.activity = activity;
        this.targets = targets;
        this.scratchManager = scratchManager;
        this.showGuide = showGuide;
    }

    /**
     * Closing is two-phase: this call only hides the bar with a slide-up animation, and the real
     * dismiss runs when that animation ends.
     */
    @Override
    public void dismiss() {
        if (!isShowing()) {
            return;
        }

        Transition transition = new Slide(Gravity.TOP);
        transition.setDuration(250);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                super.onTransitionEnd(transition);
                // The dialog may already be gone, or its activity destroyed, by the time the 250
                // ms animation ends; in either case the real dismiss is skipped.
                if (activity.isDestroyed()
                        || !isShowing()) {
                    return;
                }
                // Calls BaseDialog's dismiss directly, because calling the overridden dismiss here
                // would start another slide-out instead of closing.
                ScratchDialog.super.dismiss();
            }
        });
        // Starting a delayed transition on the bar's parent makes the visibility change below
        // animate as a Slide. INVISIBLE keeps the bar's layout space during the animation.
        TransitionManager.beginDelayedTransition(
                (ViewGroup) barView.getParent(),
                transition
        );
        barView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.split_question_scratch_view);
        // Binds with the dialog itself as the view source, which fills barView through the
        // generated binding class.
        ButterKnife.bind(this, this);

        barView.setFitsSystemWindows(true);
        // Pads the bar's top by the system-window inset, so its buttons sit below the status bar.
        // The insets are returned without being consumed.
        barView.setOnApplyWindowInsetsListener((view, windowInsets) -> {
            view.setPadding(
                    view.getPaddingLeft(),
                    windowInsets.getSystemWindowInsetTop(),
                    view.getPaddingRight(),
                    view.getPaddingBottom()
            );
            return windowInsets;
        });

        ScratchView scratchView = findViewById(R.id.scroll_scratch);
        scratchView.setScratchManager(scratchManager);
        scratchView.setScratchTargets(targets);

        // Redo, undo and delete all change the shared ScratchResult and then call postInvalidate,
        // because the ScratchView draws straight from that object and has no other way to learn of
        // the change.
        new ViewHelper2(barView)
                .setOnClick(R.id.scratch_close, this::onCloseClick)
                .setOnClick(R.id.scratch_redo, (v) -> {
                    scratchManager.redo();
                    scratchView.postInvalidate();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setOnClick(R.id.scratch_undo, (v) -> {
                    scratchManager.undo();
                    scratchView.postInvalidate();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setOnClick(R.id.scratch_delete, (v) -> {
                    scratchManager.clear();
                    scratchView.postInvalidate();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

        // Pencil and eraser buttons appear only when this resource flag is true; otherwise the
        // view keeps its default pencil stroke type.
        if (context.getResources().getBoolean(R.bool.businiess_question_scratch_show_eraser_btn)) {
            ImageView pencil = barView.findViewById(R.id.scratch_pencil);
            ImageView eraser = barView.findViewById(R.id.scratch_eraser);
            pencil.setVisibility(View.VISIBLE);
            eraser.setVisibility(View.VISIBLE);
            pencil.setOnClickListener((v) -> {
                scratchView.setStrokeType(Stroke.TYPE_PENCIL);
                pencil.setSelected(true);
                eraser.setSelected(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            eraser.setOnClickListener((v) -> {
                scratchView.setStrokeType(Stroke.TYPE_ERASER);
                pencil.setSelected(false);
                eraser.setSelected(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Starting with the pencil selected matches ScratchView's initial strokeType of
            // TYPE_PENCIL.
            pencil.setSelected(true);
        }

        // Posted so the bar becomes visible after the view has been laid out, which lets the Slide
        // transition animate it in.
        barView.post(this::showBar);
    }

    /**
     * Mirrors dismiss, sliding the bar down from the top over 250 ms. The guide is shown only
     * after this animation ends, so the two do not overlap.
     */
    private void showBar() {
        Transition transition = new Slide(Gravity.TOP);
        transition.setDuration(250);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                super.onTransitionEnd(transition);
                if (showGuide) {
                    showGuideFromDialog(activity, ScratchDialog.this);
                }
            }
        });
        TransitionManager.beginDelayedTransition(
                (ViewGroup) barView.getParent(),
                transition
        );
        barView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the scroll guide at most once for as long as the SpCache flag stays set. The dialog's
     * content must contain a ViewGroup with id container.
     */
    public static void showScrollGuideIfNeeded(Context context,
                                               Dialog dialog) {
        boolean guideShow = SpCache.getValue(
                "KEY_SCRATCH_SCROLL_GUIDE",
                "KEY_SCRATCH_SCROLL_GUIDE",
                false
        );
        if (guideShow) {
            return;
        }

        // The flag is written before the guide is added, so the guide counts as shown even if the
        // user never taps it.
        SpCache.put2(
                "KEY_SCRATCH_SCROLL_GUIDE",
                "KEY_SCRATCH_SCROLL_GUIDE",
                true
        );

        ViewGroup container = dialog.findViewById(R.id.container);
        // Inflated against the container only to get its layout params; it is not attached until
        // addView below.
        View guideView = LayoutInflater.from(context).inflate(
                R.layout.split_question_scratch_guide,
                container,
                false
        );
        // The guide starts invisible and is made visible in a posted call, so the delayed
        // transition in showGuideView can animate it in.
        guideView.setVisibility(View.INVISIBLE);

        container.addView(
                guideView,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        );

        container.post(() -> showGuideView(container, guideView));

        // Tapping anywhere on the guide removes it with a transition.
        guideView.setOnClickListener((v) -> dismissGuide(container, guideView, v));
    }

    public static void showGuideView(ViewGroup container,
                                     View guideView) {
        TransitionManager.beginDelayedTransition(container);
        guideView.setVisibility(View.VISIBLE);
    }

    @SensorsDataInstrumented
    public static void dismissGuide(ViewGroup container,
                                    View guideView,
                                    View v) {
        TransitionManager.beginDelayedTransition(container);
        container.removeView(guideView);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Forwarded unchanged to showScrollGuideIfNeeded.
     */
    public static void showGuideFromDialog(Context context, Dialog dialog) {
        showScrollGuideIfNeeded(context, dialog);
    }
}
