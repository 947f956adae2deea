/*
 * Loads pages of questions of one type for the paging helper. Each request sends the type, the
 * page key and the page size. The blocking fetch runs on an IO thread, and the parsed list or the
 * error is handed to the callback on the main thread.
 */
package com.vallenix.android.module.shenlun.questions;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.network.form.BaseForm;
import com.vallenix.android.network.request.RetrofitRequestUtils;

import java.util.List;

import unnamed.DataCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PagingViewModel2;
import unnamed.PhoneTimeErrorObserver;
import unnamed.QuestionListUrl;
import unnamed.RxUtils;
import io.reactivex.schedulers.Schedulers;

public class ShenlunQuestionListViewModel extends PagingViewModel2<ShenlunQuestion, Integer> {
    public final int questionType;

    public ShenlunQuestionListViewModel(int questionType) {
        this.questionType = questionType;
    }

    @Override
    public void loadPage(Integer key, int loadSize, DataCallback<ShenlunQuestion> callback) {
        BaseForm form = new BaseForm();
        form.addParam("questionType", questionType);
        // The key is the zero-based page number: the first request sends toPage 0, the next sends
        // 1, and so on.
        form.addParam("toPage", key.intValue());
        form.addParam("pageSize", loadSize);
        RxUtils.create(() -> fetchResponse(form))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneTimeErrorObserver<Response>() {
                    @Override
                    public void onNext(Response data) {
                        super.onNext(data);
                        // The response's list reaches the callback unchanged.
                        callback.onSuccess(data.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onFailure(e);
                    }
                });
    }

    public static Response fetchResponse(BaseForm form) throws Exception {
        return RetrofitRequestUtils.INSTANCE.<Response>get(QuestionListUrl.getQuestionListUrl(), form, Response.class, false);
    }

    @Override
    public Integer getNextKey(Integer currentKey, List<ShenlunQuestion> pageLoaded) {
        // The next key does not depend on what the page held: page 3 follows page 2 even if page 2
        // was empty.
        return currentKey.intValue() + 1;
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    public static class Response extends BaseData {
        private List<ShenlunQuestion> list;

        /**
         * Has no public constructor; fetchResponse gets instances from the request utility by
         * passing Response.class.
         */
        private Response() {}

        public List<ShenlunQuestion> getList() {
            return list;
        }
    }
}
