/*
 * Runs a live quiz broadcast screen: an IjkVideoView stream, a scrolling comment list fed by the
 * chat client, and quiz questions, answers, winner lists and result dialogs delivered by the poll
 * service over EventBus. Live display events are not shown at once; each is queued as a RunModel
 * in runModels and fired either by a fallback handler delay of DEFAULT_SHOW_DELAY_MS or earlier by
 * the player's time callback once the stream position passes its runTime, with hasRun making the
 * first trigger the only one that acts. Incoming comment batches are drip-fed to the UI thread by
 * a single-thread executor, while scrollTask periodically scrolls or trims the list. onCreate
 * wires services and the player, onStart/onStop run and release playback, onResume/onPause
 * schedule and cancel the periodic tasks, and onDestroy disconnects and cancels everything.
 */
package com.zalbezo.app.ui;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codingdie.lqplayer.media.IjkVideoView;
import com.zalbezo.app.R;
import com.zalbezo.app.adapter.CommentAdapter;
import com.zalbezo.app.common.ApiConfig;
import com.zalbezo.app.common.UserManager;
import com.zalbezo.app.quiz.AnswerManager;
import com.zalbezo.app.live.LiveChatClient;
import com.zalbezo.app.live.LivePollService;
import com.zalbezo.app.dialog.LateDialog;
import com.zalbezo.app.dialog.OutShareDialog;
import com.zalbezo.app.dialog.RecordDialog;
import com.zalbezo.app.dialog.ReviveDialog;
import com.zalbezo.app.dialog.TYPE_LIVE_DIALOG;
import com.zalbezo.app.dialog.WelcomeBackDialog;
import com.zalbezo.app.dialog.WinDialog;
import com.zalbezo.app.dialog.quiz.QuizFragment;
import com.zalbezo.app.dialog.quiz.WinnerFragment;
import com.zalbezo.app.share.ShareHelper;
import com.zalbezo.app.model.Answer;
import com.zalbezo.app.model.Comment;
import com.zalbezo.app.model.CommonEvent;
import com.zalbezo.app.model.Live;
import com.zalbezo.app.model.LiveStatus;
import com.zalbezo.app.model.Question;
import com.zalbezo.app.model.RunModel;
import com.zalbezo.app.model.ShareBean;
import com.zalbezo.app.model.User;
import com.zalbezo.app.model.Winner;
import com.zalbezo.app.model.WinnerData;
import com.zalbezo.app.sound.SoundManager;
import com.zalbezo.app.sound.TYPE_SOUND;
import com.zalbezo.app.toast.ToastManager;
import com.zalbezo.app.widget.CommentLoadingView;
import com.zalbezo.app.widget.ScollLinearLayoutManager;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.TextParams;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Relies on the inherited handler, activity, context, tag and addSubscription members, which every
 * scheduled task, dialog and request below uses.
 */
public class LiveActivity extends BaseActivity {

    @BindView(R.id.ijkPlayer)
    IjkVideoView ijkPlayer;
    /**
     * Shows the revive card count; its text and background are refreshed by updateReviveButton
     * after login state or life points change.
     */
    @BindView(R.id.tvRevive)
    TextView tvRevive;

    private boolean playing;
    /**
     * Threshold for restarting playback: when the server's next show time is more than this far
     * ahead of the player position, onTime restarts the player. Example: nextShowTime 100000 and
     * time 85000 differ by 15000, which exceeds 13000, so the player restarts.
     */
    private long showDelayMs = 13000L;
    /**
     * Chooses which entry of videoPaths initPlayer loads; nothing in this class changes it from 0.
     */
    private int videoIndex = 0;
    private ArrayList<String> videoPaths;
    /**
     * Replaced by the configured value in initVideoPaths; a queued event fires once the player
     * position minus this tolerance reaches its runTime.
     */
    private long timeToleranceMs = 500;
    /**
     * Show time of the most recent live event, compared with the player position in onTime; 0
     * means there is nothing to compare, and it is reset to 0 after each restart so one event
     * triggers at most one restart.
     */
    private long nextShowTime = 0;
    /**
     * Latest positive position reported by the player's time callback; lagMonitorTask compares it
     * against lastPlayerTime each tick.
     */
    private long playerTime = 0L;
    private long lastPlayerTime = 0L;
    /**
     * Rolling record of position movement per monitor tick: the oldest entry is dropped before
     * adding once more than 10 are held, so it settles at 11 entries.
     */
    private LinkedList<Boolean> lagHistory = new LinkedList();
    private Runnable lagMonitorTask = new Runnable() {
        @Override
        public void run() {
            // Reposts itself before doing any work, so the monitor ticks every 3 seconds until
            // stopTimeMonitor removes it.
            handler.postDelayed(lagMonitorTask, 3000L);

            // Distance the stream advanced since the previous tick; for example 9000 then 12500
            // gives 3500, which exceeds 2000 and records false, while a move of 1500 records true.
            long timeMove = playerTime - lastPlayerTime;
            if (lagHistory.size() > 10) {
                lagHistory.removeFirst();
            }
            if (timeMove > 2000L) {
                lagHistory.addLast(false);
            } else {
                lagHistory.addLast(true);
            }
            if (lagHistory.size() > 10) {
                int count = 0;
                for (Boolean ok : lagHistory) {
                    count += ok ? 1 : 0;
                }
            }

            // Stores this tick's position as the baseline for the next comparison.
            lastPlayerTime = playerTime;
        }
    };


    private boolean initialized;
    /**
     * Holds the two pager pages built in initInputViews: the tip view first and the comment/input
     * view second.
     */
    private List<View> pagerViews;
    /**
     * These views live inside the inflated pager page rather than the activity layout, so they are
     * looked up by hand in initInputViews instead of being bound by annotation.
     */
    ImageButton showEditButton;
    RelativeLayout editBar;
    ImageButton sendButton;
    EditText editText;
    RecyclerView commentList;
    private CommentAdapter commentAdapter;


    /**
     * Period shared by fakeCommentTask and scrollTask; the comment pull and the auto-scroll step
     * each run once per interval while the activity is resumed.
     */
    long refreshIntervalMs = 1200;

