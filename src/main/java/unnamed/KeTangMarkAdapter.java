/*
 * Paged adapter for course marks that keeps every holder it creates, so an editing flag can be
 * pushed to all of them at once. New holders take the current flag in onCreateViewHolder, and
 * setEditable updates the field and each kept holder. Binding hands each holder the course id, its
 * item, the mark input and the click listener.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.common.mark.MarkInputComponent;
import com.vallenix.android.module.jingpinban.home.ketangmark.KeTangMark;
import com.vallenix.android.module.jingpinban.home.ketangmark.KeTangMarkListVH;
import com.vallenix.android.paging2.PagingAdapter;

import java.util.ArrayList;
import java.util.List;

public class KeTangMarkAdapter extends PagingAdapter<KeTangMark, KeTangMarkListVH> {

    public final long courseId;
    public final MarkInputComponent markInput;
    public final Acceptor<KeTangMark> clickListener;
    public boolean editable;
    public final List<KeTangMarkListVH> holders = new ArrayList<>();

    public KeTangMarkAdapter(long courseId, MarkInputComponent markInput, Acceptor<KeTangMark> clickListener) {
        this.courseId = courseId;
        this.markInput = markInput;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public KeTangMarkListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KeTangMarkListVH vh = new KeTangMarkListVH(parent);
        // Setting the flag at creation covers holders made after the last setEditable call.
        vh.setEditing(editable);
        holders.add(vh);
        return vh;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        if (!CollectionUtils3.isEmpty(holders)) {
            for (KeTangMarkListVH vh : holders) {
                vh.setEditing(this.editable);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull KeTangMarkListVH holder, int position) {
        holder.bind(
                courseId,
                getItem(position),
                markInput,
                clickListener
        );
    }

    @Override
    public void onViewRecycled(@NonNull KeTangMarkListVH holder) {
        // Recycling calls release() but leaves the holder in holders, so a later setEditable still
        // reaches it.
        holder.release();
    }
}
