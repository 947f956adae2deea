/*
 * Pages through the questions a user has answered, ordering them by score and status. getNextKey
 * reads the last item of each page and returns its score as the next cursor. As a side effect it
 * stores that item's status in lastStatus, and loadPage sends that status to the server along with
 * the cursor. Results and HTTP errors go back through the DataCallback.
 */
package com.vallenix.android.moment.post.homepage.question.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.moment.bean.Question;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import unnamed.DataCallback;
import unnamed.QuestionPager;
import unnamed.ServiceLocator2;

public class UserAnswerViewModel extends QuestionPager {
    /**
     * Status of the last item seen by the most recent getNextKey call, or -1 before any page or
     * after an empty page.
     */
    public int lastStatus = -1;

    /**
     * modelClass is not consulted: create always returns a UserAnswerViewModel built from userId.
     */
    public static class Factory implements ViewModelProvider.Factory{
        public final long userId;

        public Factory(long userId){
            this.userId = userId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new UserAnswerViewModel(userId);
        }
    }

    public UserAnswerViewModel(long startId) {
        // The factory's userId arrives here as startId, and loadPage sends it as the first request
        // argument.
        super(startId);
    }

    @Override
    public Long getNextKey(Long lastCursor,List<Question> items){
        // An empty page sets lastStatus to -1 and returns cursor -1L. Otherwise, for a last item
        // with status 2 and score 850, lastStatus becomes 2 and the next cursor is 850.
        lastStatus = CollectionUtils.isEmpty(items)
                ?   -1
                :   items.get(items.size() - 1).getStatus();
        return CollectionUtils.isEmpty(items)
                ?   -1L
                :   items.get(items.size()-1).getScore();
    }
    @Override
    public void loadPage(Long cursor, int pageSize, DataCallback<Question> callback) {
        // lastStatus is whatever the latest getNextKey recorded, so it describes the item the
        // cursor came from.
        ServiceLocator2.getRegistry()
                .getAnsweredQuestions(startId, lastStatus, cursor, pageSize)
                .subscribe(new BaseRspObserver<List<Question>>() {
                    @Override
                    public void onRspData(@NonNull List<Question> questions) {
                        callback.onSuccess(questions);
                    }

                    @Override
                    public void onHttpError(int code, Throwable throwable) {
                        // The base handling runs first, then the pager is told of the failure.
                        super.onHttpError(code, throwable);
                        callback.onError(throwable);
                    }
                });
    }
}
