/*
 * View holder built on MomentResumeItemHeaderBinding and filled from a ResumeItemHeader. The title
 * is always set, the status view is shown only while the item is unfinished, and the description
 * view is hidden when its text is empty.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.moment.databinding.MomentResumeItemHeaderBinding;
import com.vallenix.android.moment.home.zhaokao.data.ResumeItemHeader;

public class ResumeItemHeaderHolder extends BindingViewHolder<MomentResumeItemHeaderBinding> {

    public ResumeItemHeaderHolder(@NonNull ViewGroup parent) {
        super(parent, MomentResumeItemHeaderBinding.class);
    }

    public void bindHeader(ResumeItemHeader model) {
        binding.title.setText(model.title);
        binding.status.setVisibility(model.finished ? View.GONE : View.VISIBLE);
        binding.desc.setVisibility(TextUtils.isEmpty(model.desc) ? View.GONE : View.VISIBLE);
        binding.desc.setText(model.desc);
    }
}
