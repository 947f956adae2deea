/*
 * Supplies the exercise ranking's view model together with its list layouts and view holders.
 * initRankType picks which concrete model an activity gets by installing it in that activity's
 * ViewModelStore under the ExerciseRankViewModel class key. A later obtainViewModel on the same
 * activity then returns that stored instance instead of creating a new one. The paged data source
 * is scoped to a fragment, and bindRankItem fills holders created by createRankItemViewHolder.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.rank.RankViewFactory;
import com.vallenix.android.module.jingpinban.rank.exercise.ExerciseRankItemViewHolder;
import com.vallenix.android.module.jingpinban.rank.exercise.ExerciseRankDataSource;
import com.vallenix.android.module.jingpinban.rank.exercise.ExerciseRoomRank;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

public class ExerciseRankViewModel extends ViewModel {

    /**
     * Static, so the last initRankType call applies to every instance in the process, not just to
     * one activity.
     */
    public static int rankType = 0;

    public static ExerciseRankViewModel obtainViewModel(@NonNull Context activity) {
        // A context that is not a FragmentActivity has no ViewModelStore, so it gets a new
        // RankViewFactory that is not stored or shared.
        if (!(activity instanceof FragmentActivity)) {
            return new RankViewFactory();
        }
        return new ViewModelProvider((FragmentActivity) activity).get(ExerciseRankViewModel.class);
    }

    public static void initRankType(@NonNull FragmentActivity activity, int type) {
        rankType = type;
        // get only uses this factory when the activity has no instance stored yet. If initRankType
        // runs after a model was already created, the existing model is kept.
        new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The factory ignores modelClass. For example, type 2 stores a RankViewFactory
                // even though ExerciseRankViewModel.class was requested.
                switch (type) {
                    case 1:
                    case 2:
                        return (T) new RankViewFactory();
                    default:
                        return (T) new ExerciseRankViewModel();
                }
            }

            @Override
            public ViewModel create(Class modelClass, CreationExtras extras) {
                // Delegates creation with extras to ViewModelDefaults.
                return ViewModelDefaults.create(this, modelClass, extras);
            }
        }).get(ExerciseRankViewModel.class);
    }

    public PagedDataSource obtainExerciseRankViewModel(Fragment fragment, long id,  long showId, long limit, long updatedTime) {
        // Scoped to the fragment, so calls that reach a fragment which already has an
        // ExerciseRankDataSource return that instance without using the new id, showId and limit.
        return new ViewModelProvider(fragment, new ExerciseRankDataSource.ExerciseRankDataSourceFactory(id, showId, limit))
                .get(ExerciseRankDataSource.class);
    }

    public void bindRankItem(RecyclerView.ViewHolder holder, BaseData data) {
        // Holders of other types are skipped silently. For a matching holder, data must be a
        // RankItem, or the cast throws ClassCastException.
        if (holder instanceof ExerciseRankItemViewHolder) {
            ((ExerciseRankItemViewHolder) holder).bindRankItem((ExerciseRoomRank.RankItem) data);
        }
    }

    public int getItemLayoutId() {
        return R.layout.jpb_rank_exercise_list_item;
    }

    public RecyclerView.ViewHolder createRankItemViewHolder(ViewGroup parent, long id) {
        return new ExerciseRankItemViewHolder(parent, id);
    }


    public int getTitleLayoutId() {
        return R.layout.jpb_rank_exercise_list_title;
    }

    public RecyclerView.ViewHolder createTitleViewHolder(ViewGroup parent, int viewType) {
        return new ExerciseRankItemViewHolder(parent);
    }

}
