/*
 * Shows a paged list of paper search results for one course, and shows the result count in a
 * header fed by the view model's total count. Only the course name is restored from saved state or
 * arguments; the keyword arrives through search. Tapping a paper reports the click. For the
 * "shenlun" course it first fetches essay membership and either opens the paper detail or asks the
 * user to buy; any other course opens the paper solution directly, with a QuestionAuth carrying
 * the paper's check info.
 */
package com.vallenix.android.ti.search.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.vip.data.EssayMemberWithCount;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.question.common.data.QuestionAuth;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.search.home.adapter.SearchPaperAdapter;
import com.vallenix.android.ti.search.home.viewmodel.SearchPaperViewModel;
import com.vallenix.android.ti.search.model.Paper;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.JsonUtil2;
import unnamed.EmptyStateViewHolder;
import unnamed.LoadMoreAdapter;
import unnamed.MemberRepository;
import unnamed.Router;
import unnamed.StatisticsLogger;
import unnamed.UserSession;

public class SearchPaperFragment extends SearchBaseFragment {
    public PagingView<Paper, Integer, RecyclerView.ViewHolder> pagingHelper;
    public SearchPaperAdapter paperAdapter;
    /**
     * Created in the constructor, so it exists before onActivityCreated and before any search,
     * clear or reload call.
     */
    public SearchPaperViewModel viewModel;
    public String courseName;
    /**
     * Null until the first search and set to "" by clearSearch; it is the query sent with click
     * reports.
     */
    public String searchKeyword;

    public SearchPaperFragment() {
        pagingHelper = new PagingView<>();
        viewModel = new SearchPaperViewModel();
    }

    public static SearchPaperFragment newInstance(String courseName) {
        Bundle bundle = new Bundle();
        bundle.putString("tiCourse", courseName);
        SearchPaperFragment fragment = new SearchPaperFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the course name is saved, so the keyword and results are not restored from the
        // bundle.
        Bundle args = savedInstanceState == null ? getArguments() : savedInstanceState;
        courseName = args.getString("tiCourse");
        paperAdapter = new SearchPaperAdapter(viewModel::setLoading);
        // countView comes from the base fragment and displays the value passed to setResultCount
        // by onCountLoaded.
        paperAdapter.setHeaderView(countView);
        pagingHelper.bindAdapterAndLoad(this, viewModel, paperAdapter);
        viewModel.getTotalCount().observe(getViewLifecycleOwner(), this::onCountLoaded);
        paperAdapter.setOnItemClickListener(this::handleItemClick);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tiCourse", courseName);
    }


    private void handleItemClick(LoadMoreAdapter adapter, View view, int position) {
        Paper paper = (Paper) adapter.getItem(position);
        handlePaperClick(paper);
        // Reports after navigation starts, for both course branches.
        reportClickEvent(searchKeyword, paper.paperId);
    }

    public final void openPaperDetail(@NonNull Paper paper) {
        ApiRequest request = new ApiRequest.Builder()
                .setUrl("/shenlun/search/paper/" + paper.paperId)
                .setRequestCode(18)
                .build();
        Router.getInstance().open(getContext(), request);
        AnalyticsTracker.trackById(10010201L, getString(R.string.ti_type), getString(R.string.ti_paper));
    }

    private void onCountLoaded(Integer count) {
        setResultCount(count);
    }

    public final void handlePaperClick(Paper paper) {
        // TextUtils.equals treats a null courseName as unequal, which sends it to openSolution.
        if (TextUtils.equals(courseName, "shenlun")) {
            checkPurchaseAndOpen(paper);
        } else {
            openSolution(paper);
        }
    }

    public final void checkPurchaseAndOpen(@NonNull Paper paper) {
        // The progress dialog is dismissed in both the error and the data callbacks.
        getDialogManager().show2(getActivity(), "");
        MemberRepository.getInstance()
                .fetchEssayMember()
                .subscribe(new ApiObserverNew<EssayMemberWithCount>(this) {
                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        getDialogManager().dismissCurrent();
                    }

                    @Override
                    public void onData(EssayMemberWithCount memberWithCount) {
                        getDialogManager().dismissCurrent();
                        // Prompts only when no correction count is left and the user is not a
                        // member: a count of 0 with isMember false shows the dialog, while a count
                        // of 3 or a member opens the detail directly.
                        if (memberWithCount.uniUser.getPaperCorrectCount() <= 0 && !memberWithCount.isMember) {
                            new AlertDialog2.AlertDialogBuilder(getFbActivity()).setManager(getFbActivity().getDialogManager3())
                                    .setMessage(getString(R.string.ti_please_buy_shenlun_paper))
                                    .setNegativeText(getString(R.string.ti_go_buy))
                                    .setPositiveText(getString(R.string.ti_go_practice))
                                    .setListener(new AlertDialog2.AlertListener() {
                                        @Override
                                        public void onNegative() {
                                            ApiRequest request = new ApiRequest.Builder()
                                                    .setUrl("/member/pay")
                                                    .putParam("tiCourse", "shenlun")
                                                    .putParam("fb_source", String.format("tjpg_practice_%s_%s", "shenlun", paper.paperId)).build();
                                            Router.getInstance().open(getFbActivity(), request);
                                        }

                                        @Override
                                        public void onPositive() {
                                            // Choosing to practise opens the detail even without
                                            // purchase.
                                            openPaperDetail(paper);
                                        }
                                    }).build().show();
                        } else {
                            openPaperDetail(paper);
                        }
                    }
                });
    }

    /**
     * 上报点击事件
     */
    public final void reportClickEvent(String query, long objectId) {
        Map<String, String> reportParams = new HashMap<>();
        reportParams.put("query", query);
        reportParams.put("object_type", "2");
        reportParams.put("click_object_id", objectId + "");
        // Unlike the question list, course_id is this fragment's course name, not the course
        // prefix.
        reportParams.put("course_id", courseName);
        String data = JsonUtil2.toJsonString(reportParams);
        reportParams.clear();
        reportParams.put("uid", UserSession.getInstance().getUserId() + "");
        reportParams.put("ts", System.currentTimeMillis() + "");
        reportParams.put("page_id", "tiku_search");
        reportParams.put("event_id", String.valueOf(40002));
        StatisticsLogger.getInstance().sendToAliLog("", reportParams, data);
    }

    public final void openSolution(@NonNull Paper paper) {
        ApiRequest request = new ApiRequest.Builder()
                .putParam("questionAuth",
                        new QuestionAuth(5, paper.paperId, paper.encodeCheckInfo))
                .setUrl(String.format("/%s/paper/%s/solution", courseName, paper.paperId))
                .build();
        Router.getInstance().openFromFragment(this, request);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = pagingHelper.inflateView(inflater, container, R.layout.load_list_view);
        pagingHelper.setStatusHandler(new EmptyStateViewHolder(view));
        return view;
    }

    @Override
    public void search(String searchKeyword, boolean forceSearch) {
        // Skips a repeated keyword unless forced; a new search also shows the count header. The
        // keyword must be non-null because equals is called on it.
        if (!searchKeyword.equals(this.searchKeyword) || forceSearch) {
            viewModel.setParams(courseName, searchKeyword);
            this.searchKeyword = searchKeyword;
            setCountVisible(true);
        }
    }

    @Override
    public void clearSearch() {
        searchKeyword = "";
        viewModel.clearQuery();
    }

    @Override
    public void reloadData() {
        viewModel.refresh();
        // The count stays hidden until the next search makes it visible.
        setCountVisible(false);
    }
}