    /**
     * Keeps the poll service session alive by sending a heartbeat every POLL_INTERVAL_MS while
     * resumed.
     */
    Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            LivePollService.getInstance().sendHeartbeat();
            handler.postDelayed(this, POLL_INTERVAL_MS);
        }
    };

    /**
     * Each run optionally injects a synthetic batch, then always asks the chat client for comments
     * newer than lastCommentTime and reschedules itself.
     */
    Runnable fakeCommentTask = new Runnable() {
        @Override
        public void run() {
            // In debug mode a batch of 0 to 11 synthetic comments (nextInt(12) is exclusive of 12)
            // is posted as a "refresh" ChatEvent, so it travels the same path as real comments.
            if (debugMode) {
                ArrayList<Comment> comments = new ArrayList<>();
                int count = new Random().nextInt(12);
                for (int i = 0; i < count; i++) {
                    Comment comment = new Comment();
                    comment.setUsername("adsfkjq");
                    comment.setTime(System.currentTimeMillis());
                    comment.setAvatarUrl(ApiConfig.getBaseUrl() + "/defaultAvatar.png");
                    comment.setData(new Comment.DataBean("今晚奖学金好多啊！！" + count));
                    comments.add(comment);
                }
                LiveChatClient.ChatEvent event = new LiveChatClient.ChatEvent("refresh");
                event.comments = comments;
                EventBus.getDefault().post(event);
            }
            LiveChatClient.getInstance().pullComments(lastCommentTime);
            handler.postDelayed(fakeCommentTask, refreshIntervalMs);
        }
    };

    /**
     * When true, enables the synthetic comment batches and appends each comment's batch index to
     * its text.
     */
    boolean debugMode = false;
    /**
     * Count of comments inserted but not yet scrolled to; incremented on each insert, decremented
     * by one per scroll step, and reset to 0 when the list is trimmed.
     */
    final AtomicInteger pendingCount = new AtomicInteger();
    /**
     * Runs every refreshIntervalMs and, when comments are pending and the user is not touching the
     * list, either trims an oversized list or advances the smooth scroll by one step.
     */
    Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (pendingCount.get() > 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!userScrolling) {
                            // Trimming starts above 500 items. The bound size*4/5 is re-read after
                            // each removal, so with 501 items the loop removes 223 and leaves 278,
                            // after which the list jumps straight to its end.
                            if (commentAdapter.getData().size() > 500) {
                                commentList.stopScroll();
                                for (int i = 0; i < commentAdapter.getData().size() * 4 / 5; i++) {
                                    commentAdapter.getData().remove(0);
                                }
                                commentAdapter.notifyDataSetChanged();
                                commentList.scrollToPosition(commentAdapter.getData().size() - 1);
                                // After a trim and jump to the end nothing is left to scroll to,
                                // so all pending counts are dropped at once.
                                pendingCount.getAndSet(0);
                            } else {
                                // Passes 10, 5 or 2 to setScrollSpeed depending on list size; for
                                // example 200 items is over 166 but not over 333, so 5 is used.
                                float time = 10;
                                if (commentAdapter.getData().size() > 333) {
                                    time = 2;
                                } else if (commentAdapter.getData().size() > 166) {
                                    time = 5;
                                }
                                (((ScollLinearLayoutManager) commentList.getLayoutManager()))
                                        .setScrollSpeed(time);
                                // Targets the end of the list, and each such step consumes exactly
                                // one pending count.
                                commentList.smoothScrollToPosition(commentAdapter.getData().size());
                                pendingCount.getAndDecrement();
                            }
                        }
                    }
                });
            }
            // Reposted whether or not anything was pending, so the task keeps polling pendingCount
            // while resumed.
            handler.postDelayed(scrollTask, refreshIntervalMs);

        }
    };
    /**
     * Read from the intent; must be set before initQuizSession and fetchLiveStatus run, since both
     * send it onward.
     */
    private int liveId = 0;
    String prize;
    /**
     * Removes whatever fragment quizFragment currently refers to; showQuestion and showAnswer
     * cancel a pending run first so an old timer cannot remove the fragment that just replaced it.
     */
    Runnable removeQuizTask = new Runnable() {
        @Override
        public void run() {
            if (quizFragment != null && quizFragment.isAdded()) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.fragment_enter_anim, R.anim.fragment_exit_anim);
                ft.remove(quizFragment);
                ft.commitAllowingStateLoss();
            }
        }
    };
    /**
     * Clears the field after removal, so a second posted run finds null and does nothing.
     */
    Runnable removeWinnerTask = new Runnable() {
        @Override
        public void run() {
            if (winnerFragment != null && winnerFragment.isAdded()) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.remove(winnerFragment);
                ft.commitAllowingStateLoss();
                winnerFragment = null;
            }
        }
    };
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL on the comment list; scrollTask skips
     * its step while this is set.
     */
    boolean userScrolling = false;
    /**
     * Created lazily on the first batch; being single-threaded, it drips batches one after another
     * so comments from consecutive batches never interleave. shutdownNow in onDestroy interrupts
     * any sleeping drip loop.
     */
    ExecutorService executor;
    TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // The send button is selected only when the text has at least one non-whitespace
        // character; onViewClicked uses that state to decide between sending and hiding the input.
        @Override
        public void afterTextChanged(Editable editable) {
            int length = editText.length();
            sendButton.setSelected(length > 0 && !StringUtils.isSpace(editText.getText().toString()));
        }
    };
    QuizFragment quizFragment;
    private WinnerFragment winnerFragment;
    /**
     * Becomes true only when the last question of the session is answered correctly; the
     * showWinner event uses it to show a win dialog when the server sent no personal win entry.
     */
    private boolean lastAnswerCorrect = false;
    /**
     * FIFO of scheduled displays; each RunModel removes itself when it runs, onTime inspects only
     * the head, and onDestroy marks all of them as run.
     */
    private LinkedList<RunModel> runModels = new LinkedList<>();
    /**
     * Preference key holding a displayOrder stored by showRecordDialog, or the question count
     * stored by showWinDialog; handleAnswer compares it with the current displayOrder to choose
     * between the out-share and record dialogs.
     */
    final String recordKey = "quiz_record";
    @BindView(R.id.layoutQuiz)
    FrameLayout layoutQuiz;
    @BindView(R.id.layoutTop)
    FrameLayout layoutTop;
    @BindView(R.id.tvOnline)
    TextView tvOnline;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    /**
     * Repositioned by the keyboard listener so it stays above the visible area when the soft
     * keyboard is open.
     */
    @BindView(R.id.danmu_container)
    FrameLayout danmu_container;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Each dialog is created on first use and reused afterwards; listeners that capture per-call
     * data are re-set on every show.
     */
    LateDialog lateDialog;
    ReviveDialog reviveDialog;
    RecordDialog recordDialog;
    WinDialog winDialog;
    OutShareDialog outShareDialog;
    WelcomeBackDialog welcomeBackDialog;
    int questionCount;
    /**
     * Time of the last comment in the most recent batch, sent with each pull so only newer
     * comments are requested.
     */
    long lastCommentTime = 0;
    final int throttleMs = 500;

    /**
     * Routes the toolbar back action through the same confirmation as the hardware back key.
     */
    @Override
    public void onClickBack(View v) {
        confirmExit();
    }

    /**
     * Fallback delay for every queued live event, so an event still appears if the player never
     * reports a position past its runTime; error and reconnect events refetch status after this
     * minus 4000 ms, i.e. 9000 ms.
     */
    private static final long DEFAULT_SHOW_DELAY_MS = 13000L;

    /**
     * Serves a fixed list of pre-inflated views: instantiateItem attaches the view at a position
     * and destroyItem detaches the same view, so each page keeps its state while swiping.
     */
    class ViewPagerAdapter extends PagerAdapter {
        private List<View> views;

        public ViewPagerAdapter(List<View> _views) {
            views = _views;
        }


        @Override
        public int getCount() {
            return views.size();

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return (view == object);

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            container.addView(view);
            return view;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

    }

    /**
     * Records the batch's last comment time, then hands the batch to the executor, which skips the
     * current user's own comments (sendComment already inserted those locally) and adds the rest
     * one by one on the UI thread. When logged out the user id is -1, so only comments carrying -1
     * are skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshComments(final LiveChatClient.ChatEvent event) {
        if (event != null) {
            switch (event.action) {
                case "refresh":
                    if (event.comments != null) {
                        int userId = UserManager.getInstance().isLoggedIn()
                                ? UserManager.getInstance().getUser().getUserId() : -1;
                        final int count = event.comments.size();
                        if (count > 0) {
                            lastCommentTime = event.comments.get(count - 1).getTime();
                        }
                        if (executor == null) {
                            executor = Executors.newSingleThreadExecutor();
                        }
                        final int finalUserId = userId;
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < count; i++) {
                                    final Comment comment = event.comments.get(i);
                                    if (finalUserId != comment.getUserId()) {
                                        if (debugMode) {
                                            comment.getData().setText(comment.getData().getText() + ":" + i);
                                        }
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                commentAdapter.getData().add(comment);
                                                commentAdapter
                                                        .notifyItemInserted(commentAdapter.getData().size() - 1);
                                                pendingCount.incrementAndGet();
                                            }
                                        });
                                        try {
                                            // Larger batches drip faster: 5 comments wait 110 ms
                                            // each, 12 wait 40 ms, 15 wait 10 ms, and above 16 the
                                            // formula turns negative and falls back to 40 ms.
                                            int delay = 10 * (12 - count) + 40;
                                            delay = delay < 0 ? 40 : delay;
                                            Thread.sleep(delay);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                            return;
                                        }
                                    }
                                }
                            }
                        });
                    }
                    break;
            }
        }
    }

    /**
     * Each display event records its show time as nextShowTime and queues a RunModel whose runTime
     * is on the stream timeline. The runnable is also posted after DEFAULT_SHOW_DELAY_MS;
     * whichever of that fallback or onTime fires first acts, and the other finds hasRun set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveEvent(final LivePollService.LiveStatus2 event) {
        if (runModels == null) {
            runModels = new LinkedList<>();
        }
        if (event != null) {
            switch (event.action) {
                // Carries the online count and the server's current time, which feeds the restart
                // check in onTime.
                case "totalLive":
                    nextShowTime = event.time;
                    tvOnline.setText(String.valueOf(event.onlineCount));
                    break;
                // Shows the winner toast and list; a personal win entry opens the win dialog,
                // otherwise a correct final answer opens it with the first winner entry relabelled
                // as the current user.
                case "showWinner":
                    if (event.winnerData != null) {
                        nextShowTime = event.winnerData.getShowTime();
                        final RunModel model = new RunModel();
                        model.runTime = event.winnerData.getShowTime();
                        model.runnable = new Runnable() {
                            @Override
                            public void run() {
                                if (!model.hasRun) {
                                    showWinners(event.winnerData);
                                    Winner winner = event.winnerData.getMyWin();
                                    if (winner != null) {
                                        showWinDialog(winner);
                                    } else if (lastAnswerCorrect) {
                                        if (event.winnerData.getWins() != null
                                                && event.winnerData.getWins().size() > 0) {
                                            Winner winner2 = event.winnerData.getWins().get(0);
                                            winner2.setUser(UserManager.getInstance().getUser());
                                            showWinDialog(winner2);
                                        }
                                    }
                                    model.hasRun = true;
                                    runModels.remove(model);
                                }
                            }
                        };
                        handler.postDelayed(model.runnable, DEFAULT_SHOW_DELAY_MS);
                        runModels.addLast(model);
                    }
                    break;
                case "showQuestion":
                    if (event.question != null) {
                        nextShowTime = event.question.getShowTime();
                        final RunModel model = new RunModel();
                        model.runTime = event.question.getShowTime();
                        model.runnable = new Runnable() {
                            @Override
                            public void run() {
                                if (!model.hasRun) {
                                    showQuestion(event.question);
                                    model.hasRun = true;
                                    runModels.remove(model);
                                }
                            }
                        };
                        handler.postDelayed(model.runnable, DEFAULT_SHOW_DELAY_MS);
                        runModels.addLast(model);
                    }
                    break;
                case "showAnswer":
                    if (event.answer != null) {
                        nextShowTime = event.answer.getShowTime();
                        final RunModel model = new RunModel();
                        model.runTime = event.answer.getShowTime();
                        model.runnable = new Runnable() {
                            @Override
                            public void run() {
                                if (model == null) {
                                    return;
                                }
                                if (!model.hasRun) {
                                    showAnswer(event.answer);
                                    model.hasRun = true;
                                    runModels.remove(model);
                                }
                            }
                        };
                        handler.postDelayed(model.runnable, DEFAULT_SHOW_DELAY_MS);
                        runModels.addLast(model);
                    }
                    break;
                // Closes the screen once the end event's time is reached on the stream or the
                // fallback delay passes.
                case "liveEnd":
                    if (event.endData != null) {
                        nextShowTime = event.endData.getShowTime();
                        final RunModel model = new RunModel();
                        model.runTime = event.endData.getShowTime();
                        model.runnable = new Runnable() {
                            @Override
                            public void run() {
                                if (!model.hasRun) {
                                    model.hasRun = true;
                                    runModels.remove(model);
                                    finish();
                                }
                            }
                        };
                        handler.postDelayed(model.runnable, DEFAULT_SHOW_DELAY_MS);
                        runModels.addLast(model);
                    }
                    break;
                // Both cases refetch the live status after 9000 ms to resync the alive state.
                case "error":
                case "reconnect":
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fetchLiveStatus();
                        }
                    }, DEFAULT_SHOW_DELAY_MS - 4000L);
                    break;
                // Shows a short toast, then logs out and returns to the main screen through
                // exitToMain.
                case "kickOut":
                    ToastUtils.showShort("您的账号已在其他手机上登录");
                    exitToMain();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Adds translucent status bar and keep-screen-on flags to the window attributes.
     */
    void setWindowFlags() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;//透明状态栏
        params.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON; //保持屏幕长亮
    }

    /**
     * Finishes the activity when no stream URL is configured; onStart repeats this check and
     * initPlayer guards against an empty list, because onCreate keeps running after finish.
     */
    void initVideoPaths() {
        videoPaths = ApiConfig.getVideoUrls();
        if (videoPaths == null || videoPaths.size() == 0) {
            finish();
            return;
        }
        timeToleranceMs = ApiConfig.getTimeTolerance();
    }

    /**
     * On every global layout, treats the keyboard as open when the hidden area below the visible
     * frame exceeds a quarter of the screen height, then lays out danmu_container so its bottom
     * sits at the visible bottom. Example: a 2000 px screen with a visible bottom at 1200 hides
     * 800 px, more than 500, so the container moves.
     */
    void addKeyboardListener() {
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        //r will be populated with the coordinates of your view that area still visible.
                        if (getWindow().getDecorView() != null) {
                            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                            int screenHeight = ScreenUtils.getScreenHeight();
                            int heightDifference = screenHeight - r.bottom;
                            boolean isKeyboardShown = heightDifference > screenHeight * 0.25;
                            if (isKeyboardShown) {
                                danmu_container.layout(danmu_container.getLeft(), r.bottom - danmu_container.getMeasuredHeight(),
                                        danmu_container.getRight(), r.bottom);
                            }
                        }
                    }
                });
    }

    /**
     * Registers with EventBus before any connection is opened so early events are received;
     * readIntent precedes initQuizSession and fetchLiveStatus because both use liveId, and
     * ijkPlayer must already be bound when initPlayer runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initVideoPaths();
        readIntent();
        initSound();
        initQuizSession();
        connectChat();
        initPlayer();
        fetchLiveStatus();
    }

    /**
     * Loads the native player libraries once, maps buffering and rendering info to the loading
     * spinner, and installs the time listener that drives the event queue.
     */
    private void initPlayer() {
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");

        ijkPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                switch (what) {
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                        playing = true;
                        pbLoading.setVisibility(View.GONE);
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                        playing = false;
                        pbLoading.setVisibility(View.VISIBLE);
                        break;
                    case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    case IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START:
                        playing = true;
                        pbLoading.setVisibility(View.GONE);
                        break;
                }
                // Returning false leaves each info, error and completion event unconsumed by these
                // listeners.
                return false;
            }
        });
        ijkPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                if (pbLoading != null) {
                    playing = false;
                    pbLoading.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        ijkPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                if (pbLoading != null) {
                    playing = false;
                    pbLoading.setVisibility(View.VISIBLE);
                }
                //                播放完成
            }
        });

        // Heart of the timing logic: positive positions update playerTime, may trigger a restart
        // when the server is far ahead, and fire the head of runModels when due. Example: runTime
        // 60000 with tolerance 500 fires once the position reaches 60500.
        ijkPlayer.setmOnTimeListener(new IMediaPlayer.OnTimeListener() {
            @Override
            public boolean onTime(IMediaPlayer mp, long time) {
                if (time > 0) {
                    playerTime = time;
                    if (nextShowTime != 0
                            && nextShowTime - time > showDelayMs) {
                        nextShowTime = 0;
                        restartPlayer();
                    }
                    // Only the head is checked per callback, so later events wait until the head
                    // has run and removed itself.
                    if (runModels != null && runModels.size() > 0) {
                        RunModel model = runModels.get(0);
                        if (model.runTime <= time - timeToleranceMs && !model.hasRun) {
                            model.runnable.run();
                        }
                    }
                }
                return false;
            }
        });
        if (videoPaths != null && videoPaths.size() > 0) {
            ijkPlayer.setVideoPath(videoPaths.get(videoIndex));
        }
    }

    /**
     * Reads the serializable "liveInfo" extra; when it is absent liveId and questionCount stay 0.
     */
    private void readIntent() {
        if (getIntent() != null) {
            Live live = (Live) getIntent().getSerializableExtra("liveInfo");
            if (live != null) {
                prize = "" + live.getPrize();
                liveId = live.getLiveId();
                questionCount = live.getQuestionCount();
            }
        }
    }

    private void initSound() {
        SoundManager.getInstance().init(activity);
    }

    private void initQuizSession() {
        AnswerManager.getInstance().init(liveId, questionCount);
    }

    private void connectChat() {
        LivePollService.getInstance().connect(ApiConfig.getPollUrl());
        String token = "?sessionToken=" + ApiConfig.getSessionToken();
        LiveChatClient.getInstance().connect(ApiConfig.getChatUrl() + token);
    }

    /**
     * Clears positions and history so values from a previous playback session do not look like
     * movement, then starts ticking after 5 seconds and every 3 seconds after that.
     */
    private void startTimeMonitor() {
        handler.removeCallbacks(lagMonitorTask);
        playerTime = 0L;
        lastPlayerTime = 0L;
        lagHistory.clear();
        handler.postDelayed(lagMonitorTask, 5000L);
    }

    private void stopTimeMonitor() {
        handler.removeCallbacks(lagMonitorTask);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_s;
    }

    /**
     * initInputViews must come first, because initCommentList and initInputDrawable use the views
     * it looks up. A touch on layoutTop while the input is open only closes the input and consumes
     * the touch.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setWindowFlags();
        initInputViews();
        initCommentList();
        initInputDrawable();
        addKeyboardListener();
        updateReviveButton();
        if (layoutTop != null) {
            layoutTop.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (isInputVisible()) {
                        hideInput();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Shows the life point count; the active background appears only when the revive has not been
     * used this session and at least one point remains.
     */
    void updateReviveButton() {
        if (tvRevive == null || !UserManager.getInstance().isLoggedIn()) {
            return;
        }
        int num = UserManager.getInstance().getUser().getLifePoints();
        tvRevive.setText(String.format("复活卡 %d", num));
        if (!AnswerManager.getInstance().isReviveUsed() && num > 0) {
            tvRevive.setBackgroundResource(R.drawable.live_reborn);
        } else {
            tvRevive.setBackgroundResource(R.drawable.live_reborn_off);
        }
    }

    /**
     * Builds the two pager pages and opens on the second, the comment page; the edit and send
     * buttons are routed to onViewClicked by hand since they are not bound by annotation.
     */
    private void initInputViews() {
        View tipView = LayoutInflater.from(context).inflate(R.layout.view_swipe_tip, null);
        View danmuView = LayoutInflater.from(context).inflate(R.layout.view_danmaku_edit, null);
        commentList = (RecyclerView) danmuView.findViewById(R.id.mRecyclerView);
        showEditButton = (ImageButton) danmuView.findViewById(R.id.btnShowEdit);
        editBar = (RelativeLayout) danmuView.findViewById(R.id.layoutEditbar);
        sendButton = (ImageButton) danmuView.findViewById(R.id.btnSend);
        editText = (EditText) danmuView.findViewById(R.id.editText);
        showEditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        if (pagerViews == null) {
            pagerViews = new ArrayList<>();
        }
        pagerViews.add(tipView);
        pagerViews.add(danmuView);

        ViewPagerAdapter adapter = new ViewPagerAdapter(pagerViews);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(1);
    }

    /**
     * Shows a toast with the win count, or a no-winner toast when the list is empty or null, then
     * replaces layoutTop's content with a new winner fragment. commitAllowingStateLoss keeps a
     * commit made from a timer after state saving from throwing.
     */
    void showWinners(WinnerData winnerData) {
        if (winnerData.getWins() != null && winnerData.getWins().size() > 0) {
            ToastManager.showToastWithNumber(getApplicationContext(), ToastManager.TYPE_TOAST.X_WINNER,
                                             winnerData.getWinCount());
        } else {
            ToastManager.showToast(getApplicationContext(), ToastManager.TYPE_TOAST.NO_WINNER);
        }

        winnerFragment = WinnerFragment.newInstance();
        winnerFragment.setWinners(winnerData.getWins());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layoutTop, winnerFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Sets up the adapter and the custom layout manager whose scroll speed scrollTask adjusts,
     * plus the touch, scroll and editor hooks that coordinate manual scrolling with auto-scroll.
     */
    private void initCommentList() {
        commentAdapter = new CommentAdapter(0);
        commentAdapter.setLoadMoreView(new CommentLoadingView());
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        ScollLinearLayoutManager layoutManager = new ScollLinearLayoutManager(getActivity(),
                                                                              LinearLayoutManager.VERTICAL,
                                                                              false);
        commentList.setLayoutManager(layoutManager);
        commentList.setAdapter(commentAdapter);
        commentAdapter.bindToRecyclerView(commentList);
        commentList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    userScrolling = true;
                    // A touch cancels auto-scroll; it is rescheduled only when scrolling settles
                    // with the last item visible, or on the next onResume, so stopping mid-list
                    // leaves auto-scroll paused.
                    handler.removeCallbacks(scrollTask);
                    if (isInputVisible()) {
                        hideInput();
                        return true;
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    userScrolling = false;
                }
                return false;
            }
        });

        commentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isLastItemVisible(commentList)) {
                    handler.removeCallbacks(scrollTask);
                    handler.post(scrollTask);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });
        ((SimpleItemAnimator) commentList.getItemAnimator()).setSupportsChangeAnimations(
                false);

        // Only IME_ACTION_UNSPECIFIED triggers a send, but returning true consumes every editor
        // action.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    sendButton.performClick();
                }
                return true;
            }
        });

        // Seeds the list with two empty comments before any real ones arrive.
        Comment comment1 = new Comment();
        comment1.setUsername("");
        comment1.setTime(System.currentTimeMillis());
        comment1.setAvatarUrl("");
        comment1.setData(new Comment.DataBean(""));
        commentAdapter.addData(comment1);
        Comment comment2 = new Comment();
        comment2.setUsername("");
        comment2.setTime(System.currentTimeMillis());
        comment2.setAvatarUrl("");
        comment2.setData(new Comment.DataBean(""));
        commentAdapter.addData(comment2);
    }

    /**
     * Assumes a LinearLayoutManager; for example, with 20 items it is true only when position 19
     * is the last visible one.
     */
    public static boolean isLastItemVisible(RecyclerView list) {
        if (list == null) {
            return false;
        }
        return ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition()
                == list.getLayoutManager().getItemCount() - 1;
    }

    /**
     * True when the visible extent plus the scroll offset covers the full scroll range.
     */
    public static boolean isScrolledToEnd(RecyclerView list) {
        //用computeVerticalScrollOffset方法判断
        return list == null ? false : list.computeVerticalScrollExtent()
                + list.computeVerticalScrollOffset() >= list.computeVerticalScrollRange();
    }

    /**
     * Both states use the same drawable, so the button looks the same either way; the selected
     * flag still decides what a tap does.
     */
    private void initInputDrawable() {
        editText.addTextChangedListener(inputWatcher);
        StateListDrawable drawable = new StateListDrawable();
        Drawable states[] = new Drawable[] {
                context.getResources().getDrawable(R.drawable.btn_send_right),
                context.getResources().getDrawable(R.drawable.btn_send_right)
        };
        drawable.addState(new int[] {android.R.attr.state_selected}, states[0]);
        drawable.addState(new int[] {- android.R.attr.state_selected}, states[1]);

        sendButton.setImageDrawable(drawable);
        sendButton.setSelected(false);
    }


    /**
     * Uses the inherited tag as the title.
     */
    @Override
    public void initView() {
        setTitle(tag);
    }

    /**
     * QUIZ_ANSWER_DO_ACTION submits the user's choice to the poll service and immediately posts
     * QUIZ_ANSWER_DO_SUCCESS with the same question; the remove events schedule fragment removal
     * after the delay the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuizEvent(CommonEvent event) {
        switch (event.action) {
            case "QUIZ_QUESTION_CLOSE":
                break;
            case "QUIZ_ANSWER_CLOSE":
                if (event.answer != null) {
                    handleAnswer(event.answer);
                }
                break;
            case "QUIZ_ANSWER_DO_ACTION":
                if (event.question != null) {
                    LivePollService.getInstance()
                            .submitAnswer(event.question.getQuestionId(), event.question.getUserSelected());
                    CommonEvent event2 = new CommonEvent();
                    event2.action = "QUIZ_ANSWER_DO_SUCCESS";
                    event2.question = event.question;
                    EventBus.getDefault().post(event2);
                }
                break;
            case "QUIZ_REMOVE_FRAGMENT":
                handler.postDelayed(removeQuizTask, event.delay);
                break;
            case "WINNER_REMOVE_FRAGMENT":
                handler.postDelayed(removeWinnerTask, event.delay);
                break;
            case "LIVE_QUIT_CONFIRM":
                confirmExit();
                break;
        }
    }

    /**
     * Scores the answer, remembers a correct final answer, and on the first wrong answer while
     * alive asks the server to spend a revive. displayOrder is zero-based here: with 12 questions
     * the last has displayOrder 11, since 12 equals 11 + 1.
     */
    private void handleAnswer(final Answer answer) {
        boolean right = answer.getUserSelected() == answer.getCorrectOption() ? true : false;
        if (questionCount == answer.getDisplayOrder() + 1 && right) {
            lastAnswerCorrect = true;
        }
        if (!right && AnswerManager.getInstance().isAlive()) {
            // Alive is cleared before the request, so further wrong answers in the same session do
            // not send another recovery request.
            AnswerManager.getInstance().setAlive(false);
            Map map = new HashMap();
            map.put("questionId", answer.getQuestionId());
            JSONObject jsonObject = new JSONObject(map);
            PostRequest request = EasyHttp.post("/live/recover");
            request.baseUrl(ApiConfig.getBaseUrl());
            request.connectTimeout(5000).headers("X-Live-Session-Token", ApiConfig.getSessionToken());
            addSubscription(request.upJson(jsonObject.toString())
                    .execute(new CallBackProxy<ApiResult<Boolean>, Boolean>(
                            new SimpleCallBack() {
                                @Override
                                public void onSuccess(Object data) {
                                    a((Boolean) data);
                                }

                                @Override
                                public void onError(ApiException e) {
                                    // Error code 7 logs out and returns to the main screen; this
                                    // matches fetchLiveStatus.
                                    if (e.getCode() == 7) {
                                        ToastUtils.showShort(e.getMessage());
                                        exitToMain();
                                    } else {
                                        // A stored record of at least this displayOrder shows the
                                        // out-share dialog; otherwise the record dialog is shown
                                        // and stores the new value. Example: stored 5 and
                                        // displayOrder 3 shows out-share.
                                        int record = SPUtils.getInstance().getInt(recordKey, 0);
                                        if (record >= answer.getDisplayOrder()) {
                                            showOutShareDialog();
                                        }
                                        else {
                                            showRecordDialog(answer.getDisplayOrder());
                                        }
                                    }
                                }

                                // A true result consumes the revive, shows the revive dialog and
                                // lowers the local life point count by one; false follows the same
                                // record comparison as a non-7 error.
                                public void a(Boolean success) {
                                    if (success) {
                                        AnswerManager.getInstance().useRevive();
                                        showReviveDialog();
                                        if (UserManager.getInstance().isLoggedIn()) {
                                            UserManager.getInstance().getUser().setLifePoints(
                                                    UserManager.getInstance().getUser().getLifePoints() - 1);
                                            updateReviveButton();
                                        }
                                    } else {
                                        int record = SPUtils.getInstance().getInt(recordKey, 0);
                                        if (record >= answer.getDisplayOrder()) {
                                            showOutShareDialog();
                                        }
                                        else {
                                            showRecordDialog(answer.getDisplayOrder());
                                        }
                                    }
                                }
                            }) {
                            }));
        }
    }

    /**
     * Logs out, closes this screen and opens the main screen.
     */
    private void exitToMain() {
        UserManager.getInstance().logout(LiveActivity.this);
        finish();
        com.blankj.utilcode.util.ActivityUtils.startActivity(MainActivity.class);
    }

    /**
     * Cancels any pending quiz removal, then shows a fresh quiz fragment in question mode (1) and
     * plays the question sound.
     */
    void showQuestion(Question question) {
        handler.removeCallbacks(removeQuizTask);
        quizFragment = QuizFragment.newInstance();
        quizFragment.setQuizData(1, question, null);
        FragmentTransaction tr = getSupportFragmentManager().beginTransaction();
        tr.setCustomAnimations(R.anim.fragment_enter_anim, R.anim.fragment_exit_anim);
        tr.replace(R.id.layoutQuiz, quizFragment);
        tr.commitAllowingStateLoss();
        SoundManager.getInstance().play(TYPE_SOUND.QUESTION);
    }

    /**
     * Same as showQuestion but in answer mode (2) with the result sound.
     */
    void showAnswer(Answer answer) {
        handler.removeCallbacks(removeQuizTask);
        quizFragment = QuizFragment.newInstance();
        quizFragment.setQuizData(2, null, answer);
        FragmentTransaction tr = getSupportFragmentManager().beginTransaction();
        tr.setCustomAnimations(R.anim.fragment_enter_anim, R.anim.fragment_exit_anim);
        tr.replace(R.id.layoutQuiz, quizFragment);
        tr.commitAllowingStateLoss();
        SoundManager.getInstance().play(TYPE_SOUND.RESULT);
    }

    /**
     * Each dialog type is shown at most as often as AnswerManager's canShowDialog allows, and
     * markDialogShown records each showing.
     */
    public void showOutShareDialog() {
        if (!AnswerManager.getInstance().canShowDialog(TYPE_LIVE_DIALOG.OUT_SHARE)) {
            return;
        }
        if (outShareDialog == null) {
            outShareDialog = OutShareDialog.create();
            outShareDialog.setDownListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    outShareDialog.dismissAllowingStateLoss();
                }
            });
        }
        outShareDialog.setUpListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareInvite();
            }
        });
        outShareDialog.show(getSupportFragmentManager(), "mOutShareDialog");
        SoundManager.getInstance().play(TYPE_SOUND.OUT);
        AnswerManager.getInstance().markDialogShown(TYPE_LIVE_DIALOG.OUT_SHARE);
    }

    void showLateTip() {
    }

    /**
     * On first creation the top button dismisses the dialog and submit opens the invite share.
     */
    void showLateDialog() {
        if (!AnswerManager.getInstance().canShowDialog(TYPE_LIVE_DIALOG.LATE)) {
            return;
        }
        if (lateDialog == null) {
            lateDialog = LateDialog.newInstance();
            lateDialog.setUpListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lateDialog.dismissAllowingStateLoss();
                }
            });
            lateDialog.setSubmitListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareInvite();
                }
            });
        }

        lateDialog.show(getSupportFragmentManager(), "mLateDialog");
        AnswerManager.getInstance().markDialogShown(TYPE_LIVE_DIALOG.LATE);
    }

    void showReviveDialog() {
        if (!AnswerManager.getInstance().canShowDialog(TYPE_LIVE_DIALOG.REVIVE)) {
            return;
        }
        if (reviveDialog == null) {
            reviveDialog = ReviveDialog.newInstance();
            reviveDialog.setUpListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reviveDialog.dismissAllowingStateLoss();
                }
            });
        }
        reviveDialog.show(getSupportFragmentManager(), "mReviveDialog");
        SoundManager.getInstance().play(TYPE_SOUND.REVIVE);
        AnswerManager.getInstance().markDialogShown(TYPE_LIVE_DIALOG.REVIVE);
    }

    /**
     * The parameter is a displayOrder. The message is formatted from it and from the question
     * count minus it (for example 12 questions and 4 give formatResult(4, 8)), and the same value
     * is stored as the record. The up listener captures it, so it is replaced on every show.
     */
    void showRecordDialog(final int answer) {
        if (!AnswerManager.getInstance().canShowDialog(TYPE_LIVE_DIALOG.RECORD)) {
            return;
        }
        if (recordDialog == null) {
            recordDialog = RecordDialog.newInstance();
            recordDialog.setDownListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordDialog.dismissAllowingStateLoss();
                }
            });
        }
        recordDialog.setMessage(RecordDialog.formatResult(answer,
                AnswerManager.getInstance().getQuestionCount() - answer));
        recordDialog.setUpListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareScore(answer);
            }
        });
        recordDialog.show(getSupportFragmentManager(), "mRecordDialog");
        AnswerManager.getInstance().markDialogShown(TYPE_LIVE_DIALOG.RECORD);
        SPUtils.getInstance().put(recordKey, answer);
    }

    /**
     * Stores the full question count as the record, so any later displayOrder below it leads to
     * the out-share dialog. The share listener captures this winner, so it is set on every show.
     */
    void showWinDialog(final Winner winner) {
        if (!AnswerManager.getInstance().canShowDialog(TYPE_LIVE_DIALOG.WIN)) {
            return;
        }
        if (winDialog == null) {
            winDialog = WinDialog.newInstance();
            winDialog.setDownListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    winDialog.dismissAllowingStateLoss();
                }
            });
        }
        winDialog.setUpListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareBonus(winner.getMoneyStr(winner.getPrize()));
            }
        });
        winDialog.setWinner(winner);
        winDialog.show(getSupportFragmentManager(), "mWinDialog");
        AnswerManager.getInstance().markDialogShown(TYPE_LIVE_DIALOG.WIN);
        SPUtils.getInstance().put(recordKey, AnswerManager.getInstance().getQuestionCount());
    }

    /**
     * Cancelable confirmation; only the positive button finishes the activity.
     */
    void confirmExit() {
        new CircleDialog.Builder(this).setWidth(0.75f)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setText("\n你确定要离开直播页面吗？\n")
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.textColor = getResources().getColor(R.color.black);
                    }
                })
                .setNegative("取消", null)
                .setPositive("是的", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .show();
    }


    /**
     * The annotation binds only the logo; the edit and send buttons reach this method through the
     * listeners set in initInputViews.
     */
    @OnClick(R.id.ivLogo)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnShowEdit:
                toggleInput();

                break;
            case R.id.btnSend:
                // A selected button means non-blank text: it is trimmed, cleared from the field,
                // inserted locally and sent to the chat server. An unselected tap only closes the
                // input.
                if (sendButton.isSelected()) {
                    String message = editText.getText().toString().trim();
                    editText.setText("");
                    sendComment(message);
                    LiveChatClient.getInstance().sendComment(message);
                } else {
                    if (isInputVisible()) {
                        hideInput();
                    }
                }
                break;
            case R.id.ivLogo:
                break;
        }
    }

    /**
     * Adds the user's own comment locally, only when logged in. When the list is idle it is
     * appended and jumped to; mid-scroll it goes right after the last visible row and counts as
     * pending so scrollTask brings it into view.
     */
    void sendComment(final String message) {
        if (UserManager.getInstance().isLoggedIn()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    User user = UserManager.getInstance().getUser();
                    Comment comment = new Comment();
                    comment.setUserId(user.getUserId());
                    comment.setUsername(user.getUsername());
                    comment.setAvatarUrl(user.getAvatarUrl());
                    comment.setType(1);
                    comment.setData(new Comment.DataBean(message));
                    comment.setTime(System.currentTimeMillis());
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) commentList.getLayoutManager();
                    int lastIndex = commentAdapter.getData().size();
                    if (commentList.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        commentAdapter.getData().add(lastIndex, comment);
                        commentAdapter.notifyItemRangeInserted(lastIndex, 1);
                        commentList.scrollToPosition(lastIndex);
                    } else {
                        int index = linearLayoutManager.findLastVisibleItemPosition() + 1;
                        commentAdapter.getData().add(index, comment);
                        commentAdapter.notifyItemRangeInserted(index, 1);
                        pendingCount.incrementAndGet();
                    }
                }
            });
        }
    }

    private void toggleInput() {
        if (isInputVisible()) {
            hideInput();
        } else {
            showInput();
        }
    }

    /**
     * Edit bar visibility is the single flag the touch handlers and buttons use to know whether
     * the input is open.
     */
    boolean isInputVisible() {
        return editBar.getVisibility() == View.VISIBLE;
    }

    /**
     * Removes the bottom padding that showInput added for the edit bar.
     */
    void hideInput() {
        KeyboardUtils.hideSoftInput(activity);
        commentList.setPadding(0, 0, 0, 0);
        editBar.setVisibility(View.GONE);
        showEditButton.setVisibility(View.VISIBLE);
    }

    /**
     * The 58 dp bottom padding keeps the last rows above the edit bar, and the list jumps to its
     * end before the keyboard opens.
     */
    void showInput() {
        commentList.setPadding(0, 0, 0, SizeUtils.dp2px(58f));
        if (commentAdapter.getData().size() > 0) {
            commentList.scrollToPosition(commentAdapter.getData().size() - 1);
        }
        showEditButton.setVisibility(View.GONE);
        editBar.setVisibility(View.VISIBLE);
        editText.requestFocus();
        KeyboardUtils.showSoftInput(editText);
    }

    /**
     * POSTs {"liveId": id} to /live/status. An inactive live shows a toast and finishes. Being
     * alive locally but not on the server shows the late dialog the first time and the tip
     * afterwards, and the local alive flag is always synced to the server's. Errors other than
     * code 7 are ignored.
     */
    void fetchLiveStatus() {
        Map map = new HashMap();
        map.put("liveId", liveId);
        JSONObject jsonObject = new JSONObject(map);
        PostRequest request = EasyHttp.post("/live/status");
        request.baseUrl(ApiConfig.getBaseUrl());
        request.headers("X-Live-Session-Token", ApiConfig.getSessionToken());
        addSubscription(request.upJson(jsonObject.toString())
                .execute(new CallBackProxy<ApiResult<LiveStatus>, LiveStatus>(
                        new SimpleCallBack<LiveStatus>() {
                            @Override
                            public void onSuccess(LiveStatus data) {
                                a(data);
                            }

                            @Override
                            public void onError(ApiException e) {
                                if (e.getCode() == 7) {
                                    ToastUtils.showShort(e.getMessage());
                                    exitToMain();
                                }
                            }

                            public void a(LiveStatus data) {
                                if (data != null) {
                                    if (!data.isLiveActive()) {
                                        ToastUtils.showShort("直播已结束");
                                        finish();
                                    } else {
                                        if (AnswerManager.getInstance().isAlive() && !data.isAlive()) {
                                            if (AnswerManager.getInstance().getLateCount() <= 0) {
                                                showLateDialog();
                                                AnswerManager.getInstance().increaseLateCount();
                                            }else{
                                                showLateTip();
                                            }
                                        }
                                        AnswerManager.getInstance().setAlive(data.isAlive());
                                    }
                                }
                            }
                        }) {
                }));
    }

    /**
     * Builds an invite share with the user's share code, avatar and QR URL; the share listener
     * ignores every outcome.
     */
    private void shareInvite() {
        User user = UserManager.getInstance().getUser();
        ShareBean shareBean = new ShareBean(0, "gamepop");
        shareBean.shareCode = user.getShareCode();

        ShareBean.ImageInfo imageInfo = new ShareBean.ImageInfo();
        shareBean.imageInfo = imageInfo;
        imageInfo.avatarPath = user.getAvatarUrl();
        imageInfo.zxingUrl = ApiConfig.getShareQrUrl();
        imageInfo.resultType = 0;
        ShareHelper.share(this, shareBean, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
    }

    /**
     * Same invite payload with the score number added.
     */
    private void shareScore(int score) {
        User user = UserManager.getInstance().getUser();
        ShareBean shareBean = new ShareBean(0, "gamepop");
        shareBean.shareCode = user.getShareCode();

        ShareBean.ImageInfo imageInfo = new ShareBean.ImageInfo();
        shareBean.imageInfo = imageInfo;
        imageInfo.avatarPath = user.getAvatarUrl();
        imageInfo.zxingUrl = ApiConfig.getShareQrUrl();
        imageInfo.resultType = 0;
        imageInfo.scoreNum = score;
        ShareHelper.share(this, shareBean, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
    }

    /**
     * Same invite payload with the bonus text added.
     */
    private void shareBonus(String money) {
        User user = UserManager.getInstance().getUser();
        ShareBean shareBean = new ShareBean(0, "gamepop");
        shareBean.shareCode = user.getShareCode();

        ShareBean.ImageInfo imageInfo = new ShareBean.ImageInfo();
        shareBean.imageInfo = imageInfo;
        imageInfo.avatarPath = user.getAvatarUrl();
        imageInfo.zxingUrl = ApiConfig.getShareQrUrl();
        imageInfo.resultType = 0;
        imageInfo.myBonus = money;
        ShareHelper.share(this, shareBean, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
    }


    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Repeats the empty-path check, because finish in onCreate does not stop the lifecycle, then
     * resumes playback, restarts the time monitor and re-enables sound and toasts.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (videoPaths == null || videoPaths.size() == 0) {
            finish();
            return;
        }
        if (ijkPlayer != null) {
            ijkPlayer.resume();
            ijkPlayer.start();
        }
        startTimeMonitor();
        SoundManager.getInstance().resume();
        ToastManager.enableToasts();
    }

    /**
     * Stops and restarts playback, showing the spinner until the player reports buffering end or
     * rendering start.
     */
    private void restartPlayer() {
        playing = false;
        ijkPlayer.stopPlayback();
        pbLoading.setVisibility(View.VISIBLE);
        playing = true;
        ijkPlayer.resume();
        ijkPlayer.start();
    }

    /**
     * Fully releases the player and ends native profiling, so onStart must resume it again; also
     * pauses sound and suppresses toasts while not visible.
     */
    @Override
    protected void onStop() {
        stopTimeMonitor();
        if (ijkPlayer != null) {
            ijkPlayer.stopPlayback();
            ijkPlayer.release(true);
            IjkMediaPlayer.native_profileEnd();
            playing = false;
            pbLoading.setVisibility(View.VISIBLE);
        }
        SoundManager.getInstance().pause();
        ToastManager.disableToasts();
        super.onStop();
    }


    /**
     * Pairs with onPause, which removes the same three tasks, so repeated resume cycles never
     * leave duplicate copies running.
     */
    @Override
    protected void onResume() {
        super.onResume();
        handler.postDelayed(fakeCommentTask, refreshIntervalMs);
        handler.postDelayed(scrollTask, refreshIntervalMs);
        handler.postDelayed(heartbeatTask, POLL_INTERVAL_MS);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(fakeCommentTask);
        handler.removeCallbacks(scrollTask);
        handler.removeCallbacks(heartbeatTask);
        super.onPause();
    }

    /**
     * Disconnects both live services, marks every queued event as run so any stray callback does
     * nothing, stops EventBus delivery, interrupts the comment drip thread and clears all handler
     * callbacks.
     */
    @Override
    protected void onDestroy() {
        LivePollService.getInstance().disconnect();
        LiveChatClient.getInstance().disconnect();
        SoundManager.getInstance().release();
        if (runModels != null) {
            for (RunModel runModel : runModels) {
                runModel.hasRun = true;
            }
        }
        EventBus.getDefault().unregister(this);
        if (executor != null) {
            executor.shutdownNow();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Heartbeat period in milliseconds used by heartbeatTask.
     */
    public static final int POLL_INTERVAL_MS = 5000;
    static final int START_INDEX = 0;
}
