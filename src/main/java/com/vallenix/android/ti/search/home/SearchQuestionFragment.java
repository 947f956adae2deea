/*
 * Shows a paged list of question search results for one course and routes taps on them.
 * onActivityCreated reads the arguments packed by newInstance, picks a text or picture view model
 * by search type, wires it to the adapter through the paging helper, and observes the result
 * count, the result id and the course status. search, clearSearch and reloadData drive the view
 * model. picSearchEnabled and statusCode are set by those calls and by the status observer, and
 * updatePicSearchVisibility uses them to decide whether the picture-search entry appears. Taps
 * open a membership-checked page for shenlun or a solution page for other courses, then report a
 * click event and request a log URL.
 */
package com.vallenix.android.ti.search.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.vip.data.EssayMemberWithCount;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.question.common.data.QuestionAuth;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.search.home.adapter.SearchQuestionAdapter;
import com.vallenix.android.ti.search.home.viewmodel.SearchQuestionByPicViewModel;
import com.vallenix.android.ti.search.home.viewmodel.SearchQuestionViewModel;
import com.vallenix.android.ti.search.model.Question;
import com.vallenix.android.ti.search.model.SearchStatus;
import com.vallenix.android.ti.search.picSearchResult.PicSearchResultActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.ApiServiceHolder2;
import unnamed.CategoryNode;
import unnamed.ClickThrottle;
import unnamed.CollectionUtils;
import unnamed.JsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import unnamed.LoadMoreAdapter;
import unnamed.MemberRepository;
import unnamed.NodeTree;
import unnamed.EmptyStateViewHolder;
import unnamed.PicSearchRouter;
import unnamed.RichTextBuilder;
import unnamed.Router;
import unnamed.SearchQuestionBaseViewModel;
import unnamed.SearchViewModel;
import unnamed.StatisticsLogger;
import unnamed.StringUtils;
import unnamed.TextParser;
import unnamed.UserSession;

public class SearchQuestionFragment extends SearchBaseFragment {

    /**
     * Packs the four values under the exact keys that onActivityCreated reads back; that method
     * dereferences the arguments bundle directly, so create instances here rather than with the
     * bare constructor.
     */
    public static SearchQuestionFragment newInstance(String tiCourse, int searchType, boolean isInitData, String searchContent) {
        Bundle bundle = new Bundle();
        bundle.putString("tiCourse", tiCourse);
        bundle.putInt("searchType", searchType);
        bundle.putBoolean("isInitData", isInitData);
        bundle.putString("searchContent", searchContent);
        SearchQuestionFragment fragment = new SearchQuestionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A SearchQuestionViewModel when searchType is 1 and a SearchQuestionByPicViewModel for any
     * other value; it is chosen once in onActivityCreated and used by every later call.
     */
    public SearchQuestionBaseViewModel viewModel;
    public SearchQuestionAdapter adapter;
    public PagingView<Question, Integer, RecyclerView.ViewHolder> pagingHelper = new PagingView<>();
    public String courseName;
    public int searchType;
    public boolean initData;
    public String searchContent;
    /**
     * search clears this flag, and reloadData and onActivityCreated set it again; the entry is
     * shown only when both this flag and statusCode are true.
     */
    public boolean picSearchEnabled = true;
    /**
     * Taken from the SearchStatus matching this course; it keeps its last value when no match is
     * found.
     */
    public boolean statusCode = true;

    @BindView(R.id.fl_pic_search)
    public View flPicSearch;
    @BindView(R.id.iv_pic_search)
    public ImageView ivPicSearch;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        courseName = bundle.getString("tiCourse");
        searchType = bundle.getInt("searchType");
        initData = bundle.getBoolean("isInitData");
        searchContent = bundle.getString("searchContent");

        // 不同类型页面显示不同viewModel
        if (searchType == 1) {
            viewModel = new SearchQuestionViewModel();
        } else {
            viewModel = new SearchQuestionByPicViewModel();
        }
        // The adapter calls viewModel.setLoading as its load-more callback, so the view model must
        // exist before the adapter is built.
        adapter = new SearchQuestionAdapter(viewModel::setLoading);
        adapter.setHeaderView(countView);
        pagingHelper.bindAdapterAndLoad(this, viewModel, adapter);
        // Count, result-id and search status updates all follow the view lifecycle; search status
        // comes from the activity-scoped view model.
        viewModel.getTotalCount().observe(getViewLifecycleOwner(), this::onCountChanged);
        viewModel.getRequestId().observe(getViewLifecycleOwner(), this::openPicSearchResult);
        new ViewModelProvider(getActivity())
                .get(SearchViewModel.class)
                .getCourseSetState()
                .observe(getViewLifecycleOwner(), this::applySearchStatus);
        // Starts with the entry allowed; it still appears only if statusCode is true and
        // searchType is not 2.
        picSearchEnabled = true;
        updatePicSearchVisibility(true);
        adapter.setOnItemClickListener(this::onItemClicked);

        // forceReload is needed here because this.searchContent already equals the query, and a
        // plain search call with the same text would do nothing.
        if (initData) {
            search(searchContent, true);
        }
    }

