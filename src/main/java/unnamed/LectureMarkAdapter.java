/*
 * Paging adapter for lecture marks. It binds each row with the tag name, lecture id, input
 * component and click callback. It also keeps every view holder it creates, so setSelectable can
 * push the expanded state to existing rows as well as to rows created later.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.common.mark.MarkInputComponent;
import com.vallenix.android.ke.my.detail.mark.LectureMark;
import com.vallenix.android.ke.my.detail.mark.LectureMarkListVH;
import com.vallenix.android.paging2.PagingAdapter;

import java.util.ArrayList;
import java.util.List;

public class LectureMarkAdapter extends PagingAdapter<LectureMark, LectureMarkListVH> {

    public boolean selectable;
    public final String tagName;
    public final long lectureId;
    public final MarkInputComponent inputComponent;
    public final Acceptor<LectureMark> clickListener;
    /**
     * Each holder stays in this list for the adapter's lifetime, and recycling does not remove it.
     */
    public final List<LectureMarkListVH> viewHolders = new ArrayList<>();

    public LectureMarkAdapter(String tagName, long lectureId, MarkInputComponent inputComponent, Acceptor<LectureMark> clickListener) {
        this.tagName = tagName;
        this.lectureId = lectureId;
        this.inputComponent = inputComponent;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public LectureMarkListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LectureMarkListVH vh = new LectureMarkListVH(parent);

        // New holders take the current flag, so rows created after setSelectable match the older
        // ones.
        vh.setExpanded(selectable);
        viewHolders.add(vh);
        return vh;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        // Rows already created get the new state immediately, without waiting for a rebind.
        if (!CollectionUtils3.isEmpty(viewHolders)) {
            for (LectureMarkListVH vh : viewHolders) {
                vh.setExpanded(this.selectable);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LectureMarkListVH holder, int position) {
        holder.bind(tagName, lectureId, getItem(position), inputComponent, clickListener);
    }


    @Override
    public void onViewRecycled(@NonNull LectureMarkListVH holder) {
        // Releases the holder's PDF state before it is reused for another position.
        holder.releasePdf();
    }
}
