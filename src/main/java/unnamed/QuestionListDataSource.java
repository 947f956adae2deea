/*
 * Pages questions of one type from KeypointQuestionApi for a PagingViewModel2. loadPage requests
 * pageSize items with the page key passed as the offset argument. The request runs on the io
 * scheduler, and results or errors reach the callback on the main thread. Keys start at 0 and grow
 * by 1 per page. The last callback is kept so that updateQuestionStatus can push an edited list
 * back through it.
 */
package unnamed;

import android.text.TextUtils;

import com.vallenix.android.ti.questionlist.data.Question;
import com.vallenix.android.ti.questionlist.data.QuestionPage;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class QuestionListDataSource extends PagingViewModel2<Question, Integer> {
    public DataCallback<Question> callback;
    public int pageSize;
    public String type;

    public QuestionListDataSource(String type, int pageSize) {
        this.type = type;
        this.pageSize = pageSize;
    }

    public final Observable<QuestionPage> requestPage(int limit, int offset, int order) {
        // This type is fetched through its own request.
        if (TextUtils.equals(this.type, "zhyynl")) {
            return KeypointQuestionApi.getInstance().listSpecialQuestions(this.type, limit, offset, order);
        }
        return KeypointQuestionApi.getInstance().listQuestions(this.type, limit, offset, order);
    }

    @Override
    public void loadPage(Integer key, int order, DataCallback<Question> dataCallback) {
        // Each load replaces the stored callback, so later status updates go to the callback of
        // the most recent page request.
        this.callback = dataCallback;
        requestPage(this.pageSize, key, order).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PhoneTimeErrorObserver<QuestionPage>() {
            @Override
            public void onNext(QuestionPage questionPage) {
                super.onNext(questionPage);
                dataCallback.onSuccess(questionPage.getList());
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Failures reach the paging callback only after the observer's own error handling
                // has run.
                dataCallback.onFailure(throwable);
            }
        });
    }

    public void updateQuestionStatus(Question question, long exerciseId, boolean flag) {
        // Does nothing until a page has loaded with items. Only the first question with a matching
        // id is edited: a true flag sets status 1 and exerciseId 0, while false sets status 0 and
        // the given exerciseId. The whole item list is then resent through the stored callback.
        ItemCallback value = (ItemCallback) getPagingData().getValue();
        if (value != null && !CollectionUtils2.isEmpty(value.items) && this.callback != null) {
            for (int i = 0; i < value.items.size(); i++) {
                Question loadedQuestion = (Question) value.items.get(i);
                if (loadedQuestion.getQuestionId() == question.getQuestionId()) {
                    loadedQuestion.setStatus(flag ? 1 : 0);
                    loadedQuestion.setExerciseId(flag ? 0L : exerciseId);
                    this.callback.onSuccess(value.items);
                    return;
                }
            }
        }
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer key, List<Question> items) {
        // The key advances by one whatever the page held, including an empty page.
        return key.intValue() + 1;
    }
}
