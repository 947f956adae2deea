/*
 * Holds the state of a screen for editing the user's list of favorite quizzes: the subject
 * catalog, the favorites as loaded from the server, the edited favorites, and quizzes per course
 * set. loadData fills the snapshot and the editable list once, and add, remove and swap then
 * change only the editable list. saveFavorites uploads that list, may switch the current quiz to
 * one picked from the server's reply, then stores the reply locally, posts an analytics event and
 * sends a local broadcast. Quizzes for each subject are published through a LiveData kept per
 * course set id, created on first request.
 */
package com.vallenix.android.module.course.subject;

import android.content.Intent;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.common.model.Quiz;
import com.vallenix.android.business.tiku.common.Api;
import com.vallenix.android.business.tiku.common.home.FavoriteCardLogic;
import com.vallenix.android.business.tiku.common.model.FavoriteCardInfo;
import com.vallenix.android.business.tiku.common.model.FavoriteQuiz;
import com.vallenix.android.business.tiku.common.model.QuizChangeRsp;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.module.course.TikuApi;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AnalyticsEventBuilder;
import androidx.lifecycle.ViewModel;
import unnamed.CollectionHelper;
import unnamed.CourseSetManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.FavoriteCardApi;
import unnamed.QuizSettings;
import unnamed.CurrentQuizStore;
import unnamed.LocalBroadcastHelper;
import androidx.core.util.Consumer;
import unnamed.SubjectRepository;
import unnamed.TikuApiProvider2;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class SubjectViewModel extends ViewModel {
    /**
     * Read once when the view model is built, so a later change of course prefix in
     * CourseSetManager is not seen here.
     */
    public String coursePrefix = CourseSetManager.getInstance().getCoursePrefix();
    public MutableLiveData<List<Subject>> subjects = new MutableLiveData<>();
    /**
     * Snapshot of the favorites as returned by the server; it is compared against the edited list
     * and also marks that loadData has already run.
     */
    public List<FavoriteQuiz> originalFavorites = new ArrayList();
    public MutableLiveData<List<FavoriteQuiz>> favorites = new MutableLiveData<>();
    public Map<Integer, MutableLiveData<List<Quiz>>> quizzesMap = new HashMap<>();

    /**
     * Uploads the edited favorites and reports the outcome through onSaved, which may be null; an
     * empty or null list is refused locally with a toast and false.
     */
    public void saveFavorites(Consumer<Boolean> onSaved) {
        List<Api.SubjectInfo> arrayList = new ArrayList<>();
        if (this.favorites.getValue() == null || this.favorites.getValue().size() == 0) {
            ToastUtils.showShort("目标考试不能为空");
            if (onSaved != null) {
                onSaved.accept(false);
            }
            return;
        }
        for (FavoriteQuiz favoriteQuiz : this.favorites.getValue()) {
            arrayList.add(new Api.SubjectInfo(favoriteQuiz.getCourseSet().getId(), favoriteQuiz.getQuizId()));
        }
        // prepareQuizChange runs between the upload and the observer, so the local save and the
        // broadcast happen only after any quiz switch has also succeeded.
        FavoriteCardApi.create(1).updateFavoriteQuizList(arrayList).flatMap(this::prepareQuizChange).subscribe(new BaseRspObserver<FavoriteCardInfo>() {
            @Override
            public void onHttpError(int i, Throwable th) {
                super.onHttpError(i, th);
                if (onSaved != null) {
                    onSaved.accept(false);
                }
            }

            @Override
            public void onRspData(@NonNull FavoriteCardInfo rsp) {
                FavoriteCardLogic.getInstance().saveQuizzes(rsp.getFavoriteCardList());
                notifyQuizUpdated();
                LocalBroadcastHelper.getInstance(AppRuntime.getInstance().getApplication()).sendBroadcast(new Intent("favorite.quiz.list.changed"));
                if (onSaved != null) {
                    onSaved.accept(true);
                }
            }
        });
    }

    /**
     * Keeps the stream typed as the favorites response: when a target quiz is picked, the
     * changeQuiz result is mapped back to the original response, otherwise that response is
     * re-emitted unchanged.
     */
    private ObservableSource<BaseRsp<FavoriteCardInfo>> prepareQuizChange(BaseRsp<FavoriteCardInfo> favoriteCardInfoBaseRsp) throws Exception {
        FavoriteQuiz selectTargetQuiz = selectTargetQuiz(favoriteCardInfoBaseRsp.getDataWhenSuccess().getFavoriteCardList());
        return selectTargetQuiz != null
                ? TikuApiProvider2.createApi(0).changeQuiz(selectTargetQuiz.getCourseSet().getPrefix(), selectTargetQuiz.getQuizId())
                        .map(changeRsp -> applyQuizChange(selectTargetQuiz, favoriteCardInfoBaseRsp, changeRsp))
                : Observable.just(favoriteCardInfoBaseRsp);
    }

    /**
     * Picks the quiz to switch to after saving: the first newly added one, or the first of the list
     * when the current quiz is no longer among the favorites; null when no switch is needed.
     */
    public final FavoriteQuiz selectTargetQuiz(List<FavoriteQuiz> favoriteQuizList) {
        // Works only on the server's returned list, not the local one, so the choice matches what
        // the server stored.
        if (CollectionHelper.isEmpty(favoriteQuizList)) {
            return null;
        }
        // With no loaded snapshot but a non-empty edited list, every entry counts as new, so the
        // first one is chosen.
        if (CollectionHelper.isEmpty(this.originalFavorites) && !CollectionHelper.isEmpty(this.favorites.getValue())) {
            return favoriteQuizList.get(0);
        }
        int courseId = CourseSetManager.getInstance().getCourseId();
        int quizId = QuizSettings.getInstance().getQuizId();
        boolean currentFound = false;
        FavoriteQuiz quiz = null;
        // An entry that equals no snapshot item is returned at once. With snapshot [A,B] and
        // returned [A,C,B], C is returned. With [B,A] nothing is new; if the current course and
        // quiz ids match neither entry, B is returned, else null.
        for (FavoriteQuiz favoriteQuiz : favoriteQuizList) {
            currentFound = (currentFound || (favoriteQuiz.getCourseSet().getId() == courseId && favoriteQuiz.getQuizId() == quizId)) ? true : currentFound;
            boolean isNew = true;
            for (FavoriteQuiz original : this.originalFavorites) {
                if (original.equals(favoriteQuiz)) {
                    isNew = false;
                }
            }
            if (isNew) {
                return favoriteQuiz;
            }
        }
        return !currentFound ? favoriteQuizList.get(0) : quiz;
    }

    /**
     * Records the switched quiz together with the course data from the change response, then hands
     * back the favorites response so the outer stream keeps its type.
     */
    public static BaseRsp applyQuizChange(FavoriteQuiz selectedQuiz, BaseRsp cardRsp, BaseRsp changeRsp) throws Exception {
        QuizChangeRsp quizChangeRsp = (QuizChangeRsp) changeRsp.getDataWhenSuccess();
        CurrentQuizStore.update(selectedQuiz.getCourseSet(), selectedQuiz.getQuiz(), quizChangeRsp.getKeCourseSet(), quizChangeRsp.getCourseId(), quizChangeRsp.getCourseList());
        return cardRsp;
    }

    public static void notifyQuizUpdated() {
        postQuizUpdateEvent();
    }

    public static void postQuizUpdateEvent() {
        AnalyticsEventBuilder.obtain().putCourseList().submitRaw("fb_update_quiz");
    }

    /**
     * Returns early once the snapshot is filled, so a screen that is created again does not
     * overwrite edits still in progress.
     */
    public void loadData() {
        if (!CollectionHelper.isEmpty(this.originalFavorites)) {
            return;
        }
        FavoriteCardLogic.getInstance().loadFromServer().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseRspObserver<FavoriteCardInfo>() {
            @Override
            public void onRspData(@NonNull FavoriteCardInfo info) {
                // The snapshot is copied into its own list, so later edits to the posted list do
                // not alter it, though the elements are shared.
                SubjectViewModel.this.originalFavorites.addAll(info.getFavoriteCardList());
                SubjectViewModel.this.favorites.postValue(info.getFavoriteCardList());
            }
        });
        // The subject catalog is fetched in parallel with the favorites and posted on its own,
        // with no ordering between the two.
        SubjectRepository.create(2).fetchSubjects().subscribe(new BaseRspObserver<List<Subject>>() {
            @Override
            public void onRspData(@NonNull List<Subject> rsp) {
                SubjectViewModel.this.subjects.postValue(rsp);
            }
        });
    }

    /**
     * Reorders the held list in place and posts no new value, so observers are not called;
     * positions outside the list are ignored.
     */
    public void swapFavorites(int oldPos, int newPos) {
        if (this.favorites.getValue() == null) {
            return;
        }
        int size = this.favorites.getValue().size();
        if (oldPos >= 0 && oldPos < size && newPos >= 0 && newPos < size) {
            Collections.swap(this.favorites.getValue(), oldPos, newPos);
        }
    }

    public MutableLiveData<List<Subject>> getSubjects() {
        return this.subjects;
    }

    public MutableLiveData<List<FavoriteQuiz>> getFavorites() {
        return this.favorites;
    }

    @MainThread
    public void addFavoriteQuiz(FavoriteQuiz target, boolean showToast) {
        String msg;
        if (containsFavoriteQuiz(target)) {
            msg = "目标考试已存在";
        } else {
            // A null value is replaced by a new list before the add, so the first add also works
            // before loadData returns.
            List<FavoriteQuiz> value = this.favorites.getValue() == null ? new ArrayList<>() : favorites.getValue();
            value.add(target);
            this.favorites.setValue(value);
            msg = "添加成功";
        }
        if (showToast) {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Returns true only when an item was removed; refusing to remove the last item keeps the list
     * non-empty, which saveFavorites requires.
     */
    public boolean removeFavoriteQuiz(int position) {
        if (this.favorites.getValue() == null) {
            return false;
        }
        List<FavoriteQuiz> value = this.favorites.getValue();
        if (position < 0 || position >= value.size()) {
            return false;
        }
        if (value.size() <= 1) {
            ToastUtils.showShort("目标考试不能为空");
            return false;
        }
        value.remove(position);
        this.favorites.postValue(value);
        return true;
    }

    /**
     * Hands back the same LiveData for a given course set id on each call, so observers added
     * before loadQuizzesForSubject still receive its result.
     */
    public MutableLiveData<List<Quiz>> getQuizzesLiveData(Subject subject) {
        int courseSetId = subject.getAppItemVO().getCourseSet().getId();
        if (this.quizzesMap.get(courseSetId) == null) {
            this.quizzesMap.put(courseSetId, new MutableLiveData<>());
        }
        return this.quizzesMap.get(courseSetId);
    }

    public void loadQuizzesForSubject(final Subject subject) {
        TikuApi.get().getQuizzes(subject.getAppItemVO().getCourseSet().getPrefix()).subscribe(new ApiObserverNew<List<Quiz>>() {
            @Override
            public void onData(List<Quiz> data) {
                getQuizzesLiveData(subject).postValue(data);
            }
        });
    }

    /**
     * Comparison is by order, so a reorder alone counts as a change, for example [A,B] against
     * [B,A]; an empty snapshot or an empty edited list always reports a change.
     */
    public boolean isFavoriteChanged() {
        if (CollectionHelper.isEmpty(this.originalFavorites) || CollectionHelper.isEmpty(this.favorites.getValue())) {
            return true;
        }
        List<FavoriteQuiz> value = this.favorites.getValue();
        if (this.originalFavorites.size() != value.size()) {
            return true;
        }
        for (int i = 0; i < this.originalFavorites.size(); i++) {
            if (!this.originalFavorites.get(i).equals(value.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches on course set id, then on quiz id, where two entries that both lack a quiz also
     * count as a match; it does not call FavoriteQuiz.equals as selectTargetQuiz and
     * isFavoriteChanged do.
     */
    public boolean containsFavoriteQuiz(FavoriteQuiz target) {
        if (this.favorites.getValue() == null) {
            return false;
        }
        for (FavoriteQuiz favoriteQuiz : this.favorites.getValue()) {
            if (target.getCourseSet().getId() == favoriteQuiz.getCourseSet().getId()) {
                if (target.getQuiz() == null && favoriteQuiz.getQuiz() == null) {
                    return true;
                }
                if (target.getQuiz() != null && favoriteQuiz.getQuiz() != null && target.getQuiz().getId() == favoriteQuiz.getQuiz().getId()) {
                    return true;
                }
            }
        }
        return false;
    }
}
