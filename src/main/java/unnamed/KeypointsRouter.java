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
        // The builder copies the url but sets a new one, so the caller's query goes along by hand.
        String url = request.getUrl();
        int q = url == null ? -1 : url.indexOf('?');
        String query = q >= 0 ? url.substring(q) : "";
        ApiRequest questionList = new ApiRequest.Builder(request)
                .setUrl(String.format("/%s/keypoint/%s/question/list", course, keyPointId) + query)
                .build();
        return Router.getInstance().open(context, launcher, questionList, callback);
    }
}