    @Override
    public void search(String searchContent, boolean forceReload) {
        if (!searchContent.equals(this.searchContent) || forceReload) {
            picSearchEnabled = false;
            updatePicSearchVisibility(false);
            setCountVisible(true);
            viewModel.setParam(courseName, searchContent);
            this.searchContent = searchContent;
        }
    }

    @Override
    public void clearSearch() {
        searchContent = "";
        viewModel.clearParam();
    }

    @Override
    public void reloadData() {
        viewModel.refresh();
        picSearchEnabled = true;
        updatePicSearchVisibility(true);
        setCountVisible(false);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = pagingHelper.inflateView(inflater, container, R.layout.ti_search_question_list);
        pagingHelper.setStatusHandler(new EmptyStateViewHolder(view));
        return view;
    }

    /**
     * Receives the value emitted by the shared SearchViewModel and passes it as the map key, with
     * this fragment's own course as the value matched against each status's tiCourse. Without a
     * match, statusCode keeps its previous value; visibility is re-evaluated either way.
     */
    private void applySearchStatus(String courseName) {
        SearchStatus status = SearchStatusManager.getInstance().getStatus(courseName, this.courseName);
        if (status != null) {
            this.statusCode = status.status;
        }
        this.updatePicSearchVisibility(true);
    }

    @OnClick(R.id.iv_pic_search)
    public void onViewClicked(View view) {
        if (ClickThrottle.isRapidRepeat()) {
            return;
        }
        KeyboardUtils.hideSoftInput(ivPicSearch);
        onPicSearchClicked(view);
        AnalyticsTracker.trackById(10010211L, "tiCourse", courseName);
    }

    private void onItemClicked(LoadMoreAdapter adapter, View view, int position) {
        // The adapter item is cast to Question. The click is reported as a search event only for
        // searchType 1, but the item's logUrl is requested for every type.
        Question item = (Question) adapter.getItem(position);
        openQuestion(item);
        if (searchType == 1) {
            reportClickEvent(searchContent, item.questionId);
        }
        reportLog(item.logUrl);
    }

    /**
     * A hide request always takes effect once the view is bound. A show request is ignored for
     * searchType 2; otherwise it shows the entry only if statusCode and picSearchEnabled are both
     * true, and it logs an impression each time. Example: with searchType 1, statusCode true and
     * picSearchEnabled false after a search, the entry becomes GONE. flPicSearch is null before
     * binding and after unbind, and then nothing happens.
     */
    public final void updatePicSearchVisibility(boolean visible) {
        if (visible && this.searchType == 2) {
            return;
        }
        if (this.flPicSearch == null) {
            return;
        }
        if (visible) {
            if (this.statusCode && this.picSearchEnabled) {
                this.flPicSearch.setVisibility(View.VISIBLE);
                AnalyticsTracker.trackById(10010210L, "tiCourse", this.courseName);
            } else {
                this.flPicSearch.setVisibility(View.GONE);
            }
        } else {
            this.flPicSearch.setVisibility(View.GONE);
        }
    }

    public void startPicSearch() {
        // Opens the picker route with image picking enabled; onPickImageResult handles whatever it
        // returns.
        getHelper().startForResult(getActivity(), new ApiRequest.Builder().setUrl("/ocr/search/ti").putParam("enablePickImage", true).build(),
                this::onPickImageResult);
    }

