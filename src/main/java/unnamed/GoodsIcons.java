package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.data.Discount;
import com.vallenix.android.business.ke.data.SpecialIdentity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Icons of discounts and special identities, drawn from the icon url each object carries. The
 * getters never load: they answer the drawable already loaded for that url, or null.
 */
public class GoodsIcons {

    public static final Map<String, Drawable> ICONS = new ConcurrentHashMap<>();

    public static Drawable getDiscountIcon(Discount discount) {
        return getIcon(discount.getIcon());
    }

    public static Drawable getIdentityIcon(SpecialIdentity specialIdentity) {
        return getIcon(specialIdentity.getIcon());
    }

    public static Drawable getIcon(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Drawable drawable = ICONS.get(url);
        // Each span gets its own copy so that setting bounds on one does not move another.
        return drawable == null || drawable.getConstantState() == null ? drawable : drawable.getConstantState().newDrawable().mutate();
    }

    /**
     * Loads the icon of the url and keeps it. Blocks, so it must run off the main thread.
     */
    public static void load(String url) throws Exception {
        if (TextUtils.isEmpty(url) || ICONS.containsKey(url)) {
            return;
        }
        Drawable drawable = Glide.with(Utils.getApp()).load(url).submit().get();
        ICONS.put(url, drawable);
    }
}
