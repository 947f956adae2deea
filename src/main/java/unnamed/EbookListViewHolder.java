/*
 * Fills one ebook row from an EBookItemBean: the title and its color, the view count, the cover
 * image and the purchased badge. It then shows either an edit checkbox or a category tag image,
 * and stores the item as the row's tag for the shared click listener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.databinding.VipEbookListAdapterItemBinding;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;

public class EbookListViewHolder extends BindingViewHolder<VipEbookListAdapterItemBinding> {
    public EbookListViewHolder(@NonNull ViewGroup parent) {
        super(parent, VipEbookListAdapterItemBinding.class);
    }

    public void bindItemDefault(EBookItemBean item, View.OnClickListener onClickListener) {
        // Binds in normal, non-editing mode.
        bindItem(item, false, onClickListener);
    }

    public void bindItem(EBookItemBean item, boolean editing, View.OnClickListener onClickListener) {
        // A null item returns early and leaves the row showing whatever was bound before.
        if (item == null) {
            return;
        }
        binding.ebookDescription.setText(item.getTitle());
        // The title uses the read color when the item is paid or the list is editing, and the name
        // color otherwise.
        binding.ebookDescription.setTextColor(itemView.getResources()
                .getColor(item.isPaid() || editing ? R.color.fbui_color_read : R.color.fbui_color_name));
        binding.viewCount.setText(String.valueOf(item.getViewCount()));
        Glide.with(itemView.getContext())
                .load(EbookRoutes.getImageUrl(item.getCover()))
                .apply(ImageRequestOptions.defaultOptions())
                .into(binding.coverBinding.ebookCoverImg);
        binding.coverBinding.purchased.setVisibility(item.isPaid() ? View.VISIBLE : View.GONE);
        // In editing mode the category image's visibility is left as it was.
        if (editing) {
            binding.coverBinding.check.setVisibility(View.VISIBLE);
        } else {
            binding.coverBinding.check.setVisibility(View.GONE);
            if (item.getTag() != null && !TextUtils.isEmpty(item.getTag().getUrl())) {
                Glide.with(itemView.getContext())
                        .load(item.getTag().getUrl())
                        .into(binding.coverBinding.categoryImg);
                binding.coverBinding.categoryImg.setVisibility(View.VISIBLE);
            } else {
                binding.coverBinding.categoryImg.setVisibility(View.GONE);
            }
        }
        // The listener can read the item back from the clicked view's tag.
        itemView.setTag(item);
        itemView.setOnClickListener(onClickListener);
    }
}
