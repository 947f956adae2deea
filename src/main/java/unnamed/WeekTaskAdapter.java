/*
 * Lists one day's tasks for a lecture in a RecyclerView, with a single loading row in place of the
 * tasks while they load. showLoading empties the list and raises the loading flag; setTasks clears
 * the flag and copies the given tasks, so later changes to the caller's list do not reach the
 * adapter. The flag decides the item count, the view type and whether a row is bound, which keeps
 * those three in step. Each task row shows the title, publish time, status and the teacher's
 * avatar, and a tap opens the task through RouterUtils with the lecture id.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.common.Task;
import com.vallenix.android.module.jingpinban.databinding.JpbCalendarWeekTaskItemViewBinding;
import com.vallenix.android.module.jingpinban.utils.RouterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The task calendar's list of one day's tasks (week view). While a day loads, the list shows a
 * single loading row. A tap opens the task.
 */
public class WeekTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TASK = 0;
    private static final int TYPE_LOADING = 1;

    public final long lectureId;
    private List<Task> tasks;
    private boolean loading;

    /**
     * The initial list is kept as given, not copied as in setTasks.
     */
    public WeekTaskAdapter(long lectureId, List<Task> tasks) {
        this.lectureId = lectureId;
        this.tasks = tasks;
    }

    public void showLoading() {
        loading = true;
        tasks = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setTasks(List<Task> tasks) {
        loading = false;
        this.tasks = new ArrayList<>(tasks);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // While loading, the list has exactly one row, whatever the tasks hold.
        return loading ? 1 : tasks.size();
    }

    @Override
    public int getItemViewType(int position) {
        return loading ? TYPE_LOADING : TYPE_TASK;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) {
            TextView loadingView = new TextView(parent.getContext());
            // The row is full width and 60 dp high, built in code with no layout file.
            loadingView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(60)));
            loadingView.setGravity(Gravity.CENTER);
            loadingView.setTextColor(0xFF8A9095);
            loadingView.setText("加载中...");
            // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(loadingView) {
            };
        }
        return new BindingViewHolder<>(parent, JpbCalendarWeekTaskItemViewBinding.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The loading row has nothing to bind.
        if (loading) {
            return;
        }
        Task task = tasks.get(position);
        // Any holder bound while not loading was created in onCreateViewHolder as a
        // BindingViewHolder of the task item binding.
        JpbCalendarWeekTaskItemViewBinding binding = ((BindingViewHolder<JpbCalendarWeekTaskItemViewBinding>) holder).binding;
        binding.taskTitle.setText(task.getTitle());
        binding.taskTime.setText(DateUtils3.formatTime(task.getPublishTime()));
        binding.statusAction.setText(TaskIconsKt.getStatusString(task));
        Teacher teacher = task.getTeacher();
        if (teacher != null) {
            // The avatar URL is requested at 32 dp converted to pixels; a task without a teacher
            // gets the default drawable, which replaces any image a recycled row still shows.
            ImageLoader.load(binding.teacherAvatar, teacher.getAvatarUrl(DimenUtils.dpToPx(32)));
        } else {
            binding.teacherAvatar.setImageResource(R.drawable.user_avatar_default);
        }
        // The listener captures this row's task and is replaced on each bind, so a recycled row
        // opens the task it now shows.
        holder.itemView.setOnClickListener(v -> RouterUtils.openTaskWithView(v.getContext(), lectureId, task, v));
    }
}
