/*
 * Supplies pages of questions to the paging helper. Each load builds query params from the
 * category's type, its optional ptype, the page key and the limit, and asks the user service for
 * that page. Keys start at 0 and increase by one per page. The response list goes to the
 * DataCallback as received.
 */
package com.vallenix.android.module.prime_manual.select.question.list;

import com.vallenix.android.module.shenlun.questions.ShenlunCategory;
import com.vallenix.android.module.shenlun.questions.ShenlunQuestion;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiServices;
import unnamed.DataCallback;
import unnamed.PagingViewModel2;

public class QuestionListViewModel extends PagingViewModel2<ShenlunQuestion, Integer> {
    public String tiCourse;
    public final ShenlunCategory shenlunCategory;

    public QuestionListViewModel(String tiCourse, ShenlunCategory shenlunCategory) {
        this.tiCourse = tiCourse;
        this.shenlunCategory = shenlunCategory;
    }

    @Override
    public void loadPage(Integer lastKey, int limit, DataCallback<ShenlunQuestion> callback) {
        // Example: type 1, ptype -1, lastKey 0 and limit 20 give {questionType=1, toPage=0,
        // pageSize=20}. With ptype 4 the map also contains ptype=4.
        Map<String, Integer> params = new HashMap<>();
        params.put("questionType", shenlunCategory.getType());
        if (shenlunCategory.getPtype() != -1) {
            params.put("ptype", shenlunCategory.getPtype());
        }
        params.put("toPage", lastKey);
        params.put("pageSize", limit);
        ApiServices.getUserService().getQuestionPage(tiCourse, params)
                .subscribe(new ApiObserverNew<QuestionPage>() {
                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        // The base handler runs first, then the paging layer gets the failure so
                        // it can end its loading state.
                        callback.onFailure(e);
                    }

                    @Override
                    public void onData(QuestionPage data) {
                        // Unlike PaperListViewModel, the list is passed on without turning an
                        // absent list into an empty one.
                        callback.onSuccess(data.getList());
                    }
                });
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer lastKey, List<ShenlunQuestion> shenlunQuestionList) {
        // The next page number is always the previous one plus one, whatever the returned list
        // contains.
        return lastKey + 1;
    }
}
