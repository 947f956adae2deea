/*
 * Pages through the questions a user has asked. The factory fixes the user id, and loadPage
 * fetches one page by cursor and size from the service registry. It passes the list or the HTTP
 * error back to the pager through its DataCallback.
 */
package com.vallenix.android.moment.post.homepage.question.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.moment.bean.Question;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.DataCallback;
import unnamed.QuestionPager;
import unnamed.ServiceLocator2;

public class UserQuestionsViewModel extends QuestionPager {
    /**
     * create does not look at modelClass and always returns a UserQuestionsViewModel for userId.
     */
    public static class Factory implements ViewModelProvider.Factory{
        public final long userId;

        public Factory(long userId){
            this.userId = userId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new UserQuestionsViewModel(userId);
        }
    }

    public UserQuestionsViewModel(long startId) {
        // startId holds the user id given by the factory and is sent with every page request.
        super(startId);
    }

    @Override
    public void loadPage(Long cursor, int pageSize,DataCallback<Question> callback) {
        // Each call subscribes to a new request, and cursor and pageSize go to the server
        // unchanged.
        ServiceLocator2.getRegistry()
                .getUserQuestions(startId, cursor, pageSize)
                .subscribe(new BaseRspObserver<List<Question>>() {
                    @Override
                    public void onRspData(@NonNull List<Question> questions) {
                        // Forwards the page to the pager without filtering.
                        callback.onSuccess(questions);
                    }

                    @Override
                    public void onHttpError(int code, Throwable throwable) {
                        // The base observer handles the error first; then the callback gets the
                        // throwable.
                        super.onHttpError(code, throwable);
                        callback.onError(throwable);
                    }
                });
    }
}
