/*
 * Lists subjects by name and forwards a row click to a listener, passing along the name view. Each
 * name view gets a transition name built from its subject's hashCode so that the view can be
 * matched in a shared-element transition. replaceSubjects swaps in a new list and redraws every
 * row.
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
import com.vallenix.android.module.course.subject.Subject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public SubjectActionListener clickListener;
    /**
     * Owned list; replaceSubjects copies entries into it rather than keeping the caller's list.
     */
    public List<Subject> subjects = new ArrayList();

    public SubjectAdapter(SubjectActionListener subjectActionListener) {
        this.clickListener = subjectActionListener;
    }

    public void replaceSubjects(List<Subject> list) {
        this.subjects.clear();
        this.subjects.addAll(list);
        // Rebinds every row, since no finer change information is kept.
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Subject subject = this.subjects.get(position);
        TextView textView = (TextView) holder.itemView.findViewById(R.id.subject_name);
        textView.setText(subject.getName());
        // The same subject always gets the same name, which ties this view to its counterpart in a
        // transition.
        ViewCompat.setTransitionName(textView, String.valueOf(subject.hashCode()));
        // A fresh listener is attached on each bind, so a recycled row always reports the subject
        // it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SubjectAdapter.this.onSubjectClicked(subject, view);
            }
        });
    }

    @SensorsDataInstrumented
    private void onSubjectClicked(Subject subject, View view) {
        // The listener may be null, in which case the click is only tracked.
        if (this.clickListener != null) {
            this.clickListener.onSubjectClick(view.findViewById(R.id.subject_name), subject);
        }
        // Records the click for analytics whether or not a listener exists.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // ViewHolder is abstract, hence the empty subclass. attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.course_candidate_subject_item, viewGroup, false)) {
        };
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.subjects.size();
    }
}
