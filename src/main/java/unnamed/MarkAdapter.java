/*
 * Adapter that always shows a single row. That row is one MarkListHolder, which receives the whole
 * mark list, position, options and listener stored by setData. The holder created last is
 * remembered so that per-mark updates can go straight to it instead of rebinding.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Mark;

import java.util.ArrayList;
import java.util.List;

public class MarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public MarkListHolder boundHolder;
    public int position;
    public BitmapGetter options;
    public MarkListHolder.MarkItemHolder.MarkItemListener listener;
    public List<Mark> marks = new ArrayList();

    @Override
    public int getItemCount() {
        // Fixed at one row regardless of how many marks there are.
        return 1;
    }

    public void setData(int position, List<Mark> marks, BitmapGetter options, @NonNull MarkListHolder.MarkItemHolder.MarkItemListener markItemListener) {
        this.position = position;
        this.marks = marks;
        this.options = options;
        this.listener = markItemListener;
        // Causes onBindViewHolder to pass the newly stored fields to the holder.
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        MarkListHolder holder = new MarkListHolder(viewGroup);
        // Until a holder has been created, onMarkUpdated and onMarkAdded do nothing.
        this.boundHolder = holder;
        return holder;
    }

    public void onMarkUpdated(Mark mark) {
        MarkListHolder holder = this.boundHolder;
        if (holder != null) {
            holder.updateMark(mark);
        }
    }

    public void onMarkAdded(Mark mark) {
        MarkListHolder holder = this.boundHolder;
        if (holder != null) {
            holder.removeMark(mark);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int index) {
        // Binding is skipped for any holder that is not a MarkListHolder.
        if (viewHolder instanceof MarkListHolder) {
            ((MarkListHolder) viewHolder).bindMarks(this.position, this.options, this.marks, this.listener);
        }
    }
}
