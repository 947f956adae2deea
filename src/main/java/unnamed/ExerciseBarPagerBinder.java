package unnamed;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.split.question.common.view.ExerciseBar;

import java.util.List;

/**
 * Binds an ExerciseBar to a pager. The legacy ViewPager form also needs the list of exercise ids.
 */
public interface ExerciseBarPagerBinder {


    /**
     * bind Pager with ExerciseBar (binders that only know the legacy ViewPager leave it empty)
     *
     * @param bar   exercise bar
     * @param pager ViewPager
     */
    default void bindPager(@NonNull ExerciseBar bar, @NonNull ViewPager2 pager) {
    }

    /**
     * 该方法仅用于兼容 (compat only; binders that only know ViewPager2 leave it empty)
     * @param bar exercise bar
     * @param pager ViewPager
     * @param exerciseIds 题目 id 列表
     */
    @Deprecated
    default void bindLegacyPager(@NonNull ExerciseBar bar, @NonNull ViewPager pager, @NonNull List<Long> exerciseIds) {
    }


}
