/*
 * Shows the student's answer as a full-screen zoomable overlay on top of an activity's content
 * view, and manages the back press and a one-time guide around it. The constructor registers a
 * back callback that starts disabled. showBigImage inflates the overlay once, enables the callback
 * and may show the guide; hideBigImage disables the callback and removes the overlay, so back
 * closes the overlay only while it is visible. showBitmap and showMarkedBitmap both go through
 * showBigImage before filling the image view. Whether the guide has been seen is a boolean in
 * SpCache, set when the guide dialog is dismissed.
 */
package com.vallenix.android.split.question.common.render.primemanual.analysis.smartpen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualSmartpenUserAnswer;

import java.util.List;

import unnamed.MarkCommentListeners;
import androidx.activity.OnBackPressedCallback;
import unnamed.SpCache;
import unnamed.StatusBarUtils;
import unnamed.ViewUtils5;

public class AnswerBigImageHelper {

    public ViewGroup contentView;
    public FbActivity activity;
    public OnBackPressedCallback backPressCallback;

    public AnswerBigImageHelper(FbActivity activity) {
        this.activity = activity;
        contentView = activity.findViewById(android.R.id.content);
        // Disabled until showBigImage runs, so ordinary back presses still reach the activity's
        // other handlers.
        backPressCallback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                hideBigImage();
            }
        };
        activity.getOnBackPressedDispatcher().addCallback(backPressCallback);
    }

    /**
     * The guide reappears on each showBigImage until a guide dialog has been dismissed once.
     */
    public static void showGuideIfNeeded(FbActivity activity) {
        if (!isGuideShown()) {
            new BigImageGuideDialog(activity, activity.getDialogManager(), null).show();
        }
    }

    public static class BigImageGuideDialog extends BaseDialog {

        public BigImageGuideDialog(@NonNull Context context, DialogManager dialogManager,
                BaseDialog.Listener listener) {
            super(context, dialogManager, listener);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.split_solution_answer_big_image_guide_dialog, null);
            // A tap anywhere on the guide closes it, and the dismiss listener then records it as
            // shown.
            contentView.setOnClickListener(v -> {
                dismiss();
            });
            setContentView(contentView);
            setOnDismissListener(dialog -> resetGuide());
        }


    }

    public void hideBigImage() {
        // With no overlay present this only disables the callback and removes nothing.
        backPressCallback.setEnabled(false);
        View bigImageContainer = contentView.findViewById(R.id.answer_big_image_container);
        if (bigImageContainer != null) {
            contentView.removeView(bigImageContainer);
        }
    }

    public final void showBigImage() {
        // The id check keeps repeated calls from stacking a second overlay. Window insets are
        // applied only on the first inflation.
        if (contentView.findViewById(R.id.answer_big_image_container) == null) {
            ViewUtils5.inflateInto(contentView, R.layout.split_solution_answer_big_image);
            StatusBarUtils.applyWindowInsets(contentView.findViewById(R.id.answer_big_image_container));
        }
        backPressCallback.setEnabled(true);
        showGuideIfNeeded(activity);
    }

    public void showBitmap(Bitmap answerBitmap) {
        showBigImage();
        // Looked up through the activity, so it resolves to the overlay view inflated by
        // showBigImage.
        SubsamplingScaleImageView imageView = activity.findViewById(
                R.id.answer_big_image);
        imageView.setImage(ImageSource.cachedBitmap(answerBitmap));

    }

    public void showMarkedBitmap(Bitmap bitmap, Teacher teacher,
            List<PrimeManualSmartpenUserAnswer.MarkData> markData, List<RectF> markRects) {
        showBigImage();
        // This uses the same id as showBitmap but casts to MarkView, so the overlay layout's view
        // must be a MarkView on this path. It also gets the mark data, rects and a click listener,
        // so the marks stay tappable in the big view.
        ManualMarkComponent.MarkView markView = activity.findViewById(
                R.id.answer_big_image);
        markView.setData(bitmap, markData, markRects);
        markView.setMarkListener(
                MarkCommentListeners.create(activity, markData, teacher));
    }

    private static final String SP_TABLE_NAME = "primemanual.analysis.smartpen";

    private static final String SP_KEY_BIG_IMAGE_GUIDE_SHOWN = "solution.answer.bigImage.guide";

    /**
     * Records the guide as shown; it is called from the guide dialog's dismiss listener.
     */
    public static void resetGuide() {
        setGuideShown();
    }

    /**
     * Returns false when nothing has been stored yet.
     */
    public static boolean isGuideShown() {
        return SpCache.getValue(SP_TABLE_NAME, SP_KEY_BIG_IMAGE_GUIDE_SHOWN, false);
    }

    public static void setGuideShown() {
        SpCache.putValue(SP_TABLE_NAME, SP_KEY_BIG_IMAGE_GUIDE_SHOWN, true);
    }
}
