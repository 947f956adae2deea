/*
 * Shows a user's question lists under three tabs, each backed by its own paging view model and a
 * fresh QuestionContentAdapter. onActivityCreated reads the user id and the replier flag from the
 * arguments, creates the view models, and then builds the tabs. Checking the default tab fires its
 * listener, which runs switchTab to bind and refresh that list. currentTab holds the tab index (0
 * ask, 1 answer, 2 watch) and picks the empty-state hint. Like requests reach toggleLike through
 * the comment filter set in createAdapter, and toggleLike updates the Question once the server
 * answers.
 */
package com.vallenix.android.moment.post.homepage.question;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.business.moment.bean.Question;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.post.homepage.question.viewmodel.UserAnswerViewModel;
import com.vallenix.android.moment.post.homepage.question.viewmodel.UserFocusViewModel;
import com.vallenix.android.moment.post.homepage.question.viewmodel.UserQuestionsViewModel;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.EmptyStateView;
import unnamed.FavorLikeRepository;
import unnamed.HexCodec;
import unnamed.MomentActionPredicates;
import unnamed.PagingViewModel2;
import unnamed.RefreshableFragment;
import unnamed.QuestionContentAdapter;
import unnamed.UserSession;

public class UserQuestionsFragment extends FbFragment implements RefreshableFragment {

    @BindView(R.id.root_container)
    public ViewGroup rootContainer;

    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;

    @BindView(R.id.list_view)
    public RecyclerView recyclerView;

