/*
 * Shows an answer image full-screen as an overlay inflated into the activity's content view. The
 * image is either a plain bitmap in a zoomable SubsamplingScaleImageView or a bitmap with review
 * marks in a MarkView. showBigImageContainer inflates the overlay once, turns on a back-press
 * callback and offers the guide. removeBigImage, or a back press while the callback is on, turns
 * the callback off and detaches the overlay. The guide dialog keeps being offered until it is
 * dismissed once; dismissal writes a boolean flag to SpCache, and isGuideShown reads that flag
 * back.
 */
package com.vallenix.android.question.common.render.primemanual.analysis.smartpen;

import android.content.Context;
import android.content.DialogInterface;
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
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.data.primemanual.PrimeManualSmartpenUserAnswer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.SmartpenMarkCallbackFactory;
import unnamed.SpCache;
import unnamed.StatusBarUtils;
import unnamed.ViewUtils5;
import androidx.activity.OnBackPressedCallback;

/**
 * 答案大图展示：普通答案图传入 Bitmap，带批改标记的答案图传入 Bitmap + marks + rects。
 * 第一次显示时弹新手引导。
 */
public class AnswerBigImageHelper {

    /**
     * Together with GUIDE_SP_KEY, this names the SpCache entry that holds the guide flag. The
     * entry reads as false until markGuideShown writes true.
     */
    private static final String GUIDE_SP_NAMESPACE = "primemanual.analysis.smartpen";
    private static final String GUIDE_SP_KEY = "solution.answer.bigImage.guide";

    public FbActivity activity;
    public ViewGroup rootView;
    /**
     * Starts disabled, so a back press follows the activity's normal handling until an overlay is
     * shown.
     */
    public OnBackPressedCallback backPressCallback;

    public AnswerBigImageHelper(FbActivity activity) {
        this.activity = activity;
        this.rootView = activity.findViewById(android.R.id.content);
        this.backPressCallback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                // Runs only while the callback is enabled. It removes the overlay, and
                // removeBigImage turns the callback off again.
                removeBigImage();
            }
        };
        // Registered once for each helper and never removed. From then on, only its enabled flag
        // decides whether it takes back presses.
        activity.getOnBackPressedDispatcher().addCallback(backPressCallback);
    }

    public void removeBigImage() {
        // Disabled before the lookup, so the next back press goes back to the activity even when
        // no container is present.
        backPressCallback.setEnabled(false);
        View container = rootView.findViewById(R.id.answer_big_image_container);
        // The null check makes repeated calls harmless once the overlay is gone.
        if (container != null) {
            rootView.removeView(container);
        }
    }

    public final void showBigImageContainer() {
        // Inflates only when no container exists yet, so a second show reuses the same overlay
        // instead of stacking another one.
        if (rootView.findViewById(R.id.answer_big_image_container) == null) {
            ViewUtils5.inflateInto(rootView, R.layout.solution_answer_big_image);
            // Insets are applied only on a fresh inflation, because a reused container already has
            // them.
            StatusBarUtils.applyWindowInsets(
                    rootView.findViewById(R.id.answer_big_image_container));
        }
        backPressCallback.setEnabled(true);
        showGuideIfNeeded(activity);
    }

    /** 普通答案大图 */
    public void showBigImage(Bitmap bitmap) {
        showBigImageContainer();
        SubsamplingScaleImageView imageView = activity.findViewById(R.id.answer_big_image);
        // ImageSource.cachedBitmap tells the view not to recycle the bitmap, so the caller keeps
        // ownership of it.
        imageView.setImage(ImageSource.cachedBitmap(bitmap));
    }

    /** 带批改标记的答案大图 */
    public void showBigImageWithMarks(Bitmap bitmap, Teacher teacher,
            List<PrimeManualSmartpenUserAnswer.MarkData> marks, List<RectF> rects) {
        showBigImageContainer();
        // The same answer_big_image id is cast to SubsamplingScaleImageView in showBigImage, so
        // the inflated view decides which of the two calls fits.
        ManualMarkComponent.MarkView markView = activity.findViewById(R.id.answer_big_image);
        markView.setData(bitmap, marks, rects);
        // The callback is built from the same marks list passed to setData, along with the
        // teacher.
        markView.setMarkListener(SmartpenMarkCallbackFactory.create(activity, marks, teacher));
    }

    public static void showGuideIfNeeded(FbActivity activity) {
        if (!isGuideShown()) {
            // The listener is null. Persisting the flag relies only on the dismiss listener set in
            // GuideDialog.onCreate.
            new GuideDialog(activity, activity.getDialogManager3(), null).show();
        }
    }

    /**
     * Reached through the dismiss listener. Any way of closing the guide therefore counts as
     * shown, not only the confirm tap.
     */
    public static void onGuideDismissed() {
        markGuideShown();
    }

    public static boolean isGuideShown() {
        return SpCache.getValue(GUIDE_SP_NAMESPACE,
                GUIDE_SP_KEY, false);
    }

    public static void markGuideShown() {
        SpCache.put(GUIDE_SP_NAMESPACE,
                GUIDE_SP_KEY, true);
    }

    public static class GuideDialog extends BaseDialog {

        public GuideDialog(@NonNull Context context, DialogManager dialogManager,
                Listener listener) {
            super(context, dialogManager, listener);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            View view = LayoutInflater.from(getContext()).inflate(
                    R.layout.solution_answer_big_image_guide_dialog, null);
            // A tap anywhere on the guide's root view confirms it.
            view.setOnClickListener(this::onConfirmClicked);
            setContentView(view);
            // A dismiss listener, rather than the click handler, records the flag, so back or
            // outside dismissals also persist it.
            setOnDismissListener(GuideDialog::handleCancel);
        }

        public static void handleCancel(DialogInterface dialog) {
            onGuideDismissed();
        }

        @SensorsDataInstrumented
        private void onConfirmClicked(View v) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
