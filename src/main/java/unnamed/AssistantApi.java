/*
 * Declares Retrofit GET endpoints for an assistant service. Each method returns an RxJava
 * Observable of BaseRsp wrapping the parsed body, and the request goes out when that Observable is
 * subscribed. Several methods share one path and differ only in which query parameters they send,
 * so a caller picks the variant that matches what it knows.
 */
package unnamed;

import com.vallenix.android.business.advert.assistant.AssistantEntranceInfo;
import com.vallenix.android.business.advert.assistant.AssistantInfo;
import com.vallenix.android.business.advert.assistant.ShowCoursePopup;
import com.vallenix.android.business.advert.assistant.UserAssistStatus;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Map;

import org.json.JSONObject;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AssistantApi {
    /**
     * Every entry in the map becomes a query parameter, so the caller builds the whole query.
     */
    @GET("/android/v1/assistant/info")
    Observable<BaseRsp<AssistantInfo>> getAssistantInfo(@QueryMap Map<String, String> params);

    @GET("/android/v1/assistant/my")
    Observable<BaseRsp<UserAssistStatus>> getMyAssistStatus(@Query("tiCourseSet") String tiCourseSet, @Query("tikuPrefix") String tikuPrefix);

    /**
     * Shares its path with showCoursePopupByEntrance. This variant names the popup by contentType,
     * and the other by entranceId.
     */
    @GET("/android/v1/assistant/showCoursePopup")
    Observable<BaseRsp<ShowCoursePopup>> showCoursePopupByContent(@Query("courseId") long courseId, @Query("contentId") long contentId, @Query("contentType") int contentType, @Query("provinceId") int provinceId);

    @GET("/android/v1/assistant/showCoursePopup")
    Observable<BaseRsp<ShowCoursePopup>> showCoursePopupByEntrance(@Query("courseId") long courseId, @Query("contentId") long contentId, @Query("entranceId") int entranceId, @Query("provinceId") int provinceId);

    @GET("/android/v1/assistant/entrance/disable")
    Observable<BaseRsp<JSONObject>> disableEntrance();

    @GET("/android/v1/assistant/entrance/show")
    Observable<BaseRsp<AssistantEntranceInfo>> showEntranceByJam(@Query("entranceId") String entranceId, @Query("jamId") long jamId, @Query("tikuPrefix") String tikuPrefix);

    @GET("/android/v1/assistant/entrance/show")
    Observable<BaseRsp<AssistantEntranceInfo>> showEntranceByQuiz(@Query("entranceId") String entranceId, @Query("tiCourseSet") String tiCourseSet, @Query("quizId") int quizId, @Query("tikuPrefix") String tikuPrefix);

    /**
     * The entranceId=81 pair is fixed in the path's query string, and Retrofit adds the two
     * parameters after it, e.g. ...?entranceId=81&tikuPrefix=x&isMember=true.
     */
    @GET("/android/v1/assistant/entrance/show?entranceId=81")
    Observable<BaseRsp<AssistantEntranceInfo>> showMemberEntrance(@Query("tikuPrefix") String tikuPrefix, @Query("isMember") boolean isMember);

    /**
     * The map's entries are sent as extra query parameters next to entranceId. An empty map sends
     * entranceId alone.
     */
    @GET("/android/v1/assistant/entrance/show")
    Observable<BaseRsp<AssistantEntranceInfo>> showEntranceWithParams(@Query("entranceId") String entranceId, @QueryMap Map<String, String> params);
}
