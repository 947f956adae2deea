/*
 * Opens picture-search screens through the Router singleton. Each method builds an ApiRequest from
 * a route path and named parameters, then opens it with the given context.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.pickimage.Image;
import com.vallenix.android.question.common.data.QuestionAuth;
import com.vallenix.android.ti.search.model.Question;

import java.util.ArrayList;
import java.util.List;

public class PicSearchRouter {

    public static void openFeedback(Context context, String imgpath, String initCourse, long requestId) {
        Router.getInstance().open(context, new ApiRequest.Builder().setUrl("/ti/picSearch/feedback").putParam("tiCourse", initCourse).putParam("imagePath", imgpath).putParam("requestId", requestId).build());
    }

    public static void openResult(Context context, String initCourse, String imgPath) {
        Router.getInstance().open(context, new ApiRequest.Builder().setUrl("/ti/picSearch/result").putParam("tiCourse", initCourse).putParam("imagePath", imgPath).build());
    }

    public static void openSolution(Context context, Question question) {
        // A question with a positive materialId is authorised through its material with type 8.
        // Otherwise it uses its own questionId with type 6. Example: materialId 0 and questionId
        // 123 give QuestionAuth(6, 123, checkInfo).
        boolean materialSolution = question.materialId > 0;
        int authType;
        long uid;
        if (materialSolution) {
            authType = 8;
            uid = question.materialId;
        } else {
            authType = 6;
            uid = question.questionId;
        }
        QuestionAuth auth = new QuestionAuth(authType, uid, question.encodeCheckInfo);
        // The route path embeds the course, so "xingce" becomes "/xingce/search/solution". Both
        // ids are always passed, whichever one was used for auth.
        ApiRequest request = new ApiRequest.Builder()
                .setUrl(String.format("/%s/search/solution", question.tiCourse))
                .putParam("materialId", question.materialId)
                .putParam("questionId", question.questionId)
                .putParam("questionAuth", auth)
                .build();
        Router.getInstance().open(context, request);
    }

    public static void openMomentImages(Context context, String picUrl) {
        // Wraps the single URL in a one-item list. This makes initIndex 0 point at it.
        List<Image> imgList = new ArrayList<>();
        Image img = new Image();
        img.setPath(picUrl);
        imgList.add(img);
        ApiRequest request = new ApiRequest.Builder().setUrl("/moment/images/view").putParam("initIndex", 0).putParam("images", imgList).build();
        Router.getInstance().open(context, request);
    }
}
