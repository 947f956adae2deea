package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * Written for the yingyu route table, which names only this class and its path: a keypoint link
 * ("/{course}/keypoints/{keyPointId}") is handed over to that keypoint's question list
 * ("/{course}/keypoint/{keyPointId}/question/list"), keeping the caller's parameters, launcher
 * and callback.
 */
@Route(value = {"/{course}/keypoints/{keyPointId}"})
public class KeypointsRouter implements ActionInterceptor {

    @PathVariable
    private String course;
    @PathVariable
    private String keyPointId;

    @Override
    public boolean dispatchWithExtras(Context context, RouteLauncher launcher, ApiRequest request, Bundle extras, RouterCallback callback) {
        ApiRequest questionList = new ApiRequest.Builder(request)
                .setUrl(String.format("/%s/keypoint/%s/question/list", course, keyPointId))
                .build();
        return Router.getInstance().open(context, launcher, questionList, callback);
    }
}
