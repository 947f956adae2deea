/*
 * Shows a promotional popup for one episode; it picks up-next, live or replay styling from the
 * episode's play status and, for a live episode, previews the room inside the dialog. show() binds
 * views and runs the entry animation only after the background image loads. For a live episode a
 * ticket is fetched off the main thread, then either an RTMP component is built directly or a live
 * engine is created, joined to the room and given a mode component. The emoji, class-start and
 * component flags are shared, and the one-time transition animation plays when whichever of them
 * completes last finds the others already set. dismiss() releases the engine, stops every looping
 * SVGA view and drives the lifecycle host to destroyed.
 */
package com.vallenix.android.home.dialog.episode;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.PathInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.ke.common.watchprogress.WatchProgressReporter;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.lib.dynamic.res.loader.DynamicSvgaLoader;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.module.home.R;
import com.vallenix.android.module.home.databinding.HomeEpisodeDialogBinding;
import com.vallenix.android.module.video.truman.MediaConfigCenter;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Ticket;
import com.vallenix.android.truman.engine.CallbackListener;
import com.vallenix.android.truman.engine.LiveEngine;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.HashMap;
import java.util.Map;

import unnamed.Acceptor;
import unnamed.AnalyticsEventBuilder;
import unnamed.CollectionUtils4;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.EngineManager;
import unnamed.EpisodeTicketLoader;
import com.bumptech.glide.request.RequestListener;
import unnamed.ImageRequestOptions;
import com.bumptech.glide.request.target.Target;
import unnamed.JsonUtil2;
import unnamed.LifecycleHost;
import androidx.lifecycle.LifecycleOwner;
import unnamed.Logs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.NotNullUtils;
import unnamed.Provider4;
import unnamed.Router;
import unnamed.Switchable;
import unnamed.StringUtils5;
import com.opensource.svgaplayer.SVGADrawable;
import unnamed.ApiRequest;
import com.opensource.svgaplayer.SVGACallback;
import io.reactivex.schedulers.Schedulers;

public class EpisodeDialog extends BaseDialog {

    // ========== UI ==========

    private HomeEpisodeDialogBinding binding;


    // ========== constants ==========

    private final int duration = 200;

    /**
     * Cubic Bezier easing with control points (0.33, 0) and (0.15, 1), shared by the enter and
     * exit animations.
     */
    private final PathInterpolator interpolator = new PathInterpolator(0.33f, 0f, 0.15f, 1f);

    // ========== variables ==========

    private final Context context;

    /**
     * Created in initComponent and pushed to RESUMED so mode components start active; dismiss()
     * drives it to DESTROYED. It stays null on every path that never builds a component.
     */
    private LifecycleHost lifecycleRegistry;

    private final EpisodeDialogInfo info;
    private final boolean showBadge;
    private final long episodeId;

    private final Provider4<AnalyticsEventBuilder> trackerProvider;

    private Paint textPaint;

    private final SVGAParser svgaParser;
    private final WatchProgressReporter watchProgressReporter;

    private LiveEngine liveEngine;

    /**
     * Set when the cover emoji animation finishes its first loop; one of the conditions for the
     * transition animation.
     */
    private boolean emojiPlayed = false;
    /**
     * Mirrors the room's class-started state from engine callbacks; together with rtmpUrl it makes
     * up isLiveActive().
     */
    private boolean classStarted = false;
    /**
     * Non-empty only when the ticket carried an RTMP play URL; it then selects the RTMP component
     * and skips the engine entirely.
     */
    private String rtmpUrl;

    private Switchable modeComponent;

    /**
     * Time of the last accepted link jump, used by the 500 ms debounce in jumpToLink.
     */
    private long lastClickTime;

