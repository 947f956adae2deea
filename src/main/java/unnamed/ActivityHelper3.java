/*
 * Runs a guide as a full-screen translucent dialog whose root FrameLayout is rebuilt for each step
 * by showStep: a GuideMaskView first, then the step's views on top. A click on the root advances a
 * shared index, firing onStepHidden for the old step and onStepShown for the new one, and
 * dismisses after the last step. The dismiss listener clears the dialog field only if it still
 * holds that dialog. One guide is held at a time, since show dismisses the previous one first.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.vallenix.android.ui.guide.GuideMaskView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows guide pages over an activity in a full-screen dialog: each {@link GuideStep} is a dim
 * mask with its highlight left clear and its views on top. A tap moves to the next step; after
 * the last one the dialog closes.
 */
public class ActivityHelper3 {

    /** Callbacks of a running guide; every one is optional. */
    public interface GuideStepListener {
        default void onShow() {
        }

        default void onDismiss() {
        }

        default void onStepShown(Dialog dialog, List<GuideStep> steps, int index) {
        }

        default void onStepHidden(Dialog dialog, List<GuideStep> steps, int index) {
        }
    }

    /**
     * Alpha 0xB3 is 179 of 255, so the mask is black at about 70% opacity.
     */
    private static final int DEFAULT_MASK_COLOR = 0xB3000000;

    private final Activity activity;
    private GuideStepListener listener;
    /**
     * The guide being shown, or null; dismiss reads it and each show replaces it.
     */
    private Dialog dialog;

    public ActivityHelper3(Activity activity) {
        this.activity = activity;
    }

    public void setListener(GuideStepListener listener) {
        this.listener = listener;
    }

    public void show(List<GuideStep> steps) {
        show(steps, DEFAULT_MASK_COLOR);
    }

    public void show(List<GuideStep> steps, int maskColor) {
        // Null or empty steps, or a finishing activity, show nothing and leave any current guide
        // up, since the return comes before dismiss.
        if (steps == null || steps.isEmpty() || activity.isFinishing()) {
            return;
        }
        dismiss();
        // The list is copied so that later changes to the caller's list cannot shift steps
        // mid-guide.
        final List<GuideStep> guideSteps = new ArrayList<>(steps);
        final FrameLayout root = new FrameLayout(activity);
        final Dialog guideDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        guideDialog.setContentView(root);
        // Back cancels the whole guide, firing onDismiss but not onStepHidden for the current
        // step.
        guideDialog.setCancelable(true);
        Window window = guideDialog.getWindow();
        if (window != null) {
            // The window background is transparent, so the mask view alone decides what is dimmed.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        // A one-element array lets the click lambda change the index.
        final int[] index = {0};
        showStep(guideDialog, root, guideSteps, 0, maskColor);
        root.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStepHidden(guideDialog, guideSteps, index[0]);
            }
            // With 3 steps, clicks move the index 0→1→2; the third click makes it 3 and dismisses.
            index[0]++;
            if (index[0] < guideSteps.size()) {
                showStep(guideDialog, root, guideSteps, index[0], maskColor);
            } else {
                guideDialog.dismiss();
            }
        });
        guideDialog.setOnDismissListener(d -> {
            // The dismiss callback may run after a newer show has set dialog, and this check keeps
            // the old dialog's dismissal from clearing the new one.
            if (dialog == guideDialog) {
                dialog = null;
            }
            if (listener != null) {
                listener.onDismiss();
            }
        });
        dialog = guideDialog;
        // onShow fires after show(), by which point the first step's onStepShown has already
        // fired.
        guideDialog.show();
        if (listener != null) {
            listener.onShow();
        }
    }

    private void showStep(Dialog guideDialog, FrameLayout root, List<GuideStep> steps, int index, int maskColor) {
        // The previous step's mask and views are removed before this step's are added.
        root.removeAllViews();
        GuideStep step = steps.get(index);
        root.addView(new GuideMaskView(activity, step.getHighlightPath(), maskColor),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (View view : step.getViews()) {
            // A view can have only one parent, so detaching it first lets a view come from another
            // layout or be reused across steps.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Added after the mask, these views are drawn above the dim layer.
            root.addView(view);
        }
        if (listener != null) {
            listener.onStepShown(guideDialog, steps, index);
        }
    }

    public void dismiss() {
        // Only a showing dialog is dismissed, so calling this with no guide up just clears the
        // field.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
