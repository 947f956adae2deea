/*
 * Plays a locally stored lesson video on a full-screen SurfaceView by driving an
 * OfflinePlayerPresenter and taking its playback callbacks through PlaybackView. Setup runs once
 * data binding finishes: setupPlayer computes the swipe scale, initView sizes the surface and
 * registers surface callbacks, and initControls wires the buttons, the seek bar and the speed
 * popup. When the surface is created, a delayed runnable initialises the player once, loads the
 * source and attaches the display; when the surface is destroyed, the player is released. The
 * auto-hide, progress and start timers run on the presenter's handler. The controlsEnabled flag
 * blocks play clicks and gestures until the presenter calls enableControls.
 */
package com.zenletia.galtabex.play.offlineplay.ui;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exitedcode.superadapter.base.e;
import com.exitedcode.superadapter.databinding.DataBindingAdapter;
import com.zenletia.common.util.Handlers;
import com.zenletia.common.util.TimeFormatUtils;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.common.ui.dialog.ShareDialogFactory;
import com.zenletia.galtabex.databinding.ActyMediaPlayerBinding;
import com.zenletia.galtabex.databinding.LayoutSpeedListBinding;
import com.zenletia.galtabex.databinding.LayoutSpeedSpinnerItemBinding;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson;
import com.zenletia.galtabex.player.offline.presenter.OfflinePlayerPresenter;
import com.zenletia.galtabex.util.HashUtil;
import com.zenletia.galtabex.util.PopupUtil;
import com.zenletia.galtabex.util.ToastUtils;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.Logger2;

public class OfflinePlayerActivity extends BaseDatabindingActivity<OfflinePlayerPresenter> implements PlaybackView {
    /** Seek range covered by a swipe across the full screen width. */
    private static final long SEEK_RANGE_MS = 4 * 60 * 1000;

    private Dialog shareDialog;
    /**
     * Index shared by the speed_names list in the adapter and the parallel speed_values array;
     * initControls sets it to the last entry.
     */
    private int selectedSpeedIndex;
    private PopupWindow speedPopup;
    /**
     * Created lazily on the first touch event in onTouchEvent.
     */
    private GestureHandler gestureDetector;
    private ActyMediaPlayerBinding binding;
    private int screenWidth;
    /**
     * Milliseconds of seek per pixel of horizontal swipe, computed with integer division in
     * setupPlayer.
     */
    private long msPerPixel;
    private String[] speedValues;
    /**
     * Set on ACTION_DOWN and cleared only when a scrub that showed the seek hint is committed on
     * ACTION_UP or ACTION_CANCEL.
     */
    private boolean scrolling;
    /**
     * True while the player is initialised for the current surface; it pairs each initPlayer with
     * exactly one release.
     */
    private boolean surfaceReady;
    private final String TAG = OfflinePlayerActivity.class.getSimpleName();
    private final int hideDelayMillis;
    /**
     * Scrub position in milliseconds during a swipe; it is seeded from the presenter on
     * ACTION_DOWN and clamped to the seek bar's max.
     */
    private long currentPosition;
    private Runnable hideControlsRunnable;
    private Runnable startPlayerRunnable;
    private View.OnClickListener playClickListener;
    private boolean controlsEnabled;
    private Runnable progressRunnable;
    private DataBindingAdapter<String> speedAdapter;
    private Function0<Unit> submitSuccessAction;
    private Runnable finishRunnable;

