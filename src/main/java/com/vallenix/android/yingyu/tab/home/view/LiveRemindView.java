/*
 * Shows a countdown reminder panel for an episode. The constructors leave the view empty;
 * bindEpisode inflates the panel, fills the teacher name and round avatar, and starts a
 * once-per-second countdown in the remaining-time text. observeSubscription stores the countdown's
 * Disposable in the shared subscription field. The close and play buttons both dispose it before
 * calling the close listener, so a closed panel does not close again when the timer ends. If
 * nobody clicks, the countdown calls the close listener itself on its last tick, and every click
 * handler also reports the click to Sensors analytics.
 */
package com.vallenix.android.yingyu.tab.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.yingyu.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.TimeUnit;

import unnamed.ImageUrlBuilder2;
import unnamed.PhoneTimeErrorObserver;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class LiveRemindView extends ConstraintLayout {
    /**
     * Only the latest countdown's disposable is held here; each startCountdown call replaces it.
     */
    public Disposable subscription;

    /**
     * No layout is inflated here; the panel's children exist only after bindEpisode runs.
     */
    public LiveRemindView(Context context) {
        super(context);
    }

    public LiveRemindView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Keeps the countdown subscription so that closing the panel can dispose it
    private ObservableSource observeSubscription(Observable observable) {
        // doOnSubscribe fires as soon as subscribe is called in startCountdown, so the field is
        // set well before the first tick arrives one second later.
        return observable.doOnSubscribe((Consumer<Disposable>) disposable -> {
            subscription = disposable;
        });
    }

    public interface CloseListener {
        void onClose();
    }

    /**
     * interval emits 0, 1, 2… once a second, and take stops after remainingSeconds values. With
     * remainingSeconds = 5, ticks 0 to 4 show "4s", "3s", "2s", "1s", "0s", and tick 4 calls
     * onClose. With 0, take completes at once, so no text changes and onClose is never called.
     */
    public final void startCountdown(TextView textView, int remainingSeconds, CloseListener closeListener) {
        if (textView == null) {
            return;
        }
        Observable
                .interval(1L, TimeUnit.SECONDS)
                .take(remainingSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this::observeSubscription)
                .subscribe(new PhoneTimeErrorObserver<Long>() {
                    @Override
                    public void onNext(@NonNull Long aLong) {
                        super.onNext(aLong);
                        // Tick n shows remainingSeconds − n − 1 seconds, so the last tick shows
                        // "0s".
                        textView.setText(String.valueOf(remainingSeconds - aLong - 1).concat("s"));
                        // Matches only the final value that take lets through, so the close
                        // listener runs exactly once from here.
                        if (aLong == remainingSeconds - 1) {
                            closeListener.onClose();
                        }
                    }
                });
    }

    /**
     * Does nothing for a null episode. Otherwise it builds the whole panel and starts the
     * countdown, so the caller supplies the duration and both listeners in this one call.
     */
    public void bindEpisode(Episode episode, int remainingSeconds, CloseListener closeListener, OnClickListener onClickListener) {
        if (episode == null) {
            return;
        }
        // Attaches the panel layout to this view. The findViewById calls below depend on this
        // having happened.
        LayoutInflater.from(getContext()).inflate(R.layout.yingyu_home_lecture_remind, this, true);
        setOnClickListener(view -> onRootClick(view));
        ImageView avatarView = findViewById(R.id.avatar);
        TextView remindMessageView = findViewById(R.id.remindMessage);
        TextView remainingTimeView = findViewById(R.id.remainingTime);

        // Shows the full count before the first tick; one second later the first tick shows
        // remainingSeconds − 1.
        remainingTimeView.setText(remainingSeconds + "s");
        Teacher teacher = episode.getTeacher();
        // Without a teacher, the message and avatar keep whatever the layout defines.
        if (teacher != null) {
            remindMessageView.setText(teacher.getName());
            // Loads a small thumbnail, circle-cropped, with the default teacher icon both while
            // loading and on failure.
            Glide.with(avatarView)
                    .load(ImageUrlBuilder2.getSmallThumbnailUrl(teacher.getAvatar()))
                    .apply(new RequestOptions().circleCrop().placeholder(R.drawable.icon_teacher_avatar_default).error(R.drawable.icon_teacher_avatar_default))
                    .into(avatarView);
        }
        findViewById(R.id.closePanel).setOnClickListener(view -> onCloseClick(closeListener, view));
        startCountdown(remainingTimeView, remainingSeconds, closeListener);
        // Disposes the countdown first so its final tick cannot call onClose a second time after
        // the play click has already closed the panel.
        findViewById(R.id.play).setOnClickListener(view -> {
            if (subscription != null) {
                subscription.dispose();
            }
            onPlayClick(onClickListener, closeListener, view);
        });
    }

    @SensorsDataInstrumented
    public static void onPlayClick(OnClickListener onClickListener, CloseListener closeListener, View v) {
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
        if (closeListener != null) {
            closeListener.onClose();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(CloseListener closeListener, View v) {
        if (subscription != null) {
            subscription.dispose();
        }
        if (closeListener != null) {
            closeListener.onClose();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onRootClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
