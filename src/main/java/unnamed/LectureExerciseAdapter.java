/*
 * Paged RecyclerView adapter for a course's exercises, mixing title rows with exercise rows.
 * getItemViewType picks the row type from each item, onCreateViewHolder inflates the matching
 * layout and onBindViewHolder fills it. Tapping an exercise row starts that exercise with the
 * adapter's course id and records the click.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.R;
import com.vallenix.android.ke.my.detail.exercise.ExerciseUtil;
import com.vallenix.android.ke.my.detail.exercise.LectureExercise;
import com.vallenix.android.paging2.PagingAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

// View types: 10001 is a finish-status title row, 10002 an exercise row
public class LectureExerciseAdapter extends PagingAdapter<LectureExercise, RecyclerView.ViewHolder> {
    public final String courseId;

    public LectureExerciseAdapter(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public int getItemViewType(int i) {
        LectureExercise item = getItem(i);
        // Items with a finish-status title become title rows; all other items, including a null
        // one, become exercise rows.
        return (item == null || item.getFinishStatusTitle() == null) ? 10002 : 10001;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ViewHelper2 viewHelper2 = new ViewHelper2(holder.itemView);
        final LectureExercise item = getItem(i);
        int itemViewType = getItemViewType(i);
        if (itemViewType != 10001) {
            if (itemViewType != 10002) {
                return;
            }
            // Status 2 counts as finished. It selects the status text, one of two colors, and a
            // regular rather than bold typeface.
            final boolean finished = item.getStatus() == 2;
            viewHelper2.setText(R.id.exercise_title, item.getTitle()).setText(R.id.exercise_subtitle, ExerciseUtil.getExerciseDescription(item)).setText(R.id.exercise_status, finished ? "已完成" : "去完成").setTextColor(R.id.exercise_status, finished ? -3156255 : -12813060).setTypeface(R.id.exercise_status, finished ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
            // Set on every bind, so a recycled view opens the item now bound to it rather than an
            // earlier one.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LectureExerciseAdapter.this.onExerciseClick(item, view);
                }
            });
            return;
        }
        // Title rows only set their text and get no click listener.
        viewHelper2.setText(R.id.finish_status, item.getFinishStatusTitle());
    }

    @SensorsDataInstrumented
    private void onExerciseClick(LectureExercise lectureExercise, View view) {
        ExerciseUtil.startExercise(view.getContext(), this.courseId, lectureExercise);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i != 10001) {
            if (i != 10002) {
                // Any other view type gets an empty plain View.
                return new RecyclerView.ViewHolder(new View(viewGroup.getContext())) {
                };
            }
            // attachToRoot is false because RecyclerView adds item views itself. The parent is
            // still passed so that layout params resolve.
            return new RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lecture_exercise_list_item_view, viewGroup, false)) {
            };
        }
        return new RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lecture_exercise_list_title_view, viewGroup, false)) {
        };
    }
}
