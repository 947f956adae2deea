/*
 * Shows a floating advert image for the exercise report in a PopupWindow placed 113dp above the
 * bottom of a ReportFrameView, and fades it while the report scrolls. bindRender saves a reload
 * action and observes the lecture LiveData, and each emitted lecture goes to bindLecture, which
 * shows, refreshes or hides the popup and subscribes this object to the frame's scroll events.
 * Each scroll reaches onScrollChange, whose animator sets the alpha and collapses the popup to
 * zero width once it is fully transparent. A click opens the lecture page for a result, and any
 * returned result re-runs the saved reload.
 */
package com.vallenix.android.split.gwy.question.exercise.report;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.advert.RecLecture;
import com.vallenix.android.split.gwy.question.databinding.SplitExerciseReportAdvertFloatBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.DensityUtils;
import unnamed.ImageLoader;
import unnamed.RxUtils;
import unnamed.StringHelper;
import unnamed.CollectionUtils;
import unnamed.ApiRequest;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class ReportAdvertUI implements NestedScrollView.OnScrollChangeListener {
    public final BaseActivity activity;
    public final SplitExerciseReportAdvertFloatBinding binding;
    public final PopupWindow popupWindow;

    /**
     * Set by bindRender and run by onOpenResult each time the opened lecture page returns, so the
     * lecture is loaded again.
     */
    public Runnable pendingRender;

    public ReportAdvertUI(BaseActivity activity) {
        this.activity = activity;
        binding = SplitExerciseReportAdvertFloatBinding.inflate(activity.getLayoutInflater());
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(android.R.style.Animation);
        // Dismissing on destroy keeps the popup window from outliving the activity it was shown
        // over.
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                popupWindow.dismiss();
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onPause(owner);
            }

            @Override
            public void onResume(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onResume(owner);
            }

            @Override
            public void onStart(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStart(owner);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStop(owner);
            }

            @Override
            public void onCreate(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onCreate(owner);
            }
        });
    }

    /**
     * The activity is the observer's lifecycle owner, so updates follow its lifecycle. The same
     * data object is returned for chaining.
     */
    public AdvertRender.Data bindRender(ReportFrameView contentView, AdvertRender render, AdvertRender.Data data) {
        pendingRender = () -> render.loadLecture(data);
        data.lectureMutableLiveData.observe(activity, lecture -> bindLecture(contentView, lecture));
        return data;
    }

    /**
     * Runs on every layout change of the frame. It refreshes the content's minimum height, then
     * moves the popup to the frame height minus 113dp: a 2000px frame at density 3 gives 2000 −
     * 339 = 1661px from the top.
     */
    private void updatePopupPosition(ReportFrameView contentView, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        contentView.updateMinHeight();
        popupWindow.update(0, contentView.getHeight() - DensityUtils.dpToPx(113.0F), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * A null lecture is ignored. An empty floating image hides a showing popup with zero alpha and
     * zero width instead of dismissing it, and stops the scroll fades. The popup still counts as
     * showing, so a later image reuses it without a second showAtLocation or layout listener. Each
     * lecture with an image reloads the image, replaces the click handler, re-adds this scroll
     * listener (the set keeps one entry) and submits an exposure event.
     */
    private void bindLecture(ReportFrameView contentView, RecLecture lecture) {
        if (lecture == null) {
            return;
        }
        if (TextUtils.isEmpty(lecture.getFloatingPicUrl())) {
            if (!popupWindow.isShowing()) {
                return;
            }
            binding.getRoot().setAlpha(0);
            popupWindow.setWidth(0);
            popupWindow.update();
            contentView.removeScrollListener(this);
        } else {
            if (!popupWindow.isShowing()) {
                popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content),
                        Gravity.TOP | Gravity.START, 0, contentView.getHeight() - DensityUtils.dpToPx(113.0F));
                contentView.addOnLayoutChangeListener(
                        (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
                                -> updatePopupPosition(contentView, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
            }
            ImageLoader.load(binding.image, lecture.getFloatingPicUrl());
            binding.getRoot().setOnClickListener(view -> {
                openLecture(lecture);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            contentView.addScrollListener(this);
            contentView.updateMinHeight();
            lecture.newEvent().submitRaw("fb_banner_exposure");
        }
    }

    /**
     * The result's contents are not read; any return re-runs the saved reload if bindRender has
     * set one.
     */
    private void onOpenResult(ActivityResult result) {
        if (pendingRender != null) {
            pendingRender.run();
        }
    }

    /**
     * A blank url returns before anything else, so no page opens and no click event is sent. The
     * log url is requested on the io scheduler, with success and failure both ignored, and the
     * click event is submitted right after the page is started.
     */
    public final void openLecture(@NonNull RecLecture lecture) {
        if (CollectionUtils.isBlank(lecture.getUrl())) {
            return;
        }
        activity.getHelper().startForResult(activity, new ApiRequest.Builder().setUrl(lecture.getUrl()).build(), this::onOpenResult);
        if (!StringHelper.isEmpty(lecture.getLogUrl())) {
            RxUtils.create(() -> (Void) RxUtils.request(lecture.getLogUrl(), null, Void.class, false))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                    }, error -> {
                    });
        }
        lecture.newEvent().submitRaw("fb_banner_click");
    }

    /**
     * Acts only while the popup is showing and the width really changes, so animation frames that
     * keep the same width do not call update.
     */
    public final void setPopupWidth(int width) {
        if (popupWindow.isShowing() && popupWindow.getWidth() != width) {
            popupWindow.setWidth(width);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.update();
        }
    }

    /**
     * Runs on each animation frame. At alpha 0 the popup shrinks to zero width, and any visible
     * alpha restores the full width.
     */
    private void applyFadeAlpha(ValueAnimator animator) {
        binding.getRoot().setAlpha((Float) animator.getAnimatedValue());
        if (binding.getRoot().getAlpha() <= 0) {
            setPopupWidth(0);
        } else {
            setPopupWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public ValueAnimator fadeAnimator;
    public boolean fadingOut = false;

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (binding == null) {
            return;
        }
        float alpha = binding.getRoot().getAlpha();
        if (scrollY > oldScrollY) {
            // 向上滚动 消失
            alpha = 0;
        } else if (scrollY < oldScrollY) {
            // 向下滚动 显示
            alpha = 1;
        }
        if (alpha == binding.getRoot().getAlpha()) {
            return;
        }
        if (fadeAnimator != null && fadingOut == (alpha < binding.getRoot().getAlpha())) {
            return;
        }
        if (fadeAnimator != null) {
            // With its listeners stripped, the old animator can no longer write the alpha or clear
            // fadeAnimator after the new one takes over.
            fadeAnimator.removeAllListeners();
            fadeAnimator.removeAllUpdateListeners();
        }
        fadingOut = alpha < binding.getRoot().getAlpha();
        fadeAnimator = ValueAnimator.ofFloat(binding.getRoot().getAlpha(), alpha);
        fadeAnimator.setDuration(600).addUpdateListener(this::applyFadeAlpha);
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // A null field means no fade is running, so the next scroll may start one.
                fadeAnimator = null;
            }
        });
        fadeAnimator.start();
    }
}
