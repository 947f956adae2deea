package unnamed;

import android.graphics.Color;

import androidx.core.widget.NestedScrollView;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.yingyu.tab.home.data.HomeData;

/**
 * The yingyu home and tiku title bar: the course name as title (home page only), the scan button,
 * and a background that fills in as the page scrolls under the bar.
 */
public final class HomeTitleHelper {

    public static void renderTitle(FbActivity activity, TitleBinding binding, HomeData data, boolean showTitle) {
        binding.scanBtn.setOnClickListener(v -> AppRouter2.openScanForCurrentCourse(activity,
                CourseManager.getInstance().getCurrentCourseId()));
        if (showTitle && binding.homeTitle != null && data != null && data.getCourse() != null) {
            binding.homeTitle.setText(data.getCourse().getName());
        }
    }

    public static void bindScrollView(TitleBinding binding, NestedScrollView scrollView) {
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            int height = Math.max(binding.topLine.getHeight(), 1);
            float fraction = Math.min(1f, Math.max(0, y) / (float) height);
            binding.topLine.setBackgroundColor(Color.argb((int) (255 * fraction), 255, 255, 255));
        });
    }
}
