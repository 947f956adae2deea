/*
 * Shows a paged list of questions of one type and starts an exercise when a row is tapped. The
 * view model loads the pages and the adapter shows them. Taps come back through apply, which
 * checks membership and then opens the exercise screen or offers the payment page. When the
 * exercise screen returns, its result updates the tapped item's exercise id and status in the
 * adapter.
 */
package com.vallenix.android.module.shenlun.questions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.vip.data.EssayMemberWithCount;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.Function2;
import unnamed.MemberRepository;
import unnamed.Router;

public class ShenlunQuestionListFragment extends FbFragment implements Function2<ShenlunQuestion, ShenlunQuestion> {
    @BindView(R.id.list_view)
    public RecyclerView recyclerView;
    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;

    public ShenlunQuestionAdapter adapter;
    /**
     * Created together with the fragment so that createContentView can inflate through it;
     * bindAdapterAndLoad later attaches the adapter and view model and starts loading.
     */
    public PagingView<ShenlunQuestion, Integer, ShenlunQuestionViewHolder> pagingHelper = new PagingView<>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        int questionType = getArguments().getInt("questionType");
        ShenlunQuestionListViewModel viewModel = new ShenlunQuestionListViewModel(questionType);
        // The adapter's load-more callback is the view model's setLoading, and this fragment
        // handles taps through apply.
        adapter = new ShenlunQuestionAdapter(viewModel::setLoading, this);
        pagingHelper.bindAdapterAndLoad(this, viewModel, adapter);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = pagingHelper.inflateView(inflater, container, R.layout.shenlun_question_list_fragment);
        // The back arrow finishes the hosting activity; the title comes from the questionTypeName
        // argument and is blank when that argument is absent.
        view.findViewById(R.id.back_arrow)
                .setOnClickListener(this::onBackArrowClick);
        ((TextView) view.findViewById(R.id.title)).setText(getArguments().getString("questionTypeName", ""));
        return view;
    }

    /**
     * Runs on a row tap and returns the same question at once; the membership check and the
     * exercise start happen later in the observer. When no activity is attached, nothing is
     * started.
     */
    @Override
    public ShenlunQuestion apply(ShenlunQuestion question) {
        if (getActivity() == null) {
            return question;
        } else {
            // A loading dialog covers the membership request and is dismissed on both error and
            // data.
            getDialogManager().show2(getFbActivity(), "");
            MemberRepository.getInstance().fetchEssayMember()
                    .subscribe(new ApiObserverNew<EssayMemberWithCount>(this) {
                        @Override
                        public void handleError(Throwable e) {
                            super.handleError(e);
                            getDialogManager().dismissCurrent();
                        }

                        @Override
                        public void onData(EssayMemberWithCount data) {
                            getDialogManager().dismissCurrent();
                            boolean isMember = data.isMember;
                            // A user may start when they are a member or have at least one
                            // single-question correction left; for example, a non-member with a
                            // count of 0 is shown the dialog.
                            boolean hasChance = data.uniUser.getSingleCorrectCount() > 0;
                            if (hasChance || isMember) {
                                startExercise(question);
                                AnalyticsTracker.trackById(10020500L, "类型", "单题", "状态", isMember ? "会员" : "有次数");
                            } else {
                                // No corrections left and no membership: offer to buy or just practise.
                                AlertDialog2 dialog = new AlertDialog2.AlertDialogBuilder(getActivity())
                                        .setManager(getDialogManager())
                                        .setMessage("当前账号仅可以练习，购买会员后可提交答案并批改")
                                        .setNegativeText("去购买")
                                        .setPositiveText("先练习")
                                        .setListener(new AlertDialog2.AlertListener() {
                                            // The negative button opens the payment page; the
                                            // positive one starts the exercise anyway.
                                            @Override
                                            public void onNegative() {
                                                openMemberPay(question);
                                                AnalyticsTracker.trackById(10020501L, "类型", "单题");
                                            }

                                            @Override
                                            public void onPositive() {
                                                startExercise(question);
                                                AnalyticsTracker.trackById(10020500L, "类型", "单题", "状态", "无次数");
                                            }
                                        })
                                        .build();
                                dialog.show();
                            }
                        }
                    });

            return question;
        }
    }

    private void onBackArrowClick(View view) {
        getActivity().finish();
    }

    public final void startExercise(ShenlunQuestion question) {
        if (question == null) {
            return;
        }
        // Resume an unfinished exercise, otherwise create a new one.
        ApiRequest.Builder builder = new ApiRequest.Builder();
        // An exercise is resumed only when one exists (id above 0) and is unfinished; a finished
        // or missing exercise leads to creating a new one for the same question and sheet.
        if (question.getExerciseId() > 0 && question.getStatus() == ShenlunQuestion.STATUS_UNFINISHED) {
            builder.setUrl("/shenlun/exercise/" + question.getExerciseId());
        } else {
            builder.setUrl("/shenlun/exercise/create")
                    .putParam("questionId", question.getQuestionId())
                    .putParam("sheetId", question.getSheetId())
                    .putParam("sheetType", 26);
        }
        ApiRequest request = builder.setRequestCode(18)
                .build();

        // The result callback keeps the tapped question so the reply can be matched back to its
        // list item.
        getHelper().startForResult(getActivity(), request, result -> onExerciseResult(question, result));
    }

    private void onExerciseResult(ShenlunQuestion question, ActivityResult result) {
        // A result with no data, or with no nonzero exercise_id, leaves the list unchanged;
        // exercise_submitted decides whether the item becomes finished or unfinished.
        if (result.getData() == null) {
            return;
        }
        long exerciseId = result.getData().getLongExtra("exercise_id", 0);
        if (exerciseId == 0) {
            return;
        }
        long questionId = question.getQuestionId();
        boolean finished = result.getData().getBooleanExtra("exercise_submitted", false);
        // adapter stays null until onActivityCreated has run.
        if (adapter != null) {
            adapter.updateExercise(questionId, exerciseId, finished);
        }
    }

    public final void openMemberPay(ShenlunQuestion question) {
        if (question == null) {
            return;
        }
        // fb_source joins the course name and the question id; for example, question 42 gives
        // dtpg_practice_shenlun_42.
        ApiRequest request = new ApiRequest.Builder()
                .setUrl("/member/pay")
                .putParam("tiCourse", "shenlun")
                .putParam("fb_source", String.format("dtpg_practice_%s_%s", "shenlun", question.getQuestionId()))
                .build();
        Router.getInstance()
                .open(getContext(), request);
    }
}
