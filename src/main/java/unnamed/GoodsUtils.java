/*
 * Decides whether a Goods item counts as on sale, and adds spacing to the items of a RecyclerView.
 * isAvailableForSale picks the summary that matches the goods content type. An item with special
 * identities is on sale at once; any other item is tested against its start and stop sale times by
 * isSaleWindowOpen.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Goods;

import java.util.concurrent.TimeUnit;

public class GoodsUtils {

    /**
     * Returns true only when the start time or the end time is more than zero and less than one
     * hour ahead of now. With now = 0, start = 30 min and end = 5 h the result is true; with start
     * already past and end 2 h away it is false.
     */
    public static boolean isSaleWindowOpen(long nowTime, long startTime, long endTime) {
        // Once the end time has passed the result is false, whatever the start time is.
        if (nowTime > endTime) {
            return false;
        }
        long beforeStart = startTime - nowTime;
        long defaultGoodsReminderTime = TimeUnit.HOURS.toMillis(1);
        if (beforeStart < defaultGoodsReminderTime && beforeStart > 0) {
            return true;
        }
        long beforeEnd = endTime - nowTime;
        if (beforeEnd < defaultGoodsReminderTime && beforeEnd > 0) {
            return true;
        }
        return false;
    }

    /**
     * 判断goodsInfo是否是可售状态
     */
    public static boolean isAvailableForSale(Goods goodsInfo) {
        long now = System.currentTimeMillis();
        // Content types 0, 13, 3 and 14 each read their own summary with the same three steps: a
        // null summary gives false, special identities give true, and otherwise the sale window
        // decides. Each call reads the current clock once.
        switch (goodsInfo.getContentType()) {
            case 0:
                Goods.LectureSummary lectureSummary = goodsInfo.getLectureSummary();
                if (lectureSummary == null) {
                    return false;
                }
                if (CollectionUtils.isNotEmpty(lectureSummary.getSpecialIdentities())) {
                    return true;
                }
                return isSaleWindowOpen(now, lectureSummary.getStartSaleTime(), lectureSummary.getStopSaleTime());
            case 13:
                Goods.GuideContentSummary guideContentSummary = goodsInfo.getGuideContentSummary();
                if (guideContentSummary == null) {
                    return false;
                }
                if (CollectionUtils.isNotEmpty(guideContentSummary.getSpecialIdentities())) {
                    return true;
                }
                return isSaleWindowOpen(now, guideContentSummary.getStartSaleTime(), guideContentSummary.getStopSaleTime());
            case 3:
                Goods.LectureSetSummary lectureSetSummary = goodsInfo.getLectureSetSummary();
                if (lectureSetSummary == null) {
                    return false;
                }
                if (CollectionUtils.isNotEmpty(lectureSetSummary.getSpecialIdentities())) {
                    return true;
                }
                return isSaleWindowOpen(now, lectureSetSummary.getStartSaleTime(), lectureSetSummary.getStopSaleTime());
            case 14:
                Goods.LectureSPUSummary lectureSPUSummary = goodsInfo.getLectureSPUSummary();
                if (lectureSPUSummary == null) {
                    return false;
                }
                if (CollectionUtils.isNotEmpty(lectureSPUSummary.getSpecialIdentities())) {
                    return true;
                }
                return isSaleWindowOpen(now, lectureSPUSummary.getStartSaleTime(), lectureSPUSummary.getStopSaleTime());
            default:
                // 其他商品
                return false;
        }
    }

    public static void addItemSpacing(@NonNull RecyclerView listView) {
        listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Clears whatever the superclass set, so every item ends up with exactly 15dp of
                // space on its left, right and top, and none at the bottom.
                outRect.set(0, 0, 0, 0);

                outRect.left += DensityUtils.dp2px(15);
                outRect.right += DensityUtils.dp2px(15);
                outRect.top += DensityUtils.dp2px(15);

                parent.getChildAdapterPosition(view);
                RecyclerViewUtils.getLastItemPosition(parent);
            }
        });
    }
}
