/*
 * Shows a list of FavoriteQuiz entries in a RecyclerView, each row naming the course set and, when
 * present, its quiz, next to a delete button. Deletion is delegated: the adapter passes the row's
 * current position to onDeleteListener and does not remove the item itself, so the owner has to
 * call setItems again to refresh the list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.tiku.common.model.FavoriteQuiz;
import com.vallenix.android.module.course.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * setItems copies into this list rather than keeping the caller's list, so later changes to
     * that list are not shown until setItems runs again.
     */
    public List<FavoriteQuiz> items = new ArrayList<>();
    public Func<Integer, Boolean> onDeleteListener;

    public CourseAdapter(Func<Integer, Boolean> onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<FavoriteQuiz> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An empty anonymous ViewHolder is enough because binding looks up the views by id each
        // time.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.couse_subscribed_subject_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        FavoriteQuiz item = items.get(position);

        TextView name = holder.itemView.findViewById(R.id.subject_name);

        // The row text is the course-set name, followed by "-" and the quiz name when there is a
        // quiz, e.g. "Math-Unit 1".
        StringBuilder stringBuilder = new StringBuilder(item.getCourseSet().getName());
        if (item.getQuiz() != null) {
            stringBuilder.append(String.format("-%s", item.getQuiz().getName()));
        }

        name.setText(stringBuilder.toString());

        holder.itemView.findViewById(R.id.delete_btn).setOnClickListener(v -> onDeleteClick(holder, v));
    }

    @SensorsDataInstrumented
    private void onDeleteClick(RecyclerView.ViewHolder holder, View v) {
        // The position is read at click time instead of being captured during binding, so it stays
        // current after rows move; NO_POSITION skips the listener but still tracks the click.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (onDeleteListener != null) {
            onDeleteListener.apply(adapterPosition);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