    private void onPickImageResult(ActivityResult result) {
        // -1 is Activity.RESULT_OK. A cancelled pick, a missing intent or an empty "pic_path"
        // extra each stop here without opening a result page.
        if (result.getResultCode() != -1) {
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        String stringExtra = data.getStringExtra("pic_path");
        if (StringUtils.isEmpty(stringExtra)) {
            return;
        }
        PicSearchRouter.openResult(getContext(), courseName, stringExtra);
    }

    public final void onPicSearchClicked(View view) {
        startPicSearch();
    }

    /**
     * Count values arrive as Object and are cast to Integer for the header.
     */
    private void onCountChanged(Object count) {
        setResultCount((Integer) count);
    }

    /**
     * Acts only when hosted by PicSearchResultActivity; the emitted value must be a Long because
     * it is cast before being passed on.
     */
    private void openPicSearchResult(Object resultId) {
        FragmentActivity activity = getActivity();
        if (activity instanceof PicSearchResultActivity) {
            ((PicSearchResultActivity) activity).setCourseId((Long) resultId);
        }
    }

    /**
     * Only the "shenlun" course goes through the membership check; every other course opens the
     * solution page directly.
     */
    public final void openQuestion(Question question) {
        if (TextUtils.equals(this.courseName, "shenlun")) {
            checkVipThenOpen(question);
        } else {
            openSolution(question);
        }
    }

    /**
     * Shows a loading dialog with an empty message while membership is fetched, and dismisses it
     * on both data and error. A user whose single-correct count is zero or less and who is not a
     * member gets a choice: the positive button still opens the question page, and the negative
     * button opens the payment route with an fb_source such as "dtpg_practice_shenlun_42" for
     * question 42. Everyone else goes straight to the page.
     */
    public final void checkVipThenOpen(@NonNull final Question question) {
        getDialogManager().show2(getActivity(), "");
        MemberRepository.getInstance().fetchEssayMember()
                .subscribe(new ApiObserverNew<EssayMemberWithCount>(this) {
                    @Override
                    public void onData(EssayMemberWithCount essayMemberWithCount) {
                        getDialogManager().dismissCurrent();
                        if (essayMemberWithCount.uniUser.getSingleCorrectCount() <= 0
                                && !essayMemberWithCount.isMember) {
                            new AlertDialog2.AlertDialogBuilder(getFbActivity())
                                    .setManager(getFbActivity().getDialogManager())
                                    .setMessage(getString(R.string.ti_please_buy_shenlun_question))
                                    .setNegativeText(getString(R.string.ti_go_buy))
                                    .setPositiveText(getString(R.string.ti_go_practice))
                                    .setListener(new AlertDialog2.AlertListener() {
                                        @Override
                                        public void onPositive() {
                                            openQuestionPage(question);
                                        }

                                        @Override
                                        public void onNegative() {
                                            ApiRequest apiRequest = new ApiRequest.Builder()
                                                    .setUrl("/member/pay")
                                                    .putParam("tiCourse", "shenlun")
                                                    .putParam("fb_source", String.format("dtpg_practice_%s_%s", "shenlun", question.questionId)).build();
                                            Router.getInstance().open(getFbActivity(), apiRequest);
                                        }
                                    })
                                    .build()
                                    .show();
                        } else {
                            openQuestionPage(question);
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // The observer's default error handling runs first, then the loading
                        // dialog is closed.
                        super.handleError(e);
                        getDialogManager().dismissCurrent();
                    }
                });
    }

    public final void openQuestionPage(@NonNull Question question) {
        // The stem is flattened by extractStemText before it is sent as a parameter.
        ApiRequest apiRequest = new ApiRequest.Builder()
                .setUrl(String.format("/shenlun/search/question/%s", question.questionId))
                .putParam("stemSnippet", extractStemText(question))
                .setRequestCode(18)
                .build();
        Router.getInstance().open(getFbActivity(), apiRequest);
        AnalyticsTracker.trackById(10010201L, getString(R.string.ti_type), getString(R.string.ti_question));
    }

    public final void reportClickEvent(String query, long questionId) {
        // The same map is used twice. The payload fields are serialized to JSON before clear(),
        // and the map is then reused for the envelope fields uid, ts, page_id and event_id.
        // Clearing before serializing would lose the payload. A questionId of 42 becomes the
        // string "42".
        Map<String, String> extra = new HashMap<>();
        extra.put("query", query);
        extra.put("object_type", "1");
        extra.put("click_object_id", questionId + "");
        extra.put("course_id", this.courseName);

        String jsonString = JsonUtils.toJsonString(extra);
        extra.clear();
        extra.put("uid", UserSession.getInstance().getUserId() + "");
        extra.put("ts", System.currentTimeMillis() + "");
        extra.put("page_id", "tiku_search");
        extra.put("event_id", String.valueOf(40002));

        StatisticsLogger.getInstance();
        StatisticsLogger.sendToAliLog(
                "",
                extra,
                jsonString
        );
    }

    public final void reportLog(final String url) {
        // Subscribes without handlers, so neither the response nor any error is observed here.
        ApiServiceHolder2.getService().request(url).subscribe();
    }

    /**
     * Parses the stem snippet into a node tree and joins the codes of the nodes returned by
     * collectMatches. When parsing gives no tree, no nodes or empty text, the raw snippet is
     * returned unchanged.
     */
    public final String extractStemText(final Question question) {
        final NodeTree nodeTree = new TextParser().parse(question.stemSnippet);
        StringBuilder builder = new StringBuilder();
        if (nodeTree != null && CollectionUtils.isNotEmpty(nodeTree.getNodes())) {
            // keep every node that is not rich text
            for (CategoryNode node : NodeTree.collectMatches(nodeTree.getNodes(), candidate -> candidate instanceof RichTextBuilder ? 1 : 0)) {
                builder.append(node.getCode());
            }
        }
        if (builder.length() <= 0) {
            builder.append(question.stemSnippet);
        }
        return builder.toString();
    }

    public final void openSolution(@NonNull Question question) {
        // A positive materialId marks a material question: QuestionAuth then gets 8 and the
        // material id, and otherwise 6 and the question id. For example, materialId 0 and
        // questionId 5 give QuestionAuth(6, 5, ...). Both ids are still sent, and the path embeds
        // the course, as in "/math/search/solution".
        boolean fromMaterial = question.materialId > 0;
        QuestionAuth questionInfo = new QuestionAuth(fromMaterial ? 8 : 6, fromMaterial ? question.materialId : question.questionId,
                question.encodeCheckInfo);

        final ApiRequest.Builder builder = new ApiRequest
                .Builder()
                .setUrl(String.format("/%s/search/solution", courseName))
                .putParam("materialId", question.materialId)
                .putParam("questionId", question.questionId)
                .putParam("questionAuth", questionInfo);
        Router.getInstance().openFromFragment(this, builder.build());
    }
}
