package unnamed;

import android.text.TextUtils;

import com.vallenix.android.ke.sale.detail.LectureSPUDetail;

/**
 * Checks on a lecture SPU detail shared by the parts of the detail page.
 */
public class LectureSpuHelper {

    /**
     * A missing detail is invalid, and so is one that came back with a prompt: the chosen labels
     * match no lecture.
     */
    public static boolean isInvalid(LectureSPUDetail detail) {
        return detail == null || !TextUtils.isEmpty(detail.getErrorMessage());
    }
}
