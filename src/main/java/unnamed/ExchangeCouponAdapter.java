/*
 * RecyclerView adapter that shows ExchangeCoupon items in ExchangeCouponHolder rows; user coupons
 * are converted to that type through CouponUtils. Each holder gets the adapter's mode and one
 * shared drawable cache, and receives the current listener when it is bound.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.setting.R;
import com.vallenix.android.setting.wallet.coupon.CouponUtils;
import com.vallenix.android.setting.wallet.coupon.adapter.ExchangeCouponHolder;
import com.vallenix.android.setting.wallet.coupon.data.ExchangeCoupon;
import com.vallenix.android.setting.wallet.coupon.data.UserCoupon;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ExchangeCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int mode;
    public List<ExchangeCoupon> coupons = new ArrayList<>();
    public CouponSelectListener listener;
    /**
     * WeakHashMap holds its keys weakly, so an entry can vanish once its key string is no longer
     * referenced elsewhere. Holders must cope with a miss.
     */
    public final Map<String, Drawable> drawableCache = new WeakHashMap<>();

    public ExchangeCouponAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ExchangeCouponHolder.
        ExchangeCouponHolder couponHolder = (ExchangeCouponHolder) holder;
        // Set on every bind, so a later setListener reaches rows as they are rebound.
        couponHolder.setListener(listener);
        couponHolder.bind(coupons.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExchangeCouponHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wallet_exchange_coupon_item_layout, parent, false), mode, drawableCache);
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    /**
     * Replaces the contents, and null leaves the list empty. No notify call is made, so callers
     * must refresh the adapter themselves.
     */
    public void setData(List<ExchangeCoupon> data) {
        coupons.clear();
        if (data != null) {
            coupons.addAll(data);
        }
    }

    /**
     * Follows the same replace-and-empty-on-null rule, converting each UserCoupon in order.
     */
    public void setUserCoupons(List<UserCoupon> userCoupons) {
        coupons.clear();
        if (userCoupons != null) {
            for (UserCoupon userCoupon : userCoupons) {
                coupons.add(CouponUtils.toExchangeCoupon(userCoupon));
            }
        }
    }

    public void setListener(CouponSelectListener listener) {
        this.listener = listener;
    }
}
