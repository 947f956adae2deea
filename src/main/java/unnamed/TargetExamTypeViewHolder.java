/*
 * Binds one TabItem of target exam types to a label: the type's name becomes the text, and the
 * item's selection and enabled flags are mirrored onto the label's view states so its drawables
 * can show them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.ke.databinding.LectureHomeExamTypeItemBinding;

/**
 * One target exam type tag of the lecture home sub-tab grid.
 */
public class TargetExamTypeViewHolder extends ViewHolderBase<LectureCourse.TargetExamType> {
    public final LectureHomeExamTypeItemBinding binding;

    public TargetExamTypeViewHolder(@NonNull ViewGroup parent) {
        super(LectureHomeExamTypeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
        // Binding the inflated root again gives the field the same views that were passed to
        // super.
        binding = LectureHomeExamTypeItemBinding.bind(itemView);
    }

    @Override
    public void bind(@NonNull TabItem<LectureCourse.TargetExamType> item) {
        binding.label.setText(item.getData().getName());
        binding.label.setSelected(item.isSelected());
        binding.label.setEnabled(item.isEnabled());
    }
}
