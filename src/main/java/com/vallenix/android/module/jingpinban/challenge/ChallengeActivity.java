/*
 * Shows one user challenge: its title, rule text that can be collapsed, a line about how many
 * users finished, a start-or-report button and a short ranking. ChallengeViewModel, built with the
 * route's userChallengeId, delivers either the detail or an error through LiveData to showDetail
 * or showError. The start button stays unclickable until a detail has been shown; a click fetches
 * the detail again and routes to the exercise or its report by exercise type. Any RESULT_OK return
 * from another screen makes the view model load the detail again.
 */
package com.vallenix.android.module.jingpinban.challenge;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.common.ChallengeDetail;
import com.vallenix.android.module.jingpinban.common.ChallengeRank;
import com.vallenix.android.module.jingpinban.utils.BaseActivityResultActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.expandabletextview.ExpandableTextView;
import com.vallenix.android.ui.expandabletextview.ExpandableTextViewHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdapterTemplateBinder;
import unnamed.LineDividerDecoration;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.ScreenKt;
import unnamed.ShareUrls;
import unnamed.ApiRequest;
import unnamed.WindowStyleUtils;

@Route("/jingpinban/challenge/{userChallengeId}")
public class ChallengeActivity extends BaseActivityResultActivity implements View.OnClickListener {
    /**
     * Taken from the {userChallengeId} route segment; it is used to create the view model, to
     * refetch the detail on click, to reload on results, and as userLectureId for the rank list.
     */
    @PathVariable
    private long userChallengeId;

    @BindView(R.id.jpb_challenge_start_entry)
    public TextView challengeEntry;
    @BindView(R.id.jpb_task_challenge_hint)
    public TextView challengeHint;
    @BindView(R.id.loading)
    public View loading;
    @BindView(R.id.hint)
    public TextView hint;
    @BindView(R.id.jpb_challenge_name)
    public TextView name;
    @BindView(R.id.jpb_challenge_rule)
    public ExpandableTextView rule;
    @BindView(R.id.jpb_challenge_rule_expandable_icon)
    public ImageView ruleExpandableIcon;
    @BindView(R.id.jpb_task_challenge_rule_wrapper)
    public View ruleWrapper;
    @BindView(R.id.jpb_challenge_rank_all_entry)
    public View rankListEntry;
    @BindView(R.id.jpb_challenge_rank_wrapper)
    public View rankWrapper;
    @BindView(R.id.jpb_task_challenge_list_title)
    public View rankListTitle;
    @BindView(R.id.jpb_task_challenge_no_list)
    public TextView noRankHint;
    @BindView(R.id.jpb_challenge_rank_list)
    public RecyclerView rankRecyclerView;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    /**
     * Mirrors detail.isComplete() from the last detail shown.
     */
    public boolean completed;
    public ChallengeViewModel viewModel;
    public AdapterTemplateBinder rankAdapter;
    public ExpandableTextViewHelper ruleExpander;

