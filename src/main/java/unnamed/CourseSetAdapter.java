/*
 * Shows a list of Subject entries as rows with a course set name and, for multi-quiz sets only, an
 * arrow, and sends row taps to a SubjectActionListener. onCreateViewHolder inflates a plain row.
 * onBindViewHolder reads the subject at that position, fills the row, and sets a click lambda that
 * calls onItemClick with the name TextView and the bound position. Every method reads the shared
 * subjects list directly, so the list must not change without telling the adapter through its
 * notify calls.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.course.R;
import com.vallenix.android.module.course.subject.AppItem;
import com.vallenix.android.module.course.subject.Subject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class CourseSetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public List<Subject> subjects;
    public SubjectActionListener listener;

    public CourseSetAdapter(List<Subject> subjects, SubjectActionListener listener) {
        this.subjects = subjects;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is created. Child
        // views are looked up by id on each bind instead of being cached here.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.course_candidate_courseset_item, parent, false)) {
        };
    }

    @SensorsDataInstrumented
    private void onItemClick(TextView tv, int position, View v) {
        if (listener != null) {
            listener.onSubjectItemClick(tv, subjects.get(position));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final AppItem appItemVO = subjects.get(position).getAppItemVO();
        // A subject without an AppItem gets a blank name, no arrow and no click listener in this
        // bind.
        if (appItemVO == null) {
            ((TextView) holder.itemView.findViewById(R.id.courseset_name)).setText(null);
            holder.itemView.findViewById(R.id.arrow).setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        final TextView tv = holder.itemView.findViewById(R.id.courseset_name);
        tv.setText(appItemVO.getCourseSet().getName());
        // Each AppItem's identity hash gives the name view its own transition name, and that same
        // view goes to the listener on click.
        ViewCompat.setTransitionName(tv, String.valueOf(appItemVO.hashCode()));
        holder.itemView.findViewById(R.id.arrow).setVisibility(appItemVO.getCourseSet().isMultiQuiz() ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(v -> onItemClick(tv, position, v));
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }
}
