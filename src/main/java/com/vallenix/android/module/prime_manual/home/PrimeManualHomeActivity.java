/*
 * Shows the manual-grading home page for one lecture and its course. loadDetail fetches the
 * lecture detail from PrimeManualApi, either by the routed lecture id or by taking the first
 * in-service entry from the user's history; it opens the purchase page and closes when there is
 * none. bindDetail then fills the top bar, the teacher header, a LinearLayout of cards (a review
 * or question-select card, then episode and exercise cards that overlap by 35dp) and the comment
 * entry. Card clicks route to exercises, reports, episode playback or the IM chat, and several of
 * these set the refresh flag so the next onResume or onNewIntent reloads the detail once. The
 * fields detail, lectureId and tiCourse are shared by all of this, and the exercise, report,
 * select and buy routes build their paths from tiCourse.
 */
package com.vallenix.android.module.prime_manual.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.module.prime_manual.R;
import com.vallenix.android.module.prime_manual.databinding.PrimeManualHomeActivityBinding;
import com.vallenix.android.module.prime_manual.history.PrimeManualHistoryDialog;
import com.vallenix.android.module.prime_manual.history.PrimeManualHistoryItem;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.smartpen.pair.PenConnStatePresenter;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.CollectionUtils2;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.ImageRequestOptions;
import unnamed.ImModuleManager;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import unnamed.PrimeManualApi;
import unnamed.Router;
import unnamed.StringUtils5;
import unnamed.ViewHelper2;
import unnamed.WindowStyleUtils;

/**
 * 人工批改主页
 */
@Route({"/{tiCourse}/prime_manual/home", "/prime_manual/home", "/manualReview"})
public class PrimeManualHomeActivity extends BaseActivity {

    // Filled from the {tiCourse} path segment or a query parameter and defaults to "shenlun" for
    // the routes without it; loadDetail replaces it with a non-empty tiku prefix from the
    // response, so later routes use the server's value.
    @PathVariable
    @RequestParam
    public String tiCourse = "shenlun";

    // Read from the "id" query parameter; zero means no lecture was given, which makes loadDetail
    // look one up in the history. selectLectureFromHistory and reloadLecture reassign it.
    @RequestParam(value = "id")
    public long lectureId;

    /**
     * 是否是从精品班跳转过来的人工批改
     */
    @RequestParam
    public boolean fromJingpinban = false;

    // Only passed on, to the buy page and to the history dialog.
    @RequestParam
    private int selectedGuideId;
    // One-shot reload flag. Navigation helpers set it before leaving, and onResume or onNewIntent
    // clear it and call loadDetail, so the data reloads once on return. A route parameter can also
    // set it, which lets a re-delivered intent force a reload.
    @RequestParam
    public boolean refresh = false;

    // Injected view binding, used here for the title text and the two teacher containers,
    // alongside the ButterKnife fields below.
    @ViewBinding
    private PrimeManualHomeActivityBinding binding;