    @BindView(R.id.switcher)
    public RadioGroup switcher;
    /**
     * The tabs are created in setupSwitcher; their index in currentTab does not depend on where
     * they appear.
     */
    public RadioButton askTab, answerTab, watchTab;
    public int currentTab;
    /**
     * Owns the list view and the status handler, and switchTab rebinds it to a new adapter for
     * each tab.
     */
    public PagingView pagingHelper = new PagingView<>();
    /**
     * Always the adapter most recently made by createAdapter.
     */
    public QuestionContentAdapter adapter;
    public UserQuestionsViewModel questionsViewModel;
    public UserAnswerViewModel answerViewModel;
    public UserFocusViewModel focusViewModel;
    public boolean isReplier;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        // The fragment layout is inflated through pagingHelper.
        return pagingHelper.inflateView(inflater, container,
                R.layout.moment_user_question_fragment);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A missing user.id reads as 0, and getArguments() must be non-null.
        long userId = getArguments().getLong("user.id");
        isReplier = getArguments().getBoolean("is.replier", false);
        boolean isSelf = (userId == UserSession.getInstance().getUserId());
        // The view models must exist before setupSwitcher, because checking the default tab calls
        // switchTab at once, and switchTab uses them.
        initViewModels(userId);
        setupSwitcher(isSelf, isReplier);
        // This handler's empty state reads currentTab at the time it is shown.
        pagingHelper.setStatusHandler(createRefreshHolder(rootContainer));
    }

    @NonNull
    public final EmptyStateView createRefreshHolder(View rootView) {
        return new EmptyStateView(
                rootView.findViewById(R.id.pull_refresh_container),
                rootView.findViewById(R.id.loading),
                rootView.findViewById(R.id.hint)) {
            @Override
            public void showEmptyState(View view) {
                super.showEmptyState(view);
                String hintText;
                // The hint follows currentTab, so it matches the tab that was switched to last.
                switch (currentTab) {
                    case 0:
                        hintText = "还没有提出任何问题";
                        break;
                    case 1:
                        hintText = "还没有回答任何问题";
                        break;
                    case 2:
                        hintText = "还没有围观任何问题";
                        break;
                    default:
                        hintText = "没有内容";
                        break;
                }
                showMessage(view, hintText, R.drawable.list_empty);
            }
        };
    }


    public final RadioButton createSwitcherButton() {
        RadioButton button = new RadioButton(getContext());
        // Removes the radio circle, so the button shows as text only.
        button.setButtonDrawable(null);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(getResources().getColor(R.color.moment_switcher));
        button.setTypeface(button.getTypeface(), Typeface.BOLD);
        button.setTextSize(15f);
        button.setBackgroundResource(R.color.transparent);
        int paddingPoint = HexCodec.floatToIntHalfUp(14);
        button.setPadding(paddingPoint, paddingPoint, paddingPoint, paddingPoint);
        return button;
    }

    public final void setupSwitcher(boolean isSelf, boolean isReplier) {
        RadioGroup.LayoutParams layoutParams =
                new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        askTab = createSwitcherButton();
        askTab.setText("我的疑问");
        askTab.setOnCheckedChangeListener(this::onAskTabChecked);
        answerTab = createSwitcherButton();
        answerTab.setText("我的回复");
        answerTab.setOnCheckedChangeListener(this::onAnswerTabChecked);
        watchTab = createSwitcherButton();
        watchTab.setText("我的围观");
        watchTab.setOnCheckedChangeListener(this::onWatchTabChecked);

        // Repliers start on the answer tab, placed first; everyone else starts on the watch tab,
        // placed first.
        if (isReplier) {
            switcher.addView(answerTab, 0, layoutParams);
            switcher.addView(watchTab, 1, layoutParams);
            switcher.addView(askTab, 2, layoutParams);
            answerTab.setChecked(true);
        } else {
            switcher.addView(watchTab, 0, layoutParams);
            switcher.addView(askTab, 1, layoutParams);
            switcher.addView(answerTab, 2, layoutParams);
            watchTab.setChecked(true);
        }
    }

    @SensorsDataInstrumented
    private void onAskTabChecked(CompoundButton button, boolean checked) {
        // Only a newly checked tab acts; the callback for the tab being unchecked is still tracked
        // but changes nothing.
        if (checked) {
            switchTab(0);
            askTab.setTextColor(getResources().getColor(R.color.fb_dark));
            answerTab.setTextColor(getResources().getColor(R.color.fb_manatee));
            watchTab.setTextColor(getResources().getColor(R.color.fb_manatee));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
    }

    @SensorsDataInstrumented
    private void onAnswerTabChecked(CompoundButton button, boolean checked) {
        if (checked) {
            switchTab(1);
            askTab.setTextColor(getResources().getColor(R.color.fb_manatee));
            answerTab.setTextColor(getResources().getColor(R.color.fb_dark));
            watchTab.setTextColor(getResources().getColor(R.color.fb_manatee));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
    }

    @SensorsDataInstrumented
    private void onWatchTabChecked(CompoundButton button, boolean checked) {
        if (checked) {
            switchTab(2);
            askTab.setTextColor(getResources().getColor(R.color.fb_manatee));
            answerTab.setTextColor(getResources().getColor(R.color.fb_manatee));
            watchTab.setTextColor(getResources().getColor(R.color.fb_dark));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
    }


    public final void initViewModels(long userId) {
        // Each view model is scoped to the activity, so an instance that already exists is
        // returned and the factory's userId applies only when the instance is first created.
        questionsViewModel = new ViewModelProvider(getActivity(),
                new UserQuestionsViewModel.Factory(userId))
                .get(UserQuestionsViewModel.class);
        answerViewModel = new ViewModelProvider(getActivity(),
                new UserAnswerViewModel.Factory(userId))
                .get(UserAnswerViewModel.class);
        focusViewModel = new ViewModelProvider(getActivity(),
                new UserFocusViewModel.Factory(userId))
                .get(UserFocusViewModel.class);
    }

    public final void switchTab(int tab) {
        switch (tab) {
            case 0:
                // Each switch builds a new adapter and calls refresh again, so coming back to a
                // tab reloads its list.
                pagingHelper.bindAdapter(this, questionsViewModel,
                        createAdapter(questionsViewModel, getAskFeedType()), false);
                questionsViewModel.refresh();
                break;
            case 1:
                pagingHelper.bindAdapter(this, answerViewModel,
                        createAdapter(answerViewModel, getAnswerFeedType()), false);
                answerViewModel.refresh();
                break;
            case 2:
                pagingHelper.bindAdapter(this, focusViewModel,
                        createAdapter(focusViewModel, getWatchFeedType()), false);
                focusViewModel.refresh();
                break;
        }
        // currentTab is set even for an unknown index, which binds nothing.
        currentTab = tab;
    }

    public final QuestionContentAdapter createAdapter(PagingViewModel2 pagingViewModel, String feedType) {
        // The new adapter is also stored in the adapter field. setLoading is passed in as a
        // callback, and the comment filter forwards to onLikeRequested with this tab's feed type.
        return adapter = new QuestionContentAdapter(pagingViewModel::setLoading,
                new MomentActionPredicates.MomentActionPredicatesBuilder()
                        .setCommentFilter(question -> onLikeRequested(feedType, question))
                        .buildForFragment(UserQuestionsFragment.this));
    }

    private Boolean onLikeRequested(String feedType, Question question) {
        toggleLike(question, feedType);
        // Always reports the request as handled.
        return true;
    }

    public final void toggleLike(Question question, String feedType) {
        // reqId is -1 when the question has no extend info.
        long reqId = question.getExtendInfo() != null
                ? question.getExtendInfo().getReqId() : -1;
        FavorLikeRepository.INSTANCE.likeOrUnlike(question.getIsLiked(),
                question.getId(), 5, reqId, feedType)
                .subscribe(new BaseRspObserver<Boolean>(getViewLifecycleOwner()) {
                    @Override
                    public void onRspData(@NonNull Boolean data) {
                        // This runs only on a successful response. isLiked flips first, so the
                        // sign reads the new state: an unliked question with 10 likes becomes
                        // liked with 11.
                        question.setIsLiked(!question.getIsLiked());
                        question.setLikeNum(question.getLikeNum() +
                                (!question.getIsLiked() ? -1 : 1));
                    }
                });
    }

    @Override
    public void setRefreshEnabled(boolean pull) {
        // Turns pull-to-refresh on or off for the list.
        ptrFrameLayout.setEnabled(pull);
    }

    public final String getAskFeedType() {
        // Each feed type string goes with the like request made from its tab.
        return "vallenix.feeds.personal.qa.ask";
    }

    public final String getAnswerFeedType() {
        return "vallenix.feeds.personal.qa.answer";
    }

    public final String getWatchFeedType() {
        return "vallenix.feeds.personal.qa.watch";
    }
}