    /**
     * The context must be an FbActivity, because the progress reporter casts it; any other context
     * throws ClassCastException here.
     */
    public EpisodeDialog(Context context, DialogManager dialogManager, Listener listener, EpisodeDialogInfo info, boolean showBadge, long episodeId, Provider4<AnalyticsEventBuilder> trackerProvider) {
        super(context, dialogManager, listener);
        this.context =  context;
        this.info = info;
        this.showBadge = showBadge;
        this.episodeId = episodeId;
        this.trackerProvider = trackerProvider;
        svgaParser = new SVGAParser(context);
        // The reporter takes its playback speed from getDefaultSpeed, so progress is always
        // reported at 1x.
        watchProgressReporter = new WatchProgressReporter((FbActivity) context, EpisodeDialog::getDefaultSpeed);
    }

    private static Float getDefaultSpeed() {
        return 1f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding is created here and used by show() and every view method below, so none of them
        // may run before onCreate.
        binding = HomeEpisodeDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
    }

    @Override
    public void show() {
        super.show();

        // Views are bound and the entry animation played only in onResourceReady. If the
        // background fails, both callbacks return false to let Glide continue, but the dialog
        // stays unbound and unanimated.
        com.bumptech.glide.Glide.with(this.context)
                .load(info.getImage().getBackgroundImage())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        bindViews();
                        playEnterAnimation();
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(binding.contentBg);
    }