    // 标题和顶部区域
    @BindView(R.id.top_bar)
    public View topBar;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.history)
    public View history;
    @BindView(R.id.avatar_base_line)
    public View topBgBaseLine;

    // 老师信息
    @BindView(R.id.teacher_avatar)
    public ImageView teacherAvatar;
    @BindView(R.id.teacher_name)
    public TextView teacherName;
    @BindView(R.id.welcome_tip)
    public TextView welcomeTip;
    // Unread-message badge; updateNewMsgCount sets its text and visibility.
    @BindView(R.id.new_msg_count)
    public TextView newMsgCount;
    @BindView(R.id.chat_icon)
    public ImageView chatIcon;

    @BindView(R.id.scroll_container)
    public NestedScrollView scrollContainer;
    // Rebuilt from scratch by buildCards. refreshAvatars walks its children and looks up a
    // teacher_avatar view inside each one.
    @BindView(R.id.card_list)
    public LinearLayout cardList;

    // Null until the first successful load; loadDetail assigns it before calling bindDetail.
    // buildCards and loadTeacherAvatar read it without a check, while bindCommentEntry and
    // showCommentPopupOnce check it first.
    public PrimeManualDetail detail;

    // Created lazily the first time a smart-pen-capable review card is bound and reused on later
    // rebuilds; bindSmartPen replaces its listener each time so the callbacks target the newest
    // card's views.
    public PenConnStatePresenter penPresenter;
    // Last drawable Glide handed to the avatar target, and it may be null. It is kept so
    // refreshAvatars can push it to the header and to every card, including cards built after the
    // load finished.
    public Drawable avatarDrawable;

    @Override
    public void applyStatusBarStyle() {
        // The status bar is made translucent with color 0, so the content draws behind it, and
        // uses light text to match the initially transparent top bar; updateTopBarStyle switches
        // this as the page scrolls.
        WindowStyleUtils.setTranslucentStatusBar(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.useLightStatusBarText(getWindow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before loadDetail and bindScrollListener, because both end up using bound views
        // (scrollContainer, and the views bindDetail fills).
        ButterKnife.bind(this);
        // Asynchronous: the views are only filled when onData arrives, and an error closes the
        // activity.
        loadDetail();
        bindScrollListener();
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        // Each handler marked for auto-tracking first does its action and then reports the click
        // view to the analytics helper; the other such methods below follow the same pattern.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onHistoryClick(View view) {
        showHistoryDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void bindDetail(PrimeManualDetail detail) {
        // Listeners are reassigned on every bind. setOnClickListener replaces the previous one, so
        // repeated loads do not stack handlers.
        back.setOnClickListener(this::onBackClick);
        binding.title.setText(detail.getTitle());
        // INVISIBLE, unlike GONE, keeps the history button's space in the top bar while hiding it
        // for users coming from the premium class.
        if (fromJingpinban) {
            history.setVisibility(View.INVISIBLE);
        } else {
            history.setVisibility(View.VISIBLE);
            history.setOnClickListener(this::onHistoryClick);
        }
        // bindTeacher runs first, then buildCards, which ends by loading the avatar into the
        // header and into every card it just added. buildCards reads the detail field rather than
        // this parameter; the two match because loadDetail assigns the field before calling here.
        bindTeacher(detail);
        buildCards();
        bindCommentEntry();
    }

    /**
     * 构建动态卡片列表
     */
    public final void buildCards() {
        // Clears the old cards so a reload does not append duplicates.
        cardList.removeAllViews();

        // 1. 人工批改卡片
        if (!detail.getManualReviewModel().isQuestionSelected()) {
            // With no question selected yet, the slot holds a select card whose button opens the
            // question picker; otherwise it holds the review card with the question, its status
            // and the smart-pen row.
            cardList.addView(createSelectCard(detail.getManualReviewModel(),
                    detail.getManualReviewExerciseType(),
                    detail.getRootKeypointId()));
        } else {
            cardList.addView(createManualReviewCard(detail, detail.getManualReviewModel()));
        }

        // 2. 对应课时卡片（如果有）
        if (detail.getEpisodeModel() != null && detail.getEpisodeModel().getModelStatus() >= 1) {
            // Added only when the model exists and its status is at least 1; a status of 0 or
            // below leaves the episode card out.
            View episodeCard = createEpisodeCard(detail.getEpisodeModel());
            cardList.addView(episodeCard);
            // 设置负 margin
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) episodeCard.getLayoutParams();
            // The inflate call used cardList as parent, so these are LinearLayout params, which
            // extend MarginLayoutParams and make the cast hold. A negative top margin pulls the
            // card up over the previous card's bottom: for example, at 3px per dp the margin is
            // -105px.
            params.topMargin = -DensityUtils.dp2px(35.0F);
            episodeCard.setLayoutParams(params);
        }

        // 3. 对应例题卡片（如果有）
        if (detail.getExerciseModels() != null) {
            // Models are shown in list order, skipping those with status below 1; a null list adds
            // no exercise cards.
            for (PrimeManualDetail.ExerciseModel exerciseModel : detail.getExerciseModels()) {
                if (exerciseModel.getModelStatus() >= 1) {
                    View exerciseCard = createExerciseCard(exerciseModel);
                    cardList.addView(exerciseCard);
                    // 设置负 margin
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) exerciseCard.getLayoutParams();
                    params.topMargin = -DensityUtils.dp2px(35.0F);
                    exerciseCard.setLayoutParams(params);
                }
            }
        }

        // 加载老师头像
        loadTeacherAvatar();
    }

    /**
     * 绑定评价入口
     */
    public final void bindCommentEntry() {
        View commentEntry = findViewById(R.id.comment_entry);
        // The layout may lack this view, and then nothing is bound and no exposure event is sent.
        if (commentEntry == null) {
            return;
        }
        // Exposure event, sent on every bind even when the entry ends up hidden.
        AnalyticsTracker.trackById(10012748L, "产品名称", "人工批改");
        if (detail != null && detail.getUserComment() != null) {
            PrimeManualDetail.CommentSummary commentSummary = detail.getUserComment();
            commentEntry.setVisibility(View.VISIBLE);
            // The listener captures the summary from this bind; a reload rebinds it with the fresh
            // summary.
            commentEntry.setOnClickListener(v -> onCommentClick(commentSummary, v));
        } else {
            commentEntry.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void onCommentClick(PrimeManualDetail.CommentSummary commentSummary, View view) {
        AnalyticsTracker.trackById(10012747L, "产品名称", "人工批改");
        // Opens the comment page, with its query parameters supplied entirely by the summary's
        // genCommentRouteQueryMap.
        Router.getInstance().open(this,
                new ApiRequest.Builder()
                        .setUrl("/primeService/comment")
                        .putAllParams(commentSummary.genCommentRouteQueryMap())
                        .build());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent has to come before inject so the Router reads the route parameters, including
        // refresh and lectureId, from the new intent rather than the old one. A changed lectureId
        // alone does not reload; only refresh=true does.
        setIntent(intent);
        Router.getInstance().inject(this);
        if (refresh) {
            refresh = false;
            loadDetail();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Consumes the flag set by navigateToSmartPenExercise, onChatClick or playEpisode, so
        // returning from those pages shows updated statuses.
        if (refresh) {
            refresh = false;
            loadDetail();
        }
    }

    /**
     * 创建对应课时卡片
     */
    public final View createEpisodeCard(PrimeManualDetail.EpisodeModel episodeModel) {
        // Inflated against cardList without attaching, so it gets LinearLayout params that
        // buildCards can adjust before or after adding the view.
        View cardView = LayoutInflater.from(this).inflate(R.layout.prime_manual_home_episode_exercise_card, cardList, false);
        Episode episode = episodeModel.getEpisode();

        ViewHelper2 helper = new ViewHelper2(cardView);
        // The status label is hidden for episodes, and the subtitle shows the formatted
        // start-to-end time range.
        helper.setText(R.id.card_title, episodeModel.getModelTitle())
                .setImageResource(R.id.card_bg, R.drawable.prime_manual_home_episode_card)
                .setVisibility(R.id.status, View.GONE)
                .setText(R.id.title, episode.getTitle())
                .setText(R.id.subtitle, DateUtils.formatTimeRange(episode.getStartTime(), episode.getEndTime()))
                .setText(R.id.teacher_tip, episodeModel.getTip());

        cardView.setOnClickListener(v -> onEpisodeCardClick(episode, v));

        return cardView;
    }

    /**
     * 创建对应例题卡片
     */
    public final View createExerciseCard(PrimeManualDetail.ExerciseModel exerciseModel) {
        // Same layout as the episode card, with a different background and a visible status label.
        View cardView = LayoutInflater.from(this).inflate(R.layout.prime_manual_home_episode_exercise_card, cardList, false);

        ViewHelper2 helper = new ViewHelper2(cardView);

        helper.setText(R.id.card_title, exerciseModel.getModelTitle())
                .setImageResource(R.id.card_bg, R.drawable.prime_manual_home_exercise_card)
                .setText(R.id.status, getExerciseStatusText(exerciseModel.getModelStatus()))
                .setTextColor(R.id.status, getExerciseStatusColor(exerciseModel.getModelStatus()))
                .setTypeface(R.id.status, exerciseModel.getModelStatus() == 3 ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD)
                .setText(R.id.title, exerciseModel.getExerciseTitle())
                .setText(R.id.subtitle, (exerciseModel.isTimed() ? "限时：" : "建议时长：") + DateUtils.formatDuration(exerciseModel.getTime()))
                .setText(R.id.teacher_tip, exerciseModel.getTip());

        cardView.setOnClickListener(v -> onExerciseCardClick(exerciseModel, v));

        return cardView;
    }

    @SensorsDataInstrumented
    private void onEpisodeCardClick(Episode episode, View view) {
        playEpisode(episode);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onExerciseCardClick(PrimeManualDetail.ExerciseModel exerciseModel, View view) {
        // Status 3, the one labelled complete on the card, opens the exercise report; any other
        // status reopens the exercise itself.
        if (exerciseModel.getModelStatus() == 3) {
            navigateToExerciseReport(exerciseModel.getExerciseId());
        } else {
            navigateToExercise(exerciseModel.getExerciseId());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 创建人工批改卡片
     */
    public View createManualReviewCard(PrimeManualDetail detail, PrimeManualDetail.ManualReviewModel reviewModel) {
        View cardView = LayoutInflater.from(this).inflate(R.layout.prime_manual_home_question_card, cardList, false);

        // 题目内容首行缩进，为题型标签留出位置
        SpannableString questionDesc = new SpannableString(reviewModel.getQuestionContent());
        // Indents the first line so the type-name label, drawn over the start of the text, fits:
        // its character count times 11sp plus 12dp of gap. For example, with 3px per sp and per
        // dp, a four-character type name gives 4 × 33 + 36 = 168px.
        int leadMargin = DensityUtils.sp2px(11.0F) * reviewModel.getTypeName().length() + DensityUtils.dp2px(12.0F);
        // LeadingMarginSpan.Standard(first, 0) indents only the first line, so wrapped lines start
        // flush left; the span covers the whole text.
        questionDesc.setSpan(new LeadingMarginSpan.Standard(leadMargin, 0),
                0, questionDesc.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        ViewHelper2 helper = new ViewHelper2(cardView);

        helper.setText(R.id.card_title, reviewModel.getModelTitle())
                .setText(R.id.status, getReviewStatusText(reviewModel.getModelStatus()))
                .setTextColor(R.id.status, getReviewStatusColor(reviewModel.getModelStatus()))
                .setTypeface(R.id.status, reviewModel.getModelStatus() == 5 ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD)
                .setText(R.id.type_name, reviewModel.getTypeName())
                .setText(R.id.question_desc, questionDesc)
                .setVisibility(R.id.question_source, StringUtils5.isEmpty(reviewModel.getQuestionSource()) ? View.GONE : View.VISIBLE)
                .setText(R.id.question_source, reviewModel.getQuestionSource())
                .setText(R.id.update_time, getUpdateTimeLabel(reviewModel.getModelStatus(), reviewModel.getProgressUpdatedTime()))
                .setText(R.id.teacher_tip, reviewModel.getTip());

        // Status 3 or above opens the grading report; lower statuses go through
        // handleManualReviewClick to start or resume the exercise.
        cardView.setOnClickListener(v -> onManualReviewCardClick(reviewModel, detail, v));

        // Called last because it reads views through the same helper and installs the pen-state
        // listener for this card.
        bindSmartPen(helper, reviewModel);

        return cardView;
    }

    public final void bindSmartPen(ViewHelper2 helper, PrimeManualDetail.ManualReviewModel reviewModel) {
        // Tapping the smart-pen tip only records the click; it triggers no other action.
        helper.setOnClickListener(R.id.question_smartpen, PrimeManualHomeActivity::onSmartPenTipClick);
        boolean showSmartPen = false;
        // Shown only when the exercise supports the smart pen and the status is 1 or 2, the
        // statuses labelled "去完成" on the card.
        if (reviewModel.tikuExercise.supportSmartPen
                && (reviewModel.modelStatus == 2 || reviewModel.modelStatus == 1)) {
            showSmartPen = true;
        }
        if (showSmartPen) {
            TextView tipView = (TextView) helper.getView(R.id.question_smartpen_tip);
            // Builds the tip with alternating colors; the last segment sets no color and so keeps
            // the TextView's own text color.
            SpanUtils tipBuilder = SpanUtils.with(tipView)
                    .append("可以用").setForegroundColor(0xFF00C885)
                    .append("智慧笔").setForegroundColor(0xFF3C464F)
                    .append("在纸质答题卡上").setForegroundColor(0xFF00C885)
                    .append("手写").setForegroundColor(0xFF3C464F)
                    .append("答题啦");
            tipView.setText(tipBuilder.create());
            if (penPresenter == null) {
                penPresenter = new PenConnStatePresenter(this, true);
            }
            // The anonymous listener grabs the status and action views when it is constructed, so
            // its callbacks always update the card built in this pass, not an older one.
            penPresenter.setStateListener(new PenConnStatePresenter.StateListener() {
                private final TextView statusText = (TextView) helper.getView(R.id.question_smartpen_status);
                private final ImageView actionView = (ImageView) helper.getView(R.id.question_smartpen_action);

                @Override
                public void onConnected() {
                    // Once connected, the action button is hidden and only the status text shows.
                    statusText.setText("打开笔盖就能自动连接（请确保笔灯为蓝色哦）");
                    actionView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onPaired() {
                    statusText.setText("你的笔已连接，点击去答题开始纸上作答");
                    actionView.setImageResource(R.drawable.prime_manual_question_smartpen_exercise);
                    actionView.setVisibility(View.VISIBLE);
                    // When paired, the button starts the exercise in edit mode, that is, with
                    // editMode true.
                    actionView.setOnClickListener(v -> onSmartPenExerciseClick(reviewModel, v));
                }

                @Override
                public void onNotPaired() {
                    statusText.setText("你好像还没绑定过智慧笔设备");
                    actionView.setImageResource(R.drawable.prime_manual_question_smartpen_bind);
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setOnClickListener(v -> onSmartPenBindClick(v));
                }

                @SensorsDataInstrumented
                private void onSmartPenExerciseClick(PrimeManualDetail.ManualReviewModel reviewModel, View view) {
                    startReviewExercise(reviewModel, true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                @SensorsDataInstrumented
                private void onSmartPenBindClick(View view) {
                    // When not paired, the button starts pairing, using this activity as the host.
                    penPresenter.startPairing(getSelf());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        // Runs in both branches: when the pen is not supported, the row is hidden and no listener
        // is installed for this card.
        helper.setVisible(R.id.question_smartpen, showSmartPen);
    }

    public final void startReviewExercise(final PrimeManualDetail.ManualReviewModel reviewModel, boolean editMode) {
        // A non-zero id means the exercise already exists, so the code navigates directly. Zero
        // means it must first be created through the API.
        if (reviewModel.getExerciseId() != 0) {
            navigateToSmartPenExercise(reviewModel.getExerciseId(), editMode);
            return;
        }
        // Blocking progress dialog with an empty message; both callbacks below dismiss it.
        dialogManager.show2(getSelf(), "");
        PrimeManualApi.getInstance().
                createExercise(lectureId).
                subscribe(new ApiObserverNew<BaseRsp<PrimeManualExercise>>(getSelf()) {
                    @Override
                    public void onData(BaseRsp<PrimeManualExercise> data) {
                        // Caches the new id on the model held by the card, so a later click skips
                        // creation and navigates directly.
                        reviewModel.setExerciseId(data.getData().getTikuExerciseId());
                        navigateToSmartPenExercise(data.getData().getTikuExerciseId(), editMode);
                        dialogManager.dismissCurrent();
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // On failure the code only shows a toast and dismisses the dialog; it does
                        // not call super.handleError and does not navigate.
                        ToastUtils.showShort("创建练习失败");
                        dialogManager.dismissCurrent();
                    }
                });
    }

    /**
     * 创建选题卡片
     */
    public final View createSelectCard(PrimeManualDetail.ManualReviewModel reviewModel,
                                       int exerciseType,
                                       int rootKeypointId) {
        View cardView = LayoutInflater.from(this).inflate(R.layout.prime_manual_home_question_select_card, cardList, false);

        ViewHelper2 helper = new ViewHelper2(cardView);
        helper.setText(R.id.card_title, reviewModel.getModelTitle())
                .setText(R.id.teacher_tip, reviewModel.getTip())
                .setOnClickListener(R.id.select_btn, v -> onSelectQuestionClick(exerciseType, rootKeypointId, v));

        return cardView;
    }

    @SensorsDataInstrumented
    private void onManualReviewCardClick(PrimeManualDetail.ManualReviewModel reviewModel, PrimeManualDetail detail, View view) {
        // Statuses 3 to 5 are labelled as submitted or graded, so they open the report; statuses 0
        // to 2 go on to start or resume the exercise.
        if (reviewModel.getModelStatus() >= 3) {
            navigateToReport(reviewModel.getExerciseId());
        } else {
            handleManualReviewClick(detail, reviewModel);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void handleManualReviewClick(PrimeManualDetail detail, PrimeManualDetail.ManualReviewModel reviewModel) {
        // The base version returns false, so startReviewExercise always runs with editMode false.
        // The method is public and not final, so a subclass can override it to stop the click.
        if (shouldSkipReview(detail)) {
            return;
        }
        startReviewExercise(reviewModel, false);
    }

    /**
     * 是否跳过批改
     */
    public boolean shouldSkipReview(PrimeManualDetail detail) {
        return false;
    }

    @SensorsDataInstrumented
    private void onSelectQuestionClick(int exerciseType, int rootKeypointId, View view) {
        // For example, tiCourse "shenlun" and lectureId 42 give "/shenlun/prime_manual/42/select",
        // with questionType and rootKeypointId as parameters.
        Router.getInstance().open(getSelf(),
                new ApiRequest.Builder().
                        setUrl(String.format("/%s/prime_manual/%s/select", tiCourse, lectureId)).
                        putParam("questionType", exerciseType).
                        putParam("rootKeypointId", rootKeypointId).
                        build());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // region 滚动

    /**
     * 绑定滚动监听器
     */
    public final void bindScrollListener() {
        // The cast picks the NestedScrollView listener type for the method reference, so all five
        // scroll arguments reach updateTopBarStyle.
        scrollContainer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::updateTopBarStyle);
    }

    /**
     * 更新顶部栏样式
     */
    private void updateTopBarStyle(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Up to 50dp of scroll keeps the transparent style with light status-bar text, and beyond
        // that the bar turns white with dark text. At 3px per dp, scrollY 150 stays transparent
        // and 151 switches. Both styles are reapplied on every scroll event.
        if (scrollY <= DensityUtils.dp2px(50.0F)) {
            // 在顶部区域内
            WindowStyleUtils.useLightStatusBarText(getWindow());
            topBar.setBackgroundColor(getResources().getColor(R.color.transparent));
            back.setImageResource(R.drawable.title_bar_back);
            title.setTextColor(getResources().getColor(R.color.white_default));
        } else {
            // 超出顶部区域
            WindowStyleUtils.useDarkStatusBarText(getWindow());
            topBar.setBackgroundColor(getResources().getColor(R.color.white_default));
            back.setImageResource(R.drawable.title_bar_back);
            title.setTextColor(getResources().getColor(R.color.black_default));
        }
    }

    // endregion

    // region 导航和数据加载

    public void loadDetail() {
        // Loading dialog; onData and handleError dismiss it.
        dialogManager.show2(this, getString(R.string.loading));
        // Local sentinel that means no usable lecture. onData recognises it only by reference
        // identity, not by its code, so no real server response can be mistaken for it.
        final BaseRsp<PrimeManualDetail> emptyRsp = new BaseRsp<>();
        emptyRsp.setCode(1);
        Observable<BaseRsp<PrimeManualDetail>> observable;
        // With a known lecture the detail is fetched directly; otherwise the history is fetched
        // first and flatMap turns it into either a detail request or the sentinel.
        if (lectureId != 0) {
            observable = PrimeManualApi.getInstance().getDetail(lectureId);
        } else {
            observable =
                    PrimeManualApi.getInstance().getHistory(tiCourse).
                            flatMap(rsp -> selectLectureFromHistory(emptyRsp, rsp));
        }
        observable.subscribe(new ApiObserverNew<BaseRsp<PrimeManualDetail>>(this) {

            @Override
            public void handleError(Throwable e) {
                // Any failure runs the base error handling and then closes the page, because
                // nothing can be shown without a detail.
                super.handleError(e);
                dialogManager.dismissCurrent();
                finish();
            }

            @Override
            public void onData(BaseRsp<PrimeManualDetail> rsp) {
                dialogManager.dismissCurrent();
                // The sentinel means no in-service lecture, so the user is sent to the purchase
                // page and this page closes.
                if (rsp == emptyRsp) {
                    navigateToBuy();
                    finish();
                    return;
                }
                detail = rsp.getData();
                // Runs before bindDetail, so the routes opened from the cards use the server's
                // course prefix.
                if (!TextUtils.isEmpty(detail.getTikuPrefix())) {
                    tiCourse = detail.getTikuPrefix();
                }
                bindDetail(detail);
            }
        });
    }

    private ObservableSource<BaseRsp<PrimeManualDetail>> selectLectureFromHistory(BaseRsp<PrimeManualDetail> emptyRsp,
                                                                                  BaseRsp<List<PrimeManualHistoryItem>> rsp) throws Exception {
        // A null or empty history means nothing was bought, so the sentinel is returned.
        if (CollectionUtils2.isEmpty(rsp.getData())) {
            return Observable.just(emptyRsp);
        }
        // Takes the first non-null item still in its service life and stores its id in lectureId
        // as a side effect, so later reloads and the history dialog use it. For example, with
        // [expired, null, active id 7], lectureId becomes 7 and the detail of lecture 7 is
        // fetched.
        for (PrimeManualHistoryItem manualHistoryItem : rsp.getData()) {
            if (manualHistoryItem != null && manualHistoryItem.isInServiceLife()) {
                lectureId = manualHistoryItem.getId();
                break;
            }
        }
        // Only reached with lectureId starting at 0, so it is still 0 here exactly when no item
        // qualified.
        if (lectureId == 0) {
            return Observable.just(emptyRsp);
        } else {
            return PrimeManualApi.getInstance().getDetail(lectureId);
        }
    }

    // Callback from the history dialog: it switches to the chosen lecture and reloads without
    // going through the refresh flag.
    public final void reloadLecture(long id) {
        lectureId = id;
        loadDetail();
    }

    public void navigateToBuy() {
        // Opens the purchase page for the current course, passing selectedGuideId on unchanged.
        Router.getInstance().open(getSelf(),
                new ApiRequest.Builder().
                        setUrl(String.format("/%s/prime_manual/buy", tiCourse)).
                        putParam("selectedGuideId", selectedGuideId).
                        build());
    }

    public final void navigateToSmartPenExercise(long exerciseId, boolean editMode) {
        // Sets refresh before leaving so the returning page reloads and shows the new review
        // status. A registered navigator takes priority and is not given editMode; only the
        // fallback URL carries smartpenEditMode.
        refresh = true;
        PrimeManualNavigatorProvider.PrimeManualExerciseNavigator navigator = PrimeManualNavigatorProvider.getInstance().getExerciseNavigator();
        if (navigator != null) {
            navigator.navigate(getSelf(), tiCourse, exerciseId);
        } else {
            Router.getInstance().openUrl(getSelf(),
                    String.format("/%s/prime_manual/exercise/%s?smartpenEditMode=%s", tiCourse, exerciseId, editMode));
        }
    }

    public final void navigateToExercise(long exerciseId) {
        // Unlike the smart-pen path, this does not set refresh, so returning from a plain exercise
        // does not reload the page.
        PrimeManualNavigatorProvider.PrimeManualExerciseNavigator navigator = PrimeManualNavigatorProvider.getInstance().getExerciseNavigator();
        if (navigator != null) {
            navigator.navigate(getSelf(), tiCourse, exerciseId);
        } else {
            Router.getInstance().openUrl(getSelf(),
                    String.format("/%s/exercise/%s", tiCourse, exerciseId));
        }
    }

    public final void navigateToExerciseReport(long exerciseId) {
        PrimeManualNavigatorProvider.PrimeManualReportNavigator navigator = PrimeManualNavigatorProvider.getInstance().getReportNavigator();
        if (navigator != null) {
            navigator.navigate(getSelf(), tiCourse, exerciseId);
        } else {
            Router.getInstance().openUrl(getSelf(),
                    String.format("/%s/exercise/%s/report", tiCourse, exerciseId));
        }
    }

    public final void navigateToReport(long exerciseId) {
        // Started for a result, so onReportResult runs when the report closes, whatever result it
        // returns, and may auto-open the comment prompt.
        getHelper().startForResult(this,
                new ApiRequest.Builder().
                        setUrl(String.format("/%s/prime_manual/report", tiCourse)).
                        putParam("exerciseId", exerciseId).
                        build(),
                this::onReportResult);
    }

    // endregion

    private void onReportResult(ActivityResult data) {
        //人工批改报告返回提示评价
        showCommentPopupOnce();
    }

    public final void playEpisode(Episode episode) {
        // Statuses 1 and 3 open the player. Statuses 0, 2 and 4 show their explaining toast, and
        // any other value shows a generic failure toast.
        switch (episode.getPlayStatus()) {
            case 0:
                ToastUtils.showShort("直播课暂未开始");
                break;
            case 1:
            case 3:
                ApiRequest.Builder builder = new ApiRequest.Builder().
                        setUrl(String.format("/%s/episode/%s/play", episode.getKePrefix(), episode.getId())).
                        putParam("bizId", episode.getBizId()).
                        putParam("bizType", episode.getBizType());
                int position = 0;
                if (episode.getEpisodeWatch() != null) {
                    // The watched fraction is scaled to a whole percent by truncation: 0.375 gives
                    // 37, while 0.004 gives 0, and then no progress parameter is sent.
                    position = (int) (episode.getEpisodeWatch().getWatchedPercent() * 100.0);
                }
                if (position > 0) {
                    builder.putParam("watchedProgress", position);
                }
                // refresh takes the boolean that open returns, so the page reloads on return only
                // when the player was actually opened.
                refresh = Router.getInstance().open(this, builder.build());
                break;
            case 2:
                ToastUtils.showShort("课时正在准备中，稍后可回放收看");
                break;
            case 4:
                ToastUtils.showShort("直播课已过期");
                break;
            default:
                ToastUtils.showShort("跳转失败");
                break;
        }
    }

    // Only status 3 is told apart; every other value, including unknown ones, shows the pending
    // label.
    public final String getExerciseStatusText(int modelStatus) {
        switch (modelStatus) {
            case 3:
                return "已完成";
            default:
                return "待完成";
        }
    }

    public final int getExerciseStatusColor(int modelStatus) {
        if (modelStatus == 3) {
            return 0xFFDEE2EA;
        } else {
            return 0xFFFF8800;
        }
    }

    // Statuses outside 0 to 5 fall through the switch and get an empty label.
    public String getReviewStatusText(int modelStatus) {
        switch (modelStatus) {
            case 0:
                return "未选题";
            case 1:
            case 2:
                return "去完成";
            case 3:
            case 4:
                return "待批改";
            case 5:
                return "已批改";
        }
        return "";
    }

    // Statuses 1 and 2 share one color and 3 and 4 share another; 0, 5 and any unknown value get
    // the default color 0xFFDEE2EA.
    public final int getReviewStatusColor(int modelStatus) {
        switch (modelStatus) {
            case 1:
            case 2:
                return 0xFF3C7CFC;
            case 3:
            case 4:
                return 0xFFFF8800;
            default:
                return 0xFFDEE2EA;
        }
    }

    public final String getUpdateTimeLabel(int modelStatus, long progressUpdatedTime) {
        String label = "";
        // For example, status 4 with a given timestamp gives "提交时间：" followed by that time
        // formatted by DateUtils; status 1 and any unlisted status use "更新时间：".
        switch (modelStatus) {
            case 5:
                label = "批改时间：";
                break;
            case 3:
            case 4:
                label = "提交时间：";
                break;
            case 2:
                label = "创建时间：";
                break;
            case 1:
            default:
                label = "更新时间：";
        }
        return String.format("%s%s", label, DateUtils.formatTime(progressUpdatedTime));
    }

    /**
     * 是否支持IM聊天功能
     *
     * @return 是否支持IM
     */
    public boolean supportsIm() {
        // Hook that is true in the base class; bindTeacher shows chat only when this and the
        // detail's own IM flag are both true.
        return true;
    }

    public void setWelcomeTip(String text) {
        welcomeTip.setText(text);
    }

    public final void bindTeacher(PrimeManualDetail detail) {
        // With no teacher assigned, the placeholder container is shown, its tip is replaced only
        // by a non-empty detail tip, and the method returns before any name, slogan or chat setup.
        if (!detail.assignedTeacher) {
            binding.teacherContainer.setVisibility(View.GONE);
            binding.teacherUnassignedContainer.container.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(detail.tip)) {
                binding.teacherUnassignedContainer.tip.setText(detail.tip);
            }
            return;
        } else {
            binding.teacherContainer.setVisibility(View.VISIBLE);
            binding.teacherUnassignedContainer.container.setVisibility(View.GONE);
        }
        Teacher teacher = detail.getTeacherSummary();
        // Rendered as "name · brief".
        teacherName.setText(String.format("%s · %s", teacher.getName(), teacher.getBrief()));

        setWelcomeTip(detail.getWelcomeSlogan());

        if (detail.isSupportIM() && supportsIm()) {
            chatIcon.setVisibility(View.VISIBLE);
            chatIcon.setOnClickListener(v -> onChatClick(teacher, v));
            // 订阅新消息
            ImModuleManager.getConversationManager().observeUnreadCount(String.valueOf(teacher.getUserId()), this::updateNewMsgCount);
        } else {
            chatIcon.setVisibility(View.INVISIBLE);
            newMsgCount.setVisibility(View.INVISIBLE);
        }
    }

    @SensorsDataInstrumented
    private void onChatClick(Teacher teacher, View view) {
        // Set so that returning from the chat reloads the page.
        refresh = true;
        Router.getInstance().openUrl(getSelf(), String.format("/im/chat/%s", teacher.getUserId()));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void updateNewMsgCount(Integer unreadMessageCount) {
        // The badge shows only for a positive count, and from 100 up it reads "99+": 5 shows "5",
        // 120 shows "99+".
        newMsgCount.setVisibility(unreadMessageCount > 0 ? View.VISIBLE : View.INVISIBLE);
        String text = unreadMessageCount < 100 ? String.valueOf(unreadMessageCount) : "99+";
        newMsgCount.setText(text);
    }

    /**
     * 从老师头像网络加载头像
     */
    public final void loadTeacherAvatar() {
        // Requests the avatar at 77dp square, circle-cropped, with the default avatar as
        // placeholder.
        Glide.with(this).
                load(detail.getTeacherSummary().getAvatarUrl(DensityUtils.dp2px(77.0F), DensityUtils.dp2px(77.0F))).
                apply(new ImageRequestOptions().circleCrop().placeholder(R.drawable.user_avatar_default)).
                into(new ImageViewTarget<Drawable>(teacherAvatar) {

                    @Override
                    public void setResource(@Nullable Drawable drawable) {
                        // Overriding setResource sends each drawable Glide delivers, null
                        // included, to the header and to every card at once, instead of only to
                        // the bound view.
                        avatarDrawable = drawable;
                        refreshAvatars();
                    }
                });
    }

    public final void refreshAvatars() {
        // Sets the header avatar, then the teacher_avatar view found in each card currently in
        // cardList.
        teacherAvatar.setImageDrawable(avatarDrawable);
        // 更新所有卡片中的头像
        for (int i = 0; i < cardList.getChildCount(); i++) {
            View cardView = cardList.getChildAt(i);
            ImageView cardAvatar = cardView.findViewById(R.id.teacher_avatar);
            cardAvatar.setImageDrawable(avatarDrawable);
        }
    }

    @SensorsDataInstrumented
    public static void onSmartPenTipClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void showHistoryDialog() {
        // Gets reloadLecture as its selection callback, along with the current course, lecture and
        // guide id.
        PrimeManualHistoryDialog dialog =
                new PrimeManualHistoryDialog(this, dialogManager, this::reloadLecture, tiCourse, lectureId, true, selectedGuideId);
        dialog.show();
    }

    public final void showCommentPopupOnce() {
        View commentEntry = findViewById(R.id.comment_entry);
        // Prompts only when the entry exists and is visible, that is, when bindCommentEntry found
        // a comment summary.
        if (commentEntry == null || commentEntry.getVisibility() != View.VISIBLE) {
            return;
        }
        if (detail != null && detail.getUserComment() != null) {
            PrimeManualDetail.CommentSummary commentSummary = detail.getUserComment();
            // hasAutoPopup checks a flag stored under the module's preference name, and
            // saveAutoPopup records it before the click, so each summary auto-opens at most once.
            // performClick runs onCommentClick, which sends its own click event as well.
            if (!commentSummary.hasAutoPopup("com.vallenix.android.module.prime_manual.sp")) {
                AnalyticsTracker.trackById(10012915L, "产品名称", "人工批改");
                commentSummary.saveAutoPopup("com.vallenix.android.module.prime_manual.sp");
                commentEntry.performClick();
            }
        }
    }
}
