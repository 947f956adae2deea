/*
 * Shows a floating ad image in a PopupWindow over a report screen, driven by the lecture LiveData
 * of an AdvertRender.Data. The popup fades out while the user scrolls down and fades back in on
 * scroll up. bindRecycler anchors it 10dp above the bottom of a RecyclerView and pads the list,
 * while bindFrame anchors it 113dp above the bottom of a ReportFrameView and hears scrolls through
 * that view's listener set. Both paths share one popup, the alpha animator and pendingAction,
 * which runs when the page opened by an ad click returns. The popup is dismissed when the activity
 * is destroyed.
 */
package com.vallenix.android.gwy.question.exercise.report;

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
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.advert.RecLecture;
import com.vallenix.android.business.advert.RecLectureUtils;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.gwy.question.databinding.ExerciseReportAdvertFloatBinding;
import com.vallenix.android.retrofit.observer.BaseObserver;

import unnamed.CollectionUtils;
import unnamed.ActivityUtils;
import unnamed.AnalyticsEventBuilder;
import unnamed.DensityUtils;
import unnamed.ImageLoader;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LifecycleUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MemberRepository;
import unnamed.RxUtils;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiRequest;

public class ReportAdvertUI implements NestedScrollView.OnScrollChangeListener {
    public final BaseActivity activity;
    public final ExerciseReportAdvertFloatBinding binding;
    public final PopupWindow popup;
    /**
     * Moves the popup whenever the RecyclerView under it is laid out again; it is registered only
     * once the popup is first shown on a RecyclerView.
     */
    public final View.OnLayoutChangeListener layoutListener;
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        // Positive dy means the list moved toward its end, so the popup fades out, and negative dy
        // fades it in; a dy of zero keeps the current alpha, which animateAlpha then ignores.
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (binding == null) {
                return;
            }
            float alpha = binding.getRoot().getAlpha();
            if (dy > 0) {
                alpha = 0f;
            } else if (dy < 0) {
                alpha = 1f;
            }
            animateAlpha(alpha);
        }
    };
    /**
     * Scratch buffer for getLocationInWindow, reused by every position calculation.
     */
    public final int[] location = new int[2];
    /**
     * Set by bindRecycler or bindFrame and run from onActivityResult after the page opened by an
     * ad click returns; the later bind call replaces the earlier one.
     */
    public Runnable pendingAction;
    /**
     * Tracks whether the extra 40dp bottom padding is on the list, so adding and restoring stay
     * paired and never stack.
     */
    public boolean paddingApplied = false;
    public ValueAnimator alphaAnimator;
    /**
     * Direction of the running alphaAnimator, true while it heads toward a lower alpha; it only
     * matters while alphaAnimator is non-null.
     */
    public boolean fadingOut = false;

    /**
     * A null lecture only drops the list padding. A lecture without a floating image hides a shown
     * popup without dismissing it, by setting alpha 0 and width 0, and removes the scroll listener
     * so that scrolling up cannot bring it back.
     */
    private void bindLecture(RecyclerView recyclerView, AdvertRender.Data data, RecLecture recLecture) {
        if (recLecture == null) {
            restorePadding(recyclerView);
            return;
        }
        if (TextUtils.isEmpty(recLecture.getFloatingPicUrl())) {
            if (!popup.isShowing()) {
                restorePadding(recyclerView);
                return;
            }
            binding.getRoot().setAlpha(0f);
            popup.setWidth(0);
            popup.update();
            recyclerView.removeOnScrollListener(scrollListener);
            restorePadding(recyclerView);
            return;
        }
        if (!popup.isShowing()) {
            // Posted so the RecyclerView has been laid out and its window position and height are
            // known when the popup is placed.
            recyclerView.post(() -> showPopupOnRecycler(recyclerView));
        }
        ImageLoader.load(binding.image, recLecture.getFloatingPicUrl());
        binding.getRoot().setOnClickListener(v -> {
            handleAdClick(recLecture, data);
        });
        recyclerView.addOnScrollListener(scrollListener);

        recLecture.newEvent().submitRaw("fb_banner_exposure");
    }

    private void repositionPopup(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.getLocationInWindow(location);
        // Bottom of the view in window coordinates, minus the popup height, minus 10dp; a list at
        // window y 200 that is 1600px tall, a 150px popup and 10dp as 30px give y = 200 + 1600 -
        // 150 - 30 = 1620.
        int y = location[1] + v.getMeasuredHeight() - binding.getRoot().getMeasuredHeight() - DensityUtils.dpToPx(10f);
        // Negative width and height leave the popup size untouched, so a popup shrunk to width 0
        // by a fade stays hidden while it moves.
        popup.update(0, y, -1, -2);
    }

    /**
     * Runs on every frame of a fade; at alpha 0 the popup is shrunk to zero width so the invisible
     * window covers nothing, and any positive alpha restores full width.
     */
    private void onAlphaAnimated(ValueAnimator valueAnimator) {
        binding.getRoot().setAlpha((float) valueAnimator.getAnimatedValue());
        if (binding.getRoot().getAlpha() <= 0) {
            setPopupWidth(0);
        } else {
            setPopupWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public ReportAdvertUI(BaseActivity activity) {
        this.activity = activity;
        binding = ExerciseReportAdvertFloatBinding.inflate(activity.getLayoutInflater());
        // Full screen width (-1) and content height (-2).
        popup = new PopupWindow(binding.getRoot(), -1, -2);
        popup.setAnimationStyle(android.R.style.Animation);
        // Measures with unspecified specs so the popup height is known before it is ever shown,
        // for the y calculations.
        binding.getRoot().measure(0, 0);
        layoutListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            repositionPopup(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        };
        // Dismisses the popup together with the activity so its window does not outlive the
        // activity.
        activity.getLifecycle().addObserver(new LifecycleListener() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                popup.dismiss();
            }
        });
    }

    /**
     * After any relayout, keeps the frame content tall enough to scroll and moves the popup to
     * 113dp above the frame bottom, leaving its size as is.
     */
    private void onFrameLayoutChanged(ReportFrameView frameView, View v, int a, int b, int c, int d, int oL, int oT, int oR, int oB) {
        frameView.updateMinHeight();
        popup.update(0, frameView.getHeight() - DensityUtils.dpToPx(113f), -1, -2);
    }

    /**
     * Same flow as bindLecture but for a ReportFrameView: there is no list padding, and the
     * frame's minimum height is raised instead.
     */
    private void bindFrameLecture(ReportFrameView reportFrameView, AdvertRender.Data data, RecLecture recLecture) {
        if (recLecture == null) {
            return;
        }
        if (TextUtils.isEmpty(recLecture.getFloatingPicUrl())) {
            if (!popup.isShowing()) {
                return;
            }
            binding.getRoot().setAlpha(0f);
            popup.setWidth(0);
            popup.update();
            reportFrameView.removeScrollListener(this);
            return;
        }
        if (!popup.isShowing()) {
            // Anchored to the activity content view; the layout listener is attached only on this
            // first show.
            popup.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.START | Gravity.TOP, 0, reportFrameView.getHeight() - DensityUtils.dpToPx(113f));
            reportFrameView.addOnLayoutChangeListener((v, a, b, c, d, oL, oT, oR, oB) ->
                    onFrameLayoutChanged(reportFrameView, v, a, b, c, d, oL, oT, oR, oB)
            );
        }
        ImageLoader.load(binding.image, recLecture.getFloatingPicUrl());

        binding.getRoot().setOnClickListener(v -> {
            handleAdClick(recLecture, data);
        });
        // The frame keeps its listeners in a set, so repeated bindings register this object once.
        reportFrameView.addScrollListener(this);
        reportFrameView.updateMinHeight();

        recLecture.newEvent().submitRaw("fb_banner_exposure");
    }

    private void showPopupOnRecycler(RecyclerView recyclerView) {
        // The show is posted, so the activity may be gone by the time it runs, and a popup cannot
        // be shown on a destroyed activity's window.
        if (!LifecycleUtils.isActivityAlive(ActivityUtils.getActivity(recyclerView))) {
            return;
        }
        recyclerView.getLocationInWindow(location);
        int y = location[1] + recyclerView.getMeasuredHeight() - binding.getRoot().getMeasuredHeight() - DensityUtils.dpToPx(10f);
        popup.showAtLocation(recyclerView, Gravity.START | Gravity.TOP, 0, y);
        // Pads the list by 40dp so its last items can be scrolled above the popup.
        addBottomPadding(recyclerView);
        recyclerView.addOnLayoutChangeListener(layoutListener);
    }

    /**
     * Removes the 40dp only when addBottomPadding applied it, so repeated calls take it off once.
     */
    public final void restorePadding(View v) {
        if (!paddingApplied) {
            return;
        }
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom() - DensityUtils.dpToPx(40f));
        paddingApplied = false;
    }

    public final void addBottomPadding(View v) {
        if (paddingApplied) {
            return;
        }
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom() + DensityUtils.dpToPx(40f));
        paddingApplied = true;
    }

    /**
     * The runnable becomes pendingAction, and each lecture value emitted while lifecycleProvider
     * is active rebinds the popup to the list; the same data object is returned.
     */
    public AdvertRender.Data bindRecycler(RecyclerView recyclerView, Runnable runnable, AdvertRender.Data data, LifecycleOwner lifecycleProvider) {
        pendingAction = runnable;
        data.lectureMutableLiveData.observe(lifecycleProvider, recLecture -> bindLecture(recyclerView, data, recLecture));
        return data;
    }

    /**
     * After the page opened by a click returns, the lecture is reloaded through advertRender, and
     * the new value arrives through the observer registered here against the activity.
     */
    public AdvertRender.Data bindFrame(ReportFrameView reportFrameView, AdvertRender advertRender, AdvertRender.Data data) {
        pendingAction = () -> advertRender.loadLecture(data);
        data.lectureMutableLiveData.observe(activity, recLecture -> bindFrameLecture(reportFrameView, data, recLecture));
        return data;
    }

    /**
     * Opens the lecture URL with onActivityResult as its callback and fires the log URL on an IO
     * thread, ignoring both result and error. For the rapid-exercise type it also looks up
     * membership state to submit a VIP analytics event. The click event is submitted whenever the
     * URL check passes.
     */
    public final void handleAdClick(@NonNull RecLecture recLecture, AdvertRender.Data data) {
        if (CollectionUtils.isBlank(recLecture.getUrl())) {
            return;
        }
        activity.getHelper().launch(activity, new ApiRequest.Builder()
                .setUrl(recLecture.getUrl())
                .build(), this::onActivityResult);
        if (!CollectionUtils.isEmpty(recLecture.getLogUrl())) {
            RxUtils.fromCallable(() -> RxUtils.request(recLecture.getLogUrl(), null, Void.class, false))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                    }, error -> {
                    });
        }
        if (data.type.type == RecLectureUtils.Type.RAPID_EXERCISE.type) {
            MemberRepository.getInstance().fetchUserMemberState(data.tiCourse).subscribe(new BaseObserver<UserMemberState>() {
                @Override
                public void onData(@NonNull UserMemberState userMemberState) {
                    AnalyticsEventBuilder.obtain().putNumber("vip_type", userMemberState.getMemberType())
                            .putString("vip_status", userMemberState.isMember() ? "会员" : "非会员")
                            .putDate("vip_enddate", userMemberState.getExpireTime())
                            .putCourseSet()
                            .submitRaw("fb_basictraining_speedexercise_skillacquisition");
                }
            });
        }

        recLecture.newEvent().submitRaw("fb_banner_click");
    }

    private void onActivityResult(ActivityResult result) {
        // Read once into a local so the null check and the call use the same value.
        Runnable action = pendingAction;
        if (action != null) {
            action.run();
        }
    }

    /**
     * Starts a 600ms fade from the current alpha to the target. For example, at alpha 1 a downward
     * scroll targets 0 and sets fadingOut; if an upward scroll arrives at alpha 0.5, 1 is not
     * below 0.5, the directions differ, and a new fade runs from 0.5 to 1.
     */
    public final void animateAlpha(float alpha) {
        if (alpha == binding.getRoot().getAlpha()) {
            return;
        }
        // An animation towards the same direction is already running
        if (alphaAnimator != null && fadingOut == alpha < binding.getRoot().getAlpha()) {
            return;
        }
        // The old animator keeps running, but with its listeners removed it no longer changes
        // alpha and cannot clear the new alphaAnimator when it ends.
        if (alphaAnimator != null) {
            alphaAnimator.removeAllListeners();
            alphaAnimator.removeAllUpdateListeners();
        }
        fadingOut = alpha < binding.getRoot().getAlpha();
        alphaAnimator = ValueAnimator.ofFloat(binding.getRoot().getAlpha(), alpha);
        alphaAnimator.setDuration(600).addUpdateListener(this::onAlphaAnimated);
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Clearing the field lets the next scroll in the same direction start a fresh
                // fade.
                alphaAnimator = null;
            }
        });
        alphaAnimator.start();
    }


    /**
     * Only changes a shown popup, and skips the update when the width already matches, because
     * onAlphaAnimated calls this on every frame.
     */
    public final void setPopupWidth(int width) {
        if (!popup.isShowing()) {
            return;
        }
        if (popup.getWidth() == width) {
            return;
        }
        popup.setWidth(width);
        popup.setHeight(-2);
        popup.update();
    }

    @Override
    public void onScrollChange(NestedScrollView scrollView, int l, int t, int oldl, int oldt) {
        if (binding == null) {
            return;
        }
        float alpha = binding.getRoot().getAlpha();
        // t above oldt means the content scrolled down, so the popup fades out; scrolling up fades
        // it in.
        if (t > oldt) {
            alpha = 0f;
        } else if (t < oldt) {
            alpha = 1f;
        }
        animateAlpha(alpha);
    }
}
