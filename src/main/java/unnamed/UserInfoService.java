/*
 * Retrofit endpoints for user-info instructions, nickname checks, image upload and announcement
 * tags.
 */
package unnamed;

import io.reactivex.Observable;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.account.subject.City;
import com.vallenix.android.module.account.user.data.Instruction;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UserInfoService {
    /**
     * The paths start with "/", so Retrofit resolves them against the host root and drops any path
     * in the base URL. Cached instructions up to 3600 seconds stale may be used.
     */
    @Headers("Cache-Control:max-stale=3600")
    @GET("/android/userinfo/instructions/list")
    Observable<BaseRsp<Instruction>> getInstructions();

    @GET("/android/userinfo/nickname/check")
    Observable<BaseRsp<Boolean>> checkNickname(@Query("nickName") String nickName);

    /**
     * Sent as multipart; the caller builds the image part, including its name and media type.
     */
    @POST("/android/userinfo/images/upload")
    @Multipart
    Observable<BaseRsp<BaseData>> uploadImage(@Part MultipartBody.Part image);

    /**
     * Returns the tags under the given parent id as a list of City.
     */
    @GET("/android/announcement/tag/list")
    Observable<BaseRsp<ArrayList<City>>> getTags(@Query("parentId") long parentId);
}
