/*
 * Drives a home-page card's key-point list. bindCard stores the card, its current course and that
 * course's last unfinished exercise. It then either refreshes the existing HomePageAdapter or, on
 * first use, builds one and attaches it to the RecyclerView, and finally hands the card to the
 * optional consumer. Clicks on key points come back through adapterListener, which reads the
 * fields bindCard stored. Depending on the category's action status, it opens a solution page, a
 * question list, or an exercise that is either continued or newly created, and then reports a
 * click event.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.gwy.question.exercise.ExerciseHelper;
import com.vallenix.android.home.ti.HomePageAdapter;
import com.vallenix.android.home.ti.card.Card;
import com.vallenix.android.home.ti.keypoint.BriefExerciseInfo;
import com.vallenix.android.tracker.view.ViewStatistics;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.api.CategoryData;
import com.vallenix.android.ti.api.KeyPointItem;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import androidx.core.util.Consumer;

public class KeyPointPresenter implements CardView {
    /**
     * Null until the first bindCard; from then on the same adapter is reused for every later card.
     */
    public HomePageAdapter adapter = null;

    public final RecyclerView recyclerView;
    public final HomeExerciseSettingView settingView;

    public Consumer<Card> cardConsumer;

    public int currentCourse;

    public BriefExerciseInfo exerciseInfo;
    public Card card;


    public KeyPointPresenter(RecyclerView recyclerView, HomeExerciseSettingView exerciseSettingView, Consumer<Card> cardConsumer) {
        this.recyclerView = recyclerView;
        this.settingView = exerciseSettingView;
        this.cardConsumer = cardConsumer;
    }

    @Override
    public void bindCard(Card card, @Nullable View root) {
        CategoryData categoryData = card.getCategoryData();
        this.card = card;
        this.currentCourse = card.getCurrentCourse();
        // May be null when the current course has no unfinished exercise. Only isInProgress
        // reads it directly, and it checks for null.
        this.exerciseInfo = card.coursePrefixToLastUnfinishedExercise.get(card.getCurrentCoursePrefix());
        // On a rebind only the item data is replaced; the cache key and listener passed to the
        // constructor below stay those of the first bound card.
        if (adapter != null) {
            if (categoryData != null && categoryData.getKeyPointItems() != null) {
                adapter.getItems().setData(categoryData.getKeyPointItems());
            }
            adapter.notifyDataSetChanged();
        } else {
            // keypointCacheKey reads this.card, so the assignment above has to come first.
            String cacheKey = KeypointTreeCacheKeys.buildIndexedTreeCacheKey(keypointCacheKey(), card.getCurrentCoursePrefix(), card.getQuizId());
            adapter = new HomePageAdapter(categoryData, cacheKey, root, settingView, adapterListener);
            adapter.setupRecyclerView(recyclerView);
        }

        if (cardConsumer != null) {
            cardConsumer.accept(card);
        }
    }

    public String keypointCacheKey() {
        return "home_keypoint_" + card.getCourseSetPrefix();
    }

    /**
     * Created with the presenter but called only by the adapter, which exists only after bindCard
     * has set card; every method here reads the presenter's current fields at click time.
     */
    public final HomePageAdapter.KeyPointListener adapterListener = new HomePageAdapter.KeyPointListener() {
        @Override
        public void onKeyPointClick(KeyPointItem keyPointItem, boolean outOfRange) {
            CategoryData categoryData = card.getCategoryData();
            if (categoryData == null) {
                return;
            }
            String coursePrefix = CourseManager.getInstance().getCurrentCoursePrefix();
            // Status 2 builds its route from CourseManager's current course prefix, while the
            // other branches use the bound card's prefix.
            switch (categoryData.getActionStatus()) {
                case 1:
                    openSolution(keyPointItem, outOfRange);
                    break;
                case 2:
                    Router.getInstance().openUrl(com.blankj.utilcode.util.Utils.getApp(), String.format("/%s/keypoint/%s/question/list?title=%s", coursePrefix, keyPointItem.getId(), URLEncoder.encode(keyPointItem.getName())));
                    break;
                default:
                    // An out-of-range item only shows the tip; otherwise an item listed in the
                    // unfinished exercise resumes that exercise, and any other item starts a new
                    // exercise with from set to 2.
                    if (outOfRange) {
                        showOutOfRangeTip();
                    } else if (isInProgress(keyPointItem)) {
                        continueExercise();
                    } else {
                        createExercise(recyclerView.getContext(), card.getCurrentCoursePrefix(), keyPointItem, 2);
                        trackExercise();
                    }
            }

            // Reported after every branch, including the tip-only ones, but not when categoryData
            // is null, which returns above.
            Map<String, Object> data = new HashMap<>();
            data.put("keypoint_id", keyPointItem.getId());
            ViewStatistics.getInstance().reportEvent(recyclerView, "practice.click", data);
        }

        public final void openSolution(KeyPointItem keyPointItem, boolean outOfRange) {
            if (outOfRange) {
                showOutOfRangeTip();
            } else {
                ApiRequest.Builder builder = new ApiRequest.Builder()
                        .setUrl(String.format("/%s/keypoint/%s/solution", card.getCurrentCoursePrefix(), keyPointItem.getId()));
                builder.putParam("title", com.blankj.utilcode.util.Utils.getApp().getString(R.string.giant_solution_title, keyPointItem.getName()));
                Router.getInstance().open(recyclerView.getContext(), builder.build());
            }
        }

        public final void createExercise(Context context, String coursePrefix, KeyPointItem keyPointItem, int from) {
            Map<String, String> createParamsMap = ExerciseSettingStore.buildCreateParams(keyPointItem.getId(), card.menuInfo);

            ApiRequest.Builder builder = new ApiRequest.Builder().setUrl(String.format("/%s/exercise/create", coursePrefix))
                    .putParam("createParamsMap", createParamsMap)
                    .putParam("from", from);
            Router.getInstance().open(context, builder.build());
        }

        public final void continueExercise() {
            // Reached only after isInProgress returned true for the clicked item, which requires a
            // non-null exerciseInfo, so exerciseInfo is set when getExerciseId is read below.
            String coursePrefix = card.getCurrentCoursePrefix();
            Router.getInstance().open(recyclerView.getContext(), new ApiRequest.Builder()
                    .setUrl(ExerciseHelper.getExerciseUrl(coursePrefix, exerciseInfo.getExerciseId()))
                    .putParam("from", 2).build());
            trackExercise();
        }

        public final void trackExercise() {
            // With no bound card the plain event is tracked; otherwise the card title is added as
            // an attribute.
            if (card == null) {
                AnalyticsTracker.trackById(10011500L);
            } else {
                AnalyticsTracker.trackById(10011500L, "目标考试类别", card.genCardTitle());
            }
        }

        @Override
        public boolean isInProgress(KeyPointItem keyPointItem) {
            // Scans the unfinished exercise's key-point ids in order. For ids [3, 7], an item with
            // id 7 returns true and id 5 returns false, as does any item when exerciseInfo or its
            // id array is null.
            if (exerciseInfo != null && exerciseInfo.getKeypointIds() != null) {
                int[] keypointIds = exerciseInfo.getKeypointIds();
                for (int i = 0; i < keypointIds.length; i++) {
                    if (keypointIds[i] == keyPointItem.getId()) {
                        return true;
                    }
                }
            }
            return false;
        }


        public final void showOutOfRangeTip() {
            DimenUtils2.showToast(R.string.tip_cant_exercise_for_outof_range);
        }
    };
}
