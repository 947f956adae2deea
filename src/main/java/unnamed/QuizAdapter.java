/*
 * Lists quizzes for one subject, showing each quiz's name. A tap hands the subject and the tapped
 * quiz to the listener, then records the click for analytics.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.common.model.Quiz;
import com.vallenix.android.module.course.R;
import com.vallenix.android.module.course.subject.Subject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class QuizAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter; setQuizzes copies into it rather than keeping the caller's list.
     */
    public List<Quiz> quizzes = new ArrayList<>();
    /**
     * May be null; taps are then only tracked.
     */
    public SubjectActionListener listener;
    public Subject subject;

    public QuizAdapter(Subject subject, SubjectActionListener listener) {
        this.subject = subject;
        this.listener = listener;
    }

    public void setQuizzes(List<Quiz> quizzes) {
        this.quizzes.clear();
        // The argument must not be null, because ArrayList.addAll throws on null after the old
        // items have already been cleared.
        this.quizzes.addAll(quizzes);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
        @NonNull ViewGroup parent,
        int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // row. attachToRoot is false because RecyclerView attaches rows itself.
        return new RecyclerView.ViewHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.course_candidate_quiz_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(
        @NonNull RecyclerView.ViewHolder holder,
        int position) {
        Quiz quiz = quizzes.get(position);
        TextView titleView = holder.itemView.findViewById(R.id.quiz_name);
        titleView.setText(quiz.getName());
        // The click listener is replaced on every bind and captures this position's quiz, so a
        // recycled row reports the quiz it currently shows.
        holder.itemView.setOnClickListener(v -> onQuizClicked(quiz, v));
    }

    @SensorsDataInstrumented
    private void onQuizClicked(Quiz quiz, View view) {
        if (listener != null) {
            listener.onQuizSelected(subject, quiz);
        }
        // Tracking runs after the listener, so a listener that throws skips tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        return quizzes.size();
    }
}
