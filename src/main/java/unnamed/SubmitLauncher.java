package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.util.Consumer;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.zhaojiao.moment.SchoolCirclePostExtraBean;

/**
 * Where the community's submit buttons hand over to the university (schoolmate) circle: a forward
 * is submitted through launch, which gives the submit its school-circle extra bean. Nothing of
 * the circle's own posting pages is in this app, so launch submits at once with the bean the caller
 * built.
 */
public class SubmitLauncher {

    /**
     * What launch is told about the submit: whether it started in the schoolmate circle, and the
     * post it concerns (its id; 0 without a post).
     */
    public static Bundle buildExtra(boolean isFromSchoolMate, Post post) {
        Bundle extra = new Bundle();
        extra.putBoolean("isFromSchoolMate", isFromSchoolMate);
        extra.putLong("postId", post != null ? post.getId() : 0L);
        return extra;
    }

    public static void launch(Activity activity, Consumer<SchoolCirclePostExtraBean> submit,
                              SchoolCirclePostExtraBean extraBean, Bundle extra) {
        submit.accept(extraBean);
    }
}
