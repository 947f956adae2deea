/*
 * Shows the essay fragment-grading keypoint tree. It fetches three things in parallel: the last
 * unfinished exercise, the keypoint categories and the constant data. It packs them into a fresh
 * Card and hands that Card to an EssayPdpgKeyPointView, which draws the tree in the RecyclerView.
 * The view is created in onCreate before loadData runs, because the result callback binds to it.
 * Exercises opened from the tree use request code 18, and a successful return with data reloads
 * all three sources so the in-progress markers follow the latest state.
 */
package com.vallenix.android.home.ti.keypoint.shenlun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.model.CourseSet;
import com.vallenix.android.business.common.model.Quiz;
import com.vallenix.android.business.question.data.Keypoint;
import com.vallenix.android.business.tiku.common.model.FavoriteQuiz;
import com.vallenix.android.home.ti.card.Card;
import com.vallenix.android.home.ti.keypoint.BriefExerciseInfo;
import com.vallenix.android.home.ti.keypoint.essay.EssayPdpgConstData;
import com.vallenix.android.retrofit.data.TiRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.api.CategoryData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ExerciseCategoryApi;
import unnamed.EssayPdpgApi;
import unnamed.JsonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableSource;

@Route("/essay/pdpg/keypoint")
public class EssayPdpgKeyPointActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;    //标题栏
    @BindView(R.id.tree_view_list)
    public RecyclerView treeViewList;
    public EssayPdpgKeyPointView keyPointView;

    @Override
    public int getLayoutId() {
        return R.layout.essay_pdpg_keypoint_activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setTitle("片段批改");
        keyPointView = new EssayPdpgKeyPointView(this, treeViewList, null);
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        // Request code 18 is the code EssayPdpgKeyPointView sets when it creates or resumes an
        // exercise. Any other result is passed to the base class.
        if (requestCode == 18 && resultCode == Activity.RESULT_OK && data != null) {
            loadData();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void loadData() {
        // zip emits only after each of the three sources has emitted an item, and it combines them
        // in argument order into the map. An error in any one source ends the whole load, so
        // onData never sees a partial set.
        Observable.zip(
                loadBriefExerciseInfo(),
                loadKeypoints(),
                loadConstData(),
                (r1, r2, r3) -> EssayPdpgKeyPointActivity.buildResultMap(r1, r2, r3)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Map<String, Object>>(this) {
                    @Override
                    public void onData(Map<String, Object> data) {
                        // A new Card is built for every load. The favorite quiz is attached before
                        // the unfinished exercise is stored under getCurrentCoursePrefix, which is
                        // the same key bindCard uses to read it back.
                        Card cacheCard = new Card();
                        CourseSet courseSet = new CourseSet();
                        courseSet.setPrefix("shenlun");
                        cacheCard.favoriteQuiz = new FavoriteQuiz(courseSet, new Quiz(), null, null);
                        cacheCard.coursePrefixToLastUnfinishedExercise.put(cacheCard.getCurrentCoursePrefix(), (BriefExerciseInfo) data.get("briefExerciseInfo"));
                        cacheCard.essayPdpgConstData = (EssayPdpgConstData)data.get("constData");
                        // This is an unchecked cast. The keys read here must match the keys
                        // written in buildResultMap.
                        List<Keypoint> items =  (List<Keypoint>)data.get("keypoints");
                        // The keypoints are converted with JsonUtils into the form CategoryData
                        // takes. The view returns early if the resulting keypoint item list is
                        // empty.
                        CategoryData categoryData = new CategoryData(JsonUtils.convert(items), "", 2, 0);
                        cacheCard.putCategoryData(categoryData);
                        // No card view is passed. On a reload the view keeps its existing adapter
                        // and only swaps in the new items.
                        keyPointView.bindCard(cacheCard, null);
                    }
                });
    }

    public final Observable<TiRsp<BriefExerciseInfo>> loadBriefExerciseInfo() {
        return ExerciseCategoryApi.getInstance().getCategoryExercisesUnfinished("shenlun");
    }

    public final Observable<List<Keypoint>> loadKeypoints() {
        return EssayPdpgApi.getInstance().fetchCategories()
                .flatMap(data -> keypointsFromRsp(data));
    }

    public static Observable<EssayPdpgConstData> loadConstData() {
        return EssayPdpgApi.getInstance().fetchConstData()
                .flatMap(data -> constDataFromRsp(data));
    }

    /**
     * Unwraps the response body for flatMap. In RxJava 2, Observable.just rejects null, so a
     * response without data fails this stream and, through zip, the whole load.
     */
    public static ObservableSource keypointsFromRsp(TiRsp<List<Keypoint>> data) throws Exception {
        return Observable.just(data.getData());
    }

    public static ObservableSource constDataFromRsp(TiRsp<EssayPdpgConstData> data) throws Exception {
        return Observable.just(data.getData());
    }

    /**
     * These keys are the contract with onData. Only r1 is unwrapped here, because the other two
     * results were already unwrapped by flatMap. A null r1 body is stored as null, and bindCard
     * then treats no keypoint as in progress.
     */
    public static Map<String, Object> buildResultMap(TiRsp<BriefExerciseInfo> r1, List<Keypoint> r2, EssayPdpgConstData r3) throws Exception {
        Map map = new HashMap();
        map.put("briefExerciseInfo", r1.getData());
        map.put("keypoints", r2);
        map.put("constData", r3);
        return map;
    }
}
