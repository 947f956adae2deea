/*
 * Holds the three teacher slots as parallel arrays of group, avatar and name views, and two status
 * spans built once per holder; bind hands all of them to MyLectureItemViewHolder.bindRow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.HiddenLectureListItemViewBinding;

/**
 * One hidden lecture row (hidden_lecture_list_item_view). Binds as MyLectureItemViewHolder does
 * (its bindRow: badges, title, date span, up to three teachers); the row has no pin and no highlights.
 */
public class ItemViewHolder extends BindingViewHolder<HiddenLectureListItemViewBinding> {

    /**
     * Index i of teacherGroups, teacherAvatars and teacherNames is the same slot, so the three
     * arrays must keep equal length and the same order.
     */
    public final ViewGroup[] teacherGroups;
    public final ImageView[] teacherAvatars;
    public final TextView[] teacherNames;
    public final ViewReplacementSpan liveSpan;
    public final ViewReplacementSpan offlineSpan;

    public ItemViewHolder(@NonNull ViewGroup parent) {
        super(parent, HiddenLectureListItemViewBinding.class);
        teacherGroups = new ViewGroup[] {binding.teacherLayout1, binding.teacherLayout2, binding.teacherLayout3};
        teacherAvatars = new ImageView[] {binding.teacherAvatar1, binding.teacherAvatar2, binding.teacherAvatar3};
        teacherNames = new TextView[] {binding.teacherName1, binding.teacherName2, binding.teacherName3};
        // The live span wraps the live status view already in the row and passes View.GONE, while
        // the offline span gets a newly inflated view not attached to the row (the root only
        // supplies layout params).
        liveSpan = new ViewReplacementSpan(binding.liveStatue.getRoot(), View.GONE);
        // Both spans are made once here, so a recycled holder reuses them on every bind.
        offlineSpan = new ViewReplacementSpan(LayoutInflater.from(itemView.getContext()).inflate(R.layout.ke_offline_status, binding.getRoot(), false));
    }

    public void bind(@NonNull String coursePrefix, @NonNull Lecture lecture) {
        MyLectureItemViewHolder.bindRow(coursePrefix, lecture, binding.liveStatue, liveSpan, offlineSpan,
                binding.lectureTitle, binding.lectureCountDownTime, teacherGroups, teacherAvatars, teacherNames);
    }
}
