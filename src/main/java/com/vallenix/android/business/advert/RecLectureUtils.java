/*
 * Fetches recommended lectures. fetchRecLecture builds a form and passes it to requestRecLecture.
 * requestRecLecture flattens the form into a map and posts it. toRecLectureWrapper turns each
 * response into one wrapper value.
 */
package com.vallenix.android.business.advert;

import com.vallenix.android.network.form.BaseForm;
import com.vallenix.android.network.form.BasicNameValuePair;
import com.vallenix.android.retrofit.data.TiRsp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import unnamed.ApiServices;
import io.reactivex.ObservableSource;
import unnamed.UserSession;

public class RecLectureUtils {
    /**
     * The form holds the current user id, the Type's service name and object type, a fixed count
     * of 1, the object id and the course prefix.
     */
    public static Observable<RecLectureWrapper> fetchRecLecture(Type type, String coursePrefix, long objectId) {
        BaseForm baseForm = new BaseForm();
        baseForm.addParam("uid", UserSession.getInstance().getUid());
        baseForm.addParam("serviceName", type.name);
        baseForm.addParam("count", 1);
        baseForm.addParam("objectType", type.type);
        baseForm.addParam("objectId", objectId);
        baseForm.addParam("coursePrefix", coursePrefix);
        return requestRecLecture(baseForm);
    }

    /**
     * Copies the form parameters into a HashMap. If a name repeats, the later value replaces the
     * earlier one.
     */
    public static Observable<RecLectureWrapper> requestRecLecture(BaseForm baseForm) {
        Map<String, String> formMap = new HashMap<>();
        List<BasicNameValuePair> nameValuePairs = baseForm.listParams();
        for (BasicNameValuePair valuePair : nameValuePairs) {
            formMap.put(valuePair.getName(), valuePair.getValue());
        }
        return ApiServices
                .getInstance()
                .postMap(formMap)
                .flatMap(rsp -> toRecLectureWrapper(rsp));
    }

    /**
     * A response with null data becomes an empty wrapper whose item list is null, so subscribers
     * still get exactly one value. Otherwise the data is cast to RecLectureWrapper.
     */
    public static ObservableSource toRecLectureWrapper(TiRsp rsp) throws Exception{
        if (rsp.getData() == null) {
            return Observable.just(new RecLectureWrapper());
        }
        return Observable.just((RecLectureWrapper) rsp.getData());
    }

    /**
     * Each constant pairs a service name with a numeric object type. All except ARTICLE share the
     * same service name and differ only in the number; for example, MKDS sends 101.
     */
    public enum Type {
        EXERCISE("exercise-report-lecturerec", 100),
        MINI_JAM("exercise-report-lecturerec", 102),
        MKDS("exercise-report-lecturerec", 101),
        ARTICLE("article-detail-lecturerec", 1),
        RAPID_EXERCISE("exercise-report-lecturerec", 103),
        FIND_NUMBER_EXERCISE("exercise-report-lecturerec", 104),
        WORD_EXERCISE("exercise-report-lecturerec", 105);
        public final String name;
        public final int type;

        Type(String name, int type) {
            this.name = name;
            this.type = type;
        }
    }
}
