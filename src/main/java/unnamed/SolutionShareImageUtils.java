/*
 * Builds a shareable poster around a solution image. Header, card and footer resources are scaled
 * to the content width and stacked on a solid background with the content between them. The
 * avatar, title, slogan and QR code are then drawn on top. scaleBitmapToWidth keeps the aspect
 * ratio when resizing, and drawCenteredText places each line of text by its vertical centre rather
 * than by its baseline.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.vallenix.android.module.yingyu.ti.R;

public class SolutionShareImageUtils {

    /**
     * The height follows the aspect ratio using integer division; for example, 200x100 scaled to
     * width 750 gives 100*750/200 = 375. That pair then goes through ImageScaleUtils.scaleSize
     * before scaling. A null bitmap, a zero dimension or a non-positive width returns the input
     * unchanged.
     */
    public static Bitmap scaleBitmapToWidth(@Nullable Bitmap bitmap, int width) {
        if (null != bitmap && bitmap.getWidth() > 0 && bitmap.getHeight() > 0 && width > 0) {
            final int height = bitmap.getHeight() * width / bitmap.getWidth();
            final ImageSize2 imageSize2 = ImageScaleUtils.scaleSize(bitmap.getWidth(), bitmap.getHeight(), width, height);
            bitmap = ImageUtils.scale(bitmap, imageSize2.getWidth(), imageSize2.getHeight());
        }
        return bitmap;
    }

    /**
     * 生成解析分享图
     *
     * @param context context
     * @param content 解析图
     * @param avatarImage 用户头像
     * @param articleSolutionName 标题
     * @param qrImage 二维码
     * @param shareTipColor 背景颜色
     * @return bitmap
     */
    @Nullable
    public static Bitmap drawSharePoster(Context context, Bitmap content, Bitmap avatarImage, String articleSolutionName, Bitmap qrImage, int shareTipColor) {
        // Without content or a QR image of positive size, no poster is made and content itself is
        // returned, which may be null.
        if (null == content || null == qrImage || qrImage.getHeight() <= 0 || qrImage.getWidth() <= 0) {
            return content;
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Resources resources = context.getResources();
        Bitmap top = BitmapFactory.decodeResource(resources, R.drawable.cet_ti_search_solution_share_top_image);
        Bitmap bottom = BitmapFactory.decodeResource(resources, R.drawable.cet_ti_search_solution_share_bottom_image);
        Bitmap avatarBg = BitmapFactory.decodeResource(resources, R.drawable.cet_ti_search_solution_share_top_avatar_bg);
        Bitmap qrBg = BitmapFactory.decodeResource(resources, R.drawable.cet_ti_search_solution_share_bottom_qrcode_bg);
        Bitmap bottomText = BitmapFactory.decodeResource(resources, R.drawable.cet_ti_search_solution_share_bottom_text);
        top = scaleBitmapToWidth(top, content.getWidth());
        bottom = scaleBitmapToWidth(bottom, content.getWidth());
        Bitmap topCard = BitmapFactory.decodeResource(resources, R.drawable.cet_ti_search_solution_share_question_page_top_card);
        topCard = scaleBitmapToWidth(topCard, content.getWidth());
        int offset = DensityUtils.dpToPx(10);
        // The scaled header height anchors every element below the header.
        int topOffsetCard = top.getHeight();

        // The poster height covers the header above the content, the content, a 10dp gap and the
        // footer below it.
        Bitmap poster = Bitmap.createBitmap(content.getWidth(), topOffsetCard - DensityUtils.dpToPx(18) + content.getHeight() + offset + bottom.getHeight(), Bitmap.Config.ARGB_8888);
        // 图片平滑处理
        PaintFlagsDrawFilter paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        Canvas cv = new Canvas(poster);
        cv.setDrawFilter(paintFlagsDrawFilter);
        paint.setColor(shareTipColor);
        cv.drawRect(0, 0, poster.getWidth(), poster.getHeight(), paint);

        cv.drawBitmap(top, 0, 0, null);
        cv.drawBitmap(avatarBg, DensityUtils.dpToPx(17), DensityUtils.dpToPx(45), null);
        // The avatar is drawn at x = 31dp + 1px and y = 62dp, inside the avatar background placed
        // at (17dp, 45dp).
        int avatarRadius = DensityUtils.dpToPx(31);
        cv.drawBitmap(avatarImage, avatarRadius + 1, DensityUtils.dpToPx(62), null);
        int titleX = DensityUtils.dpToPx(100);
        paint.setColor(0xFF54381F);
        paint.setTextSize(DensityUtils.dpToPx(17));
        paint.setFakeBoldText(true);
        // Title and slogan share the 100dp left edge and are centred vertically on 74.5dp and
        // 102.5dp.
        drawCenteredText(cv, paint, articleSolutionName, titleX, DensityUtils.dpToPx(74.5f));
        paint.setTextSize(DensityUtils.dpToPx(15));
        paint.setFakeBoldText(false);
        drawCenteredText(cv, paint, "最全的历年真题，都在星辰四六级！", titleX, DensityUtils.dpToPx(102.5f));
        // The card starts 38dp above the bottom of the header and the content starts 18dp above
        // it, so both overlap the header. The content is drawn later, so it covers the card where
        // the two meet.
        cv.drawBitmap(topCard, 0, topOffsetCard - DensityUtils.dpToPx(38), null);
        cv.drawBitmap(content, 0, topOffsetCard - DensityUtils.dpToPx(18), null);
        // The footer is pinned to the bottom of the poster, which leaves the 10dp gap between the
        // content and the footer.
        int bottomOffset = poster.getHeight() - bottom.getHeight();
        cv.drawBitmap(bottom, 0, bottomOffset, null);
        int qrOffset = DensityUtils.dpToPx(33);
        // The QR background sits 15dp left of and 16dp above the QR code, which is drawn at (33dp,
        // footer top + 25dp).
        cv.drawBitmap(qrBg, qrOffset - DensityUtils.dpToPx(15), bottomOffset + DensityUtils.dpToPx(9), null);
        cv.drawBitmap(qrImage, qrOffset, bottomOffset + DensityUtils.dpToPx(25), null);
        cv.drawBitmap(bottomText, DensityUtils.dpToPx(120), bottomOffset + DensityUtils.dpToPx(36.5f), null);
        return poster;
    }

    /**
     * Turns a wanted vertical centre into a baseline: centerY + (descent - ascent)/2 - descent,
     * truncated to int. With ascent -20 and descent 6 this gives centerY + 13 - 6 = centerY + 7.
     */
    public static void drawCenteredText(Canvas cv, Paint paint, String message, int startX, int centerY) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float descent = fontMetrics.descent;
        float baseline = centerY + (int) ((descent - fontMetrics.ascent) / 2 - descent);
        cv.drawText(message, startX, baseline, paint);
    }

}