    @Override
    public int getLayoutId() {
        return R.layout.jpb_challenge_activity;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateTitleBarIcon();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowStyleUtils.makeImmersive(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.applyStatusBarTextStyle(getWindow());
        // The back icon depends on the screen width, so onConfigurationChanged chooses it again.
        updateTitleBarIcon();

        rankAdapter = new AdapterTemplateBinder();
        rankRecyclerView.setAdapter(rankAdapter);
        rankRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rankRecyclerView.addItemDecoration(new LineDividerDecoration());

        // The factory passes the id to the view model. LiveData gives a new observer its latest
        // value, so the observers below receive any detail or error already held.
        viewModel = new ViewModelProvider(this, new ChallengeViewModel.Factory(userChallengeId)).get(ChallengeViewModel.class);
        viewModel.getDetailLiveData().observe(this, this::showDetail);
        viewModel.getErrorLiveData().observe(this, this::showError);

        challengeEntry.setOnClickListener(this);
        // Kept unclickable until showDetail has set the button text from a loaded detail.
        challengeEntry.setClickable(false);
        rankListEntry.setOnClickListener(this);

        ruleExpander = new ExpandableTextViewHelper(rule, ruleExpandableIcon);
        // Rule text starts collapsed to three lines; the listener shows the expand icon only when
        // the text is long enough to need it.
        ruleExpander.setCollapsedLines(3);
        ruleExpander.setOnExpandChangeListener(this::updateRuleExpandIcon);
        ruleExpander.setExpanded(false);
    }

    public final void updateTitleBarIcon() {
        // Screens wider than this content width get the title_bar_back icon; narrower ones get the
        // white variant.
        int minWidth = getResources().getDimensionPixelSize(R.dimen.jpb_challenge_content_max_width);
        if (ScreenKt.getScreenWidth(this) > minWidth) {
            titleBar.setBackImageRes(R.drawable.title_bar_back);
        } else {
            titleBar.setBackImageRes(R.drawable.title_bar_back_white);
        }
    }

    private void updateRuleExpandIcon(boolean shouldShowExpand, boolean isExpand) {
        if (!shouldShowExpand) {
            ruleExpandableIcon.setVisibility(View.GONE);
        } else {
            ruleExpandableIcon.setVisibility(View.VISIBLE);
            // Tapping the rule text forwards to the icon, so the text and the icon toggle in the
            // same way.
            rule.setOnClickListener(this::onRuleClick);
        }
    }

    public void showDetail(ChallengeDetail detail) {
        loading.setVisibility(View.GONE);
        // A null detail shows only the hint and leaves every content section untouched.
        if (detail == null) {
            hint.setVisibility(View.VISIBLE);
            return;
        }

        if (detail.getPrimeChallenge() != null) {
            name.setText(detail.getPrimeChallenge().getTitle());
            rule.setText(detail.getPrimeChallenge().getRuleDesc());
        }

        // finishType 2 is checked first: the user is told they missed the allowed time and cannot
        // be ranked, in grey. Otherwise a finished count of zero or less shows the no-finisher
        // string, and any other count is formatted into an HTML string.
        if (detail.getUserRank() != null && detail.getUserRank().getFinishType() == 2) {
            challengeHint.setText("未在规定时间内进行挑战，无法参加排名");
            challengeHint.setTextColor(0xFFAEB6C2);
        } else if (detail.getFinishedCount() <= 0) {
            challengeHint.setText(getString(R.string.jpb_task_challenge_no_complete_user));
        } else {
            challengeHint.setText(Html.fromHtml(getString(R.string.jpb_task_challenge_complete_user,
                    detail.getFinishedCount())));
        }

        completed = detail.isComplete();
        int entryLabel = detail.isComplete() ? R.string.jpb_task_challenge_view_report : R.string.jpb_task_challenge_start_now;
        challengeEntry.setText(getResources().getString(entryLabel));
        challengeEntry.setClickable(true);

        // An empty or missing list swaps the rank title for the no-rank hint.
        List<ChallengeRank> showingRanks = buildRankList(detail);
        if (showingRanks == null || showingRanks.size() == 0) {
            rankListTitle.setVisibility(View.GONE);
            noRankHint.setVisibility(View.VISIBLE);
        } else {
            rankListTitle.setVisibility(View.VISIBLE);
            noRankHint.setVisibility(View.GONE);
        }
        rankAdapter.setData(showingRanks);

        ruleWrapper.setVisibility(View.VISIBLE);
        challengeHint.setVisibility(View.VISIBLE);
        challengeEntry.setVisibility(View.VISIBLE);
        rankWrapper.setVisibility(View.VISIBLE);
    }

    /**
     * The error message replaces the hint text only when one exists; the error is then also passed
     * on to ApiObserverNew.showError.
     */
    private void showError(Throwable error) {
        loading.setVisibility(View.GONE);
        hint.setVisibility(View.VISIBLE);
        if (error != null && error.getMessage() != null) {
            hint.setText(error.getMessage());
        }
        ApiObserverNew.showError(error, false);
    }

    /**
     * Takes at most the first three ranks, then appends the user's own rank unless it equals one
     * of them or has finishType 2. For example, with ranks [A, B, C, D]: user D gives [A, B, C,
     * D], user B gives [A, B, C], and a null user rank gives [A, B, C].
     */
    public List<ChallengeRank> buildRankList(ChallengeDetail detail) {
        if (detail == null) {
            return null;
        }
        List<ChallengeRank> showingRanks = new ArrayList<>();
        boolean userRankedInTop3 = false;
        final int displayNum = 3;
        // A null rank list counts as empty. Null entries within the first three are still added.
        int actualNum = Math.min(detail.getRanks() == null ? 0 : detail.getRanks().size(), displayNum);
        for (int i = 0; i < actualNum; i++) {
            ChallengeRank rank = detail.getRanks().get(i);
            if (rank != null && rank.equals(detail.getUserRank())) {
                userRankedInTop3 = true;
            }
            showingRanks.add(rank);
        }
        if (!userRankedInTop3) {
            if (detail.getUserRank() != null && detail.getUserRank().getFinishType() != 2) {
                showingRanks.add(detail.getUserRank());
            }
        }
        return showingRanks;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result reloads, whatever the requestCode; the exercise screens below are
        // opened with request code 301.
        if (resultCode == Activity.RESULT_OK && viewModel != null) {
            viewModel.loadDetail(userChallengeId);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.jpb_challenge_start_entry) {
            // The cached detail is only used to check that an exercise exists; routing uses a
            // freshly fetched detail.
            ChallengeDetail detail = viewModel.getDetailLiveData().getValue();
            if (detail == null || detail.exercise == null) {
                // This early return records the click itself, because it skips the tracking call
                // at the end of the method.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // if user has not started yet
            if (detail.getElapsedSeconds() == 0) {
                ShareUrls.getShareConfig().startChallenge(detail.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new ApiObserverNew<BaseRsp<Boolean>>() {
                            @Override
                            public void onData(BaseRsp<Boolean> data) {

                            }
                        });
            }
            // Refetches the detail so that completion state and elapsed seconds are current when
            // the route is built; the result is handled on the main thread.
            ShareUrls.getShareConfig().getChallengeDetail(userChallengeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserverNew<BaseRsp<ChallengeDetail>>(this) {
                        @Override
                        public void onData(BaseRsp<ChallengeDetail> data) {
                            ChallengeDetail detail = data.getData();
                            ChallengeDetail.Exercise exercise = detail.exercise;
                            int exerciseType = exercise.exerciseType;
                            // Exercise type 1 opens the math report when the challenge is
                            // complete; otherwise it opens the math exercise with the elapsed
                            // seconds, expecting a result. Other types do nothing except type 2.
                            if (1 == exerciseType) {
                                if (detail.isComplete()) {
                                    String reportUrl = String.format("/exercise/math/report/%s", data.getData().exercise.tikuExerciseId);
                                    Router.getInstance().open(getSelf(), reportUrl);
                                } else {
                                    String url = String.format("/exercise/math/%s?exerciseElapsedSeconds=%s",
                                            data.getData().exercise.tikuExerciseId,
                                            detail.getElapsedSeconds());
                                    Router.getInstance().openForResult(getSelf(), url, 301);
                                }
                            } else if (2 == exerciseType) {
                                // Type 2 builds its paths from the exercise's tikuPrefix. An
                                // unfinished exercise opens with pausing disabled, quitting
                                // forbidden and a forced countdown that resumes from the elapsed
                                // seconds.
                                if (detail.isComplete()) {
                                    String reportUrl = String.format("/%s/exercise/%s/report",
                                            exercise.tikuPrefix,
                                            exercise.tikuExerciseId);
                                    Router.getInstance().open(getSelf(), reportUrl);
                                } else {
                                    String url = String.format("/%s/exercise/%s?enablePause=false&forbiddenQuit=true&forceCountDown=1&countDownElapsedSeconds=%s",
                                            exercise.tikuPrefix,
                                            exercise.tikuExerciseId,
                                            detail.getElapsedSeconds());
                                    Router.getInstance().openForResult(getSelf(), url, 301);
                                }
                            }
                        }
                    });
        } else if (v.getId() == R.id.jpb_challenge_rank_all_entry) {
            // Opens the single-day rank list with rankType 1, passing this challenge's id as
            // userLectureId, the lecture and challenge ids from the view model, and the title
            // currently displayed.
            Router.getInstance().route(this, new ApiRequest.Builder().setUrl("/jingpinban/ranklist")
                    .putParam("userLectureId", userChallengeId)
                    .putParam("lectureId", viewModel.getPrimeLectureId())
                    .putParam("rankId", viewModel.getPrimeChallengeId())
                    .putParam("isSingleDay", true)
                    .putParam("rankType", 1)
                    .putParam("name", name.getText())
                    .build());
        }
        // Every path that reaches here records the click once, including clicks on neither button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRuleClick(View view) {
        // Routes the text tap through the icon's click handling, so expansion follows a single
        // path.
        ruleExpandableIcon.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


}
