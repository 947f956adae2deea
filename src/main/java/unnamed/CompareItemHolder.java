/*
 * Fills one comparison row: a field name plus two or three value columns, with the third column
 * and its divider shown only when exactly three values are present.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.moment.databinding.MomentCompareItemBinding;
import com.vallenix.android.moment.home.zhaokao.data.CompareInfo;

public class CompareItemHolder extends BindingViewHolder<MomentCompareItemBinding> {

    public CompareItemHolder(@NonNull ViewGroup parent) {
        super(parent, MomentCompareItemBinding.class);
    }

    public void bind(final CompareInfo.ContentInfo content) {
        binding.field.setText(content.fieldName);
        // With fewer than two values only the field name is written, so the content views and the
        // third column's visibility keep whatever they held before this bind.
        if (CollectionUtils2.isEmpty(content.datas) || content.datas.size() < 2) {
            return;
        }

        binding.content1.setText(content.datas.get(0));
        binding.content2.setText(content.datas.get(1));
        // Any count other than three, including more than three, hides the third column; values
        // past the third are never shown.
        if (content.datas.size() == 3) {
            binding.content3.setText(content.datas.get(2));
            binding.content3.setVisibility(View.VISIBLE);
            binding.divider3.setVisibility(View.VISIBLE);
        } else {
            binding.content3.setVisibility(View.GONE);
            binding.divider3.setVisibility(View.GONE);
        }
    }
}
