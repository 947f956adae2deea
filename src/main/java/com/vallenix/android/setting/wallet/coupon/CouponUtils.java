/*
 * Builds the display pieces for coupon lists. It converts a UserCoupon into the ExchangeCoupon
 * shape, picks a two-color pair by business type and formats amounts with only the decimals they
 * need. It also renders a type label as a gradient bitmap, which buildTagText places as an image
 * span in front of the discount text. createTagDrawable stores bitmaps in a map the caller passes
 * in, so the caller owns that cache and decides how long its drawables live.
 */
package com.vallenix.android.setting.wallet.coupon;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.vallenix.android.setting.wallet.coupon.data.ExchangeCoupon;
import com.vallenix.android.setting.wallet.coupon.data.UserCoupon;

import java.util.HashMap;
import java.util.Map;

import unnamed.DensityUtils;
import androidx.core.util.Pair;
import unnamed.MoneyUtils;
import unnamed.VerticalCenterImageSpan;

public class CouponUtils {
    /**
     * Gradient start and end colors keyed by coupon business type; getColors falls back to the
     * type 1 pair for any key not listed here. The map is built as an anonymous HashMap subclass
     * and stays public and mutable, so any caller can change what getColors returns.
     */
    public static final Map<Integer, Pair<Integer, Integer>> colorsByType = new HashMap<Integer, Pair<Integer, Integer>>() {{
        put(1, new Pair<>(0xffd960c2, 0xffc756e6));
        put(2, new Pair<>(0xfff75b5c, 0xfffc9564));
        put(3, new Pair<>(0xff5ea1ff, 0xff626ff7));
    }};

    /**
     * Copies the shared fields and the nested validity window and template, always marks the
     * result as not exchangeable, and multiplies discountAmount by ten, so 0.8 becomes 8.0.
     * getUserCoupon() is dereferenced four times, so it must not be null.
     */
    public static ExchangeCoupon toExchangeCoupon(UserCoupon userCoupon) {
        ExchangeCoupon exchangeCoupon = new ExchangeCoupon();
        exchangeCoupon.setId(userCoupon.getId());
        exchangeCoupon.setAmountCent(userCoupon.getAmountCent());
        exchangeCoupon.setCanExchanged(false);
        exchangeCoupon.setContentType(userCoupon.getContentType());
        exchangeCoupon.setStartTime(userCoupon.getUserCoupon().getValidStartTime());
        exchangeCoupon.setEndTime(userCoupon.getUserCoupon().getValidEndTime());
        exchangeCoupon.setUserCouponTemplate(userCoupon.getUserCoupon().getCouponTemplate());
        exchangeCoupon.setDiscountAmount(userCoupon.getUserCoupon().getDiscountAmount() * 10.0);
        return exchangeCoupon;
    }

    @NonNull
    public static Drawable createTagDrawable(String text, int height, int textSize, int from, int to, Map<String, Drawable> cache) {
        // On a cache hit the stored Drawable is returned without drawing anything.
        String key = String.format("%s-%d-%d-%d", text, height, from, to);
        Drawable drawable = cache.get(key);
        if (drawable == null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth(1);
            paint.setStyle(Paint.Style.FILL);
            // 文字
            paint.setTextSize(textSize);
            float toMeasure = paint.measureText(text);
            Rect textBounds = new Rect();
            // The height of this one glyph sets the vertical placement below, so every tag is
            // positioned the same way whatever its text.
            paint.getTextBounds("单", 0, 1, textBounds);
            // Width is the measured text plus 3dp of padding on each side; height is two pixels
            // more than requested.
            Bitmap bitmap = Bitmap.createBitmap((int) (toMeasure + DensityUtils.dpToPx(3) * 2), height + 2, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bitmap);
            // background
            paint.setShader(new LinearGradient(0, 0, bitmap.getWidth(), 0, from, to, Shader.TileMode.MIRROR));
            canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), 4, 4, paint);
            // text
            paint.reset();
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);
            paint.setColor(0xffffffff);
            // Centres the glyph box in the bitmap and draws on its bottom edge lifted by 2px:
            // height 40 gives a 42px bitmap, and with a 20px glyph the baseline is (42-20)/2+20-2
            // = 29.
            int y = (bitmap.getHeight() - textBounds.height()) / 2 + textBounds.height() - 2;
            canvas.drawText(text, DensityUtils.dpToPx(3), y, paint);

            drawable = new BitmapDrawable(Utils.getApp().getResources(), bitmap);
            // Bounds match the bitmap size so an image span can measure and draw it without
            // further setup.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            cache.put(key, drawable);
        }
        return drawable;
    }

    /**
     * Picks the decimal places from the first two fractional digits of amount*10000, truncated to
     * int. For 12.34, num is 123400, x=3 and y=4, giving "12.34". For 12.5, x=5 and y=0, giving
     * "12.5", and 8.0 gives "8". Digits past the hundredths never change which format is chosen.
     */
    public static String formatAmount(float amount) {
        int num = (int)(amount * 10000);
        int x = num % 10000 / 1000;
        int y = num % 1000 / 100;
        if (y > 0) {
            return String.format("%.2f", amount);
        } else if (x > 0) {
            return String.format("%.1f", amount);
        } else {
            return String.format("%.0f", amount);
        }
    }

    public static int[] getColors(int couponBizType) {
        int[] colors = new int[2];
        colors[0] = 0xffd960c2;
        colors[1] = 0xffc756e6;

        Pair<Integer, Integer> pair = colorsByType.get(couponBizType);
        if (pair != null) {
            colors[0] = pair.first;
            colors[1] = pair.second;
        }
        return colors;
    }

    public static CharSequence buildTagText(int type, String discountText, int height, int textSize, int[] colors, Map<String, Drawable> cache) {
        // colors must hold at least two entries, used as gradient start and end. A single space
        // carries the image span over index 0 to 1, and a second space separates it from
        // discountText.
        String text = ExchangeCoupon.getTypeName(type);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Drawable drawable = createTagDrawable(text, height, textSize, colors[0], colors[1], cache);
        builder.append(" ");
        builder.setSpan(new VerticalCenterImageSpan(drawable), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(" ").append(discountText);
        return builder;
    }

    public static String formatCouponAmount(ExchangeCoupon coupon) {
        // Converts the cent amount with MoneyUtils.toYuan, narrows it to float, and lets
        // formatAmount drop unneeded decimals.
        return CouponUtils.formatAmount((float) MoneyUtils.toYuan(coupon.getAmountCent()));
    }
}
