package unnamed;

import com.vallenix.android.ke.sale.detail.LectureDetailViewModel;

/**
 * An activity that shows a lecture detail and hands its view model to the detail tabs.
 */
public interface LectureDetailHost {
    LectureDetailViewModel get();
}