    public OfflinePlayerActivity() {
        hideDelayMillis = 5000;
        currentPosition = 0L;
        // Target of resetHideTimer; when it fires, it hides the whole control overlay, not only
        // the speed popup.
        hideControlsRunnable = new Runnable() {
            @Override
            public void run() {
                hideSpeedPopup();
            }
        };
        // Posted 1.5 s after surfaceCreated. The first run after a surface is created initialises
        // the player and requests the source; any later run only rebinds the display holder.
        startPlayerRunnable = new Runnable() {
            @Override
            public void run() {
                if (!surfaceReady) {
                    surfaceReady = true;
                    getPresenter().initPlayer();
                    requestLoad();
                }
                getPresenter().setDisplay(binding.surfaceView.getHolder());
            }
        };
        playClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger2.debug(TAG, "click play");
                // Clicks are ignored until enableControls runs; a toggle also restarts the 5 s
                // auto-hide countdown.
                if (controlsEnabled) {
                    getPresenter().togglePlay();
                    resetHideTimer();
                }
            }
        };
        controlsEnabled = false;
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                // Removing before reposting leaves at most one pending tick, even if
                // startProgressUpdates posted another copy.
                getPresenter().getHandler().removeCallbacks(progressRunnable);
                int pos = getPresenter().getCurrentPosition();
                // Positions are in milliseconds, so 65000 shows formatSeconds(65); zero or a
                // negative value shows the placeholder string and an empty bar.
                if (pos > 0) {
                    binding.setCurrentTime(TimeFormatUtils.formatSeconds(pos / 1000));
                    binding.setProgress(pos);
                } else {
                    binding.setCurrentTime(getString(R.string.view_media_player_popwindow_time));
                    binding.setProgress(0);
                }
                getPresenter().getHandler().postDelayed(this, 1000L);
            }
        };
        // Row binder for the speed list: the selected row is tinted yellow, the others white.
        speedAdapter = new DataBindingAdapter<String>(getActivity()) {
            @Override
            public e<String, ViewDataBinding> a(int viewType) {
                return new e<String, ViewDataBinding>() {
                    @Override
                    public void a(String item, ViewDataBinding viewDataBinding, int position) {
                        LayoutSpeedSpinnerItemBinding itemBinding = (LayoutSpeedSpinnerItemBinding) viewDataBinding;
                        itemBinding.text.setText(item);
                        if (selectedSpeedIndex == position) {
                            itemBinding.text.setTextColor(getResources().getColor(R.color.kc_yellow));
                        } else {
                            itemBinding.text.setTextColor(getResources().getColor(R.color.white));
                        }
                        // Refreshing the speed label on every row bind keeps it in step with
                        // selectedSpeedIndex after each notifyDataSetChanged.
                        binding.speedText.setText((CharSequence) speedAdapter.getItem(selectedSpeedIndex));
                        binding.speedText.invalidate();
                    }

                    @Override
                    public int a() {
                        return R.layout.layout_speed_spinner_item;
                    }

                    @Override
                    public void a(ViewDataBinding viewDataBinding) {
                    }
                };
            }
        };
        // Shows a success toast and schedules finishRunnable 3 s later on the main handler;
        // onDestroy removes that pending finish.
        submitSuccessAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ToastUtils.showWithIcon(OfflinePlayerActivity.this, R.drawable.ic_downloadmanagement_success, R.string.submit_success);
                Handlers.main.postDelayed(finishRunnable, 3000L);
                return Unit.INSTANCE;
            }
        };
        finishRunnable = new Runnable() {
            @Override
            public void run() {
                // Goes through the overridden finish, so the result is RESULT_OK.
                finish();
            }
        };
    }

    /**
     * Ends a swipe scrub: it hides the seek hint, clears the scrub position and resumes playback
     * that the swipe paused.
     */
    private void resetSeek() {
        if (binding.getShowSeekHint()) {
            binding.setShowSeekHint(false);
        }
        currentPosition = 0L;
        if (!getPresenter().isPlaying()) {
            getPresenter().play();
        }
    }

    /**
     * Used both by the auto-hide timer and by a single tap. It hides the overlay, dismisses the
     * popup and cancels any pending auto-hide.
     */
    private void hideSpeedPopup() {
        binding.setShowControls(false);
        speedPopup.dismiss();
        getPresenter().getHandler().removeCallbacks(hideControlsRunnable);
    }

    /**
     * 设置系统栏可见性
     */
    private void setFullscreenFlags() {
        int fullscreenFlags;
        // From KitKat on, immersive mode keeps the bars hidden after user interaction; older
        // versions only get a stable layout with the navigation hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            fullscreenFlags = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        } else {
            fullscreenFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        getWindow().getDecorView().setSystemUiVisibility(fullscreenFlags);
    }

    private void initControls() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // With no Lesson extra and a non-null getActivity, the activity finishes and the rest of
        // the wiring is skipped.
        if (getLesson() == null && getActivity() != null) {
            getActivity().finish();
            return;
        }
        binding.setTitle(getLesson().getTitle());
        binding.setShowShare(getLesson().getNeedShowShareButton());
        binding.playButton.setOnClickListener(playClickListener);
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built on the first tap and reused afterwards; its key joins the
                // course id and the lesson id.
                if (shareDialog == null) {
                    String title = getLesson().getTitle();
                    String key = "app_offlineplayer_" + getLesson().getCourseId() + "_" + getLesson().getLessonId();
                    String content = ShareDialogFactory.buildLessonUrl(getLesson().getLessonId());
                    shareDialog = ShareDialogFactory.createShareDialog(OfflinePlayerActivity.this, title, key, content, getLesson().getWsType());
                }
                shareDialog.show();
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in milliseconds; dividing by 1000 gives whole seconds for the label.
                binding.setCurrentTime(TimeFormatUtils.formatSeconds(progress / 1000));
                binding.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While the thumb is dragged, the spinner shows and auto-hide is cancelled, so the
                // controls stay on screen.
                showLoading(true);
                getPresenter().getHandler().removeCallbacks(hideControlsRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Logger2.debug(TAG, "onStopTrackingTouch");
                // The seek happens only on release. Playback then resumes if paused, and the
                // auto-hide countdown restarts.
                int progress = seekBar.getProgress();
                getPresenter().seekTo(progress);
                binding.setProgress(progress);
                binding.setCurrentTime(TimeFormatUtils.formatSeconds(progress / 1000));
                if (!getPresenter().isPlaying()) {
                    getPresenter().play();
                }
                resetHideTimer();
                showLoading(false);
            }
        });

        //speed
        String[] data = getResources().getStringArray(R.array.speed_names);
        speedAdapter.setDatas(Arrays.asList(data));
        // The default speed is the last entry of speed_names.
        int defaultSpeedIndex = data.length - 1;
        LayoutSpeedListBinding speedPopupBinding = (LayoutSpeedListBinding) DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.layout_speed_list, null, false);
        speedPopup = PopupUtil.createPopup(this, speedPopupBinding.getRoot());
        speedPopupBinding.speedList.setAdapter(speedAdapter);
        // Parallel to speed_names; getPlaybackSpeed parses the entry at the same index.
        speedValues = getResources().getStringArray(R.array.speed_values);
        speedPopupBinding.speedList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedSpeedIndex = position;
                // Applies the parsed speed value for the tapped row to the presenter before the
                // labels and highlight are refreshed.
                getPresenter().setSpeed(getPlaybackSpeed());
                binding.speedText.setText((CharSequence) speedAdapter.getItem(selectedSpeedIndex));
                speedAdapter.notifyDataSetChanged();
                speedPopup.dismiss();
                int selected = selectedSpeedIndex;
            }
        });
        // Set after the data is loaded, so the following notifyDataSetChanged rebinds the rows
        // with the default highlighted.
        selectedSpeedIndex = defaultSpeedIndex;
        speedAdapter.notifyDataSetChanged();
        binding.speedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetHideTimer();
                // Anchored at the bottom end and raised by the bottom bar's measured height, so
                // the popup sits just above the bar.
                speedPopup.showAtLocation(v, Gravity.BOTTOM | Gravity.END, 0,
                        binding.bottomBar.getMeasuredHeight());
            }
        });
        // Shows the overlay and starts its first auto-hide countdown.
        showControls();
    }

    private void requestLoad() {
        Logger2.debug(TAG, "mLoadingSourceRunnable == null");
        // Called on the first start for a new surface and again 500 ms after each onError.
        getPresenter().loadSource();
    }

    /**
     * 重置隐藏的计时器
     */
    private void resetHideTimer() {
        // Removing first means only the latest call's 5 s delay counts, so any interaction pushes
        // the hide back.
        if (getPresenter().getHandler() != null) {
            getPresenter().getHandler().removeCallbacks(hideControlsRunnable);
            getPresenter().getHandler().postDelayed(hideControlsRunnable, 5000L);
        }
    }

    private void showControls() {
        binding.setShowControls(true);
        resetHideTimer();
    }

    private void initView() {
        showLoading(true);
        ViewGroup.LayoutParams lp = binding.surfaceView.getLayoutParams();
        // Width is height times 4/3: for example, a 1080 px tall display gives a 1440 px wide
        // surface.
        lp.height = getWindowManager().getDefaultDisplay().getHeight();
        // keep a 4:3 surface at full screen height
        lp.width = (int) (lp.height / 3.0 * 4.0);
        binding.surfaceView.setLayoutParams(lp);
        binding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Logger2.debug(TAG, "surfaceChanged ");
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                Logger2.debug(TAG, "surfaceCreated = " + holder);
                // Cancelling first keeps a single pending start when surfaces are created in quick
                // succession; controls stay disabled meanwhile.
                getPresenter().getHandler().removeCallbacks(startPlayerRunnable);
                disableControls();
                getPresenter().getHandler().postDelayed(startPlayerRunnable, 1500L);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                Logger2.debug(TAG, "surfaceDestroyed");
                // Cancels a start that has not run yet. The player is released only if it was
                // initialised, so the next surfaceCreated initialises it again.
                getPresenter().getHandler().removeCallbacks(startPlayerRunnable);
                if (surfaceReady) {
                    surfaceReady = false;
                    getPresenter().release();
                }
            }
        });
        // Controls start disabled, with the spinner showing, until the presenter calls
        // enableControls.
        disableControls();
    }

    private void startProgressUpdates() {
        // The first tick runs after one second; progressRunnable then reschedules itself every
        // second until stopProgressUpdates.
        getPresenter().getHandler().postDelayed(progressRunnable, 1000L);
    }

    private void stopProgressUpdates() {
        if (getPresenter().getHandler() != null) {
            getPresenter().getHandler().removeCallbacks(progressRunnable);
        }
    }

    @Override
    public void showLoading(boolean visible) {
        Logger2.debug(TAG, "showOrHiddenLoading = " + visible);
        if (visible) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotating);
            // A linear interpolator keeps the spinner turning at a steady speed instead of easing
            // at each cycle.
            animation.setInterpolator(new LinearInterpolator());
            binding.loadingView.setAnimation(animation);
            binding.loadingView.setVisibility(View.VISIBLE);
        } else {
            binding.loadingView.clearAnimation();
            binding.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void hideHint() {
        binding.hintView.setVisibility(View.GONE);
    }

    @Override
    public void hideSpeedText() {
        binding.speedText.setVisibility(View.GONE);
    }

    @Override
    public void setPlayProgress(int currentPosition) {
        binding.seekBar.setProgress(currentPosition);
    }

    @Override
    public void showSpeedText() {
        binding.speedText.setVisibility(View.VISIBLE);
    }

    public String getLessonKey() {
        Lesson lesson = getLesson();
        // Hashes the lesson id joined with the last path segment of the URL: id 12 and a URL
        // ending in /a.mp4 hash "12a.mp4". A URL with no slash is used whole, since lastIndexOf
        // returns -1.
        return HashUtil.hash(lesson.getLessonId()
                + lesson.getLessonUrl().substring(lesson.getLessonUrl().lastIndexOf("/") + 1));
    }

    public Lesson getLesson() {
        // Read from the intent extra keyed by Lesson's simple class name; it is deserialised again
        // on every call.
        return (Lesson) getIntent().getSerializableExtra(Lesson.class.getSimpleName());
    }

    @Override
    public void onPlayStart() {
        startProgressUpdates();
        // The surface keeps the screen on only while playing; onPlayPause turns that off again.
        binding.surfaceView.setKeepScreenOn(true);
        binding.setPlaying(true);
    }

    @Override
    public void onPlayPause() {
        stopProgressUpdates();
        binding.surfaceView.setKeepScreenOn(false);
        binding.setPlaying(false);
    }

    /**
     * Order matters: msPerPixel must exist before touches scrub, and initView runs before
     * initControls. For example, 240000 / 1080 px gives 222 ms per pixel after integer division.
     */
    protected void setupPlayer() {
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        msPerPixel = SEEK_RANGE_MS / screenWidth;
        initView();
        initControls();
    }

    @Override
    public void disableControls() {
        Logger2.debug(TAG, "disableControl");
        controlsEnabled = false;
        binding.setControlEnabled(false);
        showLoading(true);
    }

    @Override
    public float getPlaybackSpeed() {
        // Parses the speed_values entry at the selected index, so both arrays must stay the same
        // length and hold numbers.
        return Float.valueOf(speedValues[selectedSpeedIndex]);
    }

    @Override
    public void finish() {
        // Every exit through finish reports RESULT_OK, including back presses and the delayed
        // finish after a submit.
        setResult(RESULT_OK);
        super.finish();
    }

    public void togglePlayback() {
        // Posts the toggle to the presenter's handler instead of running it inline; a double tap
        // uses this path.
        getPresenter().getHandler().post(new Runnable() {
            @Override
            public void run() {
                Logger2.debug(TAG, "postChangeStatus");
                getPresenter().togglePlay();
                resetHideTimer();
            }
        });
    }

    @Override
    protected BaseDatabindingActivity.PresenterFactory createDelegate() {
        return new BaseDatabindingActivity.PresenterFactory() {
            @Override
            public void finishCreateDataBinding(ViewDataBinding binding, Bundle savedInstanceState) {
                removeTitleLayout();
                // The binding must be stored before setupPlayer, because every setup step reads
                // it.
                OfflinePlayerActivity.this.binding = (ActyMediaPlayerBinding) binding;
                setupPlayer();
            }

            @Override
            public Object createPresenter() {
                return new OfflinePlayerPresenter(OfflinePlayerActivity.this);
            }

            @Override
            public int getContentLayout() {
                return R.layout.acty_media_player;
            }
        };
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置屏幕保持点亮状态
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroy() {
        //清除屏幕常亮
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Drops all pending runnables on the presenter's handler, including auto-hide, progress,
        // player start and error retry. The finish posted on the main handler is removed
        // separately.
        getPresenter().getHandler().removeCallbacksAndMessages(null);
        Handlers.main.removeCallbacks(finishRunnable);
        super.onDestroy();
    }

    @Override
    public void onError() {
        ToastUtils.showWithIcon(this, R.drawable.ic_kc_toast_warn, "资源可能已经被损坏,请重新下载相关资源");
        Logger2.debug(TAG, "onError");
        // Tries loading the source again 500 ms after an error.
        getPresenter().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestLoad();
            }
        }, 500L);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the overlay and then posts a fresh auto-hide; playback is paused if it was
        // running.
        binding.setShowControls(false);
        getPresenter().getHandler().removeCallbacks(hideControlsRunnable);
        resetHideTimer();
        if (getPresenter().isPlaying()) {
            Logger2.debug(TAG, "onPause activity");
            getPresenter().togglePlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The overlay is shown and the full-screen flags are applied again on every resume.
        showControls();
        setFullscreenFlags();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector == null) {
            gestureDetector = new GestureHandler();
        }
        // All touches go to the gesture handler, which consumes them while the controls are
        // disabled.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public void hideLoadingIndicator() {
        binding.loadingView.clearAnimation();
        binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    protected void onCloseClick() {
        onBackPressed();
    }

    @Override
    public void enableControls() {
        Logger2.debug(TAG, "enableControl");
        controlsEnabled = true;
        binding.setControlEnabled(true);
        showLoading(false);
    }

    @Override
    public void setTimeText(String text) {
        binding.setTotalTime(text);
    }

    @Override
    public void setMaxDuration(int maxDuration) {
        binding.seekBar.setMax(maxDuration);
    }

    private class GestureHandler extends GestureDetector {
        public GestureHandler() {
            super(OfflinePlayerActivity.this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTapEvent(MotionEvent e) {
                    // Acts on the ACTION_UP of the second tap, so each double tap toggles playback
                    // once.
                    if (e.getAction() == MotionEvent.ACTION_UP) {
                        togglePlayback();
                    }
                    return super.onDoubleTapEvent(e);
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    if (scrolling) {
                        // cosA is the cosine of the swipe angle from horizontal. For dx 30 and dy
                        // 10 it is 0.949, which is above 0.707, so the swipe seeks; for dx 10 and
                        // dy 30 it is 0.316, so it is ignored.
                        double cosA = Math.abs(distanceX) / Math.sqrt(Math.pow(Math.abs(distanceX), 2.0) + Math.pow(Math.abs(distanceY), 2.0));
                        Logger2.debug(TAG, "mCurrentPosition = " + currentPosition + " distanceX = " + distanceX + "    distanceY = " + distanceY
                                + "  cosA=" + cosA + "  " + Math.sqrt(2.0) / 2.0 + " boolean : "
                                + (Math.pow(Math.abs(distanceX), 2.0) > Math.pow(Math.abs(distanceY), 2.0) && cosA <= 1.0 && cosA > Math.sqrt(2.0) / 2.0));
                        // only seek when the swipe is mostly horizontal (under 45 degrees)
                        if (Math.pow(Math.abs(distanceX), 2.0) > Math.pow(Math.abs(distanceY), 2.0) && cosA <= 1.0 && cosA > Math.sqrt(2.0) / 2.0) {
                            if (!binding.getShowSeekHint()) {
                                binding.setShowSeekHint(true);
                            }
                            // Playback pauses while scrubbing; resetSeek resumes it after the seek
                            // is committed.
                            if (getPresenter().isPlaying()) {
                                getPresenter().pause();
                            }
                            // distanceX is the previous x minus the current x, so a leftward move
                            // is positive and goes backwards: at 222 ms per pixel, distanceX 10
                            // subtracts 2220 ms.
                            currentPosition = (long) (currentPosition - msPerPixel * distanceX);
                            // Clamped to the range from 0 to the seek bar's max, which
                            // setMaxDuration sets.
                            currentPosition = currentPosition >= 0L ? currentPosition : 0L;
                            currentPosition = currentPosition > binding.seekBar.getMax() ? binding.seekBar.getMax() : currentPosition;
                            if (!binding.getShowControls()) {
                                showControls();
                            }
                            resetHideTimer();
                            binding.setProgress((int) currentPosition);
                            binding.setCurrentTime(TimeFormatUtils.formatSeconds(currentPosition / 1000L));
                            // The backward flag follows the sign of distanceX, so the hint shows
                            // the direction of the latest scroll step.
                            binding.setBackward(distanceX > 0.0F);
                            binding.setSeekText(TimeFormatUtils.formatSeconds(currentPosition / 1000L) + " / "
                                    + TimeFormatUtils.formatSeconds(binding.seekBar.getMax() / 1000));
                            return super.onScroll(e1, e2, distanceX, distanceY);
                        }
                        Logger2.debug(TAG, "角度超过45度停止快进.....");
                    }
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (binding.getShowControls()) {
                        // A confirmed single tap toggles the overlay; hiding it also dismisses the
                        // speed popup.
                        hideSpeedPopup();
                    } else {
                        showControls();
                    }
                    return super.onSingleTapConfirmed(e);
                }
            });
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // While disabled, every event is consumed and no gesture detection runs.
            if (controlsEnabled) {
                int action = event.getAction();
                if (action != MotionEvent.ACTION_DOWN) {
                    // A seek is committed only if a horizontal scrub showed the hint; otherwise
                    // scrolling stays true until the next ACTION_DOWN.
                    if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && binding.getShowSeekHint() && scrolling) {
                        scrolling = false;
                        Logger2.debug(TAG, "onScroll finish");
                        getPresenter().seekTo((int) currentPosition);
                        resetSeek();
                    }
                } else {
                    scrolling = true;
                    // Each new touch seeds the scrub from the player's current position, so swipes
                    // are relative to where playback is.
                    currentPosition = getPresenter().getCurrentPosition();
                }
                return super.onTouchEvent(event);
            }
            return true;
        }

        public void setEnabled(boolean enabled) {
        }
    }
}
