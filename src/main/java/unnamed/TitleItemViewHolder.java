/*
 * Binds one order item into a points row: the thumbnail is loaded with Glide or hidden, and the
 * item's title and the points paid are set as text.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.pay.databinding.OrderDetailPointBinding;
import com.vallenix.android.module.pay.orderlist.UserOrderItem;

/**
 * A points (content type 9) item on the order detail page: thumbnail, title and the points paid.
 */
public class TitleItemViewHolder extends BindingViewHolder<OrderDetailPointBinding> {

    public TitleItemViewHolder(@NonNull ViewGroup parent) {
        super(parent, OrderDetailPointBinding.class);
    }

    public void bind(UserOrderItem item, int payPoint) {
        // A null or empty thumbnail URL removes the image from the layout. The else branch sets it
        // visible again, so a reused holder that was hidden shows its image.
        if (TextUtils.isEmpty(item.getContentThumbUrl())) {
            binding.thumbnail.setVisibility(View.GONE);
        } else {
            binding.thumbnail.setVisibility(View.VISIBLE);
            Glide.with(binding.thumbnail).load(item.getContentThumbUrl()).into(binding.thumbnail);
        }
        binding.title.setText(item.getContentTitle());
        // A payPoint of 30 is shown as "30积分".
        binding.point.setText(String.format("%d积分", payPoint));
    }
}
