/*
 * Runs the text search for the CET question search result list and opens a tapped result in the
 * solution pager. loadPage waits on CetSearchWordUtil.fetchWordAndQuestions, which pairs a word
 * lookup with a question search. It then keeps the word in the public word field and hands the
 * result list to the callback with placeholder rows added at the top. openQuestionDetail is
 * static: it shows a loading dialog, fetches the question group for the tapped item, works out
 * which page to start on and passes the ids to SearchNavigator.openSolutionSearch.
 */
package com.vallenix.android.module.yingyu.ti.search.result;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.split.question.data.accessory.Accessory;
import com.vallenix.android.business.cet.common.word.data.Word;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.ti.search.home.viewmodel.SearchCommonQuestionViewModel;
import com.vallenix.android.ti.search.model.Question;
import com.vallenix.android.ti.search.model.QuestionPage;
import com.vallenix.android.ti.search.model.QuestionRsp;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtil2;
import unnamed.AnalyticsEventBuilder;
import unnamed.AccessoryUtils;
import unnamed.AndroidApi;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.DataCallback;
import io.reactivex.Observable;
import unnamed.SearchNavigator;
import unnamed.StringUtils5;

public class CetSearchCommonQuestionViewModel extends SearchCommonQuestionViewModel {

    /**
     * Result of the last word lookup. It is replaced on every completed search, including with
     * null.
     */
    public Word word;

    public Word getWord() {
        return word;
    }

    @Override
    public void loadPage(Integer page, int limit, @NonNull DataCallback<Question> callback) {
        // An empty query is answered at once with an empty list and sends no request, so no
        // analytics event is sent and no count is updated.
        if (StringUtils5.isEmpty(query)) {
            callback.onSuccess(new ArrayList<>());
            return;
        }

        CetSearchWordUtil.fetchWordAndQuestions(courseId, query)
                .subscribe(new BaseApiObserver<CetSearchWordUtil.Zip>() {
                    @Override
                    public void onApiData(@NonNull CetSearchWordUtil.Zip data) {
                        // The word is stored before the list is delivered, so the header row
                        // reads the new value. A null word clears it.
                        word = data.word;

                        // Each level can be null, for example after the error fallbacks produce
                        // empty responses, so every step falls back to an empty object and the
                        // list ends up empty rather than null.
                        QuestionRsp<QuestionPage> rsp = CollectionConverter.getOrDefault(data.questionPageRsp,
                                new QuestionRsp<>());
                        final QuestionPage questionPage = CollectionConverter.getOrDefault(
                                rsp.getData(), new QuestionPage());
                        final List<Question> list = CollectionConverter.getOrDefault(
                                questionPage.items, new ArrayList<>());
                        // The exposure event is judged on the real results only, because the
                        // placeholder rows are added afterwards.
                        if (CollectionUtils.isEmpty(list)) {
                            AnalyticsEventBuilder.obtain()
                                    .putString("reaearch_content", "无内容")
                                    .submitRaw("yytisearch_result_exposure");
                        } else {
                            AnalyticsEventBuilder.obtain()
                                    .putString("reaearch_content", "有内容")
                                    .submitRaw("yytisearch_result_exposure");
                        }
                        // 在列表头部插入占位条目
                        final Question queryView = new Question();
                        // -Integer.MAX_VALUE equals Integer.MIN_VALUE + 1, so the query row and
                        // the word row get distinct ids. The word row is inserted at index 0
                        // afterwards, which puts it above the query row: with a word and 3 results
                        // the list is [MIN_VALUE, MIN_VALUE+1, r1, r2, r3].
                        queryView.questionId = -Integer.MAX_VALUE;
                        list.add(0, queryView);
                        if (word != null) {
                            final Question wordView = new Question();
                            wordView.questionId = Integer.MIN_VALUE;
                            list.add(0, wordView);
                        }
                        callback.onSuccess(list);
                        // totalCount comes from the page, so it does not count the placeholder
                        // rows.
                        totalCount.setValue(questionPage.totalCount);
                        requestId.setValue(rsp.requestId);
                    }
                });
    }

    /**
     * Fallback for onErrorReturn that turns a failed fetch into an empty list. onApiData then
     * dismisses the loading dialog and shows the retry toast; the throwable is discarded.
     */
    public static List<CetQuestion> emptyQuestionList(Throwable throwable) throws Exception {
        return new ArrayList<>();
    }

    public static void openQuestionDetail(FbFragment from, String courseId, long fetchedBucketItemId,
                                          long openItemId, String highlight, int category,
                                          @NonNull String refer4) {
        if (ActivityUtil2.isFragmentInvalid(from)) {
            return;
        }
        DialogManager dialogManager = from.getDialogManager();
        dialogManager.show2(from.getFbActivity(), "");
        Observable<List<CetQuestion>> questionListObs;
        // A positive openItemId asks for the material's answers by that id; otherwise the
        // questions are fetched by fetchedBucketItemId sent as a string.
        if (openItemId > 0) {
            questionListObs = AndroidApi.fetchService(courseId).getMaterialAnswers(openItemId);
        } else {
            questionListObs = AndroidApi.fetchService(courseId).getQuestions(String.valueOf(fetchedBucketItemId));
        }
        questionListObs
                .observeOn(CollectionConverter.mainThread())
                .onErrorReturn(throwable -> emptyQuestionList(throwable))
                .subscribe(new BaseApiObserver<List<CetQuestion>>(from) {
                    @Override
                    public void onApiData(@NonNull List<CetQuestion> data) {
                        dialogManager.dismissCurrent();
                        if (CollectionUtils.isEmpty(data)) {
                            ToastUtils.showShort("打开失败，请重试");
                            return;
                        }
                        CetQuestion question = data.get(0);
                        if (question == null) {
                            ToastUtils.showShort("打开失败，请重试");
                            return;
                        }
                        // The start page is the index of fetchedBucketItemId among the returned
                        // ids, or 0 when it is absent. For example, ids [11, 12, 13] with 12 give
                        // pos 1.
                        long openQuestionId = fetchedBucketItemId;
                        List<Long> questionIds = new ArrayList<>();
                        for (CetQuestion cetQuestion : data) {
                            questionIds.add(cetQuestion.id);
                        }
                        int pos = 0;
                        for (int i = 0; i < questionIds.size(); i++) {
                            long id = questionIds.get(i);
                            if (openQuestionId == id) {
                                pos = i;
                                break;
                            }
                        }
                        // Only the first question's accessories are checked, and a missing
                        // sentence analysis sets unAnalysis for the whole pager.
                        boolean unAnalysis = AccessoryUtils.findAccessory(question.getAccessories(), Accessory.TYPE_ANALYSE_SENTENCE) == null;
                        SearchNavigator.openSolutionSearch(from, courseId, questionIds,
                                unAnalysis, pos, highlight, category, refer4, 0);
                    }
                });
    }
}