    private void bindViews() {
        View.OnClickListener closeClick = (View v) -> onCloseClick(v);
        binding.close.setOnClickListener(closeClick);
        // Tapping the dimmed root area closes the dialog. The content container gets its own no-op
        // listener below so that taps inside it are consumed and never reach this root listener.
        binding.getRoot().setOnClickListener(closeClick);
        binding.contentContainer.setOnClickListener(EpisodeDialog::onTrackedClick);
        binding.advertLabel.setVisibility(showBadge ? View.VISIBLE : View.GONE);

        View.OnClickListener linkClick = (View v) -> onEnterPageClick(v);
        binding.episodeContainer.setOnClickListener(linkClick);
        binding.coverContainer.setOnClickListener(linkClick);
        binding.openBtnContainer.setOnClickListener(linkClick);

        // Clips the episode container to a rounded rectangle with a 14 dp radius so the live
        // preview drawn inside it gets rounded corners.
        binding.episodeContainer.setOutlineProvider(new ViewOutlineProvider() {
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtils.dp(14));
            }
        });
        binding.episodeContainer.setClipToOutline(true);

        Episode episode = info.getEpisode();
        loadTeacherInfo(episode);

        // 播放状态
        if (episode.getPlayStatus() == 0) {
            showUpcomingState();
        } else if (episode.getPlayStatus() == 1) {
            loadTicket(episode);
        } else if (episode.getPlayStatus() == 3 ||
                episode.getPlayStatus() == 2) {
            showReplayState();
        }
    }

    private void loadTeacherInfo(@NonNull Episode episode) {
        // 标题异步
        binding.coverTitle.postDelayed(() -> updateTitle(episode), 100L);

        // 头像、昵称
        Teacher teacher = episode.getTeacher();
        // Without a teacher, the avatar and name views keep whatever the layout gives them.
        if (teacher != null) {
            com.bumptech.glide.Glide.with(this.context)
                    .load(teacher.getAvatarUrl(DensityUtils.dp(17)))
                    .apply(new ImageRequestOptions().circleCrop()
                            .placeholder(R.drawable.user_avatar_default)
                            .error(R.drawable.user_avatar_default))
                    .into(binding.coverTeacherAvatar);
            binding.coverTeacherName.setText(teacher.getName());
        }

        // 时间
        binding.coverTime.setText(DateUtils.formatDayTimeRange(episode.getStartTime(), episode.getEndTime()));

        // 开课动画
        DynamicSvgaLoader.decodeFromAssets(svgaParser, "home_episode_dialog_live_emoji.svga",
                new SVGAParser.ParseCompletion() {

                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                        binding.coverEmojiAnim.setVisibility(View.VISIBLE);
                        binding.coverEmojiAnim.setImageDrawable(new SVGADrawable(videoItem));
                        binding.coverEmojiAnim.setLoops(0);
                        binding.coverEmojiAnim.setCallback(new SVGACallback() {
                            @Override
                            public void onRepeat() {
                                emojiPlayed = true;
                                // 组件已开启且直播进行中时，播放转场动画
                                if (isComponentReady() && isLiveActive()) {
                                    // This can fire again on later loops while the conditions
                                    // hold, but showDanmuAnimation stops this emoji animation 660
                                    // ms into the first transition.
                                    playTransitionAnimation();
                                }
                            }
                            @Override
                            public void onPause() {
                            }

                            @Override
                            public void onStep(int position, double percentage) {
                            }

                            @Override
                            public void onFinished() {
                            }
                        });
                        binding.coverEmojiAnim.startAnimation();
                    }

                    @Override
                    public void onError() {
                    }
                }, null);
    }

    private void updateTitle(Episode episode) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.coverTitle.getLayoutParams();
        // Holds the single-line text width in pixels. If it exceeds the view's width, the title
        // will wrap, and the smaller margin leaves room for the extra line.
        float textHeight = measureTitleWidth(episode.getTitle());
        // Example: a title measuring 300 px in a 250 px-wide view gets a 19 dp bottom margin,
        // while one measuring 200 px gets 25 dp.
        if (textHeight > binding.coverTitle.getMeasuredWidth()) {
            params.bottomMargin = DensityUtils.dp(19);
        } else {
            params.bottomMargin = DensityUtils.dp(25);
        }
        binding.coverTitle.setLayoutParams(params);
        binding.coverTitle.setText(episode.getTitle());
    }

    private float measureTitleWidth(String title) {
        // The paint is created lazily and reused, measuring at 16 sp bold as a single unwrapped
        // line.
        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setTextSize(DensityUtils.sp(16));
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return textPaint.measureText(title);
    }

    /**
     * Up-next styling: orange button with the video icon, and the play-status badge hidden.
     */
    private void showUpcomingState() {
        binding.openBtnContainer.setBackgroundResource(R.drawable.episode_dialog_btn_bg_orange);
        binding.openBtnVideoIcon.setVisibility(View.VISIBLE);
        binding.openBtnLiveAnim.setVisibility(View.GONE);
        binding.openBtnText.setShadowLayer(DensityUtils.dp(2), 0, DensityUtils.dp(2), Color.parseColor("#FF6400"));
        binding.openBtnText.setText("即将开课");

        binding.playStatusContainer.setVisibility(View.GONE);
    }

    /**
     * Live styling: the button icon is swapped for a looping white SVGA and the badge shows a
     * looping green live animation. onRoomInfo may hide the badge right after calling this, until
     * the transition shows it again.
     */
    private void showLiveState() {
        binding.openBtnContainer.setBackgroundResource(R.drawable.episode_dialog_btn_bg_orange);
        binding.openBtnVideoIcon.setVisibility(View.GONE);
        binding.openBtnLiveAnim.setVisibility(View.VISIBLE);
        binding.openBtnText.setShadowLayer(DensityUtils.dp(2), 0, DensityUtils.dp(2), Color.parseColor("#FF6400"));
        binding.openBtnText.setText("观看直播");

        DynamicSvgaLoader.decodeFromAssets(svgaParser, "episode_dialog_btn_anim_white.svga",
                new SVGAParser.ParseCompletion() {

                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                        binding.openBtnLiveAnim.setImageDrawable(new SVGADrawable(videoItem));
                        binding.openBtnLiveAnim.setLoops(0);
                        binding.openBtnLiveAnim.startAnimation();
                    }

                    @Override
                    public void onError() {
                    }
                }, null);

        binding.playStatusContainer.setVisibility(View.VISIBLE);
        binding.playStatusLiveAnim.setVisibility(View.VISIBLE);
        binding.playStatusReplayIcon.setVisibility(View.GONE);
        binding.playStatusText.setText("直播中");

        DynamicSvgaLoader.decodeFromAssets(svgaParser, "home_episode_dialog_live_green.svga",
                new SVGAParser.ParseCompletion() {

                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                        binding.playStatusLiveAnim.setImageDrawable(new SVGADrawable(videoItem));
                        binding.playStatusLiveAnim.setLoops(0);
                        binding.playStatusLiveAnim.startAnimation();
                    }

                    @Override
                    public void onError() {
                    }
                }, null);
    }

    /**
     * Replay styling: yellow button and a static replay icon in the badge, with no SVGA decoding.
     */
    private void showReplayState() {
        binding.openBtnContainer.setBackgroundResource(R.drawable.episode_dialog_btn_bg_yellow);
        binding.openBtnVideoIcon.setVisibility(View.VISIBLE);
        binding.openBtnLiveAnim.setVisibility(View.GONE);
        binding.openBtnText.setShadowLayer(DensityUtils.dp(2), 0, DensityUtils.dp(2), Color.parseColor("#FF7000"));
        binding.openBtnText.setText("观看回放");

        binding.playStatusContainer.setVisibility(View.VISIBLE);
        binding.playStatusLiveAnim.setVisibility(View.GONE);
        binding.playStatusReplayIcon.setVisibility(View.VISIBLE);
        binding.playStatusText.setText("直播结束");
    }

    private void onCloseClick(View v) {
        // The fade runs first and the dialog is dismissed only when it ends. Reporting the episode
        // id to HomePopupHelper and the tracking event both happen at once.
        fadeOutAndDismiss();
        removeFromQueue();
        trackerProvider.get().putString("floating_layer_operate", "关闭")
                .submitRaw("fb_floating_layer_click");
    }

    private void onEnterPageClick(View v) {
        // The tracking event below is sent even when jumpToLink drops the click inside its
        // debounce window.
        jumpToLink();
        trackerProvider.get().putString("floating_layer_operate", "进入页面")
                .submitRaw("fb_floating_layer_click");
    }

    private void jumpToLink() {
        // Clicks within 500 ms of the last accepted one are ignored. For example, clicks at 1000
        // ms and 1300 ms open the link once, and a third at 1600 ms opens it again.
        if (System.currentTimeMillis() - lastClickTime < 500) return;
        lastClickTime = System.currentTimeMillis();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        EpisodeDialogInfo.Image image = info.getImage();
        // Link type 2 is opened through the "/browser" route with the link as its url parameter.
        // Every other type passes the link straight to the router as the route.
        if (image.getLinkType() == 2) {
            builder.setUrl("/browser").putParam("url", image.getLink());
        } else {
            builder.setUrl(image.getLink());
        }
        Router.getInstance().open(context, builder.build());
        // Dismisses at once, without the fade used by the close button.
        dismiss();
    }

    private void removeFromQueue() {
        com.vallenix.android.home.dialog.HomePopupHelper.getInstance().reportRule(episodeId);
    }

    private void playEnterAnimation() {
        // The content shrinks from 120% to 100% around its centre while the root fades in from
        // transparent, so the two run in parallel.
        ScaleAnimation animation = new ScaleAnimation(1.2f, 1f, 1.2f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        animation.setInterpolator(interpolator);
        binding.contentContainer.startAnimation(animation);

        AlphaAnimation bgAnimation = new AlphaAnimation(0f, 1f);
        bgAnimation.setDuration(duration);
        bgAnimation.setInterpolator(interpolator);
        binding.getRoot().startAnimation(bgAnimation);
    }

    private void fadeOutAndDismiss() {
        AlphaAnimation bgAnimation = new AlphaAnimation(1f, 0f);
        bgAnimation.setDuration(duration);
        bgAnimation.setInterpolator(interpolator);
        // dismiss() waits for the end of the fade; calling it straight away would remove the
        // window before the animation could be seen.
        bgAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.getRoot().startAnimation(bgAnimation);
    }

    @Override
    public void dismiss() {
        // The engine is released only if not already released. Nulling it makes a late
        // onEnterRoomResult return early, and it also means a second dismiss() skips the release.
        if (liveEngine != null) {
            if (!liveEngine.isReleased()) {
                EngineManager.getInstance().release(liveEngine);
            }
            liveEngine = null;
        }
        // Each looping SVGA view is stopped and cleared, because loops of 0 would otherwise keep
        // running.
        if (binding.coverEmojiAnim.isAnimating()) {
            binding.coverEmojiAnim.stopAnimation(true);
        }
        if (binding.openBtnLiveAnim.isAnimating()) {
            binding.openBtnLiveAnim.stopAnimation(true);
        }
        if (binding.playStatusLiveAnim.isAnimating()) {
            binding.playStatusLiveAnim.stopAnimation(true);
        }
        if (binding.keynoteDanmuAnim.isAnimating()) {
            binding.keynoteDanmuAnim.stopAnimation(true);
        }
        // Events follow the reverse order of initComponent, taking the host from RESUMED through
        // STARTED and CREATED to DESTROYED so components observing it can tear down.
        if (lifecycleRegistry != null) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        super.dismiss();
    }

    // ========== 票据加载 ==========

    private void loadTicket(@NonNull Episode episode) {
        // RTMP is requested only when the episode's live config says it is supported. Otherwise
        // null is passed and the loader's default protocol applies.
        boolean needRtmp = episode.getLiveConfig() != null && episode.getLiveConfig().getSupportRtmp();
        EpisodeTicketLoader.loadPlayableEpisode(episode.getKePrefix(), episode, needRtmp ? "rtmp" : null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Map<String, Object>>() {

                    @Override
                    public void onData(@NonNull Map<String, Object> map) {
                        // The loader's result map is keyed by simple class names, giving the
                        // refreshed episode and its ticket.
                        Episode episode = (Episode) map.get(Episode.class.getSimpleName());
                        Ticket ticket = (Ticket) map.get(Ticket.class.getSimpleName());
                        if (needRtmp) {
                            rtmpUrl = buildRtmpUrl(episode, ticket);
                        }
                        // If RTMP was requested but buildRtmpUrl found no URL, rtmpUrl stays empty
                        // and the path falls back to a live-engine connection.
                        if (!StringUtils5.isEmpty(rtmpUrl)) {
                            initComponent(episode, null);
                        } else {
                            connectLiveRoom(episode, ticket);
                        }
                    }

                    @Override
                    public void onHttpError(int code, Throwable throwable) {
                        // Uses a fallback message when the throwable has none. The episode id and
                        // message are logged before the dialog is dismissed.
                        String msg = "数据加载失败";
                        if (!StringUtils5.isEmpty(throwable.getMessage())) {
                            msg = throwable.getMessage();
                        }
                        Map<String, String> dataMap = new HashMap<>();
                        dataMap.put("episode_id", String.valueOf(episode.getId()));
                        dataMap.put("error_message", msg);
                        Logs.logger.debug(ExternalMarker.create("home_episode_dialog", dataMap), "request ticket error");
                        dismiss();
                    }
                });
    }

    private String buildRtmpUrl(@NonNull Episode episode, @NonNull Ticket ticket) {
        // Returns an empty string on any missing piece, which the caller reads as no RTMP.
        // Otherwise it returns the play URL stored under the "rtmp" key.
        if (episode == null || episode.getLiveConfig() == null || ticket == null) return "";
        if (!episode.getLiveConfig().getSupportRtmp()) return "";
        if (CollectionUtils4.isEmpty(ticket.getServer().getRtmpPlayUrls())) return "";
        return ticket.getServer().getRtmpPlayUrls().get("rtmp");
    }

    // ========== 直播引擎 ==========

    private void connectLiveRoom(@NonNull Episode episode, @NonNull Ticket ticket) {
        // The ticket is kept in the lambda until the engine exists, so room entry always follows
        // engine setup.
        createEngine(episode, (LiveEngine engine) -> setupEngineWithTicket(ticket, engine));
    }

    private void setupEngineWithTicket(Ticket ticket, LiveEngine engine) {
        // A null engine means creation failed, so the dialog is closed instead of waiting.
        if (engine != null) {
            liveEngine = engine;
            enterRoom(ticket);
        } else {
            dismiss();
        }
    }

    private void enterRoom(@NonNull Ticket ticket) {
        liveEngine.enterRoom(JsonUtil2.toJsonString(ticket), (Integer code) -> onEnterRoomResult(code));
    }

    private void onEnterRoomResult(Integer code) {
        // The dialog may have been dismissed while entry was pending, and then the result is
        // ignored.
        if (liveEngine == null || liveEngine.isReleased()) return;
        // Zero or above counts as success, after which output data is muted. A negative code shows
        // a toast and closes the dialog.
        if (code >= 0) {
            liveEngine.setOutputDataMute(true);
        } else {
            ToastUtils.showShort("进入房间失败");
            dismiss();
        }
    }

    public void createEngine(Episode episode, Acceptor<LiveEngine> callback) {
        // Creates the engine with the app version, the log flag, 0 and the media config for the
        // episode's type serialised to JSON. The result arrives in setupEngine.
        EngineManager.getInstance().createEngine(context, FbAppConfig.getInstance().getVersionName(),
                FbAppConfig.getInstance().isLogEnabled(),
                0,
                JsonUtil2.toJsonString(MediaConfigCenter.INSTANCE.getConfig(episode.getType())),
                (LiveEngine engine) -> setupEngine(episode, callback, engine));
    }

    private void setupEngine(Episode episode, Acceptor<LiveEngine> callback, LiveEngine engine) {
        // Listeners and the mode component are set up before the callback runs, so modeComponent
        // exists before enterRoom is called. The callback also runs for a null engine, so the
        // caller must handle null.
        if (engine != null) {
            engine.addCallbackListener(new CallbackListener() {

                @Override
                public void onEndClass() {
                    // The class ended: progress reporting stops and the dialog closes.
                    watchProgressReporter.stopTimer();
                    ToastUtils.showShort("课程已结束");
                    dismiss();
                }

                @Override
                public void onRoomInfo(@NonNull RoomInfo roomInfo) {
                    classStarted = roomInfo.isClassStart();
                    if (classStarted) {
                        showLiveState();
                        // The badge is hidden here even though showLiveState just showed it. The
                        // transition's delayed runnable makes it visible again.
                        binding.playStatusContainer.setVisibility(View.GONE);
                        watchProgressReporter.startTimer();
                    } else {
                        showUpcomingState();
                    }
                }

                @Override
                public void onStartClass(long timestamp) {
                    classStarted = true;
                    // 表情动画已播放且组件已开启时，播放转场动画
                    if (emojiPlayed && isComponentReady()) {
                        playTransitionAnimation();
                    }
                    showLiveState();
                    watchProgressReporter.startTimer();
                }
            });

            initComponent(episode, engine);
        }

        callback.accept(engine);
    }

    // ========== 初始化组件 ==========

    private void initComponent(@NonNull Episode episode, @Nullable LiveEngine engine) {
        // The host is pushed straight to RESUMED before any component is built, so observers added
        // by a component start active.
        lifecycleRegistry = new LifecycleHost();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);

        // Chosen in order: RTMP URL first, then PPT, video, and finally the normal component. Only
        // the RTMP branch runs with a null engine, and it does not take one.
        if (!StringUtils5.isEmpty(rtmpUrl)) {
            createRtmpComponent(lifecycleRegistry, episode);
            // The RTMP path gets no room-info callbacks, so the live styling is applied here
            // directly.
            showLiveState();
        } else if (NotNullUtils.isPpt(episode)) {
            createPptComponent(lifecycleRegistry, episode, engine);
        } else if (NotNullUtils.isVideo(episode)) {
            createVideoComponent(lifecycleRegistry, engine);
        } else {
            createNormalComponent(lifecycleRegistry, episode, engine);
        }
    }

    private void createNormalComponent(@NonNull LifecycleOwner lifecycleProvider, @NonNull Episode episode, @NonNull LiveEngine engine) {
        // The component's signal triggers the transition once the emoji loop is done and the
        // episode is live, making the component the last condition to arrive.
        modeComponent = new NormalModeComponent(context, lifecycleProvider, binding.episodeContent, episode, engine, (Void v) -> onNormalSignal(v));
    }

    private void onNormalSignal(Void v) {
        if (emojiPlayed && isLiveActive()) {
            playTransitionAnimation();
        }
    }

    private void createPptComponent(@NonNull LifecycleOwner lifecycleProvider, @NonNull Episode episode, @NonNull LiveEngine engine) {
        modeComponent = new PPTModeComponent(context, lifecycleProvider, binding.episodeContent, episode, engine, (Void v) -> onPptSignal(v));
    }

    private void onPptSignal(Void v) {
        if (emojiPlayed && isLiveActive()) {
            playTransitionAnimation();
        }
    }

    private void createVideoComponent(@NonNull LifecycleOwner lifecycleProvider, @NonNull LiveEngine engine) {
        // The video and RTMP components take no signal, so for them the transition starts only
        // from the emoji loop or onStartClass.
        modeComponent = new VideoModeComponent(context, lifecycleProvider, binding.episodeContent, engine);
    }

    private void createRtmpComponent(@NonNull LifecycleOwner lifecycleProvider, @NonNull Episode episode) {
        modeComponent = new RTMPModeComponent(context, lifecycleProvider, binding.episodeContent, episode, rtmpUrl);
    }

    // ========== 过渡动画 ==========

    private void playTransitionAnimation() {
        DynamicSvgaLoader.decodeFromAssets(svgaParser, "home_episode_dialog_live_transition.svga",
                new SVGAParser.ParseCompletion() {

                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                        binding.transitionAnim.setVisibility(View.VISIBLE);
                        binding.transitionAnim.setImageDrawable(new SVGADrawable(videoItem));
                        // Plays once. onFinished hides the view again so it does not cover the live
                        // content.
                        binding.transitionAnim.setLoops(1);
                        binding.transitionAnim.setCallback(new SVGACallback() {
                            @Override
                            public void onFinished() {
                                binding.transitionAnim.stopAnimation(true);
                                binding.transitionAnim.setVisibility(View.GONE);
                            }

                            @Override
                            public void onStep(int frameIndex, double percentage) {
                            }

                            @Override
                            public void onRepeat() {
                            }

                            @Override
                            public void onPause() {
                            }
                        });
                        binding.transitionAnim.startAnimation();

                        // 660 ms into the transition, the cover is swapped for the live content,
                        // the danmu loop is started and the status badge is shown again. The
                        // Handler is created on the main thread inside the parse callback.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showDanmuAnimation();
                                binding.playStatusContainer.setVisibility(View.VISIBLE);
                            }
                        }, 660);
                    }

                    @Override
                    public void onError() {
                    }
                }, null);
    }

    private void showDanmuAnimation() {
        // Stopping the emoji loop here also ends its onRepeat calls, which could otherwise start
        // the transition again.
        binding.coverContainer.setVisibility(View.GONE);
        if (binding.coverEmojiAnim.isAnimating()) {
            binding.coverEmojiAnim.stopAnimation(true);
            binding.coverEmojiAnim.setVisibility(View.GONE);
        }
        binding.episodeContainerBg.setVisibility(View.VISIBLE);
        binding.episodeContainer.setVisibility(View.VISIBLE);

        DynamicSvgaLoader.decodeFromAssets(svgaParser, "home_episode_dialog_live_danmu.svga",
                new SVGAParser.ParseCompletion() {

                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                        // Loops without end until dismiss() stops it.
                        binding.keynoteDanmuAnim.setVisibility(View.VISIBLE);
                        binding.keynoteDanmuAnim.setImageDrawable(new SVGADrawable(videoItem));
                        binding.keynoteDanmuAnim.setLoops(0);
                        binding.keynoteDanmuAnim.startAnimation();
                    }

                    @Override
                    public void onError() {
                    }
                }, null);
    }

    // ========== other ==========

    private boolean isLiveActive() {
        // An RTMP URL counts as live without any class-start event, because that path has no
        // engine callbacks.
        return !StringUtils5.isEmpty(rtmpUrl) || classStarted;
    }

    private boolean isComponentReady() {
        // True only once a component exists and reports itself on; components are built only on
        // the live path.
        return modeComponent != null && modeComponent.isOn();
    }

    // 拦截内容区点击，避免触发根布局的关闭
    private static void onTrackedClick(View view) {
    }
}
