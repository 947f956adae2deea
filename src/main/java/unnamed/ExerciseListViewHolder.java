/*
 * Shows a classroom's exercise list inside one view holder: bindExercises either reveals an
 * empty-state message or sets up the recycler with spacing, a timeline decoration and a new
 * ExerciseAdapter. The adapter keeps its own copy of the exercises and one listener. Each item
 * holder wires row clicks and icon clicks to that listener, passing the item's position.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.video.common.components.classroom.exercise.data.ClassroomExercise;
import com.vallenix.android.module.video.common.databinding.VideoClassroomFunctionListExerciseItemViewBinding;
import com.vallenix.android.module.video.common.databinding.VideoClassroomFunctionListMarkListViewBinding;

import java.util.ArrayList;
import java.util.List;

public class ExerciseListViewHolder extends BindingViewHolder<VideoClassroomFunctionListMarkListViewBinding> {

    public ExerciseListViewHolder(@NonNull ViewGroup parent) {
        super(parent, VideoClassroomFunctionListMarkListViewBinding.class);
    }

    /**
     * May run many times on the same holder; each non-empty call rebuilds the layout manager,
     * decorations and adapter instead of reusing them.
     */
    public void bindExercises(int liveType, List<ClassroomExercise> data, @NonNull ExerciseItemViewHolder.ExerciseItemListener listener) {
        // Null or empty data hides the list and shows the fixed empty-state text.
        if (CollectionUtils3.isEmpty(data)) {
            binding.empty.setText("暂无互动题～");
            binding.empty.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            // Tracked only for non-empty lists, with the type value chosen by whether liveType
            // counts as live or playback.
            AnalyticsTracker.trackById(40011766L, "type", (LiveTypeUtils.isLive(liveType) ? "直播" : "回放"));
            binding.empty.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
            // Clears earlier decorations first; without this, repeated binds would stack spacing
            // decorations and multiply the offsets.
            while (binding.recyclerView.getItemDecorationCount() > 0) {
                binding.recyclerView.removeItemDecorationAt(0);
            }
            binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    final int position = parent.getChildAdapterPosition(view);
                    // Every row gets 23dp below it; only adapter position 0 also gets an extra 8dp
                    // above, added to whatever super set.
                    outRect.bottom = DimenUtils.dpToPx(23.0F);
                    if (position == 0) {
                        outRect.top += DimenUtils.dpToPx(8.0F);
                    }
                }
            });

            binding.recyclerView.addItemDecoration(new TimelineItemDecoration());
            ExerciseAdapter adapter = new ExerciseAdapter();
            binding.recyclerView.setAdapter(adapter);
            adapter.setExercises(data, listener);
        }
    }

    public static class ExerciseAdapter extends RecyclerView.Adapter<ExerciseItemViewHolder> {
        public final List<ClassroomExercise> exercises = new ArrayList<>();
        public ExerciseItemViewHolder.ExerciseItemListener listener;

        /**
         * Copies the items into the adapter's own list, so later changes to the caller's list do
         * not reach the adapter, then redraws every row.
         */
        public void setExercises(List<ClassroomExercise> exercises, @NonNull ExerciseItemViewHolder.ExerciseItemListener listener) {
            this.exercises.clear();
            this.exercises.addAll(exercises);
            this.listener = listener;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return CollectionUtils3.isEmpty(exercises) ? 0 : exercises.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ExerciseItemViewHolder holder, int position) {
            holder.bindExercise(position, exercises.get(position), listener);
        }

        @NonNull
        @Override
        public ExerciseItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ExerciseItemViewHolder(parent);
        }
    }

    public static class ExerciseItemViewHolder extends BindingViewHolder<VideoClassroomFunctionListExerciseItemViewBinding> {

        public ExerciseItemViewHolder(@NonNull ViewGroup parent) {
            super(parent, VideoClassroomFunctionListExerciseItemViewBinding.class);
        }

        public void bindExercise(int position, @NonNull ClassroomExercise exercise, @NonNull ExerciseItemListener listener) {
            binding.time.setText(DateTimeUtils.formatClock(exercise.getRelativeTime()));
            binding.title.setText(exercise.getTitle());
            // Both click lambdas capture the position passed at bind time, so the listener
            // receives that value.
            itemView.setOnClickListener(v -> listener.onItemClick(position, exercise));
            binding.exerciseIcon.setOnClickListener(v -> listener.onActionClick(position, exercise));
        }

        /**
         * onItemClick fires for taps on the whole row, onActionClick only for taps on the exercise
         * icon.
         */
        public interface ExerciseItemListener {

            void onItemClick(int position, ClassroomExercise exercise);

            void onActionClick(int position, ClassroomExercise exercise);
        }
    }
}
