package unnamed;

import com.vallenix.android.business.advert.assistant.AssistantEntranceInfo;
import com.vallenix.android.business.advert.assistant.AssistantInfo;
import com.vallenix.android.business.advert.assistant.ShowCoursePopup;
import com.vallenix.android.business.advert.assistant.UserAssistStatus;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Map;

import org.json.JSONObject;
import io.reactivex.Observable;

/**
 * The assistant (course popup and entrance) requests, over the AssistantApi service on the ke
 * host. The default provider runs the calls on a background thread and answers on the main one.
 */
public class CoursePopupApi {

    private static volatile CoursePopupApi instance;

    private final AssistantStore assistantStore = new AssistantStore();

    public static CoursePopupApi getInstance() {
        if (instance == null) {
            synchronized (CoursePopupApi.class) {
                if (instance == null) {
                    instance = new CoursePopupApi();
                }
            }
        }
        return instance;
    }

    public static CoursePopupApi get() { return getInstance(); }
    public static CoursePopupApi getApi() { return getInstance(); }
    public static CoursePopupApi getService() { return getInstance(); }

    /** The retrofit service itself; its paths are absolute. */
    public static AssistantApi api() {
        return ServiceProvider.getDefault().getService(ServerUrls.getSchemeHost() + "/", AssistantApi.class);
    }

    public Observable<BaseRsp<AssistantInfo>> getAssistantInfo(Map<String, String> params) {
        return api().getAssistantInfo(params);
    }

    public Observable<BaseRsp<UserAssistStatus>> getAssistStatus(String tiCourseSet, String tikuPrefix) {
        return api().getMyAssistStatus(tiCourseSet, tikuPrefix);
    }

    /** Popup for a course content, by the entrance it is asked from. */
    public Observable<BaseRsp<ShowCoursePopup>> getShowCoursePopup(long courseId, long contentId, int entranceId, int provinceId) {
        return api().showCoursePopupByEntrance(courseId, contentId, entranceId, provinceId);
    }

    /** Popup for a course content, by its content type. */
    public Observable<BaseRsp<ShowCoursePopup>> getCoursePopup(long courseId, long contentId, int contentType, int provinceId) {
        return api().showCoursePopupByContent(courseId, contentId, contentType, provinceId);
    }

    public Observable<BaseRsp<AssistantEntranceInfo>> getAssistantEntrance(String entranceId, long jamId, String tikuPrefix) {
        return api().showEntranceByJam(entranceId, jamId, tikuPrefix);
    }

    public Observable<BaseRsp<AssistantEntranceInfo>> getAssistantEntrance(String entranceId, String tiCourseSet, int quizId, String tikuPrefix) {
        return api().showEntranceByQuiz(entranceId, tiCourseSet, quizId, tikuPrefix);
    }

    public Observable<BaseRsp<AssistantEntranceInfo>> getAssistantEntrance(String entranceId, Map<String, String> params) {
        return api().showEntranceWithParams(entranceId, params);
    }

    /** The member entrance (fixed entrance id) for a tiku. */
    public Observable<BaseRsp<AssistantEntranceInfo>> getAssistantEntrance(String tikuPrefix, boolean isMember) {
        return api().showMemberEntrance(tikuPrefix, isMember);
    }

    public Observable<BaseRsp<AssistantEntranceInfo>> fetchAssistantEntrance(String tikuPrefix, boolean isMember) {
        return getAssistantEntrance(tikuPrefix, isMember);
    }

    /** Tells the server the user closed the assistant entrance. */
    public Observable<BaseRsp<JSONObject>> closeAssistantEntrance() {
        return api().disableEntrance();
    }

    public AssistantStore getAssistantStore() {
        return assistantStore;
    }

    /**
     * The entrance state kept for the user on the server; clearing it closes the entrance there,
     * so later entrance requests no longer show it.
     */
    public class AssistantStore {
        public void clearCache() {
            closeAssistantEntrance().subscribe(rsp -> { }, error -> { });
        }
    }
}
