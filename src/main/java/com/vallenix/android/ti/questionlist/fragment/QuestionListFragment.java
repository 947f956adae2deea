/*
 * Shows the paged questions of one knowledge point and opens an exercise for a tapped question.
 * onActivityCreated reads the arguments set by the hosting activity, then setupList builds the
 * QuestionListDataSource, adapter and item listener and binds them to the PagingView. A tap passes
 * through a membership check for one course value. openQuestion then chooses between reopening an
 * unfinished exercise and creating a new one, and startRoute launches it with a result callback.
 * When the exercise screen returns data, onExerciseResult passes the exercise id and outcome to
 * the data source to update the question's status.
 */
package com.vallenix.android.ti.questionlist.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;

import butterknife.BindView;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.questionlist.data.Question;

import java.util.HashMap;

import unnamed.CollectionUtils4;
import unnamed.LoadMoreAdapter;
import unnamed.MemberRepository;
import unnamed.QuestionListDataSource;
import unnamed.Router;
import unnamed.ApiRequest;

/**
 * 知识点 - 试题列表
 */
public class QuestionListFragment extends FbFragment {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    /**
     * Owns the list layout: createContentView inflates through it, and setupList later binds it to
     * the data source and adapter.
     */
    public PagingView<Question, Integer, QuestionViewHolder> pagingHelper = new PagingView<>();

    public QuestionListDataSource presenter;

    public QuestionAdapter adapter;

    public String tiCourse;
    public String pageTitle;
    public int keypointId;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return pagingHelper.inflateView(inflater, container, R.layout.ti_question_list_fragment);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments, the fields keep their defaults: null strings and a keypointId of 0.
        if (getArguments() != null) {
            tiCourse = getArguments().getString("ti_course");
            pageTitle = getArguments().getString("title");
            keypointId = getArguments().getInt("keypoint_id");
        }

        setupList();
    }

    /**
     * Runs only after the arguments are read, because the data source is built from tiCourse and
     * keypointId and the title bar shows pageTitle.
     */
    public final void setupList() {
        titleBar.setTitle(pageTitle);

        presenter = new QuestionListDataSource(tiCourse, keypointId);
        // Load-more requests from the adapter are forwarded to the data source's setLoading.
        LoadMoreAdapter.OnLoadMoreListener listener = presenter::setLoading;
        QuestionViewHolder.ItemListener itemListener = new QuestionViewHolder.ItemListener() {
            @Override
            public void onClick(Question question) {

                // Only the course "zhyynl" is gated on membership; every other course opens the
                // question directly. A progress dialog covers the membership request and is
                // dismissed on both data and error.
                if (TextUtils.equals(tiCourse, "zhyynl")) {
                    getDialogManager().show2(getActivity(), "");
                    MemberRepository.getInstance().fetchIsMemberByPrefix(tiCourse)
                            .subscribe(new ApiObserverNew<Boolean>(QuestionListFragment.this) {
                                @Override
                                public void handleError(Throwable e) {
                                    super.handleError(e);
                                    getDialogManager().dismissCurrent();
                                }

                                @Override
                                public void onData(Boolean isMember) {
                                    getDialogManager().dismissCurrent();
                                    // Non-members get a choice: the negative button opens the
                                    // member purchase page, and the positive button still opens
                                    // the question for practice.
                                    if (isMember) {
                                        openQuestion(question);
                                    } else {
                                        new AlertDialog2.AlertDialogBuilder(getActivity())
                                                .setManager(getDialogManager())
                                                .setMessage("你需要购买会员，方可提交答案并批改")
                                                .setNegativeText("去购买")
                                                .setPositiveText("先练习")
                                                .setListener(new AlertDialog2.AlertListener() {
                                                    @Override
                                                    public void onNegative() {
                                                        openMemberPay(question);
                                                    }

                                                    @Override
                                                    public void onPositive() {
                                                        openQuestion(question);
                                                    }
                                                }).build().show();
                                    }
                                }
                            });

                } else {
                    openQuestion(question);
                }


            }

            @Override
            public void onSelectChanged(Question question, boolean checked) {
                if (checked) {
                    adapter.getSelectedIds().add(question.getQuestionId());
                } else {
                    adapter.getSelectedIds().remove(question.getQuestionId());
                }
            }
        };
        this.adapter = new QuestionAdapter(listener, itemListener);

        pagingHelper.bindAdapter(this, presenter, adapter, true);
    }

    /**
     * Reopens the existing exercise only when exerciseId is above 0 and status is
     * STATUS_UNFINISHED. For example, exerciseId 42 with status 0 routes to
     * "/<course>/exercise/42". exerciseId 42 with status 1, or exerciseId 0, routes to the create
     * path with the question's sheetId and type "29". Both requests use request code 18.
     */
    public final void openQuestion(@NonNull Question question) {
        if (question.getExerciseId() > 0
                && question.getStatus() == Question.STATUS_UNFINISHED) {
            String url = String.format("/%s/exercise/%s", tiCourse, question.getExerciseId());
            ApiRequest urlBuilder = new ApiRequest.Builder()
                    .setUrl(url)
                    .setRequestCode(18)
                    .build();
            startRoute(question, urlBuilder);
        } else {
            HashMap<String, String> createParamsMap = CollectionUtils4.mapOf(
                    new Pair<>("sheetId", String.valueOf(question.getSheetId())),
                    new Pair<>("type", "29"));
            ApiRequest urlBuilder = new ApiRequest.Builder().setUrl(String.format("/%s/exercise/create", tiCourse))
                    .putParam("createParamsMap", createParamsMap)
                    .setRequestCode(18)
                    .build();
            startRoute(question, urlBuilder);
        }
    }

    /**
     * Opens the member purchase route with the course and a source tag built from the course and
     * question id; course "abc" with question 7 gives "dtpg_practice_abc_7". No result callback is
     * registered for this route.
     */
    public final void openMemberPay(@NonNull Question question) {
        ApiRequest urlBuilder = new ApiRequest.Builder().setUrl("/member/pay")
                .putParam("tiCourse", tiCourse)
                .putParam("fb_source", String.format("dtpg_practice_%s_%s", tiCourse,question.getQuestionId()))
                .build();

        Router.getInstance().open(getContext(), urlBuilder);
    }

    public final void startRoute(Question question, ApiRequest urlBuilder) {
        // The callback captures this question, so the returned result is applied to the item that
        // was opened.
        getHelper().open(getContext(), urlBuilder, result -> onExerciseResult(question, result));
    }

    /**
     * Results that carry no intent are ignored. Otherwise RESULT_OK counts as updated, and a
     * missing "key.exercise.id" extra is passed on as 0.
     */
    private void onExerciseResult(Question question, ActivityResult result) {
        // refresh question status.
        if (result.getData() != null) {
            boolean isUpdated = result.getResultCode() == Activity.RESULT_OK;
            long exerciseId = result.getData().getLongExtra("key.exercise.id", 0);
            presenter.updateQuestionStatus(question, exerciseId, isUpdated);
        }
    }
}
